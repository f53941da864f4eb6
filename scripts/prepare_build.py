#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Copies src/main/java into target/compiled-src, less the first-commit files that the pending
   list (pending.txt) keeps out of the build, so that kotlinc and javac compile the rest.
2. Unpacks every AAR that Maven copied to target/aar (and target/test-aar): classes.jar and
   libs/*.jar into target/classes (target/test-classes), res into target/aar-res, with the
   fixes Debian's aapt v1 needs for newer library resources.
3. Packages the app's res with every AAR's res through aapt into R classes
   (target/generated-sources/r) and target/resources.ap_ for Robolectric.

Usage: prepare_build.py BASEDIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def pending_patterns():
    path = os.path.join(BASE, 'pending.txt')
    if not os.path.exists(path):
        return []
    with open(path) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith('#')]


def ant_match(path, pattern):
    """Matches an Ant pattern (with ** for any folders) against a path relative to BASE."""
    regex = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            regex += '(?:.*/)?'
            i += 3
        elif pattern.startswith('**', i):
            regex += '.*'
            i += 2
        elif pattern[i] == '*':
            regex += '[^/]*'
            i += 1
        elif pattern[i] == '?':
            regex += '[^/]'
            i += 1
        else:
            regex += re.escape(pattern[i])
            i += 1
    return re.fullmatch(regex, path) is not None


def copy_sources():
    src = os.path.join(BASE, 'src/main/java')
    out = os.path.join(TARGET, 'compiled-src')
    shutil.rmtree(out, ignore_errors=True)
    patterns = pending_patterns()
    exact = set(p for p in patterns if '*' not in p and '?' not in p)
    wild = [p for p in patterns if p not in exact]
    for root, _, files in os.walk(src):
        for name in files:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, BASE)
            if rel in exact or any(ant_match(rel, p) for p in wild):
                continue
            dest = os.path.join(out, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)


def extract_jar(jar, classes_dir):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir() or info.filename.startswith('META-INF/') and info.filename.endswith(
                    ('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                continue
            z.extract(info, classes_dir)


def too_new(qualified_dir):
    m = re.search(r'-v(\d+)$', qualified_dir)
    return m is not None and int(m.group(1)) >= 30


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def expand_macros(text, macros):
    while '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    return text


def fix_values(text):
    text = MACRO.sub('', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)" format="[^"]*"', r'<attr name="\2"', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def fix_other(text):
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text.replace('"@id/', '"@+id/')


def unpack_aars(aar_dir, classes_dir, res_root):
    packages = []
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            tmp = os.path.join(TARGET, 'aar-x', name)
            shutil.rmtree(tmp, ignore_errors=True)
            z.extractall(tmp)
        for jar in [os.path.join(tmp, 'classes.jar')] + glob.glob(os.path.join(tmp, 'libs', '*.jar')):
            if os.path.exists(jar):
                extract_jar(jar, classes_dir)
        manifest = open(os.path.join(tmp, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if res_root is None or not any(n.startswith('res/') and not n.endswith('/') for n in names):
            continue
        macros = {}
        for values in glob.glob(os.path.join(tmp, 'res', 'values*', '*.xml')):
            for m in MACRO.finditer(open(values, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
        out = os.path.join(res_root, name)
        shutil.rmtree(out, ignore_errors=True)
        for qualified in os.listdir(os.path.join(tmp, 'res')):
            if too_new(qualified):
                continue
            for file in os.listdir(os.path.join(tmp, 'res', qualified)):
                src = os.path.join(tmp, 'res', qualified, file)
                dest = os.path.join(out, qualified, file)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if file.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    text = expand_macros(text, macros)
                    text = fix_values(text) if qualified.startswith('values') else fix_other(text)
                    with open(dest, 'w', encoding='utf-8') as f:
                        f.write(text)
                else:
                    shutil.copy2(src, dest)
        packages.append(package)
        res_dirs.append(out)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(p for p in packages if p != 'ru.albevio.rolly'))
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)


def main():
    copy_sources()
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs = unpack_aars(os.path.join(TARGET, 'aar'), classes, os.path.join(TARGET, 'aar-res'))
    test_classes = os.path.join(TARGET, 'test-classes')
    os.makedirs(test_classes, exist_ok=True)
    unpack_aars(os.path.join(TARGET, 'test-aar'), test_classes, None)
    run_aapt(packages, res_dirs)


if __name__ == '__main__':
    main()
