#!/usr/bin/env bash
# Puts the classes of the AAR libraries on the class paths (main ones in target/classes, test-only
# ones in target/test-classes), links the app's resources and assets with theirs through Debian's
# aapt (R for the app and each library package, and the resource table), and writes the file that
# tells Robolectric where the manifest and the resource table are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
pkgs=()
for aar in $t/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/x/$name
  unzip -qo "$aar" -d "$dir"
  out=$t/test-classes
  if [[ -e $t/aar/main/$name.aar ]]; then
    out=$t/classes
    if [[ -d $dir/res ]]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [[ -e $jar ]]; then unzip -qo "$jar" -d "$out"; fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.fenvetix.upsc
END
