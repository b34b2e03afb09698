#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), and runs aapt over the app's and the libraries' resources: R classes for
# every package plus the binary resource table that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=(tv.garrafen.app)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$target/classes/.aar/$name" ]; then
    (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    mkdir -p "$target/classes/.aar" && touch "$target/classes/.aar/$name"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I "$framework" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=tv.garrafen.ferrari
PROPS
# The Kotlin files that compile alone (the others need classes of the other version; README).
kotlin_sources=("$base/src/main/java/tv/garrafen/app/presentation/utils/clevertap/ClevertapConstant.kt"
                "$base/src/main/java/tv/garrafen/app/data/maper/ContainerMapper.kt")
if [ ! -f "$target/classes/.kotlin-done" ] || [ -n "$(find "${kotlin_sources[@]}" -newer "$target/classes/.kotlin-done")" ]; then
  java -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -cp "$(ls "$target"/kotlinc/kotlin-stdlib-*.jar)" -d "$target/classes" "${kotlin_sources[@]}"
  touch "$target/classes/.kotlin-done"
fi
