// Stand-in for the mobile ads SDK's ad size: the ads SDK is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // This ignores width, which the real SDK sizes by.
        return new AdSize();
    }
}
