#!/usr/bin/env bash
# Builds the client and starts it in MicroEmulator: in a window, or under Xvfb where there is no
# display (installed here when missing). The stand-in servers (stubs/standin) start with it on
# loopback, and the client is pointed at them (lib.Connector's connector.host, connector.http.port
# and connector.socket.port). Extra arguments go to the emulator. HEADLESS=1 runs the emulator headless.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
LIST_PORT=${LIST_PORT:-18080}
GAME_PORT=${GAME_PORT:-14444}
java -cp target/classes standin.GameServer "$GAME_PORT" & GAME_PID=$!
java -cp target/classes standin.ServerListServer "$LIST_PORT" "Local:127.0.0.1:$GAME_PORT:0" & LIST_PID=$!
trap 'kill $GAME_PID $LIST_PID 2>/dev/null || true' EXIT
# The resizable device at 480x320: the code's layouts are made for a touch screen at least 450 wide
# (the notice ticker's wide layout, the soft-key rows from 320 on).
DEVICE=(--resizableDevice 480 320)
PROPS=(-Dconnector.host=127.0.0.1 -Dconnector.http.port="$LIST_PORT" -Dconnector.socket.port="$GAME_PORT")
if [ -n "${HEADLESS:-}" ]; then
  java "${PROPS[@]}" -Djava.awt.headless=true -cp "$CP" org.microemu.app.Headless --rms memory --appclassloader system "${DEVICE[@]}" "$@" MainMidlet
elif [ -z "${DISPLAY:-}" ]; then
  command -v xvfb-run >/dev/null || { apt-get update -qq && apt-get install -y -qq xvfb xauth >/dev/null; }
  xvfb-run -a java "${PROPS[@]}" -cp "$CP" org.microemu.app.Main "${DEVICE[@]}" "$@" MainMidlet
else
  java "${PROPS[@]}" -cp "$CP" org.microemu.app.Main "${DEVICE[@]}" "$@" MainMidlet
fi
