/*
 * Drives the app's activities under Robolectric, mostly through Phone's script lines, and checks
 * what a user would meet: the splash activity handing over to the game, loading with a saved
 * settings file, the back and menu keys, the buy and share links, and the win path through the
 * video back to the game. menu() is shared with WorldTest as the way to reach the main menu with
 * assets loaded. Links that leave the app are read from Phone.opened or from Robolectric's queue
 * of started activities, and toasts and dialogs from Robolectric's shadows.
 */
package com.mivefen.chasecaveman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;

import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.Settings;
import com.mc.chasecaveman.screen.FinalScreen;
import com.mc.chasecaveman.screen.MainScreen;
import com.mc.chasecaveman.screen.SplashScreen;
import com.mc.chasecaveman.world.World;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

/** The activities and the game's requests to them (jobs 1, 2, 11 to 14). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A phone on the game's main menu. */
    public static Phone menu() throws Exception {
        Phone phone = new Phone();
        phone.launch();
        // 1.5 s is 90 frames at 60 a second; the loading test shows the menu appearing on frame
        // 62, so 90 leaves a margin.
        phone.line("wait 1.5");
        assertTrue(phone.screen() instanceof MainScreen);
        return phone;
    }

    @Test
    public void splashOpensTheGameAfterItsWaitAndAfterATouch() throws Exception {
        // Runs once letting the splash wait run out and once with a touch, which must clear
        // _active at once.
        for (boolean touch : new boolean[] { false, true }) {
            SplashChaseCavemanActivity splash = Robolectric.buildActivity(SplashChaseCavemanActivity.class).setup().get();
            if (touch) {
                splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
                assertFalse(splash._active);
            }
            Intent next = null;
            // The handover is not immediate, so the test sleeps and polls for up to 300 × 10 ms,
            // about 3 s; if nothing starts, next stays null and the assertion after the loop
            // throws.
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(10);
                next = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(ChaseCavemanActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void loadingTakesOneAssetAFrameReadsTheSettingsAndPlaysTheMusic() throws Exception {
        // The file is written before launch so that loading reads it: a first line, then five
        // score lines, of which only the first is checked.
        Files.writeString(new File(app.getExternalFilesDir(null), Settings.file).toPath(),
                "true\nBob;900;40\nnull;0;0\nnull;0;0\nnull;0;0\nnull;0;0\n");
        Phone phone = new Phone();
        phone.launch();
        // Sixty-one frames still show the splash screen, and the 62nd shows the menu.
        phone.line("frames 61");
        assertTrue(phone.screen() instanceof SplashScreen);
        phone.line("frames 1");
        assertTrue(phone.screen() instanceof MainScreen);
        assertTrue(Assets.music.isPlaying());
        assertEquals("Bob;900;40", Settings.highscores[0]);
        Assets.dispose();
    }

    @Test
    public void backOnTheMenuAsksToConfirmExit() throws Exception {
        Phone phone = menu();
        // BACK opens the confirm dialog; No leaves the game on the menu, while Yes finishes the
        // activity and stops the music.
        phone.line("key BACK");
        assertEquals("Confirm exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        phone.line("press No");
        assertFalse(phone.activity.isFinishing());
        assertTrue(phone.screen() instanceof MainScreen);
        phone.line("key BACK");
        phone.line("press Yes");
        assertTrue(phone.activity.isFinishing());
        assertFalse(Assets.music.isPlaying());
    }

    @Test
    public void menuKeyOpensTheInfoDialogWhoseIconsShareTheGame() throws Exception {
        Phone phone = menu();
        phone.line("key MENU");
        // The info view lives in the dialog, so imagen_f is looked up there; clicking it shows a
        // toast and opens a VIEW intent whose u parameter is url_facebook.
        assertNotNull(phone.dialog().findViewById(R.id.imagen_f));
        phone.line("click imagen_f");
        assertEquals("Cargando Facebook...\n Por favor asegurese de estar conectado a internet.", ShadowToast.getTextOfLatestToast());
        Intent share = phone.opened.get(0);
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals(app.getString(R.string.url_facebook), share.getData().getQueryParameter("u"));
    }

    @Test
    public void buyFinishesTheGameAndOpensTheStorePage() throws Exception {
        Phone phone = menu();
        // On the 480×320 surface (77, 190) is where these tests tap to buy; the game finishes and
        // the store URL is opened outside the app.
        phone.line("tap 77 190");
        assertTrue(phone.activity.isFinishing());
        assertEquals(app.getString(R.string.url_prod), phone.opened.get(0).getDataString());
    }

    @Test
    public void buyWithNoStoreAppShowsAToast() throws Exception {
        Phone phone = menu();
        // With checkActivities(true) Robolectric refuses an intent that no activity resolves, so
        // the store link fails; nothing is opened and a toast appears instead.
        shadowOf(app).checkActivities(true);
        phone.line("tap 77 190");
        assertTrue(phone.opened.isEmpty());
        assertEquals("Please install the Android Market App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void winningShowsTheWinThenTheVideoThenTheGameAgain() throws Exception {
        Phone phone = menu();
        // A tap at the centre starts the game; after 1.6 s the arrow is put at 466, and a single
        // frame then brings FinalScreen.
        phone.line("tap 240 160");
        phone.line("wait 1.6");
        ((World) Phone.get(phone.screen(), "world")).getFlechaDistancia().position.x = 466;
        phone.line("frames 1");
        assertTrue(phone.screen() instanceof FinalScreen);
        // Tapping the final screen opens the video activity; video-end completes the VideoView,
        // which goes back to ChaseCavemanActivity starting at its SplashScreen.
        phone.line("tap 240 160");
        assertTrue(phone.activity instanceof FinalChaseCavemanActivity);
        phone.line("video-end");
        assertTrue(phone.activity instanceof ChaseCavemanActivity);
        assertTrue(phone.screen() instanceof SplashScreen);
    }
}
