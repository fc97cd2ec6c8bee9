#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven Robolectric build (no Android SDK, no Gradle).
# Runs in generate-sources (exec-maven-plugin). Inputs are two files written by
# dependency:build-classpath: the AARs of the main (compile+runtime) classpath and the test-only AARs.
#   1. unzips every AAR into target/aars/<name>/ (once; again when the .aar is newer)
#   2. main AARs: classes.jar (+ libs/*.jar) -> target/classes ; test-only AARs -> target/test-classes
#   3. aapt (v1, Debian) compiles src/main/res + every AAR's res/ against framework-res.apk
#      -> target/generated-sources/r (R.java for the app and each AAR package, final ints)
#      -> target/resources.ap_ (binary resources + binary manifest)
#   4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Environment overrides: AAPT, FRAMEWORK_RES, FRAMEWORK_EXTRA (an extra -I apk, e.g. a stub
# "android" package declaring framework attrs newer than API 29 such as android:lStar).
set -euo pipefail

BASEDIR=$1          # ${project.basedir}
TARGET=$2           # ${project.build.directory}
APP_PACKAGE=$3      # e.g. com.example.reference
MAIN_AARS_FILE=$TARGET/aars-main.classpath
TEST_AARS_FILE=$TARGET/aars-test.classpath

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_EXTRA=${FRAMEWORK_EXTRA:-}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES_SRC=$BASEDIR/src/main/res
APP_RES=$TARGET/app-res          # a rewritten copy of src/main/res (see aapt1_compat)
GEN=$TARGET/generated-sources/r
AP=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$TARGET/aars" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# read a ':'-separated classpath file into lines (file may be empty or absent)
# (the file has no trailing newline: make sure the last entry is not lost by `read`)
aar_list() { [ -s "$1" ] && { tr ':' '\n' < "$1"; echo; } | sed '/^$/d' || true; }

# Rewrite aapt2-only constructs into what aapt (v1) accepts. Meaning is unchanged.
#  - forward references "@id/x" (aapt2 collects ids globally, aapt v1 file by file) -> "@+id/x"
#  - <id name="x"/> (values shorthand, e.g. lifecycle 2.3, savedstate 1.1) -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside declare-styleable (constraintlayout 2.x) -> no format
aapt1_compat() {
  local res=$1 f
  for f in "$res"/layout*/*.xml "$res"/menu*/*.xml "$res"/xml*/*.xml "$res"/anim*/*.xml "$res"/animator*/*.xml "$res"/navigation*/*.xml; do
    [ -f "$f" ] || continue
    sed -i 's#"@id/#"@+id/#g' "$f"
  done
  for f in "$res"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
           -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$f"
  done
}

# unpack one AAR (once) and print its directory
unpack() {
  local aar=$1 name dir
  name=$(basename "$aar" .aar)-$(printf '%s' "$aar" | md5sum | cut -c1-8)
  dir=$TARGET/aars/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && aapt1_compat "$dir/res"
    touch "$dir/.unpacked"
  fi
  printf '%s\n' "$dir"
}

# put an AAR's jars into a classes directory
extract_classes() {
  local dir=$1 out=$2 jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$out"
  done
}

rm -rf "$APP_RES"; cp -r "$APP_RES_SRC" "$APP_RES"; aapt1_compat "$APP_RES"
# aapt (v1) checks <public type="id"> before it has seen the @+id/ of the layouts:
# declare every pinned id that no values file declares yet
if [ -f "$APP_RES/values/public.xml" ]; then
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sed -n 's/.*<public[^>]*type="id"[^>]*name="\([^"]*\)".*/\1/p; s/.*<public[^>]*name="\([^"]*\)"[^>]*type="id".*/\1/p' "$APP_RES/values/public.xml" | sort -u |
    while read -r id; do
      grep -qsE "<item[^>]*type=\"id\"[^>]*name=\"$id\"|<item[^>]*name=\"$id\"[^>]*type=\"id\"" "$APP_RES"/values/*.xml ||
        echo "    <item type=\"id\" name=\"$id\"/>"
    done
    echo '</resources>'
  } > "$APP_RES/values/zz_public_ids.xml"
fi

RES_ARGS=(-S "$APP_RES")      # first -S wins over the later ones (the libraries)
PACKAGES=()
while IFS= read -r aar; do
  dir=$(unpack "$aar")
  extract_classes "$dir" "$TARGET/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  # library code refers to <its package>.R: generate one whenever the library has resources or an R.txt
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  fi
done < <(aar_list "$MAIN_AARS_FILE")

while IFS= read -r aar; do
  dir=$(unpack "$aar")
  extract_classes "$dir" "$TARGET/test-classes"
done < <(aar_list "$TEST_AARS_FILE")

# the app's own library package that reads the app's resources through its own R
PACKAGES+=(com.misaza.policylib)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
INCLUDES=(-I "$FRAMEWORK_RES")
[ -n "$FRAMEWORK_EXTRA" ] && INCLUDES+=(-I "$FRAMEWORK_EXTRA")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -A "$BASEDIR/src/main/assets" \
  "${INCLUDES[@]}" \
  "${RES_ARGS[@]}" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$AP"
{ set +x; } 2>/dev/null

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$APP_PACKAGE
PROPS
echo "android resources: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PACKAGE + ${#PACKAGES[@]} library packages"
