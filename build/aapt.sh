#!/usr/bin/env bash
# Makes R.java for the app and for every AAR package with resources, and the resource
# package (resources.ap_) and test_config.properties that Robolectric loads.
# Usage: aapt.sh <module dir> <AAR module>... (after those AAR modules are built)
# AAPT_SKIP_PACKAGES: AAR packages whose R is checked in (their resources stay in).
set -euo pipefail
module=$(cd "$1" && pwd); shift
gen="$module/target/generated-sources/r"
out="$module/target/android"
rm -rf "$gen" "$out" "$module/target/generated-res" "$module/target/generated-assets"; mkdir -p "$gen" "$out/com/android/tools"
skip=" ${AAPT_SKIP_PACKAGES:-} "
args=(); pkgs=()
for lib in "$@"; do
  for dir in "$module/../$lib/target/aar-res"/*/; do
    [ -d "$dir/res" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    args+=(-S "$dir/res")
    case "$skip" in *" $pkg "*) ;; *) pkgs+=("$pkg");; esac
  done
done
# r-packages.txt: the module's own library packages that import an R of their own.
[ -f "$module/r-packages.txt" ] && pkgs+=($(grep -v '^#' "$module/r-packages.txt"))
# fonts.txt: name.ttf=DejaVu file; the build copies the machine's font under the given name.
if [ -f "$module/fonts.txt" ]; then
  mkdir -p "$module/target/generated-res/font"
  grep -v '^#' "$module/fonts.txt" | while IFS='=' read -r name src; do
    [ -n "$name" ] && cp "/usr/share/fonts/truetype/dejavu/$src" "$module/target/generated-res/font/$name"
  done
fi
# icons.txt: the placeholder button images, drawn by MakeIcons.java into target/generated-res/drawable.
[ -f "$module/icons.txt" ] && java -Djava.awt.headless=true "$(dirname "$0")/MakeIcons.java" \
  "$module/icons.txt" "$module/target/generated-res/drawable"
[ -d "$module/target/generated-res" ] && args+=(-S "$module/target/generated-res")
assets_dir="$module/assets"
# asset-fonts.txt: path under assets=DejaVu file; the build copies the module's assets and these
# fonts into target/generated-assets, which then serves as its assets folder.
if [ -f "$module/asset-fonts.txt" ]; then
  assets_dir="$module/target/generated-assets"
  mkdir -p "$assets_dir"
  [ -d "$module/assets" ] && cp -r "$module/assets/." "$assets_dir"
  grep -v '^#' "$module/asset-fonts.txt" | while IFS='=' read -r name src; do
    [ -n "$name" ] && install -D -m 644 "/usr/share/fonts/truetype/dejavu/$src" "$assets_dir/$name"
  done
fi
assets=(); [ -d "$assets_dir" ] && assets=(-A "$assets_dir")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$module/AndroidManifest.xml" -S "$module/res" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_" --extra-packages "$extra"
for lib in "$@"; do
  python3 "$(dirname "$0")/fix-r.py" "$gen" "$module/../$lib/target/aar-res/removed-attrs.txt"
done
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$module/AndroidManifest.xml" | head -1)
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$module/AndroidManifest.xml
android_merged_assets=$assets_dir
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
