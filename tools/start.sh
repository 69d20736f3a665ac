#!/usr/bin/env bash
# The start command: runs the app in its host, Robolectric (src/test/java/start/StartDriver.java).
#   bash tools/start.sh [--no-server] [driver arguments...]
# It builds, starts the stand-in server of stubs/ on 127.0.0.1 (unless --no-server) and points the
# app's settings at it, then lets Robolectric create App and open the launcher activity; the
# driver's arguments act on the screens as a user would (see StartDriver's comment). The screen is
# printed after every step and saved as target/screens/NAME.png.
set -euo pipefail
cd "$(dirname "$0")/.."
SERVER=1
ARGS=()
for a in "$@"; do
  if [ "$a" = --no-server ]; then SERVER=0; else ARGS+=("$a"); fi
done
mvn -q test-compile
PROPS=()
if [ $SERVER = 1 ]; then
  [ -f target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
  LOG=target/stub-server.log
  rm -f "$LOG"
  java -cp "target/classes:$(cat target/cp.txt)" stubserver.StubServer 0 > "$LOG" 2>&1 &
  PID=$!
  trap 'kill $PID 2>/dev/null || true' EXIT
  for _ in $(seq 150); do grep -qs '^http' "$LOG" && break; sleep 0.2; done
  BASE=$(grep -m1 '^http' "$LOG") || { echo "the stand-in server did not start:"; cat "$LOG"; exit 1; }
  echo "stand-in server: $BASE"
  PROPS=(-Dtheme.server.url="$BASE" -Dremote.config.url="${BASE}config.json"
         -Dfirebase.database.url="${BASE}poetry" -Dtranslation.server.url="$BASE")
fi
mvn -q surefire:test -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false \
    -DtrimStackTrace=false -Dstart.args="${ARGS[*]:-}" "${PROPS[@]}"
