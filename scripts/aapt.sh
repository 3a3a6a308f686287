#!/usr/bin/env bash
# Unpacks the support-library AARs (their classes into the class path, their resources for aapt),
# makes the R classes with Debian's aapt, and tells Robolectric where the app's resources are.
set -euo pipefail
build=${1:-target}
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$build/aar-res" "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"

res_args=()
packages=be.fenmemex.mvp
for aar in "$build"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$build/aar-res/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$build/classes"
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -d "$dir/res" ] && [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$build/generated-sources/r" \
    --extra-packages "$packages" \
    -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=be.fenmemex.terva
PROPS
