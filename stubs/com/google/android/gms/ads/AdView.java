/*
 * Stand-in for the ad service's banner view: no ad service is reachable here, so this plain view
 * holds the banner's place in the layouts and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the request and loads nothing.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
