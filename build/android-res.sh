#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar-files,
# merges their classes into target/aar-classes, runs Debian's aapt over the app's res and every AAR's res
# (R for the app and the library packages, plus the resources .ap_ Robolectric reads) and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${1:-$root/target}
fw=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$fw" ]; then
  apt-get install -y aapt android-framework-res unzip >/dev/null 2>&1 \
    || { apt-get update >/dev/null && apt-get install -y aapt android-framework-res unzip >/dev/null; }
fi

rm -rf "$t/aar" "$t/aar-classes" "$t/generated-sources/r" "$t/android"
mkdir -p "$t/aar" "$t/aar-classes" "$t/generated-sources/r" "$t/android" "$t/robolectric-config/com/android/tools"

res_args=(-S "$root/src/main/res")
asset_args=()
packages=()
for aar in "$t"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/aar-classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$t/aar-classes/META-INF"
if [ -d "$root/src/main/assets" ]; then asset_args=(-A "$root/src/main/assets" "${asset_args[@]}"); fi

extra=()
if [ ${#packages[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${res_args[@]}" "${asset_args[@]}" -J "$t/generated-sources/r" -F "$t/android/resources.ap_" "${extra[@]}"

cat > "$t/robolectric-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_custom_package=telnezo.yycarofdriver
EOF
