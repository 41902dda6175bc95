#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2 (the build's generate-sources step, run by Maven):
# unpacks the AARs (classes into target/classes, res compiled as overlays), keeps every id of the
# given R classes stable, writes R for the AAR packages and the apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${T:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res-compiled $T/generated-sources/aapt2
mkdir -p $T/aar $T/res-compiled $T/generated-sources/aapt2 $T/classes/com/android/tools
overlays=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d $T/aar/$name
    [ -f $T/aar/$name/classes.jar ] && unzip -qo $T/aar/$name/classes.jar -d $T/classes
    if [ -d $T/aar/$name/res ] && [ -n "$(ls -A $T/aar/$name/res)" ]; then
        aapt2 compile --dir $T/aar/$name/res -o $T/res-compiled/$name.zip
        overlays+=(-R $T/res-compiled/$name.zip)
    fi
done
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
# every id of the given R classes keeps its value
for r in src/main/java/com/welmefen/app/R.java src/main/java/androidx/cardview/R.java; do
    awk '/static final class/ { type = $5 } type != "styleable" && /static final int / {
        sub(/;/, "", $7); if (type == "style") gsub(/_/, ".", $5); printf "com.welmefen.app:%s/%s = 0x%08x\n", type, $5, $7 }' "$r"
done > $T/stable-ids.txt
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -A src/main/assets \
    $T/res-compiled/app.zip "${overlays[@]}" --auto-add-overlay --stable-ids $T/stable-ids.txt \
    --extra-packages androidx.appcompat:androidx.core:androidx.legacy.coreutils:androidx.loader:androidx.fragment:androidx.vectordrawable:androidx.recyclerview:androidx.legacy.coreui:androidx.customview:androidx.viewpager:androidx.coordinatorlayout:androidx.drawerlayout:androidx.slidingpanelayout:androidx.swiperefreshlayout:androidx.asynclayoutinflater \
    --java $T/generated-sources/aapt2 -o $T/resources.ap_
rm $T/generated-sources/aapt2/com/welmefen/app/R.java
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.welmefen.app
PROPS
