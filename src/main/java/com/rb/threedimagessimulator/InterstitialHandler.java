/*
 * Keeps one interstitial ad shared through a static field; each construction replaces it with a
 * new ad for the given context and starts loading it at once.
 */
package com.rb.threedimagessimulator;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialHandler
{
    public static InterstitialAd mInterstitialAd;

    public InterstitialHandler(Context context)
    {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
    }

    /**
     * Needs a prior construction, since the static field is null until then.
     */
    public static void requestNewInterstitial()
    {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
