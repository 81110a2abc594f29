// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: the settings that
// ad requests are made with.
package com.google.android.gms.ads;

/**
 * Holds only the maximum ad content rating, unlike the SDK's RequestConfiguration, which also
 * carries child-directed and under-age tags and test device ids.
 */
public class RequestConfiguration {

    public static final String MAX_AD_CONTENT_RATING_MA = "MA";

    private final String maxAdContentRating;

    RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    /**
     * A builder that starts from this configuration's settings.
     */
    public Builder toBuilder() {
        return new Builder().setMaxAdContentRating(maxAdContentRating);
    }

    public static class Builder {

        private String maxAdContentRating;

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating);
        }
    }
}
