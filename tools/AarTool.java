/*
 * Turns two path-separated lists of AAR files into unpacked class files and one aapt run. main
 * reads both lists, then walks every AAR in the full list once. For each, unpackAar streams its
 * entries, passes nested jars to unpackJar, copies resources and returns the manifest text. Only
 * AARs that are also in the main list give main their manifest package and resource folder, kept
 * in list order. runAapt comes last because it reads the resource folders the loop has just
 * written.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin with the JDK alone): Maven puts no AAR on a class path, so this
 * unpacks each AAR that dependency:build-classpath listed. Its classes.jar and libs/*.jar go into
 * target/classes (test-only AARs into target/test-classes), its res/ into target/aar-res; then Debian's
 * aapt compiles src/main/res with them into R (the app's and each library package's) and the resources
 * apk that Robolectric reads.
 * Arguments: project dir, build dir.
 */
public class AarTool {
    /**
     * Takes the first package attribute from the manifest text with a plain regex rather than an
     * XML parser; an empty manifest gives no match and no package.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Set<String> main = readList(target.resolve("aar-main.txt"));
        Set<String> all = readList(target.resolve("aar-all.txt"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : all) {
            // An AAR named in both lists counts as main; one found only in the full list goes to
            // test-classes and adds nothing to aapt.
            boolean isMain = main.contains(aar);
            Path classes = target.resolve(isMain ? "classes" : "test-classes");
            // For example, /repo/foo-1.0.aar gives the folder name foo-1.0, so the resources of
            // different AARs stay apart.
            String name = Path.of(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path res = target.resolve("aar-res").resolve(name);
            String manifest = unpackAar(Path.of(aar), classes, res.resolve("res"));
            if (!isMain) continue;
            Matcher m = PACKAGE.matcher(manifest);
            if (m.find()) packages.add(m.group(1));
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
        }
        // The app's own package is added after all library packages, and the set drops it if a
        // library already declared the same one.
        packages.add("com.norbetro.ydbleapi");
        runAapt(project, target, resDirs, packages);
    }

    private static Set<String> readList(Path file) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        if (!Files.exists(file)) return out;
        // A missing file gives an empty set, and trimming before the split drops a trailing
        // newline. Blank pieces are skipped, and duplicates collapse while the first order is
        // kept.
        for (String p : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) out.add(p.trim());
        }
        return out;
    }

    /** Unpacks one AAR and returns the text of its manifest. */
    private static String unpackAar(Path aar, Path classes, Path res) throws IOException {
        // Stays empty when the AAR has no AndroidManifest.xml, which main then treats as having no
        // package.
        String manifest = "";
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // Reads the nested jar straight from the outer stream with no temporary file;
                    // a class of the same name from a later jar overwrites the earlier one.
                    unpackJar(zip, classes);
                } else if (n.startsWith("res/")) {
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return manifest;
    }

    private static void unpackJar(InputStream in, Path classes) throws IOException {
        // Left unclosed, because closing it would also close the outer AAR stream that unpackAar
        // is still reading.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void runAapt(Path project, Path target, List<Path> resDirs, Set<String> packages)
            throws IOException, InterruptedException {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // With -m and -J, aapt writes the R sources; --auto-add-overlay lets a later -S folder add
        // resources that earlier folders lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", project.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Packages are joined with colons, e.g. a.b:c.d, so aapt writes an R class for each of
        // them; -F names the resource apk.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log, and a nonzero exit stops this build step
        // with an exception.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}
