// Stand-in for the mobile ads SDK's banner view: it loads and shows no ad.
package i1;

import android.content.Context;

public class i_2 extends k_2 {

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    public void b(f_2 adRequest) {
    }
}
