#!/usr/bin/env bash
# Unpacks every AAR that android-libs depends on: classes.jar (and libs/*.jar) into
# target/classes, so that they become one plain jar; res/ and the manifest into
# target/aar-res/<artifact>/, where build/aapt.sh finds them. An AAR that the optional
# second folder (another such module's target) holds already is left to that module.
set -euo pipefail
target="$1"; base="${2:-}"
rm -rf "$target/aar-res" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-tmp"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ -n "$base" ] && [ -f "$base/aars/$name.aar" ] && continue
  tmp="$target/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  mkdir -p "$target/aar-res/$name"
  cp "$tmp/AndroidManifest.xml" "$target/aar-res/$name/"
  if [ -d "$tmp/res" ]; then
    cp -r "$tmp/res" "$target/aar-res/$name/"
    python3 "$(dirname "$0")/fix-aar-res.py" "$target/aar-res/$name/res"
  fi
done
rm -rf "$target/aar-tmp"
