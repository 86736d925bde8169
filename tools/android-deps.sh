#!/usr/bin/env bash
# Puts the Android libraries (AARs copied by Maven into target/aars) on the class path, and runs
# aapt to make R for this library and for every library package, plus the resource apk that
# Robolectric reads. Skips the work when nothing it reads has changed since the last run.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target; a=$t/aars; stamp=$a/.stamp
inputs=(pom.xml tools/android-deps.sh src/main/AndroidManifest.xml src/test/AndroidManifest.xml src/main/res)
[ -f "$stamp" ] && [ -z "$(find "${inputs[@]}" -newer "$stamp")" ] && exit 0
res=(); pkgs=()
unpack() { # $1: aar folder, $2: classes folder
    mkdir -p "$2/META-INF"
    for f in "$a/$1"/*.aar; do
        n=$(basename "$f" .aar); x=$a/x/$n
        rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$f" -d "$x"
        for j in "$x"/classes.jar "$x"/libs/*.jar; do
            [ -f "$j" ] || continue
            unzip -q -o "$j" -d "$2" -x 'META-INF/*.kotlin_module' &> /dev/null
            for m in $(unzip -Z1 "$j" | grep '^META-INF/.*\.kotlin_module$' || true); do
                unzip -p "$j" "$m" > "$2/META-INF/$n-$(basename "$m")"
            done
        done
        if [ -d "$x/res" ]; then
            find "$x/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#android:lStar="[^"]*"##g' \
                -e 's#<attr name="android:lStar"\s*/>##g' {} +
            res+=(-S "$x/res")
        fi
        pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2)")
    done
}
unpack main "$t/classes"
unpack test "$t/test-classes"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
    -M src/test/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -F "$a/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/test/AndroidManifest.xml
android_resource_apk=$a/resources.ap_
android_custom_package=com.gallator.android.cards
PROPS
touch "$stamp"
