#!/usr/bin/env bash
# Starts the stand-in for the verification backend (not the real backend) on 127.0.0.1:443.
# On a fresh machine it installs the npm dependencies, makes a CA and a server certificate for
# every host the SDK calls, a hosts file and a Java trust store, then starts the server in the
# background and waits until it answers. Output: target/backend/ of the repository.
#   stubs/backend/start.sh [NAME]     NAME: devel name (MetaMapServer), default "local" or $STANDIN_NAME
#   STANDIN_ADDRESS: the loopback address to serve on (default 127.0.0.1)
set -euo pipefail

HERE="$(cd "$(dirname "$0")" && pwd)"
ROOT="$(cd "$HERE/../.." && pwd)"
NAME="${1:-${STANDIN_NAME:-local}}"
OUT="$ROOT/target/backend"
TLS="$OUT/tls"
export STANDIN_NAME="$NAME"
mkdir -p "$TLS" "$OUT/state"

if [ -f "$OUT/server.pid" ] && kill -0 "$(cat "$OUT/server.pid")" 2>/dev/null; then
  echo "The backend stand-in is already running (pid $(cat "$OUT/server.pid")); stop it with stubs/backend/stop.sh first." >&2
  exit 1
fi

cd "$HERE"
# (again when a dependency of package.json is missing from node_modules)
if [ ! -d node_modules ] || ! node -e "Object.keys(require('./package.json').dependencies).forEach((d) => require.resolve(d))" 2>/dev/null; then
  npm ci --no-audit --no-fund
fi

HOSTS="$(node server.js --hosts)"

# A CA (kept between runs), and a server certificate whose SANs name every host.
if [ ! -f "$TLS/ca.key" ] || [ ! -f "$TLS/ca.crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -sha256 -days 3650 \
    -subj "/CN=Verification backend stand-in CA" \
    -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign" \
    -keyout "$TLS/ca.key" -out "$TLS/ca.crt" 2>/dev/null
  rm -f "$TLS/server.crt" "$OUT/truststore.jks"
fi
if [ ! -f "$TLS/server.crt" ] || [ "$(cat "$TLS/hosts.txt" 2>/dev/null)" != "$HOSTS" ]; then
  SAN="$(echo "$HOSTS" | sed 's/^/DNS:/' | paste -sd, -)"
  printf 'subjectAltName=%s\nbasicConstraints=CA:FALSE\nkeyUsage=critical,digitalSignature,keyEncipherment\nextendedKeyUsage=serverAuth\n' "$SAN" > "$TLS/server.ext"
  openssl req -newkey rsa:2048 -nodes -sha256 -subj "/CN=$(echo "$HOSTS" | head -1)" \
    -keyout "$TLS/server.key" -out "$TLS/server.csr" 2>/dev/null
  openssl x509 -req -sha256 -days 825 -in "$TLS/server.csr" -CA "$TLS/ca.crt" -CAkey "$TLS/ca.key" \
    -CAcreateserial -extfile "$TLS/server.ext" -out "$TLS/server.crt" 2>/dev/null
  echo "$HOSTS" > "$TLS/hosts.txt"
fi

# The hosts file that -Djdk.net.hosts.file reads, and a trust store holding the CA.
ADDRESS="${STANDIN_ADDRESS:-127.0.0.1}"
echo "$ADDRESS $(echo "$HOSTS" | paste -sd' ' -)" > "$OUT/hosts"
if [ ! -f "$OUT/truststore.jks" ]; then
  keytool -importcert -noprompt -alias standin-ca -file "$TLS/ca.crt" \
    -keystore "$OUT/truststore.jks" -storetype JKS -storepass changeit >/dev/null 2>&1
fi

nohup node server.js >> "$OUT/server.log" 2>&1 < /dev/null &
echo $! > "$OUT/server.pid"

API="api-$NAME.devel.vendor.example"
for _ in $(seq 1 50); do
  code="$(curl -s -o /dev/null -w '%{http_code}' --resolve "$API:443:$ADDRESS" --cacert "$TLS/ca.crt" "https://$API/" || true)"
  if [ "$code" != "000" ]; then
    echo "Backend stand-in running (pid $(cat "$OUT/server.pid"), devel name \"$NAME\"): log $OUT/server.log, state $OUT/state"
    echo "JVM flags:"
    echo "-Djdk.net.hosts.file=$OUT/hosts -Djavax.net.ssl.trustStore=$OUT/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit"
    exit 0
  fi
  if ! kill -0 "$(cat "$OUT/server.pid")" 2>/dev/null; then break; fi
  sleep 0.2
done
echo "The backend stand-in did not answer; see $OUT/server.log" >&2
tail -n 20 "$OUT/server.log" >&2 || true
exit 1
