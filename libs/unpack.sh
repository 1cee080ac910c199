#!/usr/bin/env bash
# Unpacks each AAR into target/aar/NAME and its classes (and the plain jars) into target/classes.
set -eu
target=$1
# Already unpacked from the same packages: nothing to do.
[ -f "$target/unpacked" ] && [ -z "$(find "$target/packages" -newer "$target/unpacked")" ] && exit 0
mkdir -p "$target/aar" "$target/classes"
for p in "$target"/packages/*; do
  name=$(basename "$p"); name=${name%.*}
  case "$p" in
    *.aar)
      rm -rf "$target/aar/$name"; mkdir -p "$target/aar/$name"
      unzip -qo "$p" -d "$target/aar/$name"
      [ -f "$target/aar/$name/classes.jar" ] && unzip -qo "$target/aar/$name/classes.jar" -d "$target/classes" -x 'META-INF/*' ;;
    *.jar) unzip -qo "$p" -d "$target/classes" -x 'META-INF/*' ;;
  esac
done
touch "$target/unpacked"
