/*
 * Steps the game World call by call and checks its rules: a saber-tooth hit counts once and leaves
 * the caveman in FALL, a pterodactyl misses while the caveman drags, the arrow steps at fixed
 * milestones and its end finishes the game, and obstacles come back as a pair only when none
 * remain. It also checks how ParallaxLayer wraps its offset. A proxy listener records each
 * callback's method name in events, so a test counts callbacks by name. Each test first runs the
 * app to its menu so the assets are loaded.
 */
package com.mc.chasecaveman.world;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.mc.chasecaveman.actors.Caveman;
import com.mc.chasecaveman.actors.DientesSable;
import com.mc.chasecaveman.actors.DynamicGameObject;
import com.mc.chasecaveman.actors.Pterodactilo;
import com.mc.chasecaveman.layer.ParallaxLayer;
import com.mc.chasecaveman.resources.Assets;
import com.mivefen.chasecaveman.AppTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The world's rules, stepped directly once the phone has loaded the assets. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Every WorldListener call lands in events as its method name, so count("hit") tallies hit
     * callbacks since the last clear.
     */
    private final WorldListener listener = (WorldListener) Proxy.newProxyInstance(WorldListener.class.getClassLoader(),
            new Class<?>[] { WorldListener.class }, (proxy, method, args) -> events.add(method.getName()));

    @Before
    public void loadAssets() throws Exception {
        // Runs the app to its main menu, which loads Assets; the parallax test below takes
        // Assets.textureRegion[0], so it needs them loaded.
        AppTest.menu();
    }

    private int count(String event) {
        return (int) events.stream().filter(event::equals).count();
    }

    private void update(World world, int times, boolean accel) {
        for (int i = 0; i < times; i++) {
            // The delta is always 0, so the milestones checked below fall after a fixed number of
            // calls rather than an amount of time.
            world.update(0, accel);
        }
    }

    @Test
    public void aSaberToothHitCountsOnceAndThePterodactylMissesADuck() {
        World world = new World(listener);
        // A saber-tooth at (80, 35) gives exactly one hit over five steps, though it stays in the
        // world for all five.
        world.getDientesSables().add(new DientesSable(80, 35, 0));
        update(world, 5, false);
        assertEquals(1, count("hit"));
        assertEquals(Caveman.CAVEMAN_STATE_FALL, world.getCaveman().state);

        events.clear();
        world = new World(listener);
        world.getPterodactilos().add(new Pterodactilo(80, 130, 0));
        // In DRAG the pterodactyl at y 130 gives no hit over five steps; switching to RUN gives
        // the hit on the very next step.
        world.getCaveman().state = Caveman.CAVEMAN_STATE_DRAG;
        update(world, 5, false);
        assertEquals(0, count("hit"));
        world.getCaveman().state = Caveman.CAVEMAN_STATE_RUN;
        update(world, 1, false);
        assertEquals(1, count("hit"));
    }

    @Test
    public void theArrowStepsAtEachMilestoneAndItsEndWins() {
        World world = new World(listener);
        float start = world.getFlechaDistancia().position.x;
        // Parks the pair at x 5000 so that no collision and no new pair disturbs the arrow steps
        // being counted.
        moveObstaclesTo(world, 5000);
        // 399 calls leave the arrow in place and the 400th moves it 4; the next 4-unit step then
        // comes within 201 calls with accel set, fewer than 400.
        update(world, 399, false);
        assertEquals(start, world.getFlechaDistancia().position.x, 0);
        update(world, 1, false);
        assertEquals(start + 4, world.getFlechaDistancia().position.x, 0);
        update(world, 201, true);
        assertEquals(start + 8, world.getFlechaDistancia().position.x, 0);

        // From x 462 the game stays RUNNING through 400 calls and reaches GAME_FINAL on the 401st.
        world.getFlechaDistancia().position.x = 462;
        update(world, 400, false);
        assertEquals(World.WORLD_STATE_RUNNING, world.getState());
        update(world, 1, false);
        assertEquals(World.WORLD_STATE_GAME_FINAL, world.getState());
    }

    @Test
    public void aNewPairComesOnlyWhenNoneIsLeft() {
        World world = new World(listener);
        // One step creates a pair, counted across both lists.
        update(world, 1, false);
        assertEquals(2, obstacles(world).size());
        update(world, 100, false);
        assertEquals(2, obstacles(world).size());
        // At x -300 both obstacles leave the lists within three steps; the loop stops early once
        // both lists are empty.
        moveObstaclesTo(world, -300);
        for (int i = 0; i < 3 && !obstacles(world).isEmpty(); i++) {
            update(world, 1, false);
        }
        assertEquals(0, obstacles(world).size());
        // A new pair appears only on the step after both lists have emptied.
        update(world, 1, false);
        assertEquals(2, obstacles(world).size());
    }

    @Test
    public void aParallaxLayerStartsAgainPastItsWidth() {
        // The results fit minus half of x wrapped into (-960, 0]: 200 gives -100, 1920 gives -960
        // and wraps to 0, 2120 gives -1060 and wraps to -100, and -200 gives +100, which wraps to
        // -860.
        ParallaxLayer layer = new ParallaxLayer(Assets.textureRegion[0], new Vector2(0.5f, 0), new Vector2(0, 0));
        assertEquals(0, layer.offsetX(0), 0);
        assertEquals(-100, layer.offsetX(200), 0);
        assertEquals(0, layer.offsetX(1920), 0);
        assertEquals(-100, layer.offsetX(2120), 0);
        assertEquals(-860, layer.offsetX(-200), 0);
    }

    private List<DynamicGameObject> obstacles(World world) {
        // A new list holding both kinds, saber-tooths first; adding to it changes nothing in the
        // world, but its elements are the world's own objects.
        List<DynamicGameObject> all = new ArrayList<>(world.getDientesSables());
        all.addAll(world.getPterodactilos());
        return all;
    }

    private void moveObstaclesTo(World world, float x) {
        // Steps once when the lists are empty, so that there is a pair to move.
        if (obstacles(world).isEmpty()) {
            update(world, 1, false);
        }
        for (DynamicGameObject obstacle : obstacles(world)) {
            obstacle.position.x = x;
        }
    }
}
