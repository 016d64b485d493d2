#!/usr/bin/env bash
# Developers' quick compile check, safe to run beside others: makes R and compiles every source into a
# private folder, then prints the errors of the files whose paths match the given patterns (all without).
# Usage: build/check.sh [path pattern ...]
set -uo pipefail
cd "$(dirname "$0")/.."
d=$(mktemp -d /tmp/check.XXXX)
mkdir -p "$d/aar"
cp target/aar/*.aar "$d/aar/" 2>/dev/null || { echo "run mvn -q compile once first"; exit 2; }
bash build/resources.sh "$d" > "$d/aapt.log" 2>&1 || { echo "aapt failed:"; cat "$d/aapt.log"; rm -rf "$d"; exit 1; }
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt > /dev/null
find src/main/java stubs/android "$d/generated-sources/r" -name '*.java' > "$d/files"
[ -d src/test/java ] && find src/test/java stubs/server -name '*.java' >> "$d/files"
cp=$(cat target/cp.txt):$d/classes
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$d/out" -cp "$cp" @"$d/files" > "$d/javac.log" 2>&1
echo "total errors: $(grep -c ': error:' "$d/javac.log")"
if [ $# -gt 0 ]; then
  pat=$(IFS='|'; echo "$*")
  awk -v pat="$pat" '/: error:/ {show = ($0 ~ pat)} show' "$d/javac.log"
else
  cat "$d/javac.log"
fi
rm -rf "$d"
