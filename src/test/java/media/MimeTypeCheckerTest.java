/*
 * Checks MimeTypeChecker's two static path predicates. An image extension counts as a picture
 * whether it is upper-case .JPG or .webp, and .mp4 counts as a video; no path here passes both. A
 * null path gives false, and so does a dot that appears only in a folder name, a trailing dot with
 * no extension, or a .txt file.
 */
package media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Picked files are sorted into pictures and videos by the extension of their path.
 */
public class MimeTypeCheckerTest {

    @Test
    public void picturesAndVideosAreToldApartByExtension() {
        assertTrue(MimeTypeChecker.isImage("/storage/emulated/0/DCIM/IMG_0001.JPG"));
        assertTrue(MimeTypeChecker.isImage("/data/cache/a.webp"));
        assertFalse(MimeTypeChecker.isVideo("/data/cache/a.webp"));
        assertTrue(MimeTypeChecker.isVideo("/storage/emulated/0/DCIM/VID_0001.mp4"));
        assertFalse(MimeTypeChecker.isImage("/storage/emulated/0/DCIM/VID_0001.mp4"));
    }

    @Test
    public void pathsWithoutAKnownExtensionAreNeither() {
        assertFalse(MimeTypeChecker.isImage(null));
        assertFalse(MimeTypeChecker.isVideo(null));
        assertFalse(MimeTypeChecker.isImage("/storage/my.photos/file"));
        assertFalse(MimeTypeChecker.isVideo("/storage/clip."));
        assertFalse(MimeTypeChecker.isImage("/storage/readme.txt"));
    }
}
