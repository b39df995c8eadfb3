#!/usr/bin/env bash
# Android build steps for Maven's generate-sources phase (called by exec-maven-plugin from pom.xml).
#   android.sh unpack <basedir> <build dir>   unzip AARs; put their classes where javac/surefire see them
#   android.sh aapt   <basedir> <build dir>   R.java (app + every AAR package) and aapt/resources.ap_
# Inputs made earlier in the same phase by maven-dependency-plugin:
#   <build>/aar-files/all/*.aar    every AAR (test scope included), named <groupId>.<artifactId>-<version>.aar
#   <build>/aar-files/main/*.aar   compile/runtime-scope AARs only
#   <build>/aar-deps.dot           dependency:tree -Dverbose -DoutputType=dot
set -euo pipefail
step=$1 base=$2 build=$3

unpack() {
  # classes of compile/runtime AARs -> target/classes (so javac and surefire see them, Maven puts
  # no AAR on a class path); classes of test-only AARs (androidx.test:monitor, ...) ->
  # target/aar-test-classes (surefire's additionalClasspathElements; not test-classes, where
  # surefire would take monitor's Test* classes for tests).
  rm -rf "$build/aar" "$build/aar-test-classes"
  # tmp: java.io.tmpdir of the test JVMs (see pom.xml), must exist
  mkdir -p "$build/aar" "$build/classes" "$build/aar-test-classes" "$build/tmp"
  local f n d dest j
  for f in "$build"/aar-files/all/*.aar; do
    n=$(basename "$f" .aar) d=$build/aar/$n
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    if [ -f "$build/aar-files/main/$n.aar" ]; then dest=$build/classes; else dest=$build/aar-test-classes; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # leave META-INF/ out (unzip exits 11 when an -x pattern or the whole selection is empty)
      unzip -q -o "$j" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
    done
  done
}

run_aapt() {
  local framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  local gen=$build/generated-sources/r out=$build/aapt
  command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

  # Dependency order, dependents first: the app's res/ first, then each library before the libraries
  # it depends on (earlier -S wins). tsort over the verbose tree's edges, keyed by groupId:artifactId
  # so that "omitted for duplicate/conflict" nodes fold onto the resolved artifact.
  local order
  order=$(awk -F'"' '/->/ {
      for (i = 2; i <= 4; i += 2) {
        n = $i; sub(/^\(/, "", n); sub(/ .*/, "", n); c = split(n, f, ":")
        key[i] = f[1] ":" f[2]; scope[i] = f[c]
      }
      if (scope[4] == "test" || scope[4] == "provided" || scope[4] == "system") next
      print key[2], key[4]; print key[4], key[4]
    }' "$build/aar-deps.dot" | tsort)

  local res_dirs=() pkgs=() ga d p
  for ga in $order; do
    for d in "$build/aar/${ga%%:*}.${ga#*:}"-[0-9]*/; do
      [ -f "$d/AndroidManifest.xml" ] || continue
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=(-S "${d%/}/res"); fi
      # the AAR's classes.jar refers to <its package>.R when its R.txt lists anything
      if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
        case " ${pkgs[*]-} " in *" $p "*) ;; *) pkgs+=("$p") ;; esac
      fi
    done
  done
  local assets=()
  [ ! -d "$base/src/main/assets" ] || assets=(-A "$base/src/main/assets")

  rm -rf "$gen" && mkdir -p "$gen" "$out"
  local cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
       -M "$base/src/main/AndroidManifest.xml"
       -I "$framework"
       -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}"
       --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.lantavel.pmakeyboard"
       -J "$gen"
       -F "$out/resources.ap_")
  printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"; echo >> "$out/aapt-command.txt"
  "${cmd[@]}"
}

case $step in
  unpack) unpack ;;
  aapt) run_aapt ;;
  *) echo "usage: $0 unpack|aapt <basedir> <build dir>" >&2; exit 2 ;;
esac
