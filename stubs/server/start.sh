#!/usr/bin/env bash
# Starts the stand-in for the app's backend (api.example, api.sample-shop.example,
# portal.shop.example) in its own JVM on https://127.0.0.1:443, waits until it answers and prints
# the JVM options that point the app at it (also written to <dir>.jvmopts).
# Made on first use, under target/ (or $STUB_SERVER_DIR): a key store with a self-signed
# certificate for the three names, a trust store with that certificate, a hosts file.
# The server log (auth codes appear there, as an SMS would) is <dir>/server.log.
# STUB_SEED=<n> makes the draws repeatable; STUB_ADDR=127.0.0.N listens on another loopback
# address. With --with-parent the server ends when the process that ran this script ends (the
# Maven build starts it so).
set -eu
[ "${1:-}" = --with-parent ] && export STUB_OWNER_PID=$PPID
here=$(cd "$(dirname "$0")" && pwd)
dir=${STUB_SERVER_DIR:-$here/../../target/stub-server}
mkdir -p "$dir"
dir=$(cd "$dir" && pwd)
pass=changeit
addr=${STUB_ADDR:-127.0.0.1}

if [ ! -f "$dir/server.p12" ]; then
    rm -f "$dir/trust.p12"
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
        -ext SAN=dns:api.example,dns:api.sample-shop.example,dns:portal.shop.example,ip:127.0.0.1 \
        -keystore "$dir/server.p12" -storetype PKCS12 -storepass $pass -keypass $pass 2>/dev/null
fi
if [ ! -f "$dir/trust.p12" ]; then
    keytool -exportcert -rfc -alias stub -keystore "$dir/server.p12" -storepass $pass -file "$dir/server.pem"
    keytool -importcert -noprompt -alias stub -file "$dir/server.pem" \
        -keystore "$dir/trust.p12" -storetype PKCS12 -storepass $pass
fi
echo "$addr api.example api.sample-shop.example portal.shop.example
127.0.0.1 localhost" > "$dir/hosts"
opts="-Djdk.net.hosts.file=$dir/hosts -Djavax.net.ssl.trustStore=$dir/trust.p12 -Djavax.net.ssl.trustStorePassword=$pass -Djavax.net.ssl.trustStoreType=PKCS12"
echo "$opts" > "$dir.jvmopts"

answers() {
    curl -sf --max-time 3 --resolve api.example:443:$addr --cacert "$dir/server.pem" \
        "https://api.example/main/listDict?type=draw_type" > /dev/null
}

if ! answers; then
    nohup java -Xmx256m -Dfile.encoding=UTF-8 "$here/BackendServer.java" "$dir/server.p12" $pass "$here/data.json" ${STUB_SEED:-} \
        > "$dir/server.log" 2>&1 < /dev/null &
    echo $! > "$dir/server.pid"
    for i in $(seq 1 120); do
        answers && { echo "stub server on https://$addr:443, log $dir/server.log, JVM options in $dir.jvmopts:"; echo "$opts"; exit 0; }
        if ! kill -0 "$(cat "$dir/server.pid")" 2> /dev/null; then
            cat "$dir/server.log" >&2
            echo "stub server did not start" >&2
            exit 1
        fi
        sleep 0.5
    done
    echo "stub server does not answer, see $dir/server.log" >&2
    exit 1
fi
echo "stub server on https://$addr:443, log $dir/server.log, JVM options in $dir.jvmopts:"
echo "$opts"
