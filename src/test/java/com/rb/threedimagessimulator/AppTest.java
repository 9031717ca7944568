/*
 * Robolectric tests that drive the splash activity and the image screen, then check the static
 * state they share in Counter and InterstitialHandler. Each button is clicked directly, and the
 * intent it queues is read back from the activity's shadow. That intent is then launched by hand
 * to reach the next screen.
 */
package com.rb.threedimagessimulator;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    Framework frame;

    @Before
    public void start()
    {
        // These statics outlive a single activity, so each test resets them before building a
        // fresh splash activity; otherwise one test's counts and flags would carry into the next.
        Counter.counter = 0;
        Counter.image = 1;
        Counter.adNotAgain = false;
        Counter.fromFrame = false;
        frame = Robolectric.buildActivity(Framework.class).setup().get();
    }

    /**
     * Gives back the intent queued by the click, or null if none; nothing is launched, so callers
     * pass it to open.
     */
    Intent clickStart()
    {
        frame.btn_start.performClick();
        return shadowOf(frame).getNextStartedActivity();
    }

    static MainActivity open(Intent intent)
    {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Fixed order (progress, text, start, store) lets one array comparison check the whole splash
     * state.
     */
    int[] splash()
    {
        return new int[] {frame.progress.getVisibility(), frame.text.getVisibility(),
                frame.btn_start.getVisibility(), frame.btn_store.getVisibility()};
    }

    @Test
    public void splashShowsButtonsAfterFiveSeconds() throws InterruptedException
    {
        assertArrayEquals(new int[] {VISIBLE, VISIBLE, GONE, GONE}, splash());
        long start = System.nanoTime();
        // Real time passes between main-looper idles so time-based work can come due; the 9 s cap
        // ends the loop if the buttons never appear, and the later assertions then fail instead of
        // hanging.
        while (frame.btn_start.getVisibility() != VISIBLE && System.nanoTime() - start < 9e9) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop exit only proves the buttons came before 9 s; this lower bound checks they did
        // not come early.
        assertTrue(System.nanoTime() - start > 4.5e9);
        assertArrayEquals(new int[] {GONE, GONE, VISIBLE, VISIBLE}, splash());
    }

    @Test
    public void startButtonStartsImageScreen()
    {
        assertEquals(MainActivity.class.getName(), clickStart().getComponent().getClassName());
        assertTrue(Counter.fromFrame);
    }

    @Test
    public void storeButtonOpensStorePage()
    {
        frame.btn_store.performClick();
        Intent store = shadowOf(frame).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", store.getDataString());
    }

    @Test
    public void startButtonPacesInterstitials()
    {
        // In the InterstitialAd shown here, show() clears isLoaded and loadAd sets it, so false
        // right after a click means that click showed the ad.
        InterstitialAd ad = InterstitialHandler.mInterstitialAd;
        clickStart();
        assertTrue(Counter.adNotAgain);
        assertFalse(ad.isLoaded());
        clickStart();
        assertTrue(ad.isLoaded());
        assertTrue(Counter.adNotAgain);
        assertEquals(0, Counter.counter);
        // From 7 the click must clear adNotAgain and wrap the counter into 0..2; from 2 the next
        // click must leave 1 without showing the ad.
        Counter.counter = 7;
        clickStart();
        assertFalse(Counter.adNotAgain);
        assertTrue(Counter.counter >= 0 && Counter.counter <= 2);
        Counter.counter = 2;
        clickStart();
        assertEquals(1, Counter.counter);
        assertTrue(ad.isLoaded());
    }

    @Test
    public void imageScreenOpensWithBannerOnly()
    {
        // A counter of 1 before the click must be 0 once the image screen opens; the banner's grey
        // background proves its loadAd ran.
        Counter.counter = 1;
        MainActivity main = open(clickStart());
        assertNotNull(main.findViewById(R.id.adView).getBackground());
        assertEquals(GONE, main.findViewById(R.id.imageView).getVisibility());
        assertEquals(0, Counter.counter);
        assertFalse(Counter.adNotAgain);
        assertFalse(Counter.fromFrame);
    }

    @Test
    public void switchRelaunchesWithTheOtherImage()
    {
        MainActivity main = open(clickStart());
        for (int image : new int[] {R.drawable.bg1, R.drawable.bg2, R.drawable.bg1}) {
            // Flags and ad are reset each pass so every switch starts alike; the expected images
            // alternate bg1, bg2, bg1.
            Counter.counter = 0;
            Counter.adNotAgain = false;
            InterstitialHandler.requestNewInterstitial();
            ((ViewGroup) main.findViewById(R.id.imageView).getParent()).getChildAt(1).performClick();
            assertTrue(main.isFinishing());
            // The switch button is the image view's next sibling; its click must finish this
            // screen and queue a new one, opened here.
            main = open(shadowOf(main).getNextStartedActivity());
            ImageView view = (ImageView) main.findViewById(R.id.imageView);
            assertEquals(VISIBLE, view.getVisibility());
            assertEquals(image, shadowOf(view.getDrawable()).getCreatedFromResId());
            assertTrue(Counter.adNotAgain);
            assertFalse(InterstitialHandler.mInterstitialAd.isLoaded());
        }
    }
}
