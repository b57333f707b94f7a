#!/usr/bin/env bash
# Maven cannot put AARs on a class path: this unpacks each AAR's classes into target/classes
# (test-only AARs into target/test-classes), links all resources with aapt into R classes and a
# resource apk, and writes the test config that Robolectric reads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
unpack() { # aar, classes dir
  local d=$t/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    # aapt v1 wants ids declared as items and created before use, and no new format for android: attrs
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  echo "$d"
}
runtime=$(tr ':' '\n' < $t/aar-runtime.txt)
res=(-S src/main/res -S stubs/res); pkgs=com.qiyukf.unicorn
for a in $runtime; do
  d=$(unpack "$a" $t/classes)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); fi
done
for a in $(tr ':' '\n' < $t/aar-test.txt); do
  grep -qxF "$a" <<< "$runtime" || unpack "$a" $t/test-classes > /dev/null
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" -A src/main/assets -J $t/generated-sources/r --extra-packages "$pkgs" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.welrevo.myapplication
CONF
