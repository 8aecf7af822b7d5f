package media;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells pictures from videos by the file name's extension (case ignored), for the paths the
 * picture selector returns. A path without a known extension is neither.
 */
public class MimeTypeChecker {

    private static final Set<String> IMAGE = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "3gpp", "avi", "mkv", "mov", "mpeg", "mpg", "webm", "m4v", "ts", "flv", "wmv"));

    private MimeTypeChecker() {
    }

    public static boolean isImage(String path) {
        return IMAGE.contains(extension(path));
    }

    public static boolean isVideo(String path) {
        return VIDEO.contains(extension(path));
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
