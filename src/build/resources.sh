#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of the AARs that Maven copied to target/aar on the
# class path and compiles src/main/res with their resources through Debian's aapt, into R.java for
# the app and for each library that reads its own R, and into the resources apk that Robolectric
# loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target
rm -rf $out/aar-res
mkdir -p $out/classes $out/test-classes/com/android/tools $out/aar-res $out/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $out/aar/*.aar; do
    name=$(basename "$aar" .aar)
    classes=$out/classes
    case $name in androidx.test.*) classes=$out/test-classes ;; esac
    unzip -q -o "$aar" classes.jar -d $out/aar-res/$name
    unzip -q -o $out/aar-res/$name/classes.jar -x 'META-INF/*' -d $classes
    if unzip -q -o "$aar" 'res/*' -d $out/aar-res/$name 2>/dev/null; then
        res+=(-S $out/aar-res/$name/res)
    fi
    if [ -n "$(unzip -p "$aar" R.txt 2>/dev/null)" ]; then
        packages+=($(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p'))
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -F $out/resources.apk
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.apk
android_custom_package=com.syveto.zng_tel.jazz_ufone.waridpackages
PROPERTIES
