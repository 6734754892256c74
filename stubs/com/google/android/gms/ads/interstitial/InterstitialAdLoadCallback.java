// Stand-in for the mobile ads SDK's interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * This is an interface here. The real SDK's is an abstract class.
 */
public interface InterstitialAdLoadCallback {

    void onAdFailedToLoad(LoadAdError loadError);

    void onAdLoaded(InterstitialAd ad);
}
