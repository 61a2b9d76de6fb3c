#!/usr/bin/env bash
# Builds the library and runs its tests: installs the two Debian packages the build needs, starts
# the backend stand-in (the tests that run a flow talk to it), runs Maven, stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup-android-tools.sh
bash stubs/backend/stop.sh >/dev/null 2>&1 || true
bash stubs/backend/start.sh >/dev/null
trap 'bash stubs/backend/stop.sh >/dev/null 2>&1 || true' EXIT
mvn -B verify "$@"
