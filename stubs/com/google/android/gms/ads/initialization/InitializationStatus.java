// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: what initialization
// reports on completion.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the SDK's interface, which reports each adapter's status.
 */
public interface InitializationStatus {
}
