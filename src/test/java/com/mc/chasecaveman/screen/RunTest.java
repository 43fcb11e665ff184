/*
 * Plays real runs from the menu's play button and reads GameScreen's state and world through
 * Phone.get. It checks the start from ready to running, the growth of distance, tilt, jump and
 * duck, the fall into game over, the name dialog that saves a run, and the pause panel. settings
 * points at the file Settings writes, so the tests can see whether a run reached the disk.
 */
package com.mc.chasecaveman.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.mc.chasecaveman.actors.Caveman;
import com.mc.chasecaveman.resources.Settings;
import com.mc.chasecaveman.world.World;
import com.mivefen.chasecaveman.AppTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

/** The run, its pause panel and its game over, through the menu's play button (jobs 5 to 7). */
@RunWith(RobolectricTestRunner.class)
public class RunTest {
    private final File settings = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), Settings.file);
    private Phone phone;

    /**
     * The ready state must have given way to running by the end of the 1.5 seconds waited.
     */
    private Phone running() throws Exception {
        phone = AppTest.menu();
        phone.line("tap 240 160");
        assertEquals(GameScreen.GAME_READY, state());
        phone.line("wait 1.5");
        assertEquals(GameScreen.GAME_RUNNING, state());
        return phone;
    }

    /**
     * Fields are looked up by their name string, so renaming GameScreen's fields breaks these
     * helpers.
     */
    private int state() {
        return (int) Phone.get(phone.screen(), "state");
    }

    private World world() {
        return (World) Phone.get(phone.screen(), "world");
    }

    private void gameOver() throws Exception {
        running();
        // Steps one frame at a time, at most 600 frames, stopping as soon as the state leaves
        // running, so the first state after running is the one checked.
        for (int i = 0; i < 600 && state() == GameScreen.GAME_RUNNING; i++) {
            phone.line("frames 1");
        }
        assertEquals(Caveman.CAVEMAN_STATE_FALL, world().getCaveman().state);
        assertEquals(GameScreen.GAME_PRE_OVER, state());
        // The pre-over state lasts longer than 0.5 seconds and has ended by 1.1 seconds, when game
        // over follows.
        phone.line("wait 0.5");
        assertEquals(GameScreen.GAME_PRE_OVER, state());
        phone.line("wait 0.6");
        assertEquals(GameScreen.GAME_OVER, state());
    }

    @Test
    public void theRunGrowsItsDistanceRunsFasterTiltedJumpsAndDucks() throws Exception {
        running();
        int score = world().getScore();
        phone.line("frames 20");
        // Twenty frames add 100 to the score, and the screen's text shows score / 100 in whole
        // metres by integer division: a score of 1234 reads " 12 mts".
        assertEquals(score + 100, world().getScore());
        assertEquals(" " + world().getScore() / 100 + " mts", Phone.get(phone.screen(), "scoreString"));
        phone.line("tilt 5");
        score = world().getScore();
        phone.line("frames 10");
        // After the tilt, ten frames add the same 100 that twenty frames added before.
        assertEquals(score + 100, world().getScore());
        phone.line("tap 430 280");
        assertEquals(Caveman.CAVEMAN_STATE_JUMP, world().getCaveman().state);
        // The jump lifts the caveman above y 45 at once.
        assertTrue(world().getCaveman().position.y > 45);
        phone.line("wait 1.1");
        // After 1.1 seconds, the left key puts the caveman into the drag state.
        phone.line("key DPAD_LEFT");
        assertEquals(Caveman.CAVEMAN_STATE_DRAG, world().getCaveman().state);
    }

    @Test
    public void anObstacleMakesTheCavemanFallAndTheNameSavesTheRun() throws Exception {
        gameOver();
        phone.line("frames 5");
        // A few frames after game over, exactly one dialog, the name prompt, is open.
        Dialog name = phone.dialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The expected entry is name;lastScore;longTime, built from the screen's fields before the
        // name is typed.
        String run = "Ann;" + Phone.get(phone.screen(), "lastScore") + ";" + Phone.get(phone.screen(), "longTime");
        phone.line("type Ann");
        phone.line("press OK");
        assertFalse(name.isShowing());
        assertTrue(phone.screen() instanceof ScoreScreen);
        // The run must appear as a whole line of the file, between line breaks, and also in the
        // in-memory table.
        assertTrue(Files.readString(settings.toPath()).contains("\n" + run + "\n"));
        assertTrue(java.util.Arrays.asList(Settings.highscores).contains(run));
    }

    @Test
    public void anEmptyNameSavesNothing() throws Exception {
        gameOver();
        // OK with no name typed leaves the game screen current and never creates the settings
        // file.
        phone.line("press OK");
        assertTrue(phone.screen() instanceof GameScreen);
        assertFalse(settings.exists());
    }

    @Test
    public void pauseStopsTheWorldRestartResumesItHomeLeaves() throws Exception {
        running();
        // A tap on the pause button pauses the game, and the score must then stay fixed for a
        // second.
        phone.line("tap 250 275");
        assertEquals(GameScreen.GAME_PAUSED, state());
        int score = world().getScore();
        phone.line("wait 1");
        assertEquals(score, world().getScore());
        phone.line("tap 236 244");
        assertEquals(GameScreen.GAME_RUNNING, state());
        // An app pause and resume during a run comes back paused, not running.
        phone.line("pause");
        phone.line("resume");
        assertEquals(GameScreen.GAME_PAUSED, state());
        phone.line("tap 236 244");
        // The back key while paused brings up a prompt; answering No keeps the game paused.
        phone.line("key BACK");
        assertEquals(GameScreen.GAME_PAUSED, state());
        phone.line("press No");
        assertEquals(GameScreen.GAME_PAUSED, state());
        // The home button on the panel fades back to the menu.
        phone.line("tap 240 135");
        phone.line("wait 1.1");
        assertTrue(phone.screen() instanceof MainScreen);
    }
}
