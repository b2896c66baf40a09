#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied to target/aar/{main,test}:
# unpacks each AAR, puts its classes where javac and the tests find them, and makes with Debian's
# aapt the R classes (the app's, com.syazun.uguhue.ihwud's and each library's) and the resource
# package that Robolectric loads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_dirs=()
packages=com.syazun.uguhue.ihwud

unpack() { # aar, folder its classes go to
  local dir=$T/aar/unpacked/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$2"
      rm -rf "$2/META-INF"
    fi
    # aapt 1 reads these libraries' resources only after three textual fixes.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr [^>]*name="android:translation[XYZ]"[^>]*) format="dimension"#\1#g' \
      -e 's#<attr format="dimension" (name="android:translation[XYZ]")#<attr \1#g' {} + 2>/dev/null || true
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$dir/.done"
  fi
  UNPACKED=$dir
}

for aar in $T/aar/main/*.aar; do
  unpack "$aar" $T/classes
  [ -d "$UNPACKED/res" ] && res_dirs+=(-S "$UNPACKED/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$UNPACKED/AndroidManifest.xml" | head -1)
done
for aar in $T/aar/test/*.aar; do
  unpack "$aar" $T/test-classes
done

aapt package -f -m --auto-add-overlay \
  -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_dirs[@]}" \
  --extra-packages "$packages" \
  -I $FRAMEWORK \
  -A src/main/assets \
  -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=noval.reader.lfive
PROPS
