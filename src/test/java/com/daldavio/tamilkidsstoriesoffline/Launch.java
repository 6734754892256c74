/*
 * Finds the launcher activity from the package's launch intent and runs it through create, start
 * and resume under Robolectric. It then prints the activity's title and each row of its categories
 * list, indented by two spaces.
 */
package com.daldavio.tamilkidsstoriesoffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start, not a test: `mvn test -Dtest=Launch` opens the launcher screen and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the launch intent, so the declared launcher is built without
        // being named here. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, intent).setup().get();

        System.out.println(screen.getTitle());
        ListView list = screen.findViewById(R.id.categories);
        for (int i = 0; i < list.getCount(); i++)
            System.out.println("  " + list.getItemAtPosition(i));
    }
}
