#!/usr/bin/env bash
# What the Android Gradle plugin does for this Maven build, with Debian's aapt:
# unpacks the AARs that Maven fetched, puts their classes on the class path, compiles the
# app's resources together with theirs and writes the R classes of the app and of each library.
# Usage: android-resources.sh TARGET_DIR   (run by Maven in generate-sources)
set -euo pipefail
target=$1
here=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "needs Debian's android-framework-res and aapt: apt-get install aapt android-framework-res" >&2; exit 1; }

unpack() { # AAR folder, folder for its classes
  local aar name dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$target/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      # aapt 1 rejects <id name="x"/> in values files
      [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
    mkdir -p "$2"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$dir"
  done
}

mapfile -t main_aars < <(unpack "$target/aars" "$target/classes")
mapfile -t test_aars < <(unpack "$target/test-aars" "$target/test-classes")

args=() packages=()
for dir in "${main_aars[@]}" "${test_aars[@]}"; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/assets"
[ -d "$here/src/main/assets" ] && cp -r "$here/src/main/assets/." "$target/assets/"
aapt package -f -m --auto-add-overlay -M "$here/src/main/AndroidManifest.xml" -S "$here/src/main/res" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -A "$target/assets" -F "$target/resources.ap_"

# Robolectric reads the resources, manifest and assets that aapt made
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.jalrolix.ViettelPost
PROPS
