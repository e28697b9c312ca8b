#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here, run by pom.xml (antrun).

1. Unpacks each AAR copied to target/aars: classes.jar (and libs/*.jar) into target/classes,
   res/ into target/aar-res/<aar>/res, rewritten so that Debian's aapt 1 reads it.
2. Runs aapt over src/main/res, src/main/assets and every library's res: R classes for the app package and
   each library package into target/generated-sources/r, and target/resources.ap_.
3. Puts android:lStar back into the R styleable arrays that named it (androidx.core reads it).
4. Copies src/main/java into target/generated-sources/java, less the files listed in
   not-yet-built.txt, for the Kotlin and Java compilers.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.welnotix.colorphone.callscreen.calltheme.callerscreen'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    libs = []
    aars = os.path.join(TARGET, 'aars')
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        lib = os.path.join(res_root, name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with aar.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for member in jar.namelist():
                            # Kotlin finds a library's top-level functions through its .kotlin_module.
                            if (member.endswith('.class') and not member.startswith('META-INF')) or member.endswith('.kotlin_module'):
                                jar.extract(member, classes)
                elif entry.startswith('res/') or entry == 'AndroidManifest.xml':
                    aar.extract(entry, lib)
        if os.path.isdir(os.path.join(lib, 'res')):
            package = re.search(r'package="([^"]+)"', read(os.path.join(lib, 'AndroidManifest.xml'))).group(1)
            libs.append((lib, package))
    return libs


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def rewrite_res(libs):
    """Rewrites the libraries' res for aapt 1; returns the styleables that held android:lStar."""
    macros = {}
    for lib, _ in libs:
        for folder, _, files in os.walk(os.path.join(lib, 'res')):
            for f in files:
                if f.endswith('.xml') and os.path.basename(folder).startswith('values'):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', read(os.path.join(folder, f))):
                        macros[m.group(1)] = m.group(2)
    lstar = set()
    for lib, _ in libs:
        res = os.path.join(lib, 'res')
        for folder in os.listdir(res):
            m = re.search(r'-v(\d+)$', folder)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, folder))
        for folder, _, files in os.walk(res):
            kind = os.path.basename(folder)
            for f in files:
                if not f.endswith('.xml'):
                    continue
                path = os.path.join(folder, f)
                text = original = read(path)
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                if kind.startswith('values'):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                    text = re.sub(r'<declare-styleable name="([^"]+)"[^>]*>.*?</declare-styleable>',
                                  lambda m: fix_styleable(m, lstar), text, flags=re.S)
                    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
                else:
                    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
                if kind.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                if text != original:
                    write(path, text)
    return lstar


def fix_styleable(match, lstar):
    body = match.group(0)
    seen = set()

    def attr(m):
        name = m.group(1)
        if name == 'android:lStar':
            lstar.add(match.group(1))
            return ''
        if name in seen:
            return ''
        seen.add(name)
        tag = m.group(0)
        if name.startswith('android:'):
            tag = re.sub(r'\s+format="[^"]*"', '', tag)
        return tag

    return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-J', gen, '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', os.path.join(BASE, 'src', 'main', 'res'),
           '-A', os.path.join(BASE, 'src', 'main', 'assets')]
    for lib, _ in libs:
        cmd += ['-S', os.path.join(lib, 'res')]
    packages = sorted({p for _, p in libs if p != APP_PACKAGE})
    cmd += ['--extra-packages', ':'.join(packages), '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    return gen


def restore_lstar(gen, lstar):
    for folder, _, files in os.walk(gen):
        for f in files:
            if f == 'R.java':
                path = os.path.join(folder, f)
                write(path, add_lstar(read(path), lstar))


def add_lstar(text, lstar):
    for name in lstar:
        m = re.search(r'public static (final )?int\[\] %s = \{([^}]*)\};' % re.escape(name), text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        index = sum(1 for i in ids if i < LSTAR)
        ids.insert(index, LSTAR)
        array = 'public static %sint[] %s = {\n            %s\n        };' % (
            m.group(1) or '', name, ', '.join('0x%08x' % i for i in ids))
        text = text[:m.start()] + array + text[m.end():]

        def shift(f):
            return '%s%d;' % (f.group(1), int(f.group(2)) + (1 if int(f.group(2)) >= index else 0))

        text = re.sub(r'(public static (?:final )?int %s_[A-Za-z0-9_]+ = )(\d+);' % re.escape(name), shift, text)
        text = re.sub(r'(public static (?:final )?int %s_)' % re.escape(name),
                      lambda f: 'public static int %s_android_lStar = %d;\n        %s' % (name, index, f.group(1)),
                      text, count=1)
    return text


def copy_sources():
    src = os.path.join(BASE, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'generated-sources', 'java')
    shutil.rmtree(out, ignore_errors=True)
    left_out = set()
    listing = os.path.join(BASE, 'not-yet-built.txt')
    if os.path.exists(listing):
        left_out = {l.strip() for l in read(listing).splitlines() if l.strip() and not l.startswith('#')}
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), BASE)
            if rel in left_out:
                continue
            dest = os.path.join(out, os.path.relpath(os.path.join(folder, f), src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(folder, f), dest)


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    write(os.path.join(folder, 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
              os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
              os.path.join(TARGET, 'resources.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    libraries = unpack_aars()
    styleables = rewrite_res(libraries)
    restore_lstar(run_aapt(libraries), styleables)
    copy_sources()
    write_test_config()
