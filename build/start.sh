#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the replacement server up: the real
# ShopifyApp, SplashActivity launched, then the next screen; prints its texts and saves
# target/screen.png (src/test/kotlin/com/store/shopifydemostore/AppStart.kt).
exec bash "$(dirname "$0")/test.sh" -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
