// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: it keeps the request
// configuration and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration(null);

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /**
     * There is no ad service to start, so initialization completes at once.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status passed has no adapter entries, unlike the SDK's, which reports the state of
        // each adapter.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
