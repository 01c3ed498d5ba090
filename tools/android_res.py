#!/usr/bin/env python3
"""Build step for Maven (run by exec-maven-plugin): what the Android Gradle plugin would do.

Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
target/classes (Maven keeps AARs off the class path), links the app's and the libraries'
resources with Debian's aapt into target/resources.apk with an R class for every package, and
writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.zaltabex.module_home", "com.alvirix.gd_component", "com.torsavel.module_video",
                "com.zaltabex.libbasecoreui"]


def fix_values(text):
    # aapt 1 reads <id name="x"/> only as an item, and takes a format on android: attrs for a redefinition.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)


def main():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    lib_res, packages, ids = [], [], set()
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            jars = [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/.*\.jar$", n)]
            for jar in jars:
                path = os.path.join(T, "aar", name, jar)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(path) as cz:
                    cz.extractall(classes, [n for n in cz.namelist()
                                          if not n.startswith("META-INF") or n.endswith(".kotlin_module")])
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res or name.startswith("support-"):
                continue
            out = os.path.join(T, "aar-res", name)
            shutil.rmtree(out, ignore_errors=True)
            for n in res:
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    if n.startswith("res/values"):
                        text = fix_values(text)
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
                    data = text.encode("utf-8")
                path = os.path.join(out, n[4:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            lib_res.append(out)
    # Ids that a library layout names as @id/x before any @+id/x are declared up front.
    ids_dir = os.path.join(T, "aar-res", "_ids", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    lib_res.append(os.path.dirname(ids_dir))

    r_dir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    main_dir = os.path.join(ROOT, "src", "main")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(main_dir, "AndroidManifest.xml"),
           "-S", os.path.join(main_dir, "res")]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["-A", os.path.join(main_dir, "assets"), "-I", FRAMEWORK, "-J", r_dir,
            "-F", os.path.join(T, "resources.apk"),
            "--extra-packages", ":".join(sorted(set(APP_PACKAGES + packages)))]
    subprocess.run(cmd, check=True)

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=com.zaltabex.module_host\n"
                % (os.path.join(main_dir, "AndroidManifest.xml"), os.path.join(T, "resources.apk"),
                   os.path.join(main_dir, "assets")))


if __name__ == "__main__":
    main()
