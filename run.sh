#!/usr/bin/env bash
# Builds the client and starts it in MicroEmulator: in a window, or under Xvfb where there is no
# display (installed here when missing). Extra arguments go to the emulator.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
MIDLET=MainMidlet
[ -f target/classes/$MIDLET.class ] || MIDLET=
if [ -z "${DISPLAY:-}" ]; then
  command -v xvfb-run >/dev/null || { apt-get update -qq && apt-get install -y -qq xvfb xauth >/dev/null; }
  exec xvfb-run -a java -cp "$CP" org.microemu.app.Main "$@" $MIDLET
fi
exec java -cp "$CP" org.microemu.app.Main "$@" $MIDLET
