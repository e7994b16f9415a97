#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run at generate-sources by exec-maven-plugin).

1. Unpacks each aar that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar go into
   target/classes, so kotlinc, javac and surefire see them.
2. Copies each aar's res/ and rewrites the aapt2-only syntax that Debian's aapt (v1) rejects.
3. Makes target/android-extra.apk: the framework names the aars use that are newer than Debian's API 29
   framework-res.apk, with their real ids read from android-all's android.R classes (javap -constants).
4. Runs aapt once: R for the app and for every aar package (one id space), and target/resources.ap_; compiles R
   into target/classes. aapt v1 knows no navigation type: graphs stand in res/xml and R.navigation is added.
5. Writes com/android/tools/test_config.properties for Robolectric (binary resources).
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = os.path.join(TARGET, "android-all.jar")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_ASSETS = os.path.join(ROOT, "src", "main", "assets")
APP_PACKAGE = "com.quavaren.hubbard"


def run(cmd, **kw):
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, **kw)
    if result.returncode != 0:
        sys.stderr.write(result.stdout)
        sys.exit("failed: " + " ".join(cmd[:3]) + " ...")
    return result.stdout


def unpack_aars():
    """Returns [(package, res dir or None)] for every aar."""
    libraries = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(UNPACKED, name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith("META-INF/")
                                               or n.startswith("META-INF/services/") or n.endswith(".kotlin_module")])
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, "res")
        libraries.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return libraries


def rewrite_res(res):
    """aapt2 syntax that aapt v1 rejects, rewritten in the unpacked copy."""
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    macros = {}
    for path in values:
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = original = open(path, encoding="utf-8").read()
        folder = os.path.basename(os.path.dirname(path))
        if macros:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if folder.startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = dedupe_styleable_attrs(text)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            open(path, "w", encoding="utf-8").write(text)


def dedupe_styleable_attrs(text):
    def fix(m):
        seen = set()
        lines = []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix, text, flags=re.S)


def framework_names():
    out = run(["aapt", "dump", "resources", FRAMEWORK])
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):", out))


def android_all_ids(kind):
    """Constant ids of android.R$<kind> in android-all."""
    tmp = os.path.join(TARGET, "android-r")
    entry = "android/R$%s.class" % kind
    with zipfile.ZipFile(ANDROID_ALL) as z:
        z.extract(entry, tmp)
    out = run(["javap", "-constants", "-cp", tmp, "android.R$" + kind])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


ATTR_FORMATS = [(r"Duration$", "integer"), (r"(Color|Background)$", "color"), (r"^lStar$", "float")]


def extra_framework(res_dirs):
    """The android: names the aars use that API 29 lacks, declared with their API 35 ids."""
    used = set()
    pattern = re.compile(r'android:([A-Za-z_]+)=|@android:([a-z]+)/([A-Za-z0-9_.]+)|\?android:(?:attr/)?([A-Za-z0-9_]+)'
                         r'|name="android:([A-Za-z0-9_]+)"')
    for res in res_dirs + [APP_RES]:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            for m in pattern.finditer(open(path, encoding="utf-8").read()):
                if m.group(2):
                    used.add((m.group(2), m.group(3)))
                else:
                    used.add(("attr", m.group(1) or m.group(4) or m.group(5)))
    known = framework_names()
    missing = sorted(x for x in used if "%s/%s" % x not in known)
    out = os.path.join(TARGET, "android-extra")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "res", "values"))
    ids = {}
    values, public = [], []
    for kind, name in missing:
        if kind not in ids:
            ids[kind] = android_all_ids(kind)
        if name not in ids[kind]:
            continue
        if kind == "attr":
            fmt = next((f for p, f in ATTR_FORMATS if re.search(p, name)), "reference")
            values.append('<attr name="%s" format="%s"/>' % (name, fmt))
        elif kind == "color":
            values.append('<color name="%s">#000000</color>' % name)
        else:
            values.append('<item type="%s" name="%s">@null</item>' % (kind, name))
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[kind][name]))
    with open(os.path.join(out, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(values))
    with open(os.path.join(out, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(public))
    with open(os.path.join(out, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(TARGET, "android-extra.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"), "-S", os.path.join(out, "res"),
         "-I", FRAMEWORK, "-F", apk])
    return apk


def add_navigation_type():
    """aapt v1 has no navigation resource type: the graphs stand in res/xml, and R.navigation names their ids."""
    graphs = [os.path.basename(path)[:-4] for path in glob.glob(os.path.join(APP_RES, "xml", "*.xml"))
              if "<navigation" in open(path, encoding="utf-8").read()]
    if not graphs:
        return
    r_java = os.path.join(R_OUT, *APP_PACKAGE.split("."), "R.java")
    text = open(r_java, encoding="utf-8").read()
    fields = "".join("        public static final int %s = xml.%s;\n" % (name, name) for name in graphs)
    text = text.replace("    public static final class xml {",
                        "    public static final class navigation {\n%s    }\n    public static final class xml {" % fields, 1)
    open(r_java, "w", encoding="utf-8").write(text)


# the app's own library modules, whose resources live in src/main/res with the app's
MODULE_PACKAGES = ["com.quavaren.exomediaservice", "com.quavaren.qrreader"]


def compile_r():
    """R classes go straight to target/classes, compiled again only when they change (6M lines take a while)."""
    sources = sorted(glob.glob(os.path.join(R_OUT, "**", "*.java"), recursive=True))
    digest = hashlib.sha1()
    for path in sources:
        digest.update(open(path, "rb").read())
    stamp = os.path.join(TARGET, "r-classes.sha1")
    if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() \
            and os.path.exists(os.path.join(CLASSES, *APP_PACKAGE.split("."), "R.class")):
        return
    run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + sources)
    open(stamp, "w").write(digest.hexdigest())


def main():
    libraries = unpack_aars()
    res_dirs = [res for _, res in libraries if res]
    extra = extra_framework(res_dirs)
    packages = sorted({package for package, res in libraries if res and package != APP_PACKAGE} | set(MODULE_PACKAGES))
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST, "-S", APP_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    cmd += ["-I", FRAMEWORK, "-I", extra, "--extra-packages", ":".join(packages), "-J", R_OUT,
            "-F", os.path.join(TARGET, "resources.ap_")]
    run(cmd)
    add_navigation_type()
    compile_r()
    config = os.path.join(TARGET, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % APP_ASSETS)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
