// Stand-in for the mobile ads SDK's banner view: it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * This loads nothing, unlike the real SDK.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
