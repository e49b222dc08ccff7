#!/usr/bin/env python3
"""Puts android:lStar (0x01010647, API 31) back into the styleables that build/fix-aar-res.py
took it out of, in every R.java under the given folder, at its sorted place."""
import re, sys, pathlib

LSTAR = 0x01010647
gen, removed_file = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
names = set(removed_file.read_text().split()) if removed_file.exists() else set()
for f in gen.rglob("R.java"):
    text = f.read_text()
    for name in names:
        m = re.search(r'public static (?:final )?int\[\] %s = \{([^}]*)\};' % name, text)
        if not m or ("_android_lStar" in text and "%s_android_lStar" % name in text):
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        arr = ", ".join("0x%08x" % i for i in ids)
        text = text[:m.start(1)] + " " + arr + " " + text[m.end(1):]
        def shift(mm):
            idx = int(mm.group(2))
            return "%s = %d;" % (mm.group(1), idx + 1 if idx >= pos else idx)
        text = re.sub(r'(public static (?:final )?int %s_\w+) = (\d+);' % name, shift, text)
        decl = re.search(r'public static (?:final )?int %s_\w+ = \d+;' % name, text)
        final = "final " if "static final int %s_" % name in text else ""
        text = text[:decl.start()] + "public static %sint %s_android_lStar = %d;\n        " % (final, name, pos) + text[decl.start():]
    f.write_text(text)
