/*
 * Checks the fades through real screens and by hand. Two half-second effects keep a
 * TransitionScreen current at 0.9 seconds and hand over by 1.1 seconds, in both directions, and a
 * menu's effects list that has already been used serves a new transition again. The second test
 * drives each effect directly and reads the overlay quad's alpha at each half step.
 */
package com.mc.chasecaveman.screen.transitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.mc.chasecaveman.screen.MainScreen;
import com.mc.chasecaveman.screen.ScoreScreen;
import com.mivefen.chasecaveman.AppTest;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** The fade transitions between screens (job 4). */
@RunWith(RobolectricTestRunner.class)
public class TransitionTest {
    @Test
    @SuppressWarnings("unchecked")
    public void scoresAndBackFadeOutThenInAndAListServesAgain() throws Exception {
        Phone phone = AppTest.menu();
        Screen menu = phone.screen();
        phone.line("tap 250 280");
        assertTrue(phone.screen() instanceof TransitionScreen);
        phone.line("wait 0.9");
        assertTrue(phone.screen() instanceof TransitionScreen);
        phone.line("wait 0.2");
        assertTrue(phone.screen() instanceof ScoreScreen);
        phone.line("tap 438 278");
        phone.line("wait 0.9");
        assertTrue(phone.screen() instanceof TransitionScreen);
        phone.line("wait 0.2");
        assertTrue(phone.screen() instanceof MainScreen);

        // Phone.get reaches into the menu's fields to reuse its own Game and its effects list.
        Game game = (Game) Phone.get(menu, "game");
        Screen scores = new ScoreScreen(game);
        // The earlier scores transition already ran this list to its end, so this shows that start
        // resets each effect instead of leaving it finished.
        game.setScreen(new TransitionScreen(game, phone.screen(), scores, (ArrayList<TransitionEffect>) Phone.get(menu, "effects")));
        phone.line("wait 0.9");
        assertTrue(phone.screen() instanceof TransitionScreen);
        phone.line("wait 0.2");
        // assertSame requires the exact screen passed in to become current, not a new one.
        assertSame(scores, phone.screen());
    }

    @Test
    public void theOverlayFadesOutToBlackAndInFromIt() throws Exception {
        Phone phone = AppTest.menu();
        Screen menu = phone.screen();
        // Expected alpha at progress 0, 0.5 and 1 for the fade out, and the reverse for the fade
        // in.
        float[][] alphas = { { 0, 0.5f, 1 }, { 1, 0.5f, 0 } };
        TransitionEffect[] effects = { new FadeOutTransitionEffect(1), new FadeInTransitionEffect(1) };
        for (int e = 0; e < 2; e++) {
            effects[e].start();
            for (float alpha : alphas[e]) {
                // render comes before update, so the first reading is the alpha at the start; the
                // menu serves as both screens because each effect draws only one of them.
                effects[e].render(0, menu, menu);
                for (int vertex = 0; vertex < 6; vertex++) {
                    // The alpha is the fourth colour float of each of the quad's six vertices.
                    assertEquals(alpha, effects[e].quad.getColorArray().get(vertex * 4 + 3), 0.001f);
                }
                effects[e].update(0.5f);
            }
        }
    }
}
