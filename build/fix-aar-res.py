#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ into the form that Debian's aapt (v1) reads:
<id name=".."/> becomes <item type="id" name=".."/>, AAPT2 <macro>s are inlined where
they are used and dropped, a format on an android: attr inside a styleable is dropped, and folders for API 30
and up are left out; a layout's forward @id/ reference declares its id."""
import re, sys, pathlib, shutil

res = pathlib.Path(sys.argv[1])
# Folders for API 30 and up name framework resources that API 29's framework-res lacks.
for d in list(res.iterdir()):
    if re.search(r"-v(3\d)\b", d.name):
        shutil.rmtree(d)
files = list(res.rglob("*.xml"))
macros = {}
for f in files:
    text = f.read_text(encoding="utf-8")
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
        macros[m.group(1)] = m.group(2).strip()
# android:lStar (API 31) is not in API 29's framework-res: it leaves the styleable here
# and build/fix-r.py puts it back into R.
removed = open(res.parent.parent / "removed-attrs.txt", "a")
for f in files:
    text = original = f.read_text(encoding="utf-8")
    for m in re.finditer(r'<declare-styleable name="([^"]+)">((?:(?!</declare-styleable>).)*?)<attr name="android:lStar"\s*/>', text, re.S):
        removed.write(m.group(1) + "\n")
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    new = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
    if f.parent.name.startswith("layout"):
        new = new.replace('"@id/', '"@+id/')  # aapt v1 wants forward ids declared
    for _ in range(3):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if new != original:
        f.write_text(new, encoding="utf-8")
