#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks each AAR's classes.jar (and libs/*.jar) onto the class path: main AARs into
#     target/classes, test-only AARs into target/test-classes;
#  2. compiles the AARs' resources, the stand-ins' resources (stubs/res) and the app's
#     (src/main/res) with Debian's aapt2 and links them against the framework apk, writing R for
#     com.sydaren.three and for every library package (this aapt2 predates <queries>, so manifest
#     validation only warns);
#  3. tells Robolectric where the manifest, resource apk and package are.
set -euo pipefail

FRAMEWORK_APK="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
TARGET="$BASE/target"
WORK="$TARGET/android"
GEN="$TARGET/generated-sources/r"
mkdir -p "$WORK/aars" "$WORK/flat" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

command -v aapt2 >/dev/null || { echo "aapt2 is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_APK" ] || { echo "$FRAMEWORK_APK is missing: apt-get install android-framework-res" >&2; exit 1; }

LIB_ZIPS=()
PACKAGES=("androidx.databinding.library" "com.viterbi.common")

unpack() { # $1 = aar, $2 = class output directory
  local aar="$1" out="$2" name dir
  name="$(basename "$aar" .aar)"
  dir="$WORK/aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    touch "$dir/.done"
  fi
  if [ ! -f "$out/.$name.unpacked" ]; then
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$dir/classes.jar")
    for lib in "$dir"/libs/*.jar; do
      [ -f "$lib" ] && (cd "$out" && jar xf "$lib")
    done
    rm -rf "$out/META-INF/MANIFEST.MF"
    touch "$out/.$name.unpacked"
  fi
  if [ "$out" = "$TARGET/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$WORK/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$WORK/flat/$name.zip"
    LIB_ZIPS+=("-R" "$WORK/flat/$name.zip")
  fi
  if [ "$out" = "$TARGET/classes" ] && [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}

for aar in "$TARGET"/aar/main/*.aar; do unpack "$aar" "$TARGET/classes"; done
for aar in "$TARGET"/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$TARGET/test-classes"; done

rm -f "$WORK/flat/stubs.zip" "$WORK/flat/app.zip"
aapt2 compile --dir "$BASE/stubs/res" -o "$WORK/flat/stubs.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$WORK/flat/app.zip"

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=("-A" "$BASE/src/main/assets")

EXTRA="$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)"
rm -rf "$GEN" && mkdir -p "$GEN"
aapt2 link -I "$FRAMEWORK_APK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  -o "$WORK/resources.apk" \
  --auto-add-overlay --no-version-vectors \
  --warn-manifest-validation \
  --java "$GEN" --custom-package com.sydaren.three --extra-packages "$EXTRA" \
  "${ASSETS[@]}" "${LIB_ZIPS[@]}" -R "$WORK/flat/stubs.zip" -R "$WORK/flat/app.zip"

CONFIG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CONFIG"
{
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$WORK/resources.apk"
  echo "android_custom_package=com.sydaren.three"
} > "$CONFIG/test_config.properties"
