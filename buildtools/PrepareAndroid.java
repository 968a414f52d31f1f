// Build step run by exec-maven-plugin at generate-sources (a single-file JDK program):
//  1. mirrors src/main/java and stubs/src/main/java into target/src-built, leaving out the files on sources-not-built.txt;
//  2. explodes each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes)
//     and copies its res/ aside for aapt;
//  3. runs aapt once for the app's R, the libraries' R classes and the resource APK that Robolectric reads
//     (with src/main/assets, which the app opens through AssetManager).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    /**
     * Set once by main, from args[0] and its target folder, then read by every other method; each
     * of them depends on main having set these first.
     */
    static Path base, target;

    /**
     * args[0] is the project directory and args[1] the framework jar given to aapt as -I. The
     * order is fixed: sources are mirrored first, then main AARs are exploded, which fills resDirs
     * and packages, then test AARs, then the manifest is written, and aapt runs last.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        target = base.resolve("target");
        mirrorSources();
        Set<String> mainAars = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // Main AAR names are recorded so that a test AAR with the same file name is not unpacked a
        // second time into test-classes.
        for (Path aar : list(target.resolve("aars"))) {
            mainAars.add(aar.getFileName().toString());
            explode(aar, target.resolve("classes"), resDirs, packages);
        }
        for (Path aar : list(target.resolve("aars-test"))) {
            // Passing null for resDirs and packages makes explode copy only classes, so test-only
            // AARs add no resources and no R package.
            if (!mainAars.contains(aar.getFileName().toString())) explode(aar, target.resolve("test-classes"), null, null);
        }
        Path manifest = testManifest();
        aapt(framework, manifest, resDirs, packages);
    }

    /**
     * Returns an empty list when dir is missing. Sorting fixes the unpack order, and so which
     * jar's copy of a class is the one kept.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Only the first tab-separated column of each listed line counts, and it is read as a path
     * relative to base, e.g. "src/main/java/a/B.kt\tnote" leaves out src/main/java/a/B.kt. Both
     * roots map into the same target/src-built tree, so when the same relative path exists in
     * both, the stubs root, linked second, replaces the main link.
     */
    static void mirrorSources() throws IOException {
        Set<String> left = new HashSet<>();
        Path list = base.resolve("sources-not-built.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                if (!line.isBlank()) left.add(line.split("\t", 2)[0].trim());
            }
        }
        Path out = target.resolve("src-built");
        for (Path src : List.of(base.resolve("src/main/java"), base.resolve("stubs/src/main/java"))) {
        if (!Files.isDirectory(src)) continue;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = base.relativize(p).toString();
                if (left.contains(rel)) continue;
                Path link = out.resolve(src.relativize(p).toString());
                Files.createDirectories(link.getParent());
                // createSymbolicLink fails on an existing path, so any earlier link is removed
                // first.
                Files.deleteIfExists(link);
                Files.createSymbolicLink(link, p);
            }
        }
        }
    }

    static void explode(Path aar, Path classes, List<Path> resDirs, Set<String> packages) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resOut = target.resolve("aar-res").resolve(name);
        boolean hasR = false;
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (resDirs != null && n.startsWith("res/") && !(NEWER_THAN_FRAMEWORK.matcher(n).find() && olderLayout(zip, n) != null)) {
                    // The surviving copy loses its level qualifier, e.g. res/layout-v31/a.xml is
                    // written as res/layout/a.xml.
                    Path f = resOut.resolve(NEWER_THAN_FRAMEWORK.matcher(n).find() ? n.replaceFirst(NEWER_QUALIFIER, "") : n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Uses the attribute names known so far. On the first pass UNKNOWN_ATTRS is
                    // empty, so only <id> elements change.
                    if (n.endsWith(".xml")) data = fixXml(new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(f, data);
                } else if (n.equals("R.txt")) {
                    // A library counts as having an R class only if its R.txt is non-empty.
                    hasR = zip.getInputStream(e).readAllBytes().length > 0;
                } else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        // A library's res folder is registered only if at least one resource file was copied into
        // it.
        if (resDirs != null && Files.isDirectory(resOut.resolve("res"))) resDirs.add(resOut.resolve("res"));
        // A package is added only when both an R.txt with content and a manifest package were
        // found.
        if (packages != null && hasR && pkg != null) packages.add(pkg);
    }

    // Debian's aapt (v1) takes neither the AAPT2 form <id name="x"/> nor attributes newer than its framework.
    static final Set<String> UNKNOWN_ATTRS = new TreeSet<>();
    // ... nor resources for API levels past its framework's (29): those folders are left out.
    static final Pattern NEWER_THAN_FRAMEWORK = Pattern.compile("^res/[^/]*-v(3\\d|[4-9]\\d)(-|/)");
    // Except layouts a library holds only there (Glance's generated layouts are in layout-v31/-v33 alone):
    // the lowest such copy goes to the folder without its API qualifier.
    static final String NEWER_QUALIFIER = "-v(3\\d|[4-9]\\d)(?=[-/])";

    /** The entry that keeps [n] out: an older copy of the same layout, or n itself when it is no layout. */
    static String olderLayout(ZipFile zip, String n) {
        // A non-layout entry returns itself, which is non-null, so the caller drops it.
        if (!n.startsWith("res/layout-")) return n;
        String base = n.replaceFirst(NEWER_QUALIFIER, "");
        if (zip.getEntry(base) != null) return base;
        // The level comes from the folder name, e.g. 33 from res/layout-v33/a.xml. Then v30, v31
        // and v32 are tried, and if res/layout-v31/a.xml exists the v33 copy is dropped.
        int api = Integer.parseInt(n.replaceAll("^res/[^/]*-v(\\d+).*$", "$1"));
        for (int v = 30; v < api; v++) {
            String lower = n.replaceFirst(NEWER_QUALIFIER, "-v" + v);
            if (zip.getEntry(lower) != null) return lower;
        }
        return null;
    }

    /**
     * Attribute names come from the regex in aapt, which captures only word characters, so they go
     * into these patterns unescaped. Each name is removed in three places: as an android:
     * attribute, as a style item, and as an attr declaration.
     */
    static String fixXml(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        for (String attr : UNKNOWN_ATTRS) {
            xml = xml.replaceAll("\\sandroid:" + attr + "=\"[^\"]*\"", "");
            xml = xml.replaceAll("<item name=\"android:" + attr + "\">[^<]*</item>", "");
            xml = xml.replaceAll("<attr name=\"android:" + attr + "\"[^>]*/>", "");
        }
        return xml;
    }

    /**
     * Later jars overwrite earlier files at the same path. Manifests and module-info classes are
     * skipped because many jars carry their own copy.
     */
    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF") || e.getName().endsWith("module-info.class")) continue;
            Path f = out.resolve(e.getName());
            Files.createDirectories(f.getParent());
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Robolectric launches activities that the resource APK's manifest declares: the app's, plus test-only ones.
    static Path testManifest() throws IOException {
        // replace changes every "</application>". A manifest without one is written back
        // unchanged, with no added activity.
        String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        m = m.replace("</application>",
            "    <activity android:name=\"androidx.activity.ComponentActivity\" android:exported=\"false\" />\n    </application>");
        Path out = target.resolve("test-manifest/AndroidManifest.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, m);
        return out;
    }

    static void aapt(String framework, Path manifest, List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // Each failed run learns attribute names from aapt's output, rewrites the library copies
        // and runs again. It throws when a run learns no new name, or at round 11, after twelve
        // runs.
        for (int round = 0; ; round++) {
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            Path assets = base.resolve("src/main/assets");
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            // Joined with ':' so aapt writes an R class for each library package into gen too.
            if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // The merged output is read fully before waitFor, so a full pipe cannot block aapt.
            String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
            if (p.waitFor() == 0) return;
            Matcher m = Pattern.compile("(?:No resource identifier found for attribute '|attr 'android:|unable to find attribute android:)(\\w+)'?").matcher(out);
            boolean more = false;
            while (m.find()) more |= UNKNOWN_ATTRS.add(m.group(1));
            // more stays false when every reported name was already known, in which case another
            // rewrite would change nothing.
            if (!more || round > 10) { System.err.println(out); throw new IllegalStateException("aapt failed"); }
            // Only the copied library folders are rewritten; src/main/res is left as it is.
            for (Path r : resDirs) rewrite(r);
        }
    }

    static void rewrite(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                String fixed = fixXml(xml);
                // Files are written only when fixXml changed them.
                if (!fixed.equals(xml)) Files.writeString(f, fixed);
            }
        }
    }
}
