// Stand-in for the Google Mobile Ads SDK, whose ad service can't be had here: the banner's place
// in a layout. It loads and shows no ad and calls no network, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
