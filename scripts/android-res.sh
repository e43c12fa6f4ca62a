#!/usr/bin/env bash
# Called by exec-maven-plugin at generate-sources.
#  - unpacks classes.jar (+ libs/*.jar) of every AAR: main-scope AARs into target/classes,
#    test-only AARs into target/test-classes (so kotlinc, javac and surefire all see them)
#  - compiles app + library resources with Debian's aapt against API-29 framework-res
#    into target/aapt/app.ap_ (manifest + resources.arsc + res/ + assets/)
#  - generates R.java for the app package and every library package (--extra-packages)
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian packages: apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
MAIN_AARS=$TARGET/aars/main
ALL_AARS=$TARGET/aars/all
EXPLODED=$TARGET/aars/exploded
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
rm -rf "$EXPLODED" "$GEN" "$OUT"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

RES_ARGS=()
RES_DIRS=()
PKGS=()
for aar in "$ALL_AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$MAIN_AARS/$name.aar" ]; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ "$dest" = "$TARGET/classes" ] && [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
    case "$pkg" in
      android.support.*|android.arch.*)
        # pre-androidx support library (pulled in by arouter-api): its resources duplicate
        # androidx.core's with different attr formats -> only give it an R class
        ;;
      *)
        # aapt2-only syntax written by newer AGPs: <id name="x"/> -> <item type="id" name="x"/>
        # and <attr format=".." name="android:x"/> inside declare-styleable (aapt reads it as redefining android:x)
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
        RES_ARGS+=(-S "$dir/res")
        RES_DIRS+=("$dir/res")
        ;;
    esac
  fi
done
# aapt (v1) rejects forward references to ids (@id/x before @+id/x) that aapt2 accepts:
# declare every @+id of every resource dir up front in an extra values file
mkdir -p "$OUT/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASEDIR/src/main/res" "${RES_DIRS[@]}" | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$OUT/ids-res/values/ids.xml"
RES_ARGS+=(-S "$OUT/ids-res")

# the app's module packages get an R too (module_lzq_maogouthree keeps its committed R.java)
PKGS+=(com.example.module_lzq_maogoutwo com.example.module_lzq_maogouhome com.zenvatro.module_study_list com.sy.module_pet_record com.dorvevo.common)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

# The app's res first (base), libraries follow as overlays
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/app.ap_"
echo "android-res.sh: $(ls "$ALL_AARS" | wc -l) AARs, ${#RES_ARGS[@]}/2 resource dirs -> $OUT/app.ap_"
