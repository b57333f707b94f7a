#!/usr/bin/env bash
# Stops the backend stand-in that start.sh started (its process id is in <dir>/server.pid).
set -u
here=$(cd "$(dirname "$0")" && pwd)
dir=${STUB_SERVER_DIR:-$here/../../target/stub-server}
if [ -f "$dir/server.pid" ]; then
    pid=$(cat "$dir/server.pid")
    kill "$pid" 2> /dev/null && while kill -0 "$pid" 2> /dev/null; do sleep 0.2; done
    rm -f "$dir/server.pid"
    echo "stub server stopped"
fi
