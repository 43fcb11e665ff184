/*
 * Runs Settings under Robolectric with a real Android file backend. Before each test, Gdx.files is
 * pointed at the application's files and the five high scores are refilled with fixed runs. After
 * each test, sound is turned back on, because Settings keeps its state in static fields that every
 * test shares. The tests cover a save and load round trip, ordered insertion into the table, and
 * loading when no file exists.
 */
package com.mc.chasecaveman.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Each entry is a name, a score and a second number separated by semicolons, listed from the
     * highest score down.
     */
    private static final String[] RUNS = { "Ann;500;50", "Bob;400;40", "Cid;300;30", "Dee;200;20", "Eve;100;10" };

    @Before
    public void files() {
        Application app = RuntimeEnvironment.getApplication();
        // Gdx.files is static and has no backend outside a running app, so it is set before every
        // test.
        Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, true);
        // Copied in place, so each test starts from the same table whatever the previous test left
        // there.
        System.arraycopy(RUNS, 0, Settings.highscores, 0, 5);
    }

    @After
    public void soundOn() {
        Settings.soundEnabled = true;
    }

    @Test
    public void saveThenLoadKeepsTheSoundFlagAndTheScores() {
        Settings.soundEnabled = false;
        Settings.save();
        // The in-memory values change after the save, so only a load that reads the file can bring
        // them back.
        Settings.soundEnabled = true;
        Settings.highscores[3] = "null;0;0";
        Settings.load();
        assertFalse(Settings.soundEnabled);
        assertArrayEquals(RUNS, Settings.highscores);
    }

    @Test
    public void addScorePutsARunInOrderAndDropsTheLast() {
        // 350 falls between 400 and 300, so it goes third and Eve's 100 drops out of the five.
        Settings.addScore("New", 350, 9);
        assertArrayEquals(new String[] { "Ann;500;50", "Bob;400;40", "New;350;9", "Cid;300;30", "Dee;200;20" }, Settings.highscores);
        // 50 is below the lowest score kept, 200, so the table is left unchanged.
        Settings.addScore("Low", 50, 1);
        assertArrayEquals(new String[] { "Ann;500;50", "Bob;400;40", "New;350;9", "Cid;300;30", "Dee;200;20" }, Settings.highscores);
    }

    @Test
    public void aMissingFileKeepsTheDefaults() {
        assertFalse(Gdx.files.external(Settings.file).exists());
        Settings.load();
        assertTrue(Settings.soundEnabled);
        // The values set before the test survive the load, so a missing file leaves them as they
        // were.
        assertArrayEquals(RUNS, Settings.highscores);
    }
}
