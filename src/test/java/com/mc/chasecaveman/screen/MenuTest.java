/*
 * Drives the app from its menu through a Phone script, one command per line, and checks the
 * results in static state: the sound flag and the music, the settings file written on pause, the
 * strings the score screen draws, and the help page index. Each screen is reached by a tap at a
 * fixed menu point, and a wait of a little over one second outlasts the two half-second fades
 * before each check.
 */
package com.mc.chasecaveman.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.Settings;
import com.mivefen.chasecaveman.AppTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** The menu's sound button, scores, help and info (jobs 3, 8 to 10). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void soundButtonFlipsTheMusicAndPausingSavesIt() throws Exception {
        Phone phone = AppTest.menu();
        // the looping music plays on for a while first: the phone must not stall on it
        phone.line("wait 12");
        // Tapping the sound button turns the flag off and must stop the music at once.
        phone.line("tap 42 278");
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.music.isPlaying());
        // Pausing writes the settings file, whose first line is the sound flag.
        phone.line("pause");
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), Settings.file);
        assertTrue(Files.readString(file.toPath()).startsWith("false\n"));
        phone.line("resume");
        // After the resume, a second tap turns both the flag and the music back on.
        phone.line("tap 42 278");
        assertTrue(Settings.soundEnabled);
        assertTrue(Assets.music.isPlaying());
    }

    @Test
    public void scoresListTheSavedRunsAndBackReturns() throws Exception {
        Phone phone = AppTest.menu();
        List<String> drawn = new ArrayList<>();
        // Wraps the font so that every string passed to draw is recorded; the wrapper reuses the
        // original font's data and regions.
        Assets.font = new BitmapFont(Assets.font.getData(), Assets.font.getRegions(), false) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
                drawn.add(text.toString());
                return super.draw(batch, text, x, y);
            }
        };
        String[] runs = Settings.highscores.clone();
        // Every entry is set to "null;0;0", which the score screen shows as its no-records
        // message.
        Arrays.fill(Settings.highscores, "null;0;0");
        phone.line("tap 250 280");
        phone.line("wait 1.1");
        assertTrue(drawn.contains("Not exist records yet :("));
        phone.line("key BACK");
        assertTrue(phone.screen() instanceof MainScreen);
        // One real entry is enough to replace that message; it is drawn as "Ann: 12 mtrs 34 sec".
        Settings.highscores[0] = "Ann;12;34";
        drawn.clear();
        phone.line("tap 250 280");
        phone.line("wait 1.1");
        assertTrue(drawn.contains("Ann: 12 mtrs 34 sec"));
        assertFalse(drawn.contains("Not exist records yet :("));
        // Restores the table, because the other tests share it.
        System.arraycopy(runs, 0, Settings.highscores, 0, 5);
    }

    @Test
    public void helpTurnsItsPagesAndGoesBack() throws Exception {
        Phone phone = AppTest.menu();
        phone.line("tap 182 278");
        phone.line("wait 1.1");
        // pages and page are package-visible, so the test reads them directly.
        HelpScreen help = (HelpScreen) phone.screen();
        assertEquals(Assets.backgroundRegionHelp, help.pages[help.page]);
        // A tap on the forward button turns to the second page.
        phone.line("tap 41 278");
        assertEquals(Assets.backgroundGirarRegionHelp, help.pages[help.page]);
        // The back tap uses the same point as on InfoScreen.
        phone.line("tap 438 278");
        phone.line("wait 1.1");
        assertTrue(phone.screen() instanceof MainScreen);
    }

    @Test
    public void infoGoesBackToTheMenu() throws Exception {
        Phone phone = AppTest.menu();
        phone.line("tap 112 278");
        phone.line("wait 1.1");
        assertTrue(phone.screen() instanceof InfoScreen);
        phone.line("tap 438 278");
        phone.line("wait 1.1");
        assertTrue(phone.screen() instanceof MainScreen);
    }
}
