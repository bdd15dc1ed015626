#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources), after
# maven-dependency-plugin has copied every AAR into target/aars/.
#  1. explodes each AAR into target/aars/<name>/
#  2. puts each AAR's classes.jar (and libs/*.jar) onto the class path by
#     extracting it into target/classes
#  3. runs Debian's aapt over the app's res and assets + every AAR's res, producing
#     target/generated-sources/r/**/R.java (app + library packages) and the
#     binary resources apk target/resources.ap_
#  4. writes target/test-classes/com/android/tools/test_config.properties,
#     which Robolectric reads to find the manifest, the resources apk and the package.
# Arguments: project dir, app package, build directory (default <project>/target).
set -euo pipefail

BASEDIR=$(cd "${1:-.}" && pwd)
APP_PACKAGE=${2:-com.elveren.ogxworker}
T=${3:-$BASEDIR/target}
AARS="$T/aars"
GEN="$T/generated-sources/r"
APK="$T/resources.ap_"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "prepare-android: needs Debian's aapt and framework-res.apk: apt-get install aapt android-framework-res" >&2
  exit 1
fi

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1 + 2: explode the AARs (only when new or changed) and collect res dirs / packages
res_args=()
pkgs=()
mkdir -p "$T/classes"
for aar in "$AARS"/*.aar; do
  dir="${aar%.aar}"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    extract "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$T/classes"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && extract "$lib" "$T/classes"; done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
  fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"

# 3: aapt (skip if nothing changed since the last run)
stamp="$T/aapt.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$MANIFEST" "$AARS" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$GEN"
  mkdir -p "$GEN"
  extra=$(IFS=:; echo "${pkgs[*]}")
  set -x
  aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK" \
    -S "$BASEDIR/src/main/res" "${res_args[@]}" \
    -A "$BASEDIR/src/main/assets" \
    --extra-packages "$extra" \
    -J "$GEN" \
    -F "$APK"
  { set +x; } 2>/dev/null
  touch "$stamp"
fi

# 4: what Robolectric reads (RobolectricTestRunner -> DefaultManifestFactory)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
