// Stand-in for the stats service's SDK, which can't be had here: it only logs the start and sends nothing.
package com.rb.threedimagessimulator;

import android.content.Context;
import android.util.Log;

public class Stats
{
    public static void init(Context context, String appId, String key)
    {
        Log.i("Stats", "start for app " + appId);
    }
}
