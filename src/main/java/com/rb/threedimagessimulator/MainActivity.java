/*
 * Screen that loads a banner ad and shows one of two background images, switching them by
 * recreating itself. When entered from Framework through Counter.fromFrame, it skips the
 * interstitial pacing and leaves the image hidden. It then clears the flag so that each recreation
 * does both.
 */
package com.rb.threedimagessimulator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity  {
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Same pacing as Framework's start button on the same Counter fields, so the count carries
        // across both screens.
        if (!Counter.fromFrame) {
            if (InterstitialHandler.mInterstitialAd.isLoaded()) {
                if (!Counter.adNotAgain) {
                    if (Counter.counter == 0) {
                        InterstitialHandler.mInterstitialAd.show();
                        Counter.adNotAgain = true;
                    } else
                        Counter.counter--;
                } else {
                    Counter.adNotAgain = false;
                    Counter.counter = (int) (Math.random() * 3);
                }
            } else {
                InterstitialHandler.requestNewInterstitial();
            }
        }
        if (!Counter.fromFrame) {
            imageView = (ImageView) findViewById(R.id.imageView);
            imageView.setVisibility(View.VISIBLE);

            // 0 picks bg1; any other value picks bg2.
            if (Counter.image == 0) {
                imageView.setImageResource(R.drawable.bg1);
            } else {
                imageView.setImageResource(R.drawable.bg2);
            }
        }
        Counter.fromFrame =false;
    }

    /**
     * Flips Counter.image between 1 and 0 (1+1=2, 2%2=0; 0+1=1), then finishes and restarts with
     * the same intent so onCreate shows the other image and runs the ad pacing again.
     */
    public void clickkey(View view) {
        Counter.image =  Counter.image  + 1;
        Counter.image = Counter.image % 2;
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
}
