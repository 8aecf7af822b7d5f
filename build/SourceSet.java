import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Build step (generate-sources, run with the JDK's single-file launcher): lays out the sources that
 * the build compiles in one folder.
 *
 * - every .java/.kt under src/main/java except the files named in build/left-out.txt (first-commit
 *   files that don't compile yet; one path per line, relative to src/main/java, '#' comments);
 * - the stand-ins under stubs/NAME/ (their .java/.kt files; any other file there is a class-path
 *   resource and goes to target/classes);
 * - com/example/cyymall/BuildConfig.java with the fields the code reads.
 *
 * Files keep their modification times, so unchanged sources stay unchanged for the compilers.
 * Usage: java build/SourceSet.java src=... stubs=... leftOut=... out=... classes=... buildType=...
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Map<String, String> a = new HashMap<>();
        for (String arg : args) {
            int i = arg.indexOf('=');
            a.put(arg.substring(0, i), arg.substring(i + 1));
        }
        Path src = Paths.get(a.get("src"));
        Path stubs = Paths.get(a.get("stubs"));
        Path out = Paths.get(a.get("out"));
        Path classes = Paths.get(a.get("classes"));
        Set<String> leftOut = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(a.get("leftOut")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
        }

        Map<Path, Path> wanted = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            files.filter(SourceSet::isSource).forEach(f -> {
                String rel = src.relativize(f).toString().replace('\\', '/');
                seen.add(rel);
                if (!leftOut.contains(rel)) wanted.put(out.resolve(rel), f);
            });
        }
        for (String rel : leftOut) {
            if (!seen.contains(rel)) System.out.println("[SourceSet] warning: left-out entry not found: " + rel);
        }
        if (Files.isDirectory(stubs)) {
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(stubs, Files::isDirectory)) {
                for (Path dir : dirs) {
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                            Path rel = dir.relativize(f);
                            if (isSource(f)) wanted.put(out.resolve(rel.toString()), f);
                            else if (!f.getFileName().toString().endsWith(".md")) copy(f, classes.resolve(rel.toString()));
                        }
                    }
                }
            }
        }

        String buildConfig = "package com.example.cyymall;\n\n"
                + "/** Made by the build (build/SourceSet.java). */\n"
                + "public final class BuildConfig {\n"
                + "    public static final String APPLICATION_ID = \"com.example.cyymall\";\n"
                + "    public static final String BUILD_TYPE = \"" + a.getOrDefault("buildType", "debug") + "\";\n"
                + "    public static final boolean DEBUG = " + !"release".equals(a.get("buildType")) + ";\n"
                + "}\n";
        Path bc = out.resolve("com/example/cyymall/BuildConfig.java");
        if (!Files.exists(bc) || !new String(Files.readAllBytes(bc), StandardCharsets.UTF_8).equals(buildConfig)) {
            Files.createDirectories(bc.getParent());
            Files.write(bc, buildConfig.getBytes(StandardCharsets.UTF_8));
        }
        wanted.put(bc, null);

        if (Files.isDirectory(out)) {
            try (Stream<Path> files = Files.walk(out)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    if (!wanted.containsKey(f)) Files.delete(f);
                }
            }
        }
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            if (e.getValue() != null) copy(e.getValue(), e.getKey());
        }
        System.out.println("[SourceSet] " + wanted.size() + " sources, " + leftOut.size() + " left out");
    }

    static boolean isSource(Path f) {
        String n = f.getFileName().toString();
        return Files.isRegularFile(f) && (n.endsWith(".java") || n.endsWith(".kt"));
    }

    static void copy(Path from, Path to) throws IOException {
        if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(from))
                && Files.size(to) == Files.size(from)) return;
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
    }
}
