// Stand-in for the ads SDK's interstitial: with no ad server, a load makes it loaded at once and
// show() uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private boolean loaded;

    public InterstitialAd(Context context) {}

    /**
     * Ignored here; the real SDK needs it before loading.
     */
    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) { loaded = true; }

    public boolean isLoaded() { return loaded; }

    public void show() { loaded = false; }
}
