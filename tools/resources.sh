#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): compiles src/main/res together with the resources of
# the unpacked AARs with Debian's aapt2 against framework-res.apk (API 29), writes the R classes of the app and
# of every library package, the resource package that Robolectric reads in its default (binary) mode and the
# test_config.properties that points Robolectric at it; clears the copy of the sources that build; puts the
# AARs' classes on the class path. Also builds the Parcelize compiler plugin once.
set -euo pipefail
aars=$1 target=$2 framework=$3
gen=$target/generated-sources/r out=$target/robolectric libres=$target/aar-res flat=$target/aar-flat
[ -f tools/parcelize/target/parcelize-compiler-plugin-2.0.21.jar ] || mvn -q -f tools/parcelize/pom.xml package

# the packages whose R the libraries' classes or the app's code name
packages="androidx.activity androidx.appcompat androidx.appcompat.resources androidx.browser androidx.cardview
  androidx.compose.foundation androidx.compose.ui androidx.compose.ui.graphics androidx.constraintlayout.widget
  androidx.coordinatorlayout androidx.core androidx.core.splashscreen androidx.customview.poolingcontainer
  androidx.databinding.library androidx.databinding.library.baseAdapters androidx.drawerlayout androidx.fragment
  androidx.lifecycle.runtime androidx.lifecycle.viewmodel androidx.recyclerview androidx.savedstate androidx.startup
  androidx.transition androidx.viewpager2 androidx.work coil.base com.airbnb.lottie com.airbnb.viewmodeladapter
  com.bumptech.glide com.facebook com.google.android.gms.ads com.google.android.gms.base com.google.android.gms.common
  com.google.android.material"
overlays=()
if [ ! -d "$flat" ]; then
  rm -rf "$libres" && mkdir -p "$libres" "$flat.tmp"
  for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && cp -r "$dir/res" "$libres/$(basename "$dir")"
  done
  # framework-res.apk is API 29: leave out what only newer platforms define.
  find "$libres" -maxdepth 2 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  python3 tools/fix-res.py "$libres"
  for dir in "$libres"/*/; do aapt2 compile --dir "$dir" -o "$flat.tmp/$(basename "$dir").zip"; done
  mv "$flat.tmp" "$flat"
fi
for zip in "$flat"/*.zip; do overlays+=(-R "$zip"); done
rm -rf "$gen" "$target/app-flat" "$target/build-src" "$target/generated-sources/dagger" && mkdir -p "$gen" "$target/app-flat" "$out/com/android/tools"
aapt2 compile --dir src/main/res -o "$target/app-flat/app.zip"
# assets: the app's and the AARs' (e.g. threetenabp's time-zone data), merged as the Android build merges them
rm -rf "$target/merged-assets" && mkdir -p "$target/merged-assets"
for dir in "$aars"/*/assets src/main/assets; do [ ! -d "$dir" ] || cp -r "$dir"/. "$target/merged-assets"; done
aapt2 link -o "$out/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml --java "$gen" \
  --auto-add-overlay --no-version-vectors -A "$target/merged-assets" --extra-packages "$(echo $packages | tr ' ' :)" \
  "${overlays[@]}" -R "$target/app-flat/app.zip"

# target/classes starts each build as the AARs' classes (unpacked once into target/aar-classes, linked in), so no
# class of an earlier build stays behind; the R classes compiled here join them. It is on the class path of both
# compilers and of the tests (an AAR itself is no class path entry).
if [ ! -f "$target/aar-classes/.done" ]; then
  rm -rf "$target/aar-classes" && mkdir -p "$target/aar-classes"
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    # META-INF too: Kotlin finds top-level functions through its .kotlin_module files
    [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/aar-classes"
  done
  touch "$target/aar-classes/.done"
fi
rm -rf "$target/classes" && cp -al "$target/aar-classes" "$target/classes"
javac -nowarn -encoding UTF-8 -d "$target/classes" $(find "$gen" -name R.java)

cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$target/merged-assets
android_custom_package=jp.co.fenvelin.android.stepbabyfood
PROPS
