#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR copied to $1/aars, put its classes on the
# class path (androidx.test ones in test-libs, on the test run's class path only), and let aapt
# make R and the .ap_.
set -e
T=$1
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-libs" "$T/generated-sources/r"
res=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  unzip -qo "$f" -d "$d"
  case $n in
    androidx.test.*) out="$T/test-libs" ;;
    *) out="$T/classes"; [ -d "$d/res" ] && res+=(-S "$d/res") ;;
  esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$out"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_" \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.v7.cardview:android.support.v7.recyclerview:android.support.transition:yuku.ambilwarna:com.bumptech.glide
