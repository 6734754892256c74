// Stand-in for AppCompat's action bar, under the obfuscated name the app calls: hands on to the platform action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void w(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void u(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void r(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
