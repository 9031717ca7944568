/*
 * Splash-style screen that reveals a start button and a store button after a five-second delay.
 * The start button sets Counter.fromFrame, opens MainActivity, then runs the interstitial pacing
 * kept in Counter's shared fields. The store button opens a store web page. onCreate wires the
 * listeners through init and constructs InterstitialHandler. It then starts a background thread
 * whose timed wait sets the delay before the UI thread swaps the progress views for the buttons.
 */
package com.rb.threedimagessimulator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Framework extends AppCompatActivity
{
    public Button btn_start;
    public Button btn_store;
    public ProgressBar progress;
    public TextView text;
    public void init()
    {
        Stats.init(Framework.this, "YOUR_STATS_APP_ID", "YOUR_STATS_KEY");
        btn_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Set before MainActivity starts so its onCreate skips its own ad check and image;
                // that onCreate clears the flag again.
                Counter.fromFrame = true;
                Intent open_main = new Intent(Framework.this, MainActivity.class);
                startActivity(open_main);
                // Pacing: after an ad shows, the next click only resets adNotAgain and draws a gap
                // of 0 to 2 clicks, each later click counts it down, and the click that finds it
                // at 0 shows the ad. For example, with a gap of 2 the counter goes 2 to 1, then 1
                // to 0, then the next click shows.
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
                    // When no ad is loaded nothing is counted down; a new load is requested
                    // instead.
                    InterstitialHandler.requestNewInterstitial();
                }
            }

        });
        btn_store.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent open_store = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(open_store);
            }

        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_framework);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_store = (Button) findViewById(R.id.btn_store);
        progress = (ProgressBar) findViewById(R.id.progressBar2);
        text = (TextView) findViewById(R.id.textView);
        init();
        new InterstitialHandler(Framework.this);
        Thread thread = new Thread()
        {
            @Override
            public void run() {
                try {
                    // wait requires holding the monitor of the object it is called on; nothing
                    // notifies this thread, so it returns after the 5000 ms timeout.
                    synchronized (this) {
                        wait(5000);
                        // Views may only be changed on the UI thread, so the visibility swap is
                        // posted there.
                        Framework.this.runOnUiThread(new Runnable() {
                                                      public void run() {
                                                          btn_start.setVisibility(View.VISIBLE);
                                                          btn_store.setVisibility(View.VISIBLE);
                                                          progress.setVisibility(View.GONE);
                                                          text.setVisibility(View.GONE);
                                                      }
                                                  });
                    }

                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        };

        thread.start();

    }
}
