// Stand-in for the mobile ads SDK's interstitial ad: as with no network, no ad is ever loaded.
package t1;

import android.app.Activity;
import android.content.Context;

import i1.f_2;
import i1.l_2;
import i1.m_2;

public class a_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, f_2 adRequest, b_2 loadCallback) {
        loadCallback.a(new m_2("No ad to show."));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.b();
    }
}
