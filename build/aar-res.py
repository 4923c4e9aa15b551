"""Copies an AAR's res/ folder, rewritten so that Debian's aapt 1 (API 29) reads it.

usage: aar-res.py SOURCE_RES TARGET_RES"""
import os, re, shutil, sys

source, target = sys.argv[1], sys.argv[2]
macros = {}
for root, _, files in os.walk(source):
    for name in files:
        if name.endswith(".xml") and os.path.basename(root).startswith("values"):
            text = open(os.path.join(root, name), encoding="utf-8").read()
            for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[key] = value.strip()


def api_level(folder):
    match = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(match.group(1)) if match else 0


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(match):
        seen, out = set(), []
        for line in match.group(0).split("\n"):
            attr = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if attr:
                name = attr.group(1)
                if name in seen or name == "android:lStar":
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)


for root, _, files in os.walk(source):
    folder = os.path.basename(root)
    if api_level(folder) >= 30:
        continue
    out_dir = os.path.join(target, os.path.relpath(root, source))
    os.makedirs(out_dir, exist_ok=True)
    for name in files:
        path = os.path.join(root, name)
        if not name.endswith(".xml"):
            shutil.copy(path, out_dir)
            continue
        text = open(path, encoding="utf-8").read()
        if folder.startswith("values"):
            text = rewrite_values(text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        text = text.replace('"@id/', '"@+id/')
        open(os.path.join(out_dir, name), "w", encoding="utf-8").write(text)
