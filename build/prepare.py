#!/usr/bin/env python3
"""Prepares the Maven build of the app; run by exec-maven-plugin in generate-sources.

1. target/sources: links to every source file of src/main/java and stubs/, less stubs/backend,
   stubs/device and stubs/pdfium (the backend, geocoder and PDF renderer stand-ins, test source roots) and those named in build/left-out.txt (unless the first
   argument is "true": then every file).
2. Each AAR that maven-dependency-plugin copied to target/aars is unpacked there; its classes go
   into target/classes (target/test-classes for the test AARs), so that they are on the class path;
   target/classes is emptied first, so no class of an earlier build's sources stays.
3. The resources of the app and of the AARs are linked by Debian's aapt: the AARs' are copied
   first, with the few rewrites aapt 1 needs. R goes to target/generated-sources/r, the linked
   resources to target/resources.ap_, and Robolectric's test_config.properties points at them.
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
TARGET = os.path.join(ROOT, 'target')
SOURCE_ROOTS = ['src/main/java', 'stubs']
# the stand-ins for the app's backend, the phone's geocoder and the PDF renderer: test source roots (pom.xml), never
# compiled into the app
SKIP_ROOTS = ['stubs/backend', 'stubs/device', 'stubs/pdfium']
APP_PACKAGE = 'com.cydenix.wms.mobile.clientapp'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = {'monitor'}
# R classes that the first commit holds itself: aapt writes none for these
HELD_R = {'androidx.lifecycle.runtime', 'com.welrotro.simpleChipView', 'com.example.timeinfo',
          'com.google.android.gms.maps'}
# packages of this tree (and stubs/) whose code reads its own R
OWN_R = ['com.yc.utils', 'com.pelrizo.android', 'com.esafirm.imagepicker']


def left_out():
    path = os.path.join(ROOT, 'build/left-out.txt')
    if not os.path.exists(path):
        return set()
    with open(path) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith('#')}


def link_sources(everything):
    out = os.path.join(TARGET, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    skip = set() if everything else left_out()
    for root in SOURCE_ROOTS:
        base = os.path.join(ROOT, root)
        for path in glob.glob(base + '/**/*.*', recursive=True):
            rel = os.path.relpath(path, ROOT)
            if not path.endswith(('.java', '.kt')) or rel in skip \
                    or any(rel.startswith(r + '/') for r in SKIP_ROOTS):
                continue
            dest = os.path.join(out, os.path.relpath(path, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def unpack_classes(aar, name):
    dest = os.path.join(TARGET, 'test-classes' if name in TEST_AARS else 'classes')
    for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs/*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])


def first_attr_per_name(styleable):
    seen = set()

    def keep(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        attr = m.group(0)
        if name == 'android:lStar':
            return '<attr name="android_lStar" format="float"/>'
        if name.startswith('android:'):
            attr = re.sub(r'\s+format="[^"]*"', '', attr)
        return attr
    return re.sub(r'<attr\b[^>]*/>|<attr\b[^>]*[^/]>.*?</attr>', keep, styleable, flags=re.S)


def rewrite(text, folder):
    """The rewrites that aapt 1 needs in newer AAR resources."""
    if folder.startswith('values'):
        text = re.sub(r'<macro\b.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>',
                      lambda m: first_attr_per_name(m.group(0)), text, flags=re.S)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)


def copy_res(aar, name):
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    out = os.path.join(TARGET, 'aar-res', name)
    if not os.path.isdir(out):
        for path in glob.glob(res + '/*/*'):
            folder = os.path.basename(os.path.dirname(path))
            dest = os.path.join(out, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if path.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = rewrite(f.read(), folder)
                with open(dest, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(path, dest)
    return out


def package_of(aar):
    with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def link_resources():
    # target/classes holds the AAR classes and nothing left from an earlier build's sources
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    res_dirs, packages = [os.path.join(ROOT, 'src/main/res')], list(OWN_R)
    for file in sorted(glob.glob(os.path.join(TARGET, 'aars/*.aar'))):
        aar, name = file[:-4], os.path.basename(file)[:-4]
        with open(file, 'rb') as f:
            digest = hashlib.sha1(f.read()).hexdigest()
        stamp = os.path.join(aar, '.source')
        if not os.path.exists(stamp) or open(stamp).read() != digest:
            shutil.rmtree(aar, ignore_errors=True)
            shutil.rmtree(os.path.join(TARGET, 'aar-res', name), ignore_errors=True)
            with zipfile.ZipFile(file) as z:
                z.extractall(aar)
            with open(stamp, 'w') as f:
                f.write(digest)
        unpack_classes(aar, name)
        if name in TEST_AARS:
            continue
        res = copy_res(aar, name)
        if res:
            res_dirs.append(res)
        package = package_of(aar)
        if package not in HELD_R and package != APP_PACKAGE and package not in packages:
            packages.append(package)
    gen = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    for res in res_dirs:
        cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    link_sources(len(sys.argv) > 1 and sys.argv[1] == 'true')
    link_resources()
