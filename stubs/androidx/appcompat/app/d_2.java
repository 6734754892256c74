// Stand-in for AppCompat's activity, under the obfuscated name the app calls: a platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class d_2 extends Activity {

    public a_2 b0() {
        return new a_2(getActionBar());
    }
}
