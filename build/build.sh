#!/bin/bash
# The Android build steps that Maven has no plugin for: AARs unpacked (dagger-android jetified),
# res/ compiled by Debian's aapt into R and the resources apk that Robolectric loads, Kotlin compiled
# by the embeddable compiler with the android-extensions and parcelize plugins, then javac.
# Called by pom.xml: build.sh resources | compile | test-compile
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.wellerex.randomadventureroguelike2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
KOTLIN_FLAGS=(-no-stdlib -no-reflect -jvm-target 1.8 -language-version 1.7 -api-version 1.7 -nowarn
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn
  -Xnullability-annotations=@libcore.util:warn)
tools() { ls $T/tools/$1-[0-9]*.jar; }

# Library class path: the plain jars, and each AAR's classes.jar once unpacked.
libs() {
  local out=()
  for f in $(tr ':' ' ' < $T/classpath-$1.txt); do
    case $f in
      *.aar) out+=("$T/aar/$(basename "$f" .aar)/classes.jar") ;;
      *) out+=("$f") ;;
    esac
  done
  (IFS=:; echo "${out[*]}")
}

unpack() {
  mkdir -p $T/aar $T/aar-classes
  for f in $(tr ':' ' ' < $T/classpath-test.txt); do
    [[ $f == *.aar ]] || continue
    local d=$T/aar/$(basename "$f" .aar)
    [ -f "$d/classes.jar" ] && continue
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    if [[ $(basename "$f") == dagger-android* ]]; then
      mv "$d/classes.jar" "$d/classes-support.jar"
      java -cp "$(tools asm):$(tools asm-commons)" build/Jetify.java "$d/classes-support.jar" "$d/classes.jar"
    fi
    unzip -qo "$d/classes.jar" -d $T/aar-classes
  done
}

resources() {
  unpack
  local res=(-S src/main/res) extra=()
  # Libraries with resources, material and appcompat first so that their overlays win.
  for d in $(ls -d $T/aar/material-* $T/aar/appcompat-1* $T/aar/*/ | sed 's|/$||' | awk '!seen[$0]++'); do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    [[ $(basename "$d") == monitor-* || $(basename "$d") == espresso-* ]] && continue
    res+=(-S "$d/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  extra+=("${PKG}demo")
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/res
  mkdir -p src/main/assets
  aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I $FRAMEWORK \
    -F $T/res/resources.ap_ --extra-packages "$(IFS=:; echo "${extra[*]}")"
}

# Sources of the build: everything under src/main/java and stubs/ but the files listed in build/excluded.txt.
sources() {
  find src/main/java $(ls -d stubs 2>/dev/null) $T/generated-sources/r -name '*.kt' -o -name '*.java' | sort \
    | grep -vxF -f <(grep -v '^#' build/excluded.txt | sed '/^$/d' ; echo /nothing) || true
}

kotlinc() { # kotlinc OUT CLASSPATH SOURCES...
  local out=$1 cp=$2; shift 2
  local kc="$(tools kotlin-compiler-embeddable):$(tools kotlin-daemon-embeddable):$(tools kotlin-script-runtime):$(tools kotlin-reflect):$(tools trove4j):$(tools annotations):$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/1.7.22/kotlin-stdlib-1.7.22.jar)"
  java -Xmx4g -Xss8m -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "${KOTLIN_FLAGS[@]}" \
    -cp "$cp" -d "$out" \
    -Xplugin="$(tools kotlin-android-extensions)" -Xplugin="$(tools kotlin-parcelize-compiler)" \
    -P "plugin:org.jetbrains.kotlin.android:package=$PKG,plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res,plugin:org.jetbrains.kotlin.android:experimental=true,plugin:org.jetbrains.kotlin.android:features=views" \
    "$@"
}

compile() {
  local cp; cp=$(libs main)
  mapfile -t src < <(sources)
  # Nothing to do when no source, resource or build file changed since the last compile.
  local stamp; stamp=$( (ls -l --time-style=+%s.%N $(printf '%s\n' "${src[@]}" | grep -v "^$T/") build/* src/main/res/layout*/*
    cat $T/generated-sources/r/com/wellerex/randomadventureroguelike2/R.java) | md5sum)
  [ "$(cat $T/classes.stamp 2>/dev/null)" == "$stamp" ] && return 0
  rm -rf $T/classes && mkdir -p $T/classes
  if [[ " ${src[*]}" == *.kt\ * || " ${src[*]}" == *.kt ]]; then kotlinc $T/classes "$cp" "${src[@]}"; fi
  javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xlint:-options -proc:none -d $T/classes \
    -cp "$T/classes:$cp" $(printf '%s\n' "${src[@]}" | grep '\.java$')
  echo "$stamp" > $T/classes.stamp
}

test_compile() {
  # test-parameter-injector carries Kotlin 2 metadata that the 1.7 compiler can't read; no test uses it.
  local cp; cp="$T/classes:$(libs test | tr ':' '\n' | grep -v test-parameter-injector | paste -sd:)"
  mkdir -p $T/test-classes/com/android/tools
  mapfile -t src < <(find src/test/java -name '*.kt' -o -name '*.java' 2>/dev/null)
  if [[ " ${src[*]}" == *.kt\ * || " ${src[*]}" == *.kt ]]; then kotlinc $T/test-classes "$cp" "${src[@]}"; fi
  local java_src; java_src=$(printf '%s\n' "${src[@]}" | grep '\.java$' || true)
  [ -z "$java_src" ] || javac -nowarn -encoding UTF-8 -proc:none -d $T/test-classes -cp "$T/test-classes:$cp" $java_src
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/res/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
}

case $1 in
  resources) resources ;;
  compile) compile ;;
  test-compile) test_compile ;;
esac
