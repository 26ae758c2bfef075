#!/usr/bin/env python3
"""Puts each AAR library's classes on the class path (Maven leaves AARs off) and links the app's resources with those of its AAR libraries (Debian's aapt), so that the app R and
every library R class share one set of ids, and tells Robolectric where the linked APK is.

usage: resources.py BASEDIR TARGETDIR FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, framework = sys.argv[1:4]
aars = os.path.join(target, "aars")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "app-resources.apk")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")

classes = os.path.join(target, "aar-classes")
shutil.rmtree(classes, ignore_errors=True)
unpacked = os.path.join(target, "aars-unpacked")
shutil.rmtree(unpacked, ignore_errors=True)
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    lib = os.path.join(unpacked, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as archive:
        archive.extractall(lib, [n for n in archive.namelist()
                                 if n in ("classes.jar", "R.txt", "AndroidManifest.xml")
                                 or n.startswith("res/") or (n.startswith("libs/") and n.endswith(".jar"))])
    for jar in [os.path.join(lib, "classes.jar")] + glob.glob(os.path.join(lib, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as archive:
                archive.extractall(classes, [n for n in archive.namelist() if not n.startswith("META-INF/")
                                            or n.endswith(".kotlin_module")])



def sanitize(res):
    """Rewrites what Debian's aapt (v1) can't read in newer AARs: <id> tags, <macro>, @id/ before
    its +id, and a format given again on an android: attribute."""
    for folder in glob.glob(os.path.join(res, "*")):
        version = re.search(r"-v(\d+)", os.path.basename(folder))
        if version and int(version.group(1)) > 29:  # newer than Debian's framework-res
            shutil.rmtree(folder)
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    macros = {}
    for values in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()))
    for path in files:
        text = open(path, encoding="utf-8").read()
        fixed = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        fixed = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), fixed)
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', fixed)
        fixed = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', fixed)
        fixed = re.sub(r'<attr name="android:lStar"\s*/>|android:lStar="[^"]*"', "", fixed)  # API 31
        if "/values" not in path:
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            with open(path, "w", encoding="utf-8") as out:
                out.write(fixed)
    return res


# the build's class path takes target/classes: link the library classes in, as Maven does not
for folder, _, names in os.walk(classes):
    into = os.path.join(target, "classes", os.path.relpath(folder, classes))
    os.makedirs(into, exist_ok=True)
    for name in names:
        if not os.path.exists(os.path.join(into, name)):
            os.link(os.path.join(folder, name), os.path.join(into, name))

packages, res_dirs = [], []
for lib in sorted(glob.glob(os.path.join(unpacked, "*"))):
    lib_manifest = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.isfile(lib_manifest) or not os.path.isfile(os.path.join(lib, "R.txt")):
        continue
    match = re.search(r'package="([^"]+)"', open(lib_manifest, encoding="utf-8").read())
    if match and os.path.getsize(os.path.join(lib, "R.txt")) > 0:
        packages.append(match.group(1))
        if os.path.isdir(os.path.join(lib, "res")):
            res_dirs.append(sanitize(os.path.join(lib, "res")))

os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", framework, "-F", apk, "-J", gen, "-S", app_res]
for d in res_dirs:
    cmd += ["-S", d]
if packages:
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

config = os.path.join(target, "classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
    out.write("android_merged_manifest=%s\n" % manifest)
    out.write("android_resource_apk=%s\n" % apk)
    out.write("android_custom_package=com.dramerix.iptvverse\n")
