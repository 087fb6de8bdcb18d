#!/usr/bin/env bash
# Builds the app and runs its tests (Robolectric), with the replacement server (stubs/server) up.
set -euo pipefail
cd "$(dirname "$0")/.."
# pom.xml names target/aar-classes.jar (all AAR classes, merged by build/aapt.sh) as a system-scope
# dependency: it must exist before Maven resolves dependencies, so an empty jar stands in at first.
mkdir -p target
[ -f target/aar-classes.jar ] || python3 -c "import zipfile; zipfile.ZipFile('target/aar-classes.jar', 'w').close()"
exec mvn -B -ntp "$@" test
