# Build step run by Maven (generate-sources): the source tree, the AARs and the resources.
set -e
T=target
mkdir -p $T/classes $T/gen
# Sources: stubs/android and src/main/java less the paths that build-excluded.txt lists (classes kept out of the build).
rm -rf $T/src; mkdir -p $T/src
EXCL=$(grep -v '^#' build-excluded.txt | sed '/^$/d' | sed 's#^#^./#' || true)
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \)) | { if [ -n "$EXCL" ]; then grep -v -f <(echo "$EXCL"); else cat; fi; } | while read -r f; do
  mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src/$f"; done
# Stand-ins for libraries and SDKs that no registry serves (see README).
mkdir -p stubs/android; cp -rs "$PWD/stubs/android/." $T/src/
for f in $T/aar/*.aar; do d=${f%.aar}; [ "$f" -nt "$d" ] || continue; rm -rf $d; mkdir -p $d; unzip -q -o $f -d $d; touch $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*' >/dev/null 2>&1
  # Kotlin finds an AAR's top-level functions (lifecycleScope, ...) through its .kotlin_module.
  [ -f $d/classes.jar ] && { unzip -q -o $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes >/dev/null 2>&1 || true; }
  v=$d/res/values/values.xml
  [ -f $v ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[a-z|]+" name="(android:[^"]+)"/>#<attr name="\1"/>#g' $v
done
S=""; for d in $T/aar/*/; do [ -d $d/res ] && S="$S -S $d/res"; done
P=$(for m in $T/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' $m | head -1; done | sort -u | paste -sd:)
aapt package --extra-packages $P:com.galtalin.base:com.galtalin.topon -f -m -J $T/gen -M src/main/AndroidManifest.xml -S src/main/res $S $( [ -d src/main/assets ] && echo -A src/main/assets) --auto-add-overlay --non-constant-id -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
# The project holds its own R for these packages.
rm -f $T/gen/com/sollalia/catdog/R.java $T/gen/com/galtalin/lib/R.java
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.sollalia.catdog\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
