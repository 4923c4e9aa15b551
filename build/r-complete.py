"""Adds to each library R.java the symbols of the library's R.txt that aapt did not write (those of
resources that build/aar-res.py dropped for aapt 1), so that the library's bytecode finds them.
A styleable index named X_android_lStar takes the index of X_lStar; any other takes 0.

usage: r-complete.py UNPACKED_AARS GENERATED_R"""
import os, re, sys

unpacked, generated = sys.argv[1], sys.argv[2]
for name in sorted(os.listdir(unpacked)):
    manifest = os.path.join(unpacked, name, "AndroidManifest.xml")
    rtxt = os.path.join(unpacked, name, "R.txt")
    if not (os.path.exists(manifest) and os.path.exists(rtxt)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    rjava = os.path.join(generated, *package.split("."), "R.java")
    if not os.path.exists(rjava):
        continue
    text = open(rjava, encoding="utf-8").read()
    classes = {}
    for match in re.finditer(r"public static final class (\w+) \{([\s\S]*?)\n    \}", text):
        classes[match.group(1)] = set(re.findall(r" (\w+)\s*=", match.group(2)))
    missing = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split()
        if len(parts) < 4:
            continue
        kind, kls, field = parts[0], parts[1], parts[2]
        if field not in classes.get(kls, set()):
            missing.setdefault(kls, []).append((kind, field))
    for kls, fields in missing.items():
        lines = []
        for kind, field in fields:
            if kind == "int[]":
                lines.append("        public static final int[] %s = {};" % field)
            elif field.endswith("_android_lStar") and field[:-len("_android_lStar")] + "_lStar" in classes.get(kls, set()):
                index = re.search(r" %s\s*=\s*(\d+);" % (field[:-len("_android_lStar")] + "_lStar"), text).group(1)
                lines.append("        public static final int %s = %s;" % (field, index))
            else:
                lines.append("        public static final int %s = 0;" % field)
        body = "\n".join(lines)
        if kls in classes:
            text = re.sub(r"(public static final class %s \{)" % kls, lambda m: m.group(1) + "\n" + body, text, count=1)
        else:
            text = text.rstrip().rstrip("}") + "    public static final class %s {\n%s\n    }\n}\n" % (kls, body)
    open(rjava, "w", encoding="utf-8").write(text)
