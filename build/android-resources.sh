#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (pom.xml). Maven puts no AAR on a class path:
# this unpacks each AAR, puts its classes where javac and surefire look, compiles the app's and the
# libraries' resources with Debian's aapt into R.java files and target/resources.ap_ (with the
# assets, and the question database that Debian's sqlite3 builds from src/main/sql), and tells
# Robolectric where they are.
# Arguments: the app package, the main AARs, the test AARs (one path a line each).
set -euo pipefail
app_package=$1 main_aars=$2 test_aars=$3
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf target/aar target/assets target/generated-sources/r
mkdir -p target/classes target/test-classes target/aar/main target/aar/test target/assets target/generated-sources/r

# unpack LIST AAR_DIR CLASSES_DIR
unpack() {
    local aar dir jar
    while IFS= read -r aar; do
        [ -n "$aar" ] || continue
        dir=$2/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$3"; fi
        done
    done <<< "$1"
}
unpack "$main_aars" target/aar/main target/classes
unpack "$test_aars" target/aar/test target/test-classes

# aapt v1 predates three forms that the AARs use.
find target/aar/main -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
find target/aar/main -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

res_dirs=(-S src/main/res)
packages=()
for dir in target/aar/main/*/; do
    [ -d "$dir/res" ] || continue
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

cp -r src/main/assets/. target/assets/
sqlite3 target/assets/sadriver.sql < src/main/sql/sadriver.sql

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_dirs[@]}" \
    -A target/assets -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_

config=target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
cat > "$config" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$app_package
PROPERTIES
