#!/bin/bash
# Android build steps that Maven has no plugin for, run by pom.xml in generate-sources.
# Unpacks the AARs that copy-dependencies left in $1/aar (classes to the class path, res to aapt),
# builds assets/PasuSakhi.db from src/main/sql/PasuSakhi.sql, makes R and the resource apk with
# Debian's aapt, and writes the config through which Robolectric finds the app.
set -e
target=$(realpath -m "$1")
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/assets"

res_args=()
packages=()
for kind in main test; do
    classes="$target/classes"
    [ $kind = test ] && classes="$target/test-classes"
    for aar in "$target/aar/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir="${aar%.aar}"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
        if [ $kind = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

rm -f "$target/assets/PasuSakhi.db"
sqlite3 "$target/assets/PasuSakhi.db" < src/main/sql/PasuSakhi.sql

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A "$target/assets" -I "$framework" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=bih.nic.in.pashushakhitrackingHindi
EOF
