#!/usr/bin/env bash
# Keystore for the replacement server (stubs/server): one self-signed certificate whose SANs are the
# host names in stubs/hosts. The server serves it; the app's JVM trusts it (javax.net.ssl.trustStore).
set -euo pipefail
KS=$1; HOSTS=$2
[ -f "$KS" ] && [ "$KS" -nt "$HOSTS" ] && exit 0
rm -f "$KS"; mkdir -p "$(dirname "$KS")"
san=$(awk '!/^#/ && NF>=2 {printf "dns:%s,", $2}' "$HOSTS")ip:127.0.0.1
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stand-in" -ext "SAN=$san" \
  -keystore "$KS" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
