#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars: their classes (and libs) go to
# target/classes without their own R and BuildConfig, and aapt links their resources with the
# app's, writing every package's R and target/resources.ap_, which Robolectric loads.
set -e
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=(-S src/main/res)
P=
for f in "$T"/aars/*.aar; do
	d=$T/aar/$(basename "$f" .aar)
	mkdir -p "$d/c" && (cd "$d" && jar xf "$f")
	for j in "$d"/classes.jar "$d"/libs/*.jar; do
		[ -f "$j" ] && (cd "$d/c" && jar xf "$j")
	done
	find "$d/c" \( -name R.class -o -name 'R$*.class' -o -name BuildConfig.class -o -name META-INF \) -prune -exec rm -rf {} +
	cp -r "$d/c/." "$T/classes/"
	if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
		# aapt 1 does not know the <id name="x"/> shorthand.
		grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
		S+=(-S "$d/res")
		P+=${P:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
	fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk "${S[@]}" --extra-packages "$P" \
	-J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.melnemex.creepypasta_wallpaper.min
END
