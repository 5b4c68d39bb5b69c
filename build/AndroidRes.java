import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource/AAR step for a plain Maven build (run by exec-maven-plugin as `java build/AndroidRes.java k=v ...`).
 *
 *  1. unpacks every AAR's classes.jar (+ libs/*.jar) into target/classes (runtime AARs) or target/test-classes (test-only AARs)
 *  2. copies every AAR's res/ to target/aar/NAME/res and makes it compilable against the API 29 framework (fixes first
 *     written for Debian's aapt v1)
 *  3. compiles each library's res once and the app's res every run with Debian's aapt2, and links them in ONE table
 *     (`aapt2 link`, app res last so it wins; res/values/public.xml's pinned ids kept, attrs given as --stable-ids):
 *     R.java for the app package and --extra-packages, plus a resource apk for Robolectric; each library package then gets an R.java with only the symbols of its AAR's R.txt
 *     (as AGP does), taken from the app's R.java, so all R classes share the single table's ids.
 *     (Letting aapt write every library's R in full gave 158 copies of a 56k-line R.java, 489 MB, for kotlinc and javac.)
 *     aapt2 is skipped when its command line, the app's res and the manifest are unchanged since the last run.
 *  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
 *
 * Arguments (key=value): aars, testAars (files written by dependency:build-classpath), manifest, res, extraPackages,
 * framework, gen, apk, classes, testClasses, work, testConfig, aapt (v1, for `dump`), aapt2
 */
public class AndroidRes {
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        List<Path> aars = readList(a.get("aars"));
        List<Path> testOnly = new ArrayList<>(readList(a.get("testAars")));
        testOnly.removeAll(aars);
        Path work = Paths.get(a.get("work"));
        Path stamp = work.resolve("stamp.txt");
        String key = aars + "|" + testOnly + "|" + Files.getLastModifiedTime(Paths.get(a.get("tool")));
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(key) || !Files.exists(Paths.get(a.get("classes"), ".aar-classes"))) {
            deleteTree(work);
            Files.createDirectories(work);
            for (Path aar : aars) unpackAar(aar, work, Paths.get(a.get("classes")), true);
            for (Path aar : testOnly) unpackAar(aar, work, Paths.get(a.get("testClasses")), false);
            fixResources(work);
            Files.write(work.resolve("library-files.txt"), libraryFiles);
            Files.writeString(Paths.get(a.get("classes"), ".aar-classes"), key);
            Files.writeString(stamp, key);
        }
        removeStaleClasses(work);
        runAapt(work);
        writeTestConfig();
        if (a.containsKey("sources")) mirrorSources();
    }

    /**
     * Deletes the classes an earlier build compiled from the project's sources (everything in the classes directories
     * that the AARs did not put there), so that a class whose source left the build can't linger and hide an error.
     */
    static void removeStaleClasses(Path work) throws IOException {
        Set<String> keep = new HashSet<>(Files.readAllLines(work.resolve("library-files.txt")));
        for (String dir : List.of(a.get("classes"), a.get("testClasses"))) {
            Path d = Paths.get(dir);
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()))
                    if (!keep.contains(f.toString())) Files.delete(f);
            }
        }
    }

    /** Copies the first commit's sources that excluded-sources.txt does not list into the directory that kotlinc and javac compile. */
    static void mirrorSources() throws IOException {
        Path root = Paths.get(a.get("root")), src = Paths.get(a.get("sources")), out = Paths.get(a.get("sourcesOut"));
        Set<String> excluded = new HashSet<>();
        Path list = root.resolve("excluded-sources.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.trim().startsWith("#")) excluded.add(l.trim());
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (excluded.contains(root.relativize(f).toString().replace('\\', '/'))) continue;
                Path o = out.resolve(src.relativize(f));
                wanted.add(o);
                if (Files.exists(o) && Files.size(o) == Files.size(f) && Files.getLastModifiedTime(o).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!wanted.contains(f)) Files.delete(f);
            }
        System.out.println("[AndroidRes] sources in the build: " + wanted.size() + " (" + excluded.size() + " listed in excluded-sources.txt)");
    }

    static List<Path> readList(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }

    static void unpackAar(Path aar, Path work, Path classesDir, boolean withRes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unzipJar(in, classesDir); }
                } else if (withRes && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    static final Set<String> libraryFiles = new HashSet<>();

    static void unzipJar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path out = dest.resolve(n).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            libraryFiles.add(out.toString());
        }
    }

    // ---------------------------------------------------------------- aapt v1 compatibility fixes for library res
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    static void fixResources(Path work) throws Exception {
        Set<String> known = frameworkAttrs();
        List<Path> resDirs = libResDirs(work);
        // resource folders for API > 29 (e.g. values-v31, color-v31): aapt v1 with the API 29 framework can't link them
        for (Path res : resDirs)
            try (Stream<Path> s = Files.list(res)) {
                for (Path d : s.collect(Collectors.toList())) {
                    Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
                }
            }
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs) try (Stream<Path> s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        // <macro> (aapt2 only): collect, then inline
        Map<String, String> macros = new HashMap<>();
        Set<String> fractionDimens = new HashSet<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Pattern fracDimen = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*-?[0-9.]+%p?\\s*</dimen>");
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = read(f);
            for (Matcher m = macro.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).trim());
            for (Matcher m = fracDimen.matcher(s); m.find(); ) fractionDimens.add(m.group(1));
        }
        for (Path f : xmls) {
            String s0 = read(f), s = s0;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = s.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // android: attrs may not be re-declared with a format, nor twice in one styleable
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                s = dedupeStyleables(s);
                // percentages in <dimen> (aapt2 only) -> fraction resources
                for (String n : fractionDimens)
                    s = s.replaceAll("<dimen name=\"" + Pattern.quote(n) + "\">([^<]*)</dimen>", "<item name=\"" + n + "\" type=\"fraction\">$1</item>");
                // framework attrs newer than API 29 (android:lStar ...): drop styleable entries and style items
                // (in a styleable the entry is renamed to a local attr "android_X", so R.styleable.S_android_X, which the
                //  library's classes read, still exists; it just never gets a value, as on API < X's level)
                s = replace(s, "<attr name=\"android:([A-Za-z0-9_]+)\"(\\s*)/>", m -> {
                    if (known.contains(m.group(1))) return m.group(0);
                    renamedAttrs.add(m.group(1));
                    return "<attr name=\"android_" + m.group(1) + "\"" + m.group(2) + "/>";
                });
                s = replace(s, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>", m -> known.contains(m.group(1)) ? m.group(0) : "");
            } else {
                // forward references to ids declared later in the same file: aapt v1 wants @+id
                s = s.replace("\"@id/", "\"@+id/");
            }
            s = replace(s, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"", m -> known.contains(m.group(1)) ? m.group(0) : "");
            s = replace(s, "@macro/([A-Za-z0-9_.]+)", m -> resolveMacro(macros, m.group(1)));
            for (String n : fractionDimens) s = s.replace("@dimen/" + n + "<", "@fraction/" + n + "<").replace("\"@dimen/" + n + "\"", "\"@fraction/" + n + "\"");
            if (!s.equals(s0)) Files.writeString(f, s);
        }
        if (!renamedAttrs.isEmpty()) {
            Path compat = work.resolve("zz-aapt1-compat/res/values/attrs.xml");
            Files.createDirectories(compat.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : new TreeSet<>(renamedAttrs))
                sb.append("  <attr name=\"android_").append(n).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
            Files.writeString(compat, sb.append("</resources>\n").toString());
            System.out.println("[AndroidRes] framework attrs newer than the aapt framework, renamed in styleables: " + new TreeSet<>(renamedAttrs));
        }
    }
    static Set<String> renamedAttrs = new HashSet<>();

    static String resolveMacro(Map<String, String> macros, String name) {
        String v = macros.getOrDefault(name, "@macro/" + name);
        for (int i = 0; i < 10 && v.startsWith("@macro/"); i++) v = macros.getOrDefault(v.substring(7), v);
        return v;
    }

    static String dedupeStyleables(String s) {
        return replace(s, "(?s)<declare-styleable[^>]*>.*?</declare-styleable>", m -> {
            Set<String> seen = new HashSet<>();
            StringBuilder out = new StringBuilder();
            for (String line : m.group(0).split("\n", -1)) {
                Matcher am = Pattern.compile("<attr name=\"([^\"]+)\"\\s*/>").matcher(line);
                if (am.find() && !seen.add(am.group(1))) continue;
                out.append(line).append('\n');
            }
            return out.substring(0, out.length() - 1);
        });
    }

    static Set<String> frameworkAttrs() throws Exception {
        String dump = exec(List.of(aapt(), "dump", "resources", a.get("framework")), true);
        Set<String> known = new HashSet<>();
        for (Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(dump); m.find(); ) known.add(m.group(1));
        return known;
    }

    // ---------------------------------------------------------------- aapt2 compile + link
    // aapt2, not aapt v1: aapt v1 insists that attr is the first resource type ("First type is not attr!"), so it
    // can't keep the code's numeric ids pinned in res/values/public.xml (anim 0x7f01..., attr 0x7f04..., as aapt2
    // numbered the original app), and it has no navigation resource type. The library res fixes above still apply
    // (the framework jar is API 29 either way).
    static void runAapt(Path work) throws Exception {
        Set<String> packages = new LinkedHashSet<>();
        for (String p : a.getOrDefault("extraPackages", "").split("[:,]")) if (!p.isBlank()) packages.add(p.trim());
        // library package -> its AAR dirs (for R.txt)
        Map<String, List<Path>> libPackages = new TreeMap<>();
        try (Stream<Path> s = Files.list(work)) {
            for (Path d : s.sorted().collect(Collectors.toList())) {
                Path m = d.resolve("AndroidManifest.xml");
                if (!Files.exists(m)) continue;
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(m));
                if (pm.find() && !pm.group(1).equals(a.get("package")) && !packages.contains(pm.group(1)))
                    libPackages.computeIfAbsent(pm.group(1), k -> new ArrayList<>()).add(d);
            }
        }
        // each library's res compiled once (until the AARs change); overlays: the last one given wins, so the
        // libraries go in reverse order (as with aapt v1, where the first -S won) and the app's res last
        Path compiled = work.resolve("compiled");
        Files.createDirectories(compiled);
        List<Path> libZips = new ArrayList<>();
        for (Path res : libResDirs(work)) {
            Path zip = compiled.resolve(res.getParent().getFileName() + ".zip");
            if (!Files.exists(zip)) exec(List.of(aapt2(), "compile", "--dir", res.toString(), "-o", zip.toString()), false);
            libZips.add(zip);
        }
        Collections.reverse(libZips);
        Path appZip = compiled.resolve("app-res.zip");
        List<String> cmd = new ArrayList<>(List.of(aapt2(), "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", a.get("manifest"), "-I", a.get("framework"), "--java", a.get("gen"), "-o", a.get("apk")));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        for (Path z : libZips) { cmd.add("-R"); cmd.add(z.toString()); }
        if (Files.isDirectory(Paths.get(a.get("res")))) { cmd.add("-R"); cmd.add(appZip.toString()); }
        // The app's assets (src/main/assets, beside the manifest) go into the resource apk Robolectric reads.
        Path assets = Paths.get(a.get("manifest")).resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path gen = Paths.get(a.get("gen"));
        Files.createDirectories(Paths.get(a.get("apk")).getParent());
        String cmdLine = String.join(" ", cmd) + "\n";
        Path stamp = work.resolve("aapt-stamp.txt");
        String fingerprint = cmdLine + fingerprint(Paths.get(a.get("res"))) + fingerprint(Paths.get(a.get("manifest")))
                + (Files.isDirectory(assets) ? fingerprint(assets) : "");
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(Paths.get(a.get("apk"))) && Files.isDirectory(gen)) {
            System.out.println("[AndroidRes] resources unchanged: aapt2 and R generation skipped");
            return;
        }
        Files.deleteIfExists(stamp);
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.deleteIfExists(appZip);
        Files.writeString(work.resolve("aapt-command.txt"), cmdLine);
        long t0 = System.nanoTime();
        if (Files.isDirectory(Paths.get(a.get("res")))) {
            // attr pins go to --stable-ids instead of public.xml: a public attr makes aapt2 move every other attr of
            // the app into a "^attr-private" type, which Robolectric's AttributeSetBuilder can't parse
            Path staged = work.resolve("app-res"), stableIds = work.resolve("stable-ids.txt");
            deleteTree(staged);
            List<String> ids = new ArrayList<>();
            try (Stream<Path> s = Files.walk(Paths.get(a.get("res")))) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path o = staged.resolve(Paths.get(a.get("res")).relativize(f));
                    Files.createDirectories(o.getParent());
                    if (!f.getFileName().toString().equals("public.xml")) { Files.copy(f, o); continue; }
                    String x = replace(read(f), "\\s*<public type=\"attr\" name=\"([^\"]+)\" id=\"(0x[0-9a-fA-F]+)\"\\s*/>", m -> {
                        ids.add(a.get("package") + ":attr/" + m.group(1) + " = " + m.group(2));
                        return "";
                    });
                    Files.writeString(o, x);
                }
            }
            Files.write(stableIds, ids);
            cmd.add("--stable-ids"); cmd.add(stableIds.toString());
            exec(List.of(aapt2(), "compile", "--dir", staged.toString(), "-o", appZip.toString()), false);
        }
        exec(cmd, false);
        long t1 = System.nanoTime();
        int missing = writeLibraryRs(gen, libPackages);
        System.out.printf("[AndroidRes] aapt2 %.1f s (%d res dirs); R for %d library packages in %.1f s%s%n", (t1 - t0) / 1e9,
                libResDirs(work).size() + 1, libPackages.size(), (System.nanoTime() - t1) / 1e9,
                missing > 0 ? "; " + missing + " R.txt symbols not in the table (e.g. only in dropped -v30+ folders) left out, see r-missing.txt" : "");
        Files.writeString(stamp, fingerprint);
    }

    static String fingerprint(Path p) throws IOException {
        if (!Files.exists(p)) return "";
        try (Stream<Path> s = Files.walk(p)) {
            StringBuilder sb = new StringBuilder();
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            return sb.toString();
        }
    }

    /** R.java per library package with only its R.txt symbols; declarations copied from the app package's R.java. */
    static int writeLibraryRs(Path gen, Map<String, List<Path>> libPackages) throws IOException {
        Path appR = gen.resolve(a.get("package").replace('.', '/')).resolve("R.java");
        String src = read(appR).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, Map<String, String>> decls = new HashMap<>();   // type -> name -> "public static final ...;"
        Matcher cm = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
        List<int[]> spans = new ArrayList<>(); List<String> types = new ArrayList<>();
        while (cm.find()) { types.add(cm.group(1)); spans.add(new int[]{cm.end()}); }
        for (int i = 0; i < types.size(); i++) {
            String body = src.substring(spans.get(i)[0], i + 1 < types.size() ? spans.get(i + 1)[0] : src.length());
            Map<String, String> m = decls.computeIfAbsent(types.get(i), k -> new LinkedHashMap<>());
            for (Matcher f = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=[^;]*;").matcher(body); f.find(); ) m.put(f.group(2), f.group(0));
        }
        int missing = 0;
        Set<String> missingNames = new TreeSet<>();
        for (Map.Entry<String, List<Path>> e : libPackages.entrySet()) {
            Map<String, Set<String>> wanted = new TreeMap<>();
            boolean haveRTxt = false;
            for (Path d : e.getValue()) {
                Path rtxt = d.resolve("R.txt");
                if (!Files.exists(rtxt)) continue;
                haveRTxt = true;
                for (String line : Files.readAllLines(rtxt)) {
                    String[] t = line.trim().split("\\s+");
                    if (t.length >= 3) wanted.computeIfAbsent(t[1], k -> new TreeSet<>()).add(t[2]);
                }
            }
            if (!haveRTxt) for (Map.Entry<String, Map<String, String>> d : decls.entrySet()) wanted.put(d.getKey(), d.getValue().keySet()); // no R.txt: everything
            StringBuilder sb = new StringBuilder("/* generated by build/AndroidRes.java from R.txt + the app's R.java */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Set<String>> w : wanted.entrySet()) {
                Map<String, String> have = decls.getOrDefault(w.getKey(), Map.of());
                StringBuilder cls = new StringBuilder();
                for (String n : w.getValue()) {
                    String decl = have.get(n);
                    if (decl == null) { missing++; missingNames.add(w.getKey() + "/" + n); continue; }
                    cls.append("        ").append(decl).append('\n');
                }
                if (cls.length() > 0) sb.append("    public static final class ").append(w.getKey()).append(" {\n").append(cls).append("    }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        Files.write(Paths.get(a.get("work")).resolve("r-missing.txt"), missingNames);
        return missing;
    }

    static void writeTestConfig() throws IOException {
        Path f = Paths.get(a.get("testConfig"));
        Files.createDirectories(f.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", Paths.get(a.get("manifest")).toAbsolutePath().toString());
        p.setProperty("android_resource_apk", Paths.get(a.get("apk")).toAbsolutePath().toString());
        p.setProperty("android_custom_package", a.get("package"));
        try (OutputStream o = Files.newOutputStream(f)) { p.store(o, "generated by build/AndroidRes.java"); }
    }

    // ---------------------------------------------------------------- helpers
    static List<Path> libResDirs(Path work) throws IOException {
        try (Stream<Path> s = Files.list(work)) {
            return s.map(d -> d.resolve("res")).filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
    }

    static String aapt() { return a.getOrDefault("aapt", "aapt"); }

    static String aapt2() { return a.getOrDefault("aapt2", "aapt2"); }

    static String exec(List<String> cmd, boolean capture) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd) + "\n" + out);
        if (!capture && !out.isBlank()) System.out.print(out.lines().filter(l -> !l.contains("warning") && !l.contains(": warn: ")).map(l -> l + "\n").collect(Collectors.joining()));
        return out;
    }

    static String replace(String s, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
