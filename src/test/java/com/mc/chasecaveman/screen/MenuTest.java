package com.mc.chasecaveman.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.Settings;
import com.mivefen.chasecaveman.AppTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** The menu's sound button, help and info (jobs 3, 9, 10). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void soundButtonFlipsTheMusicAndPausingSavesIt() throws Exception {
        Phone phone = AppTest.menu();
        phone.line("tap 42 278");
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.music.isPlaying());
        phone.line("pause");
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), Settings.file);
        assertTrue(Files.readString(file.toPath()).startsWith("false\n"));
        phone.line("resume");
        phone.line("tap 42 278");
        assertTrue(Settings.soundEnabled);
        assertTrue(Assets.music.isPlaying());
    }

    @Test
    public void helpTurnsItsPagesAndGoesBack() throws Exception {
        Phone phone = AppTest.menu();
        phone.line("tap 182 278");
        phone.line("wait 1.1");
        HelpScreen help = (HelpScreen) phone.screen();
        assertEquals(Assets.backgroundRegionHelp, help.pages[help.page]);
        phone.line("tap 41 278");
        assertEquals(Assets.backgroundGirarRegionHelp, help.pages[help.page]);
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
