#!/bin/bash
# Build step run by Maven in generate-sources (pom.xml): unpacks the AARs, compiles the resources with
# Debian's aapt into R classes and the resource apk that Robolectric reads, compiles src/main/proto with
# protoc and builds the JNI library native-jni with gcc.
set -e
T="$1"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-sources/proto" "$T/native"

# 1. AARs: classes.jar and libs/*.jar onto the class path (main ones into classes, test ones into test-classes)
unpack() {  # $1 = aar folder, $2 = classes dir
  for a in "$T/aar-files/$1"/*.aar; do
    [ -e "$a" ] || continue
    [ "$1" = test ] && [ -e "$T/aar-files/main/$(basename "$a")" ] && continue
    d="$T/aar/$1/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# 2. resources: the app's res first, then each AAR's res; R for the app, the library and each AAR package
args=(-S src/main/res)
pkgs=com.torsanix.mainLib
for d in "$T"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${args[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pkgs"
# the app keeps its own Manifest.java (the C2D_MESSAGE permission) in src/main/java
rm -f "$T/generated-sources/r/com/sellania/naughtylivevideocall/Manifest.java"

# 3. protobuf messages
if ls src/main/proto/*.proto >/dev/null 2>&1; then
  protoc --proto_path=src/main/proto --java_out="$T/generated-sources/proto" src/main/proto/*.proto
fi

# 4. the JNI network library
if ls src/main/c/*.c >/dev/null 2>&1; then
  JH=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
  gcc -shared -fPIC -O2 -pthread -I"$JH/include" -I"$JH/include/linux" -o "$T/native/libnative-jni.so" src/main/c/*.c
fi
