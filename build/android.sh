#!/usr/bin/env bash
# Android's part of the build, run by Maven (exec-maven-plugin) at generate-sources:
#  1. unpacks each AAR that Maven resolved into target/aar: its classes.jar goes into target/classes,
#     its res/ is rewritten for Debian's aapt 1 (build/aar-res.py);
#  2. links src/main/res with the AARs' resources (aapt package), writing the R classes of the app and
#     of every library package, and target/resources.ap_ that Robolectric loads; compiles R;
#  3. lays target/app-sources: src/main/java less the files listed in build/left-out.txt.
set -euo pipefail
target=$1
sources=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$target/android.stamp

if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aar" "$base/build/android.sh" "$base/build/aar-res.py" "$base/build/r-complete.py" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$target/aar-unpacked" "$target/aar-res" "$target/generated-sources/r" "$target/r-classes"
  mkdir -p "$target/aar-unpacked" "$target/aar-res" "$target/generated-sources/r" "$target/classes" "$target/r-classes"
  packages=()
  resdirs=()
  for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$package" ] && packages+=("$package")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      python3 "$base/build/aar-res.py" "$dir/res" "$target/aar-res/$name"
      resdirs+=(-S "$target/aar-res/$name")
    fi
  done
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
  # a library's bytecode reads every symbol of its R.txt: add those that the rewrite dropped
  python3 "$base/build/r-complete.py" "$target/aar-unpacked" "$target/generated-sources/r"
  find "$target/generated-sources/r" -name R.java > "$target/r-files.txt"
  javac -nowarn -encoding UTF-8 -d "$target/r-classes" @"$target/r-files.txt"
  touch "$stamp"
fi
cp -r "$target/r-classes/." "$target/classes/"

# the sources that Maven compiles: every file of src/main/java but those left out
if [ "$sources" != "$base/src/main/java" ]; then
  rm -rf "$sources"
  mkdir -p "$sources"
  (cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') \
    | grep -vxF -f <(grep -v '^#' "$base/build/left-out.txt" | sed '/^$/d') \
    | while read -r file; do
        mkdir -p "$sources/$(dirname "$file")"
        ln -s "$base/src/main/java/$file" "$sources/$file"
      done
fi
