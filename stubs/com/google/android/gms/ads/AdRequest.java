package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request, whose SDK is not served here. Nothing is ever sent, so the
 * builder keeps none of what it is told.
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
