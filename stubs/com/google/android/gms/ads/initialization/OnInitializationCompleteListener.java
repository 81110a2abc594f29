// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: told when
// initialization completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
