#!/bin/bash
# Run by pom.xml in generate-sources, from the project's root, after the AARs were copied to
# target/aars: puts their classes in target/classes, compiles their resources and the app's with
# Debian's aapt into one resource table and its R classes, and writes what Robolectric and the
# content server stand-in (stubs/) read.
set -e
cd target
for aar in aars/*.aar; do
    d=aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'; fi
    # aapt v1 rejects <id name=.../>
    if [ -f "$d/res/values/values.xml" ]; then sed -i 's/<id name=/<item type="id" name=/g' "$d/res/values/values.xml"; fi
done
res=$(for r in aar/*/res; do echo "-S $r"; done)
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | tr '\n' :)
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "${packages}com.meldarix.downlo" -J generated-sources/r -F resources.ap_

mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.meldarix.downlo\n' \
    "$(cd .. && pwd)/src/main/AndroidManifest.xml" "$(pwd)/resources.ap_" > test-classes/com/android/tools/test_config.properties
# content.example, the content server's host, is this machine; its key is trusted.
echo '127.0.0.1 content.example localhost' > hosts
rm -f content.p12
keytool -genkeypair -keystore content.p12 -storetype PKCS12 -storepass changeit -alias content -keyalg RSA \
    -validity 3650 -dname CN=content.example -ext SAN=dns:content.example 2>/dev/null
