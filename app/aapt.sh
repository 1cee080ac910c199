#!/usr/bin/env bash
# Makes R and the resource package with Debian's aapt, and the test config Robolectric reads.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
target=$here/target
aars=$root/libs/target/aar
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-config/com/android/tools" "$root/src/main/assets"
res=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.app.lock.pattern.password.lock
PROPS
