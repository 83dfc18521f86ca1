#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into the class output, their
# resources beside them) and compiles the app's resources with Debian's aapt into R and an .ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
packages=()
unpack() { # unpack AAR_DIR CLASSES_DIR
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        local dir="${aar%.aar}"
        rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
        if [ -d "$dir/res" ]; then
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
unpack $t/aars/main $t/classes
unpack $t/aars/test $t/test-classes
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
