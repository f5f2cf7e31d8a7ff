#!/usr/bin/env bash
# Puts the AARs' classes on the class path, links the app's resources with theirs (Debian's aapt2) keeping
# R.java's ids, writes the libraries' R classes and tells Robolectric where the linked apk is.
set -euo pipefail
T=target; P=com.veltaria.yassine.najahat_adima
mkdir -p $T/classes $T/aars $T/libr
link=()
for aar in $T/aar/*.aar; do
    d=$T/aars/$(basename "$aar" .aar)
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d $T/classes
    done
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; link+=(-R "$d.zip"); fi
    if [ -d "$d/assets" ]; then link+=(-A "$d/assets"); fi
done
aapt2 compile --dir src/main/res -o $T/app.zip
awk -v p=$P '/final class/{t=$5} /final int/{sub(";","",$7); printf "%s:%s/%s = 0x%08x\n",p,t,$5,$7}' \
    src/main/java/com/veltaria/yassine/najahat_adima/R.java > $T/ids.txt
aapt2 link -o $T/res.apk -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --stable-ids $T/ids.txt --output-text-symbols $T/R.txt --auto-add-overlay "${link[@]}" -R $T/app.zip

# Each library's R class: the entries of its R.txt with the values that the link gave them.
for d in $T/aars/*/; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    out=$T/libr/${pkg//./\/}/R.java; mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" 'NR == FNR { want[$2 " " $3] = 1; next }
        ($2 " " $3) in want { v = $4; for (i = 5; i <= NF; i++) v = v " " $i
            body[$2] = body[$2] "        public static " $1 " " $3 " = " v ";\n" }
        END { print "package " pkg ";\npublic final class R {"
              for (t in body) print "    public static final class " t " {\n" body[t] "    }"
              print "}" }' "$d/R.txt" $T/R.txt > "$out"
done
javac -nowarn -d $T/classes $(find $T/libr -name R.java)

mkdir -p $T/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
    "$PWD/$T/res.apk" "$PWD/src/main/AndroidManifest.xml" $P > $T/classes/com/android/tools/test_config.properties
