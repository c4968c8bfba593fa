#!/usr/bin/env bash
# Runs before compile. Unpacks the AAR dependencies that maven-dependency-plugin listed, merges
# their classes into the class output dirs, and compiles all resources with Debian's aapt into
# R.java files and the resource apk that Robolectric loads.
# Usage: android-res.sh TARGET_DIR MANIFEST RES_DIR ASSETS_DIR EXTRA_R_PACKAGES(':'-separated)
set -euo pipefail
target=$1 manifest=$2 res=$3 assets=$4 extra=$5
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$framework" ]; then
  echo "needs Debian's aapt: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
aar=$target/aar
gen=$target/generated-sources/r
rm -rf "$aar" "$gen"
mkdir -p "$aar" "$gen" "$target/classes" "$target/test-classes"

res_args=(-S "$res")
if [ -d "$assets" ]; then res_args+=(-A "$assets"); fi
packages=$extra

# $1: file with ':'-separated .aar paths, $2: dir the classes go to, $3: "res" to use resources too
unpack() {
  local aars file dir jar
  IFS=: read -r -a aars < "$1" || true
  for file in "${aars[@]}"; do
    dir=$aar/$(basename "$file" .aar)
    unzip -q -o "$file" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    # The old support library is there for arouter-api's classes only; its res clash with AndroidX.
    if [ "$3" != res ] || [[ $(basename "$file") == support-* ]]; then continue; fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res_args+=(-S "$dir/res"); fi
    # An AAR whose R.txt is empty has code that uses no R class.
    if [ -s "$dir/R.txt" ]; then
      packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
  done
}
unpack "$target/aars-main.txt" "$target/classes" res
unpack "$target/aars-test.txt" "$target/test-classes" classes-only

aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" --extra-packages "${packages#:}" \
  -F "$target/resources.ap_"
