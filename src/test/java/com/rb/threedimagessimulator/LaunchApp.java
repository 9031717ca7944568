/*
 * Starts whatever activity the package declares for MAIN/LAUNCHER and prints the visible view tree
 * once the splash has run out. After a real 5.5 s sleep the main looper is idled, then each shown
 * view that has an id is printed by its resource name.
 */
package com.rb.threedimagessimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part: starts the launcher activity, lets the splash run out, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
    @Test
    public void launch() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.findViewById(android.R.id.content));
    }

    static void print(View view)
    {
        // isShown is false under any hidden ancestor, so returning here skips whole hidden
        // subtrees.
        if (!view.isShown()) return;
        // Views with no assigned id are not printed, but their children still are.
        if (view.getId() > 0) System.out.println(view.getResources().getResourceEntryName(view.getId())
                + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
    }
}
