// Build step run by exec-maven-plugin (JDK 11+ single-file source launch: `java AndroidPrep.java --k=v ...`).
// Input : target/android/aars.txt          (dependency:list of the AARs with their files, in Maven's resolution order;
//                                           each AAR is unpacked to target/android/aar/<g>/<a>/<v>/)
//         target/android/framework/        (resources.arsc + AndroidManifest.xml of a framework, for aapt -I)
//         src/main/AndroidManifest.xml, src/main/res, src/main/assets
// Output: target/classes/                 (all AAR classes.jar + libs/*.jar + library R classes, extracted; the
//                                           output directory is on the kotlinc, javac and surefire class paths)
//         target/android/AndroidManifest.xml (app manifest + library manifests, simple merge)
//         target/android/resources.ap_     (aapt package -F), target/android/R.txt
//         <r-src>/<app package>/R.java     (compiled with the app by kotlinc/javac)
//         <test-classes>/com/android/tools/test_config.properties (read by Robolectric)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static: opt holds the parsed command-line options and start the launch time used by
 * log, while main runs the numbered steps once, top to bottom.
 */
public class AndroidPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  /**
   * An unpacked dependency: coord is group:artifact:version without classifier, dir its unpack
   * directory, and pkg the manifest package, or null when the manifest or its package attribute is
   * absent; a null pkg means no R class is generated for that library.
   */
  record Aar(String coord, Path dir, String pkg) {}

  /**
   * Filled once by main from the arguments and read again by fingerprint and run, so it must be
   * populated before either is called.
   */
  static Map<String, String> opt = new HashMap<>();
  static long start = System.nanoTime();

  static void log(String s) {
    // Prefixes each message with the seconds elapsed since class initialisation, so 2.5e9 ns
    // prints as "  2.5s".
    System.out.printf("[android-prep %5.1fs] %s%n", (System.nanoTime() - start) / 1e9, s);
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      // Each argument must look like --key=value: the first two characters are dropped and the
      // text splits at the first '=', so --out=a=b gives key out and value a=b; an argument
      // without '=' throws, and a repeated key keeps its last value.
      opt.put(a.substring(2, i), a.substring(i + 1));
    }
    Path base = Paths.get(opt.get("basedir"));
    Path out = Paths.get(opt.get("out"));
    String appPkg = opt.get("package");
    Path rSrc = Paths.get(opt.get("r-src"));
    Path testClasses = Paths.get(opt.get("test-classes"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path appManifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");

    // Runs only when --src-out is given, and then --left-out must name the exclusion list,
    // resolved against basedir.
    if (opt.containsKey("src-out")) copySources(base, Paths.get(opt.get("src-out")), base.resolve(opt.get("left-out")));

    // Also unpacks every listed AAR, so this happens before, and regardless of, the up-to-date
    // check below; unpackAar itself skips archives already unpacked.
    List<Aar> aars = listAars(out);
    log(aars.size() + " AARs");

    // Skip everything when inputs did not change since the last run (incremental `mvn test`).
    String fp = fingerprint(base, out, aars);
    Path stamp = out.resolve("prep.stamp");
    Path apk = out.resolve("resources.ap_");
    Path classes = Paths.get(opt.get("classes"));
    Path marker = classes.resolve("META-INF/android-prep.txt");
    Path appR = rSrc.resolve(appPkg.replace('.', '/')).resolve("R.java");
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // Runs before the up-to-date test, so on every run any file under the classes directory not
    // recorded in extracted.txt is deleted, and compiler output there has to be written again
    // afterwards.
    pruneClasses(classes, out.resolve("extracted.txt"));
    // The run is skipped only when the stored fingerprint matches and the resource APK, app
    // R.java, class marker and Robolectric config all still exist, so deleting any one output
    // forces a full rebuild.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(apk) && Files.exists(appR)
        && Files.exists(marker) && Files.exists(cfg)) {
      log("up to date");
      return;
    }
    Files.deleteIfExists(stamp); // a failed run below must not leave an "up to date" stamp behind

    // 1. framework for aapt -I
    Path fw;
    String fwApk = opt.getOrDefault("framework-apk", "");
    // A non-blank --framework-apk is handed to aapt unchanged; otherwise the framework directory
    // is zipped into framework.apk with exactly its manifest and resources.arsc.
    if (!fwApk.isBlank()) {
      fw = Paths.get(fwApk);
    } else {
      fw = out.resolve("framework.apk");
      zipDir(out.resolve("framework"), fw, List.of("AndroidManifest.xml", "resources.arsc"));
    }
    log("framework: " + fw);

    // 2. manifest
    Path manifest = out.resolve("AndroidManifest.xml");
    mergeManifests(appManifest, aars, appPkg, manifest);
    log("merged manifest: " + manifest);

    // 3. assets
    Path assets = out.resolve("assets");
    // Assets are rebuilt from scratch: the app's directory is copied first and then each AAR in
    // list order, without overwriting, so the first file at a relative path wins and app assets
    // shadow library ones.
    deleteTree(assets);
    Files.createDirectories(assets);
    List<Path> assetDirs = new ArrayList<>();
    assetDirs.add(appAssets);
    for (Aar a : aars) assetDirs.add(a.dir.resolve("assets"));
    for (Path d : assetDirs) copyTreeNoOverwrite(d, assets);

    // 4. aapt
    Path rAll = out.resolve("r-all");
    deleteTree(rAll);
    Files.createDirectories(rAll);
    // -m with -J writes R.java into package directories under r-all, and --output-text-symbols
    // makes aapt write R.txt into out, which step 5 reads.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", fw.toString(), "-J", rAll.toString(),
        "--output-text-symbols", out.toString(), "-F", apk.toString()));
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    // A library res directory is passed only if it holds at least one regular file; the app's res
    // directory, when present, is always first and so becomes res/00.
    for (Aar a : aars) if (hasFiles(a.dir.resolve("res"))) resDirs.add(a.dir.resolve("res"));
    // Sorted, so the generated navigation alias class and R.txt lines come out in a stable order.
    Set<String> navNames = new TreeSet<>();
    // Macros are gathered across every res directory before any is rewritten, because compatRes
    // strips definitions from its copy while a reference in one directory may name a macro defined
    // in another.
    Map<String, String> macros = collectMacros(resDirs);
    // Cleared once here because compatRes refuses to write over an existing file and each
    // directory gets a fresh numbered copy.
    deleteTree(out.resolve("res"));
    for (int i = 0; i < resDirs.size(); i++) {
      // The index keeps -S order and directory name in step: the third directory becomes res/02.
      Path fixed = out.resolve(String.format("res/%02d", i));
      compatRes(resDirs.get(i), fixed, navNames, macros);
      cmd.add("-S");
      cmd.add(fixed.toString());
    }
    log("resources rewritten for aapt v1 (" + macros.size() + " macros, " + navNames.size() + " navigation graphs)");
    if (hasFiles(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // Saved with shell line continuations so the exact aapt invocation can be rerun by hand.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    run(cmd);
    log("aapt package -> " + apk);

    // 5. R classes: app R.java from aapt goes to generated sources; library R classes are generated
    //    from each AAR's R.txt (its own symbols) with the final ids from the app's R.txt, compiled here.
    Path genAppR = rAll.resolve(appPkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(appR.getParent());
    // The app R.java is copied from r-all into the generated sources with the navigation class
    // appended.
    Files.writeString(appR, addNavigationAlias(Files.readString(genAppR), navNames));
    // Must precede readRTxt so that library R.txt entries of type navigation find their final ids.
    addNavigationAliasToRTxt(out.resolve("R.txt"), navNames);
    Map<String, String> finalIds = readRTxt(out.resolve("R.txt"));
    Path libRSrc = out.resolve("lib-r-src");
    Path libRClasses = out.resolve("lib-r-classes");
    deleteTree(libRSrc);
    Files.deleteIfExists(out.resolve("r-missing.txt"));
    deleteTree(libRClasses);
    Files.createDirectories(libRClasses);
    List<Path> libRFiles = new ArrayList<>();
    // Seeded with the app package, so a library sharing it gets no second R class; among libraries
    // sharing one package only the first in list order gets one.
    Set<String> donePkgs = new HashSet<>(Set.of(appPkg));
    int missing = 0;
    for (Aar a : aars) {
      if (a.pkg == null || !donePkgs.add(a.pkg)) continue;
      Path rtxt = a.dir.resolve("R.txt");
      // A missing R.txt, or one holding only blank lines, produces no R class for that library.
      List<String> lines = Files.exists(rtxt) ? Files.readAllLines(rtxt) : List.of();
      lines = lines.stream().filter(l -> !l.isBlank()).collect(Collectors.toList());
      if (lines.isEmpty()) continue;
      StringBuilder miss = new StringBuilder();
      // A library line "int string ok 0x7f0b0001" becomes a field whose value is the app's final
      // id for "string ok", not the library's own number.
      String src = libR(a.pkg, lines, finalIds, miss);
      // Each affected AAR appends one line to r-missing.txt, so missing counts libraries, not
      // symbols.
      if (miss.length() > 0) { missing++; Files.writeString(out.resolve("r-missing.txt"), a.coord + ":" + miss + "\n",
          StandardOpenOption.CREATE, StandardOpenOption.APPEND); }
      Path f = libRSrc.resolve(a.pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, src);
      libRFiles.add(f);
    }
    if (!libRFiles.isEmpty()) {
      JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
      // -implicit:none stops javac writing classes for sources it only reads; output goes to
      // lib-r-classes, which extractClasses copies before any AAR content.
      List<String> jargs = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-implicit:none",
          "-d", libRClasses.toString()));
      for (Path f : libRFiles) jargs.add(f.toString());
      int rc = javac.run(null, null, null, jargs.toArray(new String[0]));
      // A compile error stops the run here, before any class is extracted and before the stamp is
      // written.
      if (rc != 0) throw new IllegalStateException("javac of library R classes failed");
    }
    log(libRFiles.size() + " library R classes compiled" + (missing > 0 ? " (" + missing
        + " list symbols absent from this resource set, given id 0: see r-missing.txt)" : ""));

    // 6. every AAR's classes (+ libs/*.jar) and the library R classes -> target/classes
    int n = extractClasses(aars, libRClasses, classes, out.resolve("extracted.txt"));
    Files.createDirectories(marker.getParent());
    // One coordinate per line; pruneClasses always keeps this file, and its presence is part of
    // the up-to-date test.
    Files.writeString(marker, aars.stream().map(Aar::coord).collect(Collectors.joining("\n")) + "\n");
    log(n + " class files extracted -> " + classes);

    // 7. Robolectric build-system integration (binary resources). Robolectric 4.18.1's DefaultManifestFactory
    //    reads exactly these three keys; assets are read from the resource APK (aapt -A).
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by buildtools/AndroidPrep.java"); }
    // Written last, so only a run that got through every step leaves a stamp matching the
    // fingerprint.
    Files.writeString(stamp, fp);
    log("done: " + cfg);
  }

  // ---------------------------------------------------------------- AAR list

  // The first commit's sources minus those the left-out list names (one path under src/main/java a line; # comments).
  static void copySources(Path base, Path srcOut, Path leftOutFile) throws IOException {
    Set<String> leftOut = new HashSet<>();
    for (String l : Files.readAllLines(leftOutFile)) {
      l = l.strip();
      if (!l.isEmpty() && !l.startsWith("#")) leftOut.add(l);
    }
    // The output tree is emptied first so a source newly left out does not linger from an earlier
    // run.
    deleteTree(srcOut);
    Path src = base.resolve("src/main/java");
    int n = 0;
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Relative paths use forward slashes, so entries in the left-out file must be written that
        // way and match exactly, for example app/Main.kt.
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (leftOut.contains(rel)) continue;
        Path t = srcOut.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    log(n + " sources in the build, " + leftOut.size() + " left out");
  }

  static List<Aar> listAars(Path out) throws Exception {
    List<Aar> res = new ArrayList<>();
    // "   g:a:aar[:classifier]:v:scope:/abs/path/a-v.aar[ -- module ...]"
    Pattern p = Pattern.compile("^\\s+([^:\\s]+):([^:\\s]+):aar:(?:([^:\\s]+):)?([^:\\s]+):(\\w+):(\\S+\\.aar)");
    for (String line : Files.readAllLines(out.resolve("aars.txt"))) {
      Matcher m = p.matcher(line);
      if (!m.find()) continue;
      String g = m.group(1), a = m.group(2), v = m.group(4);
      Path file = Paths.get(m.group(6));
      // The classifier is left out of both the coordinate and the directory, so two classifiers of
      // one artifact and version share a directory.
      Path dir = out.resolve("aar").resolve(g.replace('.', '/')).resolve(a).resolve(v);
      unpackAar(file, dir);
      String pkg = null;
      Path mf = dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        // An empty package attribute is treated like a missing one and leaves pkg null.
        String s = parse(mf).getDocumentElement().getAttribute("package");
        pkg = s.isEmpty() ? null : s;
      }
      res.add(new Aar(g + ":" + a + ":" + v, dir, pkg));
    }
    return res;
  }

  static void unpackAar(Path aar, Path dir) throws IOException {
    Path done = dir.resolve(".unpacked");
    // The .unpacked marker is written only after a complete extraction; when it is at least as new
    // as the AAR the archive is not reopened, otherwise the directory is wiped and refilled.
    if (Files.exists(done) && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) >= 0) return;
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream zi = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.contains("..")) continue;
        if (!(n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
            || n.startsWith("res/") || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
        Path t = dir.resolve(n);
        Files.createDirectories(t.getParent());
        Files.copy(zi, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.writeString(done, aar.toString());
  }

  static String fingerprint(Path base, Path out, List<Aar> aars) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // The digest covers the AAR list text, every option value, and for each file under the app
    // manifest, res, assets and buildtools its path, modification time and size; file contents are
    // not hashed.
    md.update(Files.readAllBytes(out.resolve("aars.txt")));
    md.update(String.join(" ", opt.values()).getBytes(StandardCharsets.UTF_8));
    List<Path> roots = List.of(base.resolve("src/main/AndroidManifest.xml"), base.resolve("src/main/res"),
        base.resolve("src/main/assets"), base.resolve("buildtools"));
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        // Sorted so the digest does not depend on the order the walk returns files.
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          md.update((f + "@" + Files.getLastModifiedTime(f).toMillis() + "#" + Files.size(f))
              .getBytes(StandardCharsets.UTF_8));
        }
      }
    }
    return HexFormat.of().formatHex(md.digest());
  }

  // ---------------------------------------------------------------- manifest merge (deliberately simple)

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f1 = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for the getAttributeNS lookups of android: and tools:
    // attributes.
    f1.setNamespaceAware(true);
    return f1.newDocumentBuilder().parse(f.toFile());
  }

  static String key(Element e, String pkg) {
    String n = e.getAttributeNS(ANDROID_NS, "name");
    // Merge and removal identity is the tag plus android:name with a leading dot resolved against
    // pkg: <activity android:name=".Main"> in package a.b gives "activity|a.b.Main". Elements
    // without android:name all share "tag|".
    if (pkg != null && n.startsWith(".")) n = pkg + n;
    return e.getTagName() + "|" + n;
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Only Element nodes, in document order; text and comment nodes are skipped.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Element child(Element e, String tag) {
    // Returns the first matching direct child, or null when there is none.
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static void mergeManifests(Path appManifest, List<Aar> aars, String appPkg, Path outFile) throws Exception {
    Document doc = parse(appManifest);
    Element root = doc.getDocumentElement();
    // The app manifest's package attribute is forced to the --package value.
    root.setAttribute("package", appPkg);
    Element app = child(root, "application");
    // A manifest without <application> gets an empty one so library components have a parent.
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    // resolve relative class names of the app itself
    for (Element c : children(app)) {
      String n = c.getAttributeNS(ANDROID_NS, "name");
      // Done before the index is built, so the app's own keys are already absolute when library
      // components are matched against them.
      if (n.startsWith(".")) c.setAttributeNS(ANDROID_NS, "android:name", appPkg + n);
    }
    // elements the app marks tools:node="remove" are dropped from the result
    Set<String> removed = new HashSet<>();
    // Removal marks are collected at any depth, not only among direct children of <application>.
    for (Element c : allElements(root)) {
      if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) removed.add(key(c, appPkg));
    }
    Map<String, Element> topIndex = new HashMap<>();
    for (Element c : children(root)) topIndex.put(key(c, appPkg), c);
    Map<String, Element> appIndex = new HashMap<>();
    for (Element c : children(app)) appIndex.put(key(c, appPkg), c);

    // Libraries are merged in list order, and the first declaration of a key is the one kept.
    for (Aar a : aars) {
      Path mf = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      Element lroot = parse(mf).getDocumentElement();
      for (Element c : children(lroot)) {
        String tag = c.getTagName();
        if (tag.equals("application")) {
          for (Element comp : children(c)) {
            String k = key(comp, a.pkg);
            Element mine = appIndex.get(k);
            // A new component is imported whole, with a leading-dot name made absolute using the
            // library package.
            if (mine == null) {
              Element imp = (Element) doc.importNode(comp, true);
              String n = imp.getAttributeNS(ANDROID_NS, "name");
              if (n.startsWith(".")) imp.setAttributeNS(ANDROID_NS, "android:name", a.pkg + n);
              app.appendChild(imp);
              appIndex.put(k, imp);
            } else { // e.g. androidx.startup.InitializationProvider declared by several libraries
              Set<String> have = new HashSet<>();
              // Children are keyed without a package, so one already present under that key is
              // left as it is and only new ones are appended.
              for (Element x : children(mine)) have.add(key(x, null));
              for (Element x : children(comp)) {
                if (have.add(key(x, null))) mine.appendChild(doc.importNode(x, true));
              }
            }
          }
        } else if (Set.of("uses-permission", "permission", "uses-feature", "uses-permission-sdk-23").contains(tag)) {
          String k = key(c, a.pkg);
          // Permission-like top-level elements go before <application>, once per key; one the app
          // already declares is not added again.
          if (!topIndex.containsKey(k)) {
            Element imp = (Element) doc.importNode(c, true);
            root.insertBefore(imp, app);
            topIndex.put(k, imp);
          }
        } // uses-sdk, queries etc. of libraries are ignored
      }
    }
    // Final pass over app and merged library elements: drops those whose key the app marked for
    // removal, strips every tools: attribute and puts the app package in place of
    // ${applicationId}.
    for (Element e : allElements(root)) {
      if (!removed.isEmpty() && removed.contains(key(e, appPkg)) && e.getParentNode() != null) {
        e.getParentNode().removeChild(e);
        continue;
      }
      NamedNodeMap at = e.getAttributes();
      // Iterates backwards because removing an attribute shifts the indices of the ones after it.
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr x = (Attr) at.item(i);
        if (TOOLS_NS.equals(x.getNamespaceURI())) { e.removeAttributeNode(x); continue; }
        if (x.getValue().contains("${applicationId}")) x.setValue(x.getValue().replace("${applicationId}", appPkg));
      }
    }
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    // The indented result is the -M input to aapt and the android_merged_manifest given to
    // Robolectric.
    t.transform(new DOMSource(doc), new StreamResult(outFile.toFile()));
  }

  static List<Element> allElements(Element root) {
    List<Element> l = new ArrayList<>();
    // Elements are taken from the front and children added at the back, so the list is
    // breadth-first with the root first.
    Deque<Element> q = new ArrayDeque<>(List.of(root));
    while (!q.isEmpty()) {
      Element e = q.pop();
      l.add(e);
      q.addAll(children(e));
    }
    return l;
  }

  // ---------------------------------------------------------------- res/navigation (aapt v1 does not know it)

  static final Pattern NAV_DIR = Pattern.compile("navigation(-.*)?");
  /**
   * DOTALL lets a value span lines, the lazy body stops at the first </macro>, and trailing
   * whitespace is consumed so a removed definition leaves no blank line.
   */
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Accepts both <id name="a"/> and <id name="a"></id>; group 1 keeps the attributes with their
   * leading space, giving <item type="id" name="a"/>.
   */
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/>|>\\s*</id>)");
  /**
   * Two alternatives: format before the android: name (groups 1 and 2, joined) or after it (group
   * 3); <attr name="android:text" format="string"/> becomes <attr name="android:text"/>.
   */
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^>]*>)|(<attr\\b[^>]*?name=\"android:[^>]*?)\\s+format=\"[^\"]*\"");
  /**
   * Only percentage values match, a number followed by % or %p such as 30% or -12.5%p; 16dp is
   * left alone.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_REF = Pattern.compile("(?<=[\"\\s>])@id/");

  /** aapt2-only syntax found in current AARs, collected before rewriting: <macro name="x">value</macro>. */
  static Map<String, String> collectMacros(List<Path> resDirs) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        // Only .xml files whose directory name starts with values are scanned, and files without
        // "<macro" are skipped.
        for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
            .collect(Collectors.toList())) {
          String x = Files.readString(f);
          if (!x.contains("<macro")) continue;
          // putIfAbsent keeps the first definition met, and directories are walked with the app's
          // first.
          Matcher mm = MACRO_DEF.matcher(x);
          while (mm.find()) m.putIfAbsent(mm.group(1), mm.group(2).trim());
        }
      }
    }
    // Each round expands one more level of macros defined through other macros: a chain of a
    // naming b naming c needs at most two changing rounds, and the loop stops after ten rounds
    // even if values still change.
    for (int round = 0; round < 10; round++) { // macros referring to macros
      boolean changed = false;
      for (var e : m.entrySet()) {
        String v = expandMacros(e.getValue(), m);
        if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
      }
      if (!changed) break;
    }
    return m;
  }

  static String expandMacros(String s, Map<String, String> macros) {
    if (!s.contains("@macro/")) return s;
    // A reference to an undefined macro aborts the build; quoteReplacement keeps $ and backslash
    // in a value literal.
    return MACRO_REF.matcher(s).replaceAll(r -> {
      String v = macros.get(r.group(1));
      if (v == null) throw new IllegalStateException("undefined macro " + r.group());
      return Matcher.quoteReplacement(v);
    });
  }

  /** Copy a res/ dir, rewriting what Debian's aapt (v1) cannot compile:
   *  - res/navigation*: compiled as res/xml* (same XML, an @xml id), "@navigation/" refs rewritten, and R gets a
   *    `navigation` class aliasing the ids (addNavigationAlias);
   *  - <macro> definitions removed and @macro/ references expanded;
   *  - <id name="x"/> written as <item type="id" name="x"/>;
   *  - <dimen name="x">30%</dimen> written as <item name="x" type="dimen" format="fraction">30%</item>;
   *  - "@id/x" in layouts/menus/xml written as "@+id/x" (v1 rejects forward references to ids);
   *  - format="..." dropped from <attr name="android:..."> inside declare-styleable (v1 reads it as a redefinition). */
  static void compatRes(Path res, Path copy, Set<String> navNames, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = res.relativize(f).toString().replace('\\', '/');
        int slash = rel.indexOf('/');
        // Files directly in the res root, with no type directory, are skipped.
        if (slash < 0) continue;
        String dir = rel.substring(0, slash);
        Matcher m = NAV_DIR.matcher(dir);
        if (m.matches()) {
          // navigation-v21/main.xml is written as xml-v21/main.xml and main is recorded as a
          // navigation name; qualifiers are kept.
          rel = "xml" + (m.group(1) == null ? "" : m.group(1)) + rel.substring(dir.length());
          navNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
        }
        Path t = copy.resolve(rel);
        // A navigation graph and an xml resource with the same qualifiers and name would map to
        // one file, which aborts the build.
        if (Files.exists(t)) throw new IllegalStateException("navigation graph clashes with xml resource: " + f);
        Files.createDirectories(t.getParent());
        // Non-XML files such as images are copied unchanged.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
        String x = Files.readString(f);
        String y = x.replace("@navigation/", "@xml/");
        // Outside values directories every plain @id/ reference becomes @+id/.
        if (!dir.startsWith("values") && y.contains("@id/")) y = ID_REF.matcher(y).replaceAll("@+id/");
        if (dir.startsWith("values")) {
          // Definitions are removed here; their values were already captured by collectMacros.
          if (y.contains("<macro")) y = MACRO_DEF.matcher(y).replaceAll("");
          if (y.contains("<id")) y = ID_TAG.matcher(y).replaceAll("<item type=\"id\"$1/>");
          if (y.contains("<dimen")) y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          if (y.contains("name=\"android:")) {
            y = ANDROID_ATTR_FORMAT.matcher(y).replaceAll(r -> Matcher.quoteReplacement(
                r.group(1) != null ? r.group(1) + r.group(2) : r.group(3)));
          }
        }
        // Every XML file, values or not, gets macro references expanded, and an unknown macro
        // throws.
        y = expandMacros(y, macros);
        Files.writeString(t, y);
      }
    }
  }

  static String addNavigationAlias(String rJava, Set<String> navNames) {
    if (navNames.isEmpty()) return rJava;
    StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
    for (String n : navNames) sb.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
    sb.append("    }\n");
    // Inserted before the last closing brace, inside the outer R class; navigation main yields
    // "public static final int main = xml.main;".
    int end = rJava.lastIndexOf('}');
    return rJava.substring(0, end) + sb + rJava.substring(end);
  }

  static void addNavigationAliasToRTxt(Path rTxt, Set<String> navNames) throws IOException {
    if (navNames.isEmpty()) return;
    Map<String, String> ids = readRTxt(rTxt);
    StringBuilder sb = new StringBuilder();
    // Each navigation name reuses the id aapt gave its xml resource: "int xml main 0x7f0f0001"
    // adds "int navigation main 0x7f0f0001".
    for (String n : navNames) sb.append("int navigation ").append(n).append(' ').append(ids.get("xml " + n).split(" ")[1]).append('\n');
    Files.writeString(rTxt, sb.toString(), StandardOpenOption.APPEND);
  }

  // ---------------------------------------------------------------- R classes

  /** "type name" -> "int value" line remainder, from aapt --output-text-symbols */
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String l : Files.readAllLines(f)) {
      // Split into at most four parts so styleable arrays keep their brace list whole: "int[]
      // styleable View { 0x1, 0x2 }" maps "styleable View" to "int[] { 0x1, 0x2 }"; lines with
      // fewer parts are ignored.
      String[] p = l.split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    return m;
  }

  static String libR(String pkg, List<String> lines, Map<String, String> finalIds, StringBuilder miss) {
    // TreeMap orders the nested classes by type name.
    Map<String, StringBuilder> types = new TreeMap<>();
    Set<String> seen = new HashSet<>();
    for (String l : lines) {
      String[] p = l.split(" ", 4);
      if (p.length < 3) continue;
      String k = p[1] + " " + p[2];
      // Duplicate type and name pairs keep only the first line.
      if (!seen.add(k)) continue;
      String fin = finalIds.get(k);
      if (fin == null) { // symbol of another library version (transitive R.txt): keep the field, value 0
        // The list is capped near 200 characters; the check comes before the append, so the last
        // key can overshoot it.
        if (miss.length() < 200) miss.append(' ').append(k);
        fin = p[0].equals("int[]") ? "int[] { }" : "int 0";
      }
      String[] f = fin.split(" ", 2); // [int|int[], value]
      StringBuilder sb = types.computeIfAbsent(p[1], t -> new StringBuilder());
      if (f[0].equals("int[]")) {
        // The brace text from R.txt is valid as a Java array initializer and is pasted verbatim.
        sb.append("    public static final int[] ").append(p[2]).append(" = ").append(f[1]).append(";\n");
      } else {
        sb.append("    public static final int ").append(p[2]).append(" = ").append(f[1]).append(";\n");
      }
    }
    // Private constructors on R and each nested class keep them from being instantiated.
    StringBuilder s = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (var e : types.entrySet()) {
      s.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    }
    return s.append("}\n").toString();
  }

  // ---------------------------------------------------------------- jars and files

  /** First occurrence wins (Maven resolution order); META-INF/services files are concatenated. */
  // Class files the compilers wrote in an earlier run go, so that a source taken out of the build leaves no class.
  static void pruneClasses(Path classes, Path extractedList) throws IOException {
    // On a first run, with no extracted.txt or classes directory yet, nothing is deleted.
    if (!Files.exists(extractedList) || !Files.isDirectory(classes)) return;
    Set<String> keep = new HashSet<>(Files.readAllLines(extractedList));
    keep.add("META-INF/android-prep.txt");
    try (Stream<Path> s = Files.walk(classes)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        if (!keep.contains(classes.relativize(f).toString().replace('\\', '/'))) Files.delete(f);
      }
    }
  }

  static int extractClasses(List<Aar> aars, Path extraClasses, Path outDir, Path extractedList) throws IOException {
    // A TreeSet so extracted.txt comes out sorted; it records every path written here, which is
    // exactly what pruneClasses later keeps.
    Set<String> seen = new TreeSet<>();
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    int count = 0;
    // Library R classes go first, so they win over any same-named entry in an AAR jar.
    try (Stream<Path> s = Files.walk(extraClasses)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String name = extraClasses.relativize(f).toString().replace('\\', '/');
        if (seen.add(name)) {
          Path t = outDir.resolve(name);
          Files.createDirectories(t.getParent());
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          count++;
        }
      }
    }
    for (Aar a : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      // Within one AAR, classes.jar is read before its libs jars, which are read in sorted order.
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
      for (Path j : jars) {
        try (ZipInputStream zi = new ZipInputStream(new BufferedInputStream(Files.newInputStream(j)))) {
          for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and signature files are not copied into the merged directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                || n.contains("..")) continue;
            if (n.startsWith("META-INF/services/")) {
              // Service files from all jars are concatenated, each followed by a newline so the
              // last line of one does not run into the next.
              services.computeIfAbsent(n, x -> new ByteArrayOutputStream()).write(zi.readAllBytes());
              services.get(n).write('\n');
              continue;
            }
            // Any other path is taken from the first jar that supplies it.
            if (!seen.add(n)) continue;
            Path t = outDir.resolve(n);
            Files.createDirectories(t.getParent());
            Files.copy(zi, t, StandardCopyOption.REPLACE_EXISTING);
            // Only .class entries count toward the result, though resources are extracted too.
            if (n.endsWith(".class")) count++;
          }
        }
      }
    }
    // Service files are written after all jars, replacing any earlier copy, and added to seen so
    // pruneClasses keeps them.
    for (var e : services.entrySet()) {
      Path t = outDir.resolve(e.getKey());
      Files.createDirectories(t.getParent());
      Files.write(t, e.getValue().toByteArray());
      seen.add(e.getKey());
    }
    Files.write(extractedList, seen);
    return count;
  }

  static void zipDir(Path dir, Path zip, List<String> names) throws IOException {
    try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(zip))) {
      for (String n : names) {
        // A missing manifest or resources.arsc throws NoSuchFileException.
        byte[] b = Files.readAllBytes(dir.resolve(n));
        ZipEntry e = new ZipEntry(n);
        // STORED entries need size and CRC set before putNextEntry; the files go in uncompressed.
        e.setMethod(ZipEntry.STORED);
        e.setSize(b.length);
        CRC32 crc = new CRC32();
        crc.update(b);
        e.setCrc(crc.getValue());
        zo.putNextEntry(e);
        zo.write(b);
        zo.closeEntry();
      }
    }
  }

  static boolean hasFiles(Path d) throws IOException {
    // A directory holding only empty subdirectories counts as having no files.
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTreeNoOverwrite(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        // Existing targets are kept, which gives the directories copied earlier priority.
        if (Files.exists(t)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order puts children before their parent, so each directory is empty when
      // deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static void run(List<String> cmd) throws Exception {
    Process p;
    try {
      // Standard error is merged into standard output so a single stream is read to the end, and
      // reading it fully before waitFor keeps aapt from blocking on a full pipe.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + cmd.get(0)
          + " (Debian: apt-get install -y aapt android-framework-res)", e);
    }
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt v1 is chatty about harmless things; show everything only on failure
    if (rc != 0) {
      System.out.println(output);
      throw new IllegalStateException("aapt failed with exit code " + rc);
    }
    // On success only lines containing "warning" are counted; the full text is saved to
    // aapt-output.txt in the out directory.
    long warnings = output.lines().filter(l -> l.contains("warning")).count();
    if (warnings > 0) System.out.println("[android-prep] aapt: " + warnings + " warning lines (see aapt-output.txt)");
    Files.writeString(Paths.get(opt.get("out")).resolve("aapt-output.txt"), output);
  }
}
