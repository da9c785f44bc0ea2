/*
 * Stand-in for the ad service's request: no ad service is reachable here, so the request carries
 * nothing and the test device given to its builder is not kept.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
