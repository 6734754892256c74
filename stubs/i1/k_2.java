// Stand-in for the mobile ads SDK's banner base: an empty frame that shows no ad.
package i1;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {

    public k_2(Context context) {
        super(context);
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
