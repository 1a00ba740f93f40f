// Runs in generate-sources (JDK single-file program). Per AAR in target/aars.txt: unpack to target/aars/NAME (once, res/
// patched for aapt v1), extract classes.jar + libs/*.jar into target/classes. Then aapt -> R.java (app + extraPackages +
// libraries whose classes read their own R) + target/resources.ap_, and Robolectric's test_config.properties.
import java.io.*; import java.nio.file.*; import java.util.*; import java.util.regex.*; import java.util.zip.*;
public class AndroidPrep {
  /**
   * Reads a -D system property and falls back to d. A null default makes the property required, so
   * a missing one fails with the flag's name, such as "-Dbasedir".
   */
  static String p(String k, String d) { String v = System.getProperty(k, d); if (v == null) throw new IllegalArgumentException("-D" + k); return v; }
  public static void main(String[] a) throws Exception {
    // basedir and target have no default and must be passed. manifest, res and assets are resolved
    // against basedir, so relative values count from the project directory.
    Path base = Path.of(p("basedir", null)), t = Path.of(p("target", null)), manifest = base.resolve(p("manifest", "src/main/AndroidManifest.xml"));
    Path res = base.resolve(p("res", "src/main/res")), assets = base.resolve(p("assets", "src/main/assets"));
    Path classes = t.resolve("classes"), gen = t.resolve("generated-sources/r"), apk = t.resolve("resources.ap_");
    String fw = p("framework", "/usr/share/android-framework-res/framework-res.apk"); int fwApi = Integer.parseInt(p("frameworkApi", "29"));
    Set<String> fwAttrs = new HashSet<>();
    // Collects every attr name the framework apk defines, taken from lines of aapt's resource dump
    // that contain android:attr/NAME:. fixRes uses this set to decide which android: attrs in
    // library values can stay, so it must be filled before the AAR loop.
    for (Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(run(List.of("aapt", "dump", "resources", fw))); m.find(); ) fwAttrs.add(m.group(1));
    // The property may list packages separated by colons, commas or whitespace. An empty value
    // splits to one empty string, which removeIf drops.
    List<String> rPkgs = new ArrayList<>(Arrays.asList(p("extraPackages", "").split("[:,\\s]+"))); rPkgs.removeIf(String::isBlank);
    List<Path> libs = new ArrayList<>();
    // AAR paths are joined by the platform path separator. trim drops a trailing newline so the
    // last path stays intact.
    for (String s : Files.readString(t.resolve("aars.txt")).trim().split(File.pathSeparator)) {
      if (s.isBlank()) continue;
      // The directory joins the name of the third parent with the file name minus .aar: for
      // X/g/a/v/a-v.aar it is aars/g.a-v.
      Path aar = Path.of(s), d = t.resolve("aars/" + aar.getParent().getParent().getParent().getFileName() + "." + aar.getFileName().toString().replace(".aar", ""));
      libs.add(d);
      // The marker is written only after unpacking and patching finish. An interrupted run leaves
      // no marker, so the next run deletes the partial directory and starts over.
      if (!Files.exists(d.resolve(".prepared"))) { deleteTree(d); unzip(aar, d, null); fixRes(d.resolve("res"), fwApi, fwAttrs); Files.writeString(d.resolve(".prepared"), ""); }
      String pkg = attr(d.resolve("AndroidManifest.xml"), "package"), dir = pkg.replace('.', '/');
      List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
      if (Files.isDirectory(d.resolve("libs"))) try (var st = Files.list(d.resolve("libs"))) { st.filter(q -> q.toString().endsWith(".jar")).forEach(jars::add); }
      boolean usesR = false;
      // Jars are extracted on every run, not only on first unpack. usesR turns true when an entry
      // holds the text PKG/R$ with slashes for dots, meaning classes refer to nested classes of
      // the library's own R. |= keeps extracting the remaining jars after a hit.
      for (Path j : jars) if (Files.exists(j)) usesR |= unzip(j, classes, dir + "/R$");
      // Listing pkg makes aapt also write an R for that package, carrying the merged resource ids.
      if (usesR && !rPkgs.contains(pkg) && !Files.exists(base.resolve("src/main/java/" + dir + "/R.java"))) rPkgs.add(pkg);  // skip hand-written R
    }
    // Clearing gen first leaves no R.java behind for a package no longer listed.
    deleteTree(gen); Files.createDirectories(gen);
    // -m writes R.java into package directories under -J and -F writes the packaged resources.
    // --auto-add-overlay lets later -S directories add resources the first one lacks.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(), "-I", fw,
        "-J", gen.toString(), "-F", apk.toString(), "-S", res.toString()));           // first -S wins: app, then libs in pom order
    for (Path d : libs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Path d : libs) if (Files.isDirectory(d.resolve("assets"))) { cmd.add("-A"); cmd.add(d.resolve("assets").toString()); }
    if (!rPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPkgs)); }
    run(cmd);
    try (var st = Files.walk(gen)) {                            // aapt v1 R.java is mostly javadoc: strip it (2x faster compile)
      for (Path r : st.filter(q -> q.toString().endsWith(".java")).toList())
        Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\\n", ""));
    }
    Path tc = t.resolve("test-classes/com/android/tools/test_config.properties"); Files.createDirectories(tc.getParent());
    Files.writeString(tc, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + attr(manifest, "package") + "\n");
    System.out.println("AndroidPrep: " + libs.size() + " AARs; R packages: " + rPkgs);
  }
  /**
   * MACRO also takes a definition's leading whitespace, so removing it leaves no stray indent.
   * ANDROID_ATTR accepts format either before the name (group 1) or after it (group 3); group 2 is
   * the attr name.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL),
      ANDROID_ATTR = Pattern.compile("<attr (?:format=\"([^\"]*)\" )?name=\"android:(\\w+)\"(?: format=\"([^\"]*)\")?");
  /** AARs are built with aapt2 against newer frameworks: make their res/ acceptable to aapt v1 + API 29. */
  static void fixRes(Path res, int fwApi, Set<String> fwAttrs) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (var st = Files.list(res)) {                           // values-v31, color-v31...: newer framework symbols -> drop
      // The -vN suffix must end the name: with fwApi 29, values-v31 and values-night-v31 are
      // deleted and values-v21 is kept.
      for (Path q : st.toList()) { Matcher m = Pattern.compile("-v(\\d+)$").matcher(q.getFileName().toString()); if (m.find() && Integer.parseInt(m.group(1)) > fwApi) deleteTree(q); }
    }
    List<Path> xmls; try (var st = Files.walk(res)) { xmls = st.filter(q -> q.toString().endsWith(".xml")).toList(); }
    Map<String, String> macros = new HashMap<>();
    // Every definition is gathered before any file is rewritten, because a file may use a macro
    // defined in another. A name defined twice keeps the last one read.
    for (Path x : xmls) for (Matcher m = MACRO.matcher(Files.readString(x)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
    for (Path x : xmls) {
      String s = Files.readString(x), o = s;
      if (!macros.isEmpty()) {                                 // <macro> is aapt2-only: inline @macro/NAME, drop definitions
        s = MACRO.matcher(s).replaceAll("");
        // Repeated passes expand macros whose bodies use other macros. An unknown name is left in
        // place, so the five-pass cap is what ends the loop. quoteReplacement keeps $ and
        // backslashes in a body literal.
        for (int i = 0; i < 5 && s.contains("@macro/"); i++)
          s = Pattern.compile("@macro/([\\w.]+)").matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      }
      if (!res.relativize(x).toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");   // forward @id refs
      else {
        // For example, <id name="a"/> becomes <item type="id" name="a"/>, and <dimen
        // name="w">0.5</dimen>, a number without a unit, becomes an item of type dimen.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
             .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        s = ANDROID_ATTR.matcher(s).replaceAll(r -> {            // no format= on android: attrs; unknown ones (lStar) become a
          String f = r.group(1) != null ? r.group(1) : r.group(3);   // local attr android_X -> same R field Styleable_android_X
          // A framework attr keeps its name and loses its format. Any other attr turns into a
          // local one: <attr format="color" name="android:q" becomes <attr name="android_q"
          // format="color">. Without a format it gets the broad list.
          return fwAttrs.contains(r.group(2)) ? "<attr name=\"android:" + r.group(2) + "\""
              : "<attr name=\"android_" + r.group(2) + "\" format=\"" + (f != null ? f : "float|integer|boolean|color|dimension|string|reference") + "\"";
        });
      }
      if (!s.equals(o)) Files.writeString(x, s);
    }
  }
  static String run(List<String> cmd) throws Exception {
    // Output is read to its end before waitFor, with stderr merged in, so the child never stalls
    // on a full pipe.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start(); String out = new String(pr.getInputStream().readAllBytes());
    if (pr.waitFor() != 0) throw new IllegalStateException(out + "\nfailed: " + String.join(" ", cmd));
    return out;
  }
  static String attr(Path xml, String name) throws IOException {
    // name goes into the pattern unescaped. The first match anywhere in the file wins, and "" is
    // returned when there is none.
    Matcher m = Pattern.compile(name + "=\"([^\"]+)\"").matcher(Files.readString(xml)); return m.find() ? m.group(1) : "";
  }
  /** Extracts zip into dest (not META-INF/MANIFEST.MF); returns whether some entry contains needle. */
  static boolean unzip(Path zip, Path dest, String needle) throws IOException {
    boolean found = false;
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // An entry whose normalized path lands outside dest, such as ../x, is skipped. Skipping
        // MANIFEST.MF keeps the jars' manifests out of the shared classes directory.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        byte[] b = in.readAllBytes();
        // ISO-8859-1 maps each byte to one char, so binary class files can be searched. After the
        // first hit the search stops, but extraction goes on.
        if (needle != null && !found) found = new String(b, "ISO-8859-1").contains(needle);
        Files.createDirectories(out.getParent()); Files.write(out, b);
      }
    }
    return found;
  }
  static void deleteTree(Path p) throws IOException {
    // Reverse order puts children before parents, so each directory is empty when deleted. Failed
    // deletes are ignored.
    if (Files.exists(p)) try (var st = Files.walk(p)) { st.sorted(Comparator.reverseOrder()).forEach(q -> q.toFile().delete()); }
  }
}
