// Stand-in for the mobile ads SDK's ad size: the ads SDK is not rebuilt.
package i1;

import android.content.Context;

public class g_2 {

    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}
