#!/usr/bin/env bash
# Stops the stand-in for the verification backend (not the real backend) that start.sh started.
set -euo pipefail
OUT="$(cd "$(dirname "$0")/../.." && pwd)/target/backend"
PID_FILE="$OUT/server.pid"
if [ ! -f "$PID_FILE" ]; then
  echo "The backend stand-in is not running (no $PID_FILE)."
  exit 0
fi
PID="$(cat "$PID_FILE")"
if kill -0 "$PID" 2>/dev/null; then
  kill "$PID"
  for _ in $(seq 1 25); do kill -0 "$PID" 2>/dev/null || break; sleep 0.2; done
  if kill -0 "$PID" 2>/dev/null; then kill -9 "$PID"; fi
  echo "Backend stand-in stopped (pid $PID)."
else
  echo "The backend stand-in was not running (stale pid $PID)."
fi
rm -f "$PID_FILE"
