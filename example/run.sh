#!/usr/bin/env bash
# Starts the backend stand-in and the example host app (under Robolectric), which taps the SDK's
# button, runs the flow to its start screen, writes a screenshot and prints what the host gets back.
#   bash example/run.sh [FLOW_ID]      FLOW_ID: a flow file of stubs/backend/flows (default: default)
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup-android-tools.sh
bash stubs/backend/stop.sh >/dev/null 2>&1 || true
bash stubs/backend/start.sh >/dev/null
trap 'bash stubs/backend/stop.sh >/dev/null 2>&1 || true' EXIT
mvn -B -q -Pexample test -Dtest=RunExample -Dsurefire.failIfNoSpecifiedTests=false \
  -Dexample.flowId="${1:-}" -DargLine.extra= 2>&1 | grep -E '^example:|ERROR|FAIL' || true
