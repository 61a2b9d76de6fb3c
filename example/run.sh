#!/usr/bin/env bash
# Starts the backend stand-in and the example host app (under Robolectric), which taps the SDK's
# button, runs the flow to its start screen, writes a screenshot and prints what the host gets back.
#   bash example/run.sh [FLOW_ID [INPUT]]   FLOW_ID: a flow file of stubs/backend/flows (default: default)
#   INPUT: what the user types in the esign flow (full name) or the web flow (account number), or in the
#   selfie flows the pictures (JPEG files, comma-separated) the camera sees, one per try
#   EXAMPLE_CLIENT=camera-selfie (environment): the client id the app passes (default example-client)
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup-android-tools.sh
bash stubs/backend/stop.sh >/dev/null 2>&1 || true
bash stubs/backend/start.sh >/dev/null
trap 'bash stubs/backend/stop.sh >/dev/null 2>&1 || true' EXIT
input=(); [ $# -ge 2 ] && input=("-Dexample.input=$2")
mvn -B -q -Pexample test -Dtest=RunExample -Dsurefire.failIfNoSpecifiedTests=false \
  -Dexample.flowId="${1:-}" -Dexample.clientId="${EXAMPLE_CLIENT:-}" -DargLine.extra= "${input[@]}" 2>&1 | grep -E '^example:|ERROR|FAIL' || true
