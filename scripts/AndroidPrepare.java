/*
 * Prepares an Android app for a Maven build. It unpacks AAR dependencies, merges their class files
 * into the class output folders and mirrors the app's sources. It then rewrites resource XML so
 * that aapt v1 accepts it, runs aapt package, and writes one R class per library package plus a
 * Robolectric config. main runs these steps in a fixed order, and the steps share state through
 * static fields. fwPublic must be filled by loadFrameworkPublic before any filter calls fwRefsOk
 * or fwAttrOk, and macros must be filled by collectMacros over every resource folder before
 * filterResDir expands them. classOrigin and duplicates collect class origins from extraction and
 * the jar scan, while log gathers every edit for filter.log. A SHA-1 stamp of the inputs decides
 * which earlier outputs can be reused.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android build step for a Maven build without Gradle or the Android SDK (run with the JDK's
 * source launcher: java scripts/AndroidPrepare.java; exec-maven-plugin does it in generate-sources).
 *
 * Input: the AAR lists written by maven-dependency-plugin:build-classpath
 *   (target/android/aars-main.txt: compile+runtime scope, aars-all.txt: all scopes).
 * Steps:
 *  1. unpack every AAR into target/android/aar/NAME/
 *  2. extract each AAR's classes.jar and libs/*.jar into target/classes (main AARs) or
 *     target/test-classes (test-only AARs), so javac, kotlinc and surefire see them
 *  3. copy the app's res/ and every main AAR's res/ to target/android/res/NAME/, rewriting what
 *     Debian's aapt v1 with the API-29 framework-res.apk cannot compile (aapt2-only syntax,
 *     framework attributes/resources newer than API 29, version qualifiers above API 29), then run
 *     aapt package (app res first, then the AARs in dependency order, --auto-add-overlay):
 *     the app's R.java, R.txt with the final ids, and the binary resources apk
 *     target/android/resources.ap_ (resources + manifest + src/main/assets)
 *  4. R classes for every AAR package, from that AAR's own R.txt with this build's final ids
 *     (aapt --extra-packages would write a full copy of the app R for each of ~45 packages: ~120 MB
 *     of sources and ~20 s of aapt time)
 *  0. copy the app's sources (src/main/java, stubs/android) less build-excludes.txt to target/app-src
 *  5. write target/test-classes/com/android/tools/test_config.properties for Robolectric
 *  Also warns about classes that two artifacts both provide (target/android/duplicate-classes.txt).
 *
 * Configuration (environment): BASEDIR, TARGET, ANDROID_PACKAGE, and optionally AAPT (aapt),
 * FRAMEWORK_RES (/usr/share/android-framework-res/framework-res.apk), MAX_RES_VERSION (29).
 */
public class AndroidPrepare {
  /**
   * Absolute project folder, build output folder, and target/android, where every intermediate
   * file of this step goes; all set once at the start of main.
   */
  static Path base, target, out;
  /**
   * The app package is written into the Robolectric config and used to skip an AAR that declares
   * the same package; aapt is the executable name or path.
   */
  static String appPackage, aapt;
  static Path frameworkRes;
  /**
   * Highest API level kept: resource folders whose -vN qualifier is above it are dropped, and it
   * is passed to aapt as --max-res-version.
   */
  static int maxRes;
  /**
   * Filled only by loadFrameworkPublic; every android: check in the filters reads it, so it must
   * be loaded before filterResDir runs.
   */
  static Set<String> fwPublic = new HashSet<>(); // "attr/name", "color/name", ...
  /**
   * Macro name to trimmed text; a later definition of the same name overwrites an earlier one, so
   * the last folder passed to collectMacros wins.
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * Every resource edit and every unresolved library R entry of this run; its size is printed as
   * the count of resource edits.
   */
  static final List<String> log = new ArrayList<>();

  /**
   * Any failure either throws out of main or calls die, which ends the JVM with status 1.
   */
  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // BASEDIR has no default, so env stops the run when it is unset or empty; TARGET defaults to
    // BASEDIR/target.
    base = Paths.get(env("BASEDIR", null)).toAbsolutePath();
    target = Paths.get(env("TARGET", base.resolve("target").toString())).toAbsolutePath();
    // ANDROID_PACKAGE has no default either and is required.
    appPackage = env("ANDROID_PACKAGE", null);
    aapt = env("AAPT", "aapt");
    frameworkRes = Paths.get(env("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"));
    maxRes = Integer.parseInt(env("MAX_RES_VERSION", "29"));
    out = target.resolve("android");
    Files.createDirectories(out);
    // Both tools are checked up front because every resource step needs them.
    if (!Files.isRegularFile(frameworkRes) || !canRun(aapt)) {
      die("needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res");
    }

    List<Path> mainAars = readList(out.resolve("aars-main.txt"));
    List<Path> allAars = readList(out.resolve("aars-all.txt"));
    // Test-only AARs are those in the all-scopes list but not in the main list; removeAll compares
    // Path objects, so both lists must spell an AAR the same way.
    List<Path> testAars = new ArrayList<>(allAars);
    testAars.removeAll(mainAars);

    // Plain jars from every scope, used for the stamp and the duplicate-class scan.
    List<Path> jars = readList(out.resolve("jars-all.txt"));

    // A changed dependency set (or tool) starts the library class dirs afresh: no stale classes.
    Path self = base.resolve("scripts/AndroidPrepare.java");
    // The stamp covers the three lists in order plus this script's own text, so editing the script
    // also invalidates earlier outputs; if the script is absent at that path, only the lists
    // count.
    String stamp = sha1(mainAars + "|" + testAars + "|" + jars + "|" + (Files.exists(self) ? Files.readString(self) : ""));
    Path stampFile = out.resolve("aars.stamp");
    // A missing or different stamp deletes the class folders and the unpacked and filtered trees;
    // the new stamp is written only at the end of main, so a run that stops early is not recorded
    // as done.
    if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
      for (Path p : List.of(target.resolve("classes"), target.resolve("test-classes"), out.resolve("aar"), out.resolve("res"))) {
        deleteTree(p);
      }
    }

    // 1 + 2
    Map<Path, Path> unpacked = new LinkedHashMap<>();
    // Names handed out so far, so two AARs that would get the same folder name get distinct ones.
    Set<String> usedNames = new HashSet<>();
    for (Path aar : allAars) {
      // Walking allAars in list order keeps the -2, -3 suffixes from aarName stable between runs
      // with the same list.
      Path dir = out.resolve("aar").resolve(aarName(aar, usedNames));
      // An existing folder means this AAR was unpacked and its classes extracted on an earlier run
      // with the same stamp, so both are skipped, and noteClass sees only newly extracted AARs.
      if (!Files.isDirectory(dir)) {
        unzip(aar, dir);
        Path classesDest = target.resolve(mainAars.contains(aar) ? "classes" : "test-classes");
        List<Path> inner = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) inner.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            // libs jars are sorted by name, so when two of them hold the same entry, the later one
            // in name order overwrites it every time.
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(inner::add);
          }
        }
        // The folder name serves as the origin label in the duplicate report and as the prefix of
        // copied .kotlin_module files.
        for (Path jar : inner) extractClasses(jar, classesDest, dir.getFileName().toString());
      }
      // Every AAR, new or reused, is mapped to its folder for the resource and R steps.
      unpacked.put(aar, dir);
    }

    // duplicate classes (two versions of a library on the classpath break at run time, e.g.
    // NoSuchMethodError): AARs are checked when first extracted, jars on every run
    Path dupReport = out.resolve("duplicate-classes.txt");
    // The scan runs when this run noted at least one AAR class or no report exists yet; on a fully
    // reused run the old report is kept, since the AAR origins are not in memory.
    if (!classOrigin.isEmpty() || !Files.exists(dupReport)) {
      for (Path jar : jars) {
        String jn = jar.getFileName().toString();
        // Entries without the .jar suffix are skipped as well.
        if (jn.startsWith("android-all-") || !jn.endsWith(".jar")) continue; // the framework itself
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
          for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // noteClass ignores entries that are not .class files; a jar providing a class already
            // taken from an AAR is counted as a pair with that AAR.
            if (!n.startsWith("META-INF/") && !n.equals("module-info.class")) noteClass(n, jn);
          }
        }
      }
      List<String> lines = new ArrayList<>();
      // Lines read like "3 classes in both x <-> y.jar"; duplicates is a TreeMap, so they come out
      // sorted by pair.
      duplicates.forEach((k, v) -> lines.add(v + " classes in both " + k));
      Files.write(dupReport, lines);
      if (!lines.isEmpty()) {
        System.out.println("android-prepare: WARNING duplicate classes on the classpath (see " + dupReport + "):");
        lines.forEach(l -> System.out.println("  " + l));
        // Duplicates only warn unless FAIL_ON_DUPLICATE_CLASSES is exactly "true".
        if ("true".equals(System.getenv("FAIL_ON_DUPLICATE_CLASSES"))) die("duplicate classes");
      }
    }

    // 0: the app's sources as the compilers see them: src/main/java and stubs/android, less the
    // files listed in build-excludes.txt (paths under src/main/java; a path ending in / is a folder)
    mirrorSources();

    // 3: resources
    loadFrameworkPublic();
    // Kept in this order for the -S options given to aapt below.
    List<Path> resSources = new ArrayList<>(); // app first, then AARs in dependency order
    Path appRes = base.resolve("src/main/res");
    // macros first (aapt2's <macro>): collected from every values file, inlined everywhere
    List<Path> rawResDirs = new ArrayList<>();
    // The app's res folder is optional.
    if (Files.isDirectory(appRes)) rawResDirs.add(appRes);
    for (Path aar : mainAars) {
      Path res = unpacked.get(aar).resolve("res");
      // AARs with no res folder or an empty one add no -S option.
      if (Files.isDirectory(res) && !isEmptyDir(res)) rawResDirs.add(res);
    }
    // All macros are gathered before any folder is filtered, so a macro defined in one AAR can be
    // expanded in the app or in another AAR.
    for (Path res : rawResDirs) collectMacros(res);
    for (Path res : rawResDirs) {
      boolean isApp = res.equals(appRes);
      // The app's filtered copy goes to res/_app, each AAR's to res/ plus its unpacked folder
      // name, which is the parent of its res folder.
      Path dest = out.resolve("res").resolve(isApp ? "_app" : res.getParent().getFileName().toString());
      // The app's copy is rebuilt on every run; an AAR's filtered folder is reused while it
      // exists, and a stamp change has already deleted it.
      if (isApp) deleteTree(dest);
      if (!Files.isDirectory(dest)) filterResDir(res, dest);
      resSources.add(dest);
    }

    // R sources are regenerated from nothing on every run, so a package that no longer appears
    // leaves no R.java behind.
    Path rDir = target.resolve("generated-sources/r");
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Path apk = out.resolve("resources.ap_");
    // -f overwrites an existing apk, -m creates package folders under the -J output, and -I links
    // against the framework apk.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--max-res-version", String.valueOf(maxRes),
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkRes.toString()));
    // Each filtered folder becomes one -S option, in resSources order.
    for (Path r : resSources) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // --output-text-symbols puts R.txt into out, which step 4 reads back for the final ids.
    cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
    // Saved with shell line continuations so the exact command can be rerun by hand when aapt
    // fails.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    // Stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on a
    // full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), aaptOut);
    if (rc != 0) {
      System.err.println(aaptOut);
      die("aapt failed (exit " + rc + "); command in " + out.resolve("aapt-command.txt"));
    }

    // 4: library R classes: each AAR's own R.txt entries, with the final ids of this build
    Map<String, String> finalIds = new HashMap<>();  // "attr/alpha" -> "0x7f010003"
    // A line such as "int attr alpha 0x7f010003" yields the key "attr/alpha"; int[] styleable
    // lines are skipped because their first token is not "int".
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] t = line.split(" ", 4);
      if (t.length == 4 && t[0].equals("int")) finalIds.put(t[1] + "/" + t[2], t[3]);
    }
    // TreeMaps put packages and nested types in name order in the generated files.
    Map<String, Map<String, List<String>>> libR = new TreeMap<>(); // package -> type -> java lines
    int missing = 0;
    for (Path aar : mainAars) {
      Path dir = unpacked.get(aar);
      // The package comes from the package attribute of the AAR's manifest.
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path rtxt = dir.resolve("R.txt");
      // Skipped: AARs with no package, one sharing the app's package (its R.java is the one aapt
      // wrote), and ones whose R.txt is missing or empty.
      if (pkg == null || pkg.equals(appPackage) || !Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
      // Several AARs may declare the same package; computeIfAbsent merges their fields into one R
      // class.
      missing += libraryR(rtxt, finalIds, libR.computeIfAbsent(pkg, k -> new TreeMap<>()), dir.getFileName().toString());
    }
    for (Map.Entry<String, Map<String, List<String>>> e : libR.entrySet()) {
      StringBuilder sb = new StringBuilder("/* generated by AndroidPrepare from the AARs' R.txt and this build's resource ids */\n");
      sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        // A LinkedHashSet drops identical lines contributed by two AARs of one package and keeps
        // first-seen order.
        for (String l : new LinkedHashSet<>(t.getValue())) sb.append("    ").append(l).append("\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      // The path follows the package, e.g. androidx.core becomes androidx/core/R.java under rDir.
      Path f = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    // Unresolved entries are still emitted with value 0 so library code that names them compiles.
    if (missing > 0) log.add(missing + " library R entries have no resource in this build (value 0)");

    // 5: Robolectric's build-system API (binary resources mode)
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    // Placing the file under test-classes puts it on the test classpath, where Robolectric looks
    // up these three keys.
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + appPackage + "\n");
    // Rewritten on each run with only this run's edits.
    Files.writeString(out.resolve("filter.log"), String.join("\n", log) + "\n");
    // Written last, only after every earlier step succeeded.
    Files.writeString(stampFile, stamp);
    // The R package count adds one for the app's own R.
    System.out.printf("android-prepare: %d main AARs, %d test AARs, %d R packages, %d resource edits (%s), %.1fs%n",
        mainAars.size(), testAars.size(), libR.size() + 1, log.size(), out.resolve("filter.log"),
        (System.currentTimeMillis() - t0) / 1000.0);
  }

  /**
   * target/app-src is kept as an exact mirror: a file is copied only when its size or bytes
   * differ, so unchanged files keep their timestamps, and files not wanted on this run are
   * deleted.
   */
  static void mirrorSources() throws IOException {
    Path dest = target.resolve("app-src");
    List<String> excludes = new ArrayList<>();
    Path list = base.resolve("build-excludes.txt");
    if (Files.exists(list)) {
      for (String l : Files.readAllLines(list)) {
        l = l.strip();
        // Blank lines and lines starting with # are ignored.
        if (!l.isEmpty() && !l.startsWith("#")) excludes.add(l);
      }
    }
    Set<Path> wanted = new HashSet<>();
    // Both roots map into one folder; when a relative path exists in both, the stubs/android file
    // is copied last and ends up in the mirror.
    for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/android"))) {
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        // Relative paths use / on every platform so they can match the exclude list.
        String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
        // An entry ending in / drops everything under that prefix, e.g. "com/x/" drops
        // com/x/A.java; other entries must equal a whole relative path. The list applies to
        // stubs/android files too.
        if (excludes.stream().anyMatch(x -> x.endsWith("/") ? rel.startsWith(x) : rel.equals(x))) continue;
        Path to = dest.resolve(rel);
        wanted.add(to);
        // Sizes are compared first, so most changed files are caught without reading both.
        if (Files.exists(to) && Files.size(to) == Files.size(f) && Arrays.equals(Files.readAllBytes(to), Files.readAllBytes(f))) continue;
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.isDirectory(dest)) {
      List<Path> old;
      try (Stream<Path> s = Files.walk(dest)) { old = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      // Only regular files are removed; folders left empty stay.
      for (Path f : old) if (!wanted.contains(f)) Files.delete(f);
    }
  }

  // ---------------------------------------------------------------- AARs and classes
  static String aarName(Path aar, Set<String> used) {
    // .../<group>/<artifactId>/<version>/<artifactId>-<version>.aar -> group-last-segment.file
    String file = aar.getFileName().toString().replaceAll("\\.aar$", "");
    // Three levels above the file is the group's last folder, e.g. .../org/foo/bar/1.0/bar-1.0.aar
    // gives "foo.bar-1.0"; a path too short for that yields the bare file name.
    Path g = aar.getParent() == null ? null : aar.getParent().getParent();
    g = g == null ? null : g.getParent();
    String name = (g == null ? "" : g.getFileName() + ".") + file;
    String n = name;
    // A name already taken gets -2, then -3 and so on, e.g. a second "foo.bar-1.0" becomes
    // "foo.bar-1.0-2".
    for (int i = 2; !used.add(n); i++) n = name + "-" + i;
    return n;
  }

  /**
   * The first origin of an entry is kept; later sources are counted against it.
   */
  static final Map<String, String> classOrigin = new HashMap<>(); // class entry -> where it came from
  /**
   * The key keeps the order first <-> later, so "a <-> b" and "b <-> a" are counted separately.
   */
  static final Map<String, Integer> duplicates = new TreeMap<>();   // "a <-> b" -> count

  /**
   * A repeat from the same origin label is not counted, so only entries from two differently named
   * sources show up.
   */
  static void noteClass(String entry, String origin) {
    if (!entry.endsWith(".class")) return;
    String prev = classOrigin.putIfAbsent(entry, origin);
    if (prev != null && !prev.equals(origin)) duplicates.merge(prev + " <-> " + origin, 1, Integer::sum);
  }

  /**
   * Copies one jar's entries into dest, overwriting files that already exist, and keeps from
   * META-INF only top-level .kotlin_module files and service files.
   */
  static void extractClasses(Path jar, Path dest, String aarName) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Module descriptors and multi-release version entries are skipped, so only the base class
        // files are merged into the shared folder.
        if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
        Path to;
        boolean append = false;
        if (n.startsWith("META-INF/")) {
          // indexOf('/', 9) < 0 means the file sits directly in META-INF/, which is 9 characters
          // long; e.g. META-INF/core.kotlin_module from AAR foo becomes
          // META-INF/foo--core.kotlin_module.
          if (n.endsWith(".kotlin_module") && n.indexOf('/', 9) < 0) {
            // Kotlin finds top-level functions through META-INF/*.kotlin_module; two AARs may use
            // the same file name, so each copy gets a name unique to its AAR.
            to = dest.resolve("META-INF/" + aarName + "--" + n.substring(9));
          } else if (n.startsWith("META-INF/services/")) {
            // Service files from several jars are appended, so providers listed in any of them
            // remain listed.
            to = dest.resolve(n);
            append = true;
          } else {
            // All other META-INF entries are dropped.
            continue;
          }
        } else {
          to = dest.resolve(n);
          // Non-META-INF resources are copied too; noteClass ignores them unless they end in
          // .class.
          noteClass(n, aarName);
        }
        Files.createDirectories(to.getParent());
        // On a ZipInputStream this reads only the current entry.
        byte[] data = zin.readAllBytes();
        if (append && Files.exists(to)) {
          // A newline goes before the appended text so the earlier file's last line is not joined
          // to the first new line.
          Files.write(to, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
              StandardOpenOption.APPEND);
        } else {
          Files.write(to, data);
        }
      }
    }
  }

  // ---------------------------------------------------------------- resources
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
  static final Pattern FW_REF = Pattern.compile("([@?])\\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");
  /**
   * A match is replaced by the macro's text in expandMacros.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Top-level values elements that filterValues removes whole.
   */
  static final Set<String> DROP_VALUES_TAGS = Set.of("macro", "overlayable", "staging-public-group",
      "staging-public-group-final", "public-group", "feature-flag");

  /**
   * Fills fwPublic from aapt's dump of the framework apk, cached as type/name lines in
   * framework-public.txt; the cache survives stamp changes, so it reflects whichever apk was
   * dumped first.
   */
  static void loadFrameworkPublic() throws Exception {
    Path cache = out.resolve("framework-public.txt");
    if (!Files.exists(cache)) {
      Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
      // A line like "spec resource 0x... android:attr/alpha: flags=0x40000000" yields
      // "attr/alpha".
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+/[^:]+): flags=0x([0-9a-f]+)");
      List<String> names = new ArrayList<>();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = r.readLine()) != null; ) {
          Matcher m = spec.matcher(line);
          // Only entries whose flags have bit 0x40000000 set are kept.
          if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) names.add(m.group(1));
        }
      }
      // The exit status is not checked; an empty list is what stops the run.
      p.waitFor();
      if (names.isEmpty()) die("could not list the public resources of " + frameworkRes);
      Files.write(cache, names);
    }
    fwPublic.addAll(Files.readAllLines(cache));
  }

  /** true if every android: reference in s names a public API-29 framework resource */
  static boolean fwRefsOk(String s) {
    // Null, and strings with no android: reference, pass.
    if (s == null || s.indexOf("android:") < 0) return true;
    Matcher m = FW_REF.matcher(s);
    while (m.find()) {
      // An explicit type is used as written, ?android:name means an attr, and @android:name
      // without a type is not checked.
      String type = m.group(2) != null ? m.group(2) : (m.group(1).equals("?") ? "attr" : null);
      if (type == null) continue;
      // For example, ?android:foo passes only if attr/foo is in fwPublic.
      if (!fwPublic.contains(type + "/" + m.group(3))) return false;
    }
    return true;
  }

  /**
   * The name must come without the android: prefix.
   */
  static boolean fwAttrOk(String name) { // name without "android:"
    return fwPublic.contains("attr/" + name);
  }

  /**
   * Reads each .xml file in the values* folders directly under res; files without the text <macro
   * are not parsed.
   */
  static void collectMacros(Path res) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.filter(Files::isDirectory).filter(d -> d.getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        try (Stream<Path> f = Files.list(d)) {
          for (Path x : f.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
            String text = Files.readString(x);
            if (!text.contains("<macro")) continue;
            Document doc = parse(x);
            // getElementsByTagName finds macro elements at any depth, not only directly under the
            // root.
            NodeList nl = doc.getDocumentElement().getElementsByTagName("macro");
            for (int i = 0; i < nl.getLength(); i++) {
              Element e = (Element) nl.item(i);
              macros.put(e.getAttribute("name"), e.getTextContent().trim());
            }
          }
        }
      }
    }
  }

  static String expandMacros(String s) {
    if (s == null || !s.contains("@macro/")) return s;
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // quoteReplacement keeps dollar signs and backslashes in macro text literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /**
   * lib is the name of the folder above res ("?" if none), so app lines in the log start with
   * "main"; folders and files are handled in sorted order.
   */
  static void filterResDir(Path src, Path dest) throws Exception {
    String lib = src.getParent() == null ? "?" : src.getParent().getFileName().toString();
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path d : dirs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        String dn = d.getFileName().toString();
        Matcher vm = VERSION_QUALIFIER.matcher(dn);
        // With maxRes 29, values-v31 is dropped, while values-v21 and folders without -vN are
        // kept.
        if (vm.find() && Integer.parseInt(vm.group(1)) > maxRes) {
          log.add(lib + ": dropped " + dn + "/ (needs API " + vm.group(1) + ")");
          continue;
        }
        // aapt v1 has no 'navigation' resource type: navigation graphs become xml resources
        String outDn = dn.equals("navigation") || dn.startsWith("navigation-") ? "xml" + dn.substring(10) : dn;
        Path od = dest.resolve(outDn);
        Files.createDirectories(od);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
            Path of = od.resolve(f.getFileName().toString());
            String fn = f.getFileName().toString();
            // Files other than XML, such as images, are copied unchanged.
            if (!fn.endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
            // Folders starting with "values" go through filterValues; all other XML, including
            // former navigation graphs, goes through filterXml.
            if (dn.startsWith("values")) filterValues(f, of, lib + "/" + dn + "/" + fn);
            else filterXml(f, of, lib + "/" + dn + "/" + fn);
          }
        }
      }
    }
  }

  /**
   * Each top-level element is handled by the first case that fits, and most cases end with
   * continue; the file is reserialized only if something changed, otherwise copied byte for byte.
   */
  static void filterValues(Path f, Path of, String where) throws Exception {
    Document doc = parse(f);
    Element root = doc.getDocumentElement();
    boolean changed = false;
    // children returns a new list, so removing or replacing elements inside the loop does not
    // disturb the iteration.
    for (Element e : children(root)) {
      String tag = e.getTagName();
      String name = e.getAttribute("name");
      // These elements are removed together with everything inside them.
      if (DROP_VALUES_TAGS.contains(tag)) {
        root.removeChild(e); changed = true; continue;
      }
      if (tag.equals("id")) { // aapt2 shorthand
        // For example, <id name="x"/> becomes <item type="id" name="x"/>; other attributes or
        // content of the original are not carried over.
        Element item = doc.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", name);
        root.replaceChild(item, e); changed = true; continue;
      }
      if (tag.equals("declare-styleable")) {
        // Names are tracked per styleable, so only the first of a repeated attr is kept.
        Set<String> seen = new HashSet<>();
        for (Element a : children(e)) {
          if (!a.getTagName().equals("attr")) continue;
          String an = a.getAttribute("name");
          if (!seen.add(an)) { e.removeChild(a); changed = true; log.add(where + ": duplicate styleable attr " + name + "." + an); continue; }
          if (an.startsWith("android:")) {
            // An android: attr absent from the public framework list is removed from the
            // styleable.
            if (!fwAttrOk(an.substring(8))) {
              e.removeChild(a); changed = true; log.add(where + ": dropped styleable attr " + name + "." + an); continue;
            }
            if (a.hasAttribute("format") || a.hasChildNodes()) { // may not redefine a framework attr
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              changed = true;
            }
          }
        }
        // Macros inside a styleable are not expanded, because this case ends here.
        continue;
      }
      if (tag.equals("style")) {
        String parent = e.getAttribute("parent");
        // A parent like android:Theme is checked as @android:style/Theme; an unknown parent is
        // only logged, not removed.
        if (!fwRefsOk(parent.startsWith("android:") ? "@" + parent.replaceFirst("android:", "android:style/") : parent)) {
          log.add(where + ": style " + name + " has unknown parent " + parent);
        }
        for (Element it : children(e)) {
          String in = it.getAttribute("name");
          String text = it.getTextContent();
          String exp = expandMacros(text);
          // Expansion happens before the check, so fwRefsOk sees the expanded value.
          if (!Objects.equals(exp, text)) { it.setTextContent(exp); changed = true; text = exp; }
          // An item is removed when its android: attribute name or any android: reference in its
          // value is not public in the framework.
          boolean bad = (in.startsWith("android:") && !fwAttrOk(in.substring(8))) || !fwRefsOk(text);
          if (bad) { e.removeChild(it); changed = true; log.add(where + ": style " + name + " dropped item " + in + "=" + text.trim()); }
        }
        continue;
      }
      // For example, <dimen name="w">50%p</dimen> becomes <item type="dimen" name="w"
      // format="fraction">50%p</item>; plain numbers such as 0.5 match as well.
      if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
        // aapt2 takes a fraction in <dimen>; aapt v1 only in <item type="dimen">
        Element item = doc.createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("name", name);
        item.setAttribute("format", "fraction");
        item.setTextContent(e.getTextContent().trim());
        root.replaceChild(item, e); changed = true; continue;
      }
      // An element that already has a formatted attribute is left as it is; after this edit,
      // processing goes on to macro expansion below.
      if ((tag.equals("string") || tag.equals("plurals") || tag.equals("string-array")) && !e.hasAttribute("formatted")
          && hasMultipleNonPositional(e)) {
        // aapt v1 rejects "%s of %s" (aapt2 only warns); formatted="false" keeps the text as it is
        e.setAttribute("formatted", "false"); changed = true;
        log.add(where + ": " + tag + " " + name + " formatted=\"false\" (several non-positional %)");
      }
      // plain values (color, dimen, string, item, array, attr...)
      for (Node n : descendantsText(e)) {
        String v = n.getNodeValue();
        String exp = expandMacros(v);
        if (!Objects.equals(v, exp)) { n.setNodeValue(exp); changed = true; }
      }
      // Unlike style items, a plain value with an unknown framework reference is only logged and
      // kept.
      if (!fwRefsOk(e.getTextContent())) {
        log.add(where + ": " + tag + " " + name + " refers to a framework resource newer than API " + maxRes + ": " + e.getTextContent().trim());
      }
    }
    if (changed) write(doc, of); else Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * A % not followed by another % or by digits and $, then optional flags, width, precision and a
   * letter: in "%1$s of %s" only %s counts, while in "%s of %d" both count.
   */
  static final Pattern NON_POSITIONAL = Pattern.compile("%(?!%)(?![0-9]+\\$)[-#+ 0,(]*[0-9]*(?:\\.[0-9]+)?[a-zA-Z]");

  /**
   * A string's own text is checked; plurals and string-array check each child separately, so
   * counts never add up across items.
   */
  static boolean hasMultipleNonPositional(Element e) {
    List<Element> items = e.getTagName().equals("string") ? List.of(e) : children(e);
    for (Element it : items) {
      // Escaped %% is removed first, so "100%% of %s" counts one specifier.
      String t = it.getTextContent().replace("%%", "");
      Matcher m = NON_POSITIONAL.matcher(t);
      int n = 0;
      while (m.find()) n++;
      if (n > 1) return true;
    }
    return false;
  }

  static void filterXml(Path f, Path of, String where) throws Exception {
    String text = Files.readString(f);
    // A file containing none of these substrings cannot need a rewrite, so it is copied without
    // parsing.
    boolean needs = text.contains("@macro/") || text.contains("@navigation/") || text.contains("android:")
        || text.contains("\"@id/");
    if (!needs) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); return; }
    Document doc = parse(f);
    // A one-element array lets the lambda set the flag.
    boolean[] changed = {false};
    walk(doc.getDocumentElement(), el -> {
      NamedNodeMap attrs = el.getAttributes();
      // Attributes are removed after the loop, since removing them during it would shift the
      // NamedNodeMap indexes.
      List<Attr> drop = new ArrayList<>();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr a = (Attr) attrs.item(i);
        String v = a.getValue();
        String nv = expandMacros(v).replace("@navigation/", "@xml/");
        // aapt v1 rejects a reference to an id declared later in the file; @+id declares it
        if (nv.startsWith("@id/")) nv = "@+id/" + nv.substring(4);
        // Only changed values are written back, e.g. @id/title now reads @+id/title.
        if (!nv.equals(v)) { a.setValue(nv); changed[0] = true; }
        // Framework attributes are found by namespace URI, whatever prefix is bound to it; this
        // relies on the namespace-aware parser set up in parse.
        boolean fwAttr = "http://schemas.android.com/apk/res/android".equals(a.getNamespaceURI());
        // Both the attribute name and its rewritten value are checked, and either failing removes
        // the whole attribute.
        if ((fwAttr && !fwAttrOk(a.getLocalName())) || !fwRefsOk(nv)) drop.add(a);
      }
      for (Attr a : drop) {
        el.removeAttributeNode(a); changed[0] = true;
        log.add(where + ": <" + el.getTagName() + "> dropped " + a.getName() + "=\"" + a.getValue() + "\"");
      }
    });
    if (changed[0]) write(doc, of); else Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
  }

  /** Adds the R fields of one library (from its R.txt) with final ids; returns the count of unknown ones. */
  static int libraryR(Path rtxt, Map<String, String> finalIds, Map<String, List<String>> types, String lib) throws IOException {
    int missing = 0;
    List<String> lines = Files.readAllLines(rtxt);
    // styleable arrays first: name -> original values
    Map<String, String[]> arrays = new LinkedHashMap<>();
    Map<String, List<String[]>> indexes = new HashMap<>(); // styleable -> [entryName, attrKey or fw id]
    for (String line : lines) {
      // Lines are trimmed and split in four, so "int[] styleable Foo { 0x7f010000, 0x0101000e }"
      // keeps the whole brace list as the fourth token.
      String[] t = line.trim().split(" ", 4);
      if (t.length < 4) continue;
      if (t[0].equals("int[]") && t[1].equals("styleable")) {
        String body = t[3].replace("{", "").replace("}", "").trim();
        // An empty list "{ }" gives an empty array.
        arrays.put(t[2], body.isEmpty() ? new String[0] : body.split("\\s*,\\s*"));
      }
    }
    // Second pass: plain int fields get final ids, and styleable index fields are resolved through
    // the arrays.
    for (String line : lines) {
      String[] t = line.trim().split(" ", 4);
      if (t.length < 4) continue;
      String type = t[1], name = t[2], value = t[3];
      if (t[0].equals("int") && type.equals("styleable")) {
        // NAME_ATTR index: find the array whose name is the longest prefix
        String owner = null;
        // With arrays Foo and Foo_Bar, Foo_Bar_size belongs to Foo_Bar, not Foo.
        for (String a : arrays.keySet()) {
          if (name.startsWith(a + "_") && (owner == null || a.length() > owner.length())) owner = a;
        }
        // An index with no matching array is left out of the output.
        if (owner == null) continue;
        String[] arr = arrays.get(owner);
        int idx = Integer.parseInt(value);
        // The index points into the AAR's original array, giving the attr id the AAR was built
        // with; an index past its end reads as 0x0.
        String orig = idx < arr.length ? arr[idx] : "0x0";
        long v = Long.decode(orig);
        String attrId;
        // Ids other than framework ones are looked up by the part after the array name, e.g.
        // Foo_bar looks up attr/bar.
        if ((v >>> 24) == 0x01) {
          attrId = orig; // framework attribute: its id is fixed across API levels
        } else {
          attrId = finalIds.get("attr/" + name.substring(owner.length() + 1));
          // Attrs this build lacks get 0 and are counted as missing.
          if (attrId == null) { attrId = "0x0"; missing++; log.add(lib + ": R.styleable." + name + " -> attr not in this build"); }
        }
        indexes.computeIfAbsent(owner, k -> new ArrayList<>()).add(new String[] {name, attrId});
      } else if (t[0].equals("int")) {
        String id = finalIds.get(type + "/" + name);
        if (id == null) { id = "0x0"; missing++; log.add(lib + ": R." + type + "." + name + " not in this build"); }
        // Fields are collected as Java source lines per resource type; several AARs of one package
        // add to the same lists.
        types.computeIfAbsent(type, k -> new ArrayList<>()).add("public static final int " + name + " = " + id + ";");
      }
    }
    // Each array is rebuilt from the final ids sorted ascending, and each index field is its
    // attr's position in that order, so indexes match the array this build emits rather than the
    // AAR's original order.
    for (Map.Entry<String, String[]> a : arrays.entrySet()) {
      List<String[]> idx = indexes.getOrDefault(a.getKey(), List.of());
      List<Long> ids = new ArrayList<>();
      // Only attrs that had an index line appear in the array.
      for (String[] i : idx) ids.add(Long.decode(i[1]));
      List<Long> sorted = new ArrayList<>(ids);
      Collections.sort(sorted);
      StringBuilder arr = new StringBuilder("public static final int[] " + a.getKey() + " = { ");
      // For example, final ids 0x7f040002 and 0x01010034 produce { 0x01010034, 0x7f040002 }.
      for (int i = 0; i < sorted.size(); i++) arr.append(i > 0 ? ", " : "").append(String.format("0x%08x", sorted.get(i)));
      arr.append(" };");
      List<String> sl = types.computeIfAbsent("styleable", k -> new ArrayList<>());
      sl.add(arr.toString());
      // used marks taken slots, so two attrs with equal ids, such as two missing ones at 0, get
      // different indexes.
      boolean[] used = new boolean[sorted.size()];
      for (String[] i : idx) {
        long id = Long.decode(i[1]);
        int pos = -1;
        // sorted holds exactly the same ids as idx, so a free slot is always found and pos never
        // stays -1.
        for (int k = 0; k < sorted.size(); k++) if (!used[k] && sorted.get(k) == id) { pos = k; used[k] = true; break; }
        sl.add("public static final int " + i[0] + " = " + pos + ";");
      }
    }
    return missing;
  }

  // ---------------------------------------------------------------- helpers
  interface ElementVisitor { void visit(Element e); }

  /**
   * Depth-first, parent before children, over an element and every descendant element.
   */
  static void walk(Element e, ElementVisitor v) {
    v.visit(e);
    // children is a snapshot, so a visitor that changes its element's attributes does not affect
    // the walk.
    for (Element c : children(e)) walk(c, v);
  }

  /**
   * Direct child elements only, in a new list, so callers may remove or replace nodes while
   * looping.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  /**
   * Text nodes at any depth in document order; other node types are searched below, and CDATA
   * sections are not collected.
   */
  static List<Node> descendantsText(Node e) {
    List<Node> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.TEXT_NODE) l.add(n); else l.addAll(descendantsText(n));
    }
    return l;
  }

  /**
   * Created on first use and reused for every parse in this single-threaded run.
   */
  static DocumentBuilder builder;

  static Document parse(Path f) throws Exception {
    if (builder == null) {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Namespace awareness is what gives filterXml non-null getNamespaceURI and getLocalName.
      dbf.setNamespaceAware(true);
      builder = dbf.newDocumentBuilder();
    }
    return builder.parse(f.toFile());
  }

  /**
   * Serializes the whole document as UTF-8, replacing any existing file at of.
   */
  static void write(Document doc, Path of) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(of)) {
      t.transform(new DOMSource(doc), new StreamResult(os));
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.isRegularFile(manifest)) return null;
    // A regex over raw text: the first double-quoted package attribute inside the <manifest> start
    // tag, across line breaks; single-quoted values do not match.
    Matcher m = Pattern.compile("<manifest[^>]*\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /**
   * The file holds paths joined by the platform path separator; a missing file gives an empty
   * list.
   */
  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return new ArrayList<>();
    return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator))
        .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
  }

  /**
   * Unpacks into NAME.tmp and renames it only when done, so an interrupted unpack never leaves a
   * folder that later runs would take as complete.
   */
  static void unzip(Path zip, Path dir) throws IOException {
    Path tmp = dir.resolveSibling(dir.getFileName() + ".tmp");
    deleteTree(tmp);
    Files.createDirectories(tmp);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path to = tmp.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves the temporary folder, such as ../x, are skipped.
        if (!to.startsWith(tmp)) continue;
        if (e.isDirectory()) { Files.createDirectories(to); continue; }
        Files.createDirectories(to.getParent());
        Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // Without options, Files.move fails if dir already exists.
    Files.move(tmp, dir);
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  /**
   * Reverse path order puts children before their parents, so each folder is empty when it is
   * deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /**
   * Lowercase hex SHA-1 of the UTF-8 bytes, used only to compare inputs between runs.
   */
  static String sha1(String s) throws Exception {
    byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
    StringBuilder sb = new StringBuilder();
    for (byte b : d) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  /**
   * Runs "exe version" and accepts only exit status 0; a missing executable throws IOException,
   * which counts as false.
   */
  static boolean canRun(String exe) {
    try {
      Process p = new ProcessBuilder(exe, "version").redirectErrorStream(true).start();
      // The output is drained so the process cannot block on a full pipe.
      p.getInputStream().readAllBytes();
      return p.waitFor() == 0;
    } catch (IOException | InterruptedException e) {
      return false;
    }
  }

  /**
   * An empty variable counts as unset; without a default the run stops.
   */
  static String env(String k, String def) {
    String v = System.getenv(k);
    if (v == null || v.isEmpty()) v = def;
    if (v == null) die("environment variable " + k + " is not set");
    return v;
  }

  /**
   * Ends the JVM with status 1, so no code after a die call runs.
   */
  static void die(String msg) {
    System.err.println("android-prepare: " + msg);
    System.exit(1);
  }
}
