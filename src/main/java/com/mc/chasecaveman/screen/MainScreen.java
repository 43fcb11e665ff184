/*
 * Main menu screen that draws a 480x320 background and six buttons through a fixed orthographic
 * camera, and on each frame `render` runs `update` and then `draw`. `update` converts a new touch
 * into camera coordinates and tests it against the button rectangles; a hit acts and returns. Play
 * and buy switch straight to a new screen, while scores, help and info go through a
 * `TransitionScreen` built from the current screen, the target and the shared effects list. The
 * sound button flips `Settings.soundEnabled`, which `draw` also reads to pick the sound icon.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.OverlapTester;
import com.mc.chasecaveman.resources.Settings;
import com.mc.chasecaveman.screen.transitions.FadeInTransitionEffect;
import com.mc.chasecaveman.screen.transitions.FadeOutTransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionScreen;

import java.util.ArrayList;

public class MainScreen implements com.badlogic.gdx.Screen {
    Game game;
    /**
     * Set in `update` just before a transition is built; they are not read anywhere else.
     */
    com.badlogic.gdx.Screen current,next,transitionScreen;
    /**
     * 480x320 camera centred at (240,160), so world coordinates run from (0,0) at bottom left to
     * (480,320), the space used by every rectangle and draw call below.
     */
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Rectangle soundBounds;
    Rectangle playBounds;
    Rectangle highscoresBounds;
    Rectangle helpBounds;
    Rectangle infoBounds;
    Rectangle buyBounds;
    /**
     * Reused for every touch rather than allocated per touch.
     */
    Vector3 touchPoint;
    /**
     * Effects are added fade-out then fade-in, and the same list is handed to every
     * `TransitionScreen` this screen creates.
     */
    ArrayList<TransitionEffect> effects;
    
    public MainScreen(Game game) {
        this.game = game;
        guiCam = new OrthographicCamera(480, 320);
        guiCam.position.set(240, 160, 0);
        batcher = new SpriteBatch();
        // Rectangles are (x, y, width, height) in camera units and must match the draw positions
        // in `draw`; for example, play spans 176..304 by 96..224, centred on (240,160).
        soundBounds = new Rectangle(10, 10, 64, 64);
        playBounds = new Rectangle(176, 96, 128, 128);
        highscoresBounds = new Rectangle(220, 10, 64, 64);
        helpBounds = new Rectangle(150, 10, 64, 64);
        infoBounds = new Rectangle(80, 10, 64, 64);
        buyBounds = new Rectangle(0, 100, 155, 57);
        touchPoint = new Vector3();
        // Runs on every construction, so returning here from another screen (which builds a new
        // `MainScreen`) starts the music again.
        Assets.playSound(Assets.music);
        
        effects = new ArrayList<TransitionEffect>();
		effects.add(new FadeOutTransitionEffect(0.5f));
		effects.add(new FadeInTransitionEffect(0.5f));
    }
    
    @Override
    public void render(float delta) {
        update(delta);
        // `draw` still runs for this frame even when `update` has just switched screens.
        draw(delta);
    }

    @Override
    public void resize(int width, int height) {
	}

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
        Assets.stopSound(Assets.runSound);
        Assets.playSound(Assets.pauseSound);
        // Settings are saved whenever the application pauses, after the run sound is stopped and
        // the pause sound played.
        Settings.save();
        
    }

    @Override
    public void resume() {
    	Assets.stopSound(Assets.runSound);
        Assets.playSound(Assets.pauseSound);
    }

    @Override
    public void dispose() {
        // Only the batch is released; the shared `Assets` stay loaded for other screens.
        batcher.dispose();
    }
    
    public void update(float deltaTime) {
        if(Gdx.input.justTouched()) {
            // `unproject` maps window pixels (y down) to camera units (y up); in a 480x320 window
            // a touch at (240,10) becomes (240,310).
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // Captured before `setScreen` so the transition can start from this screen.
            current = game.getScreen();
            // None of the six rectangles overlap, so at most one branch can match a touch.
            if(OverlapTester.pointInRectangle(playBounds, touchPoint.x, touchPoint.y)) {
                // Play switches immediately without a fade, stopping the menu music first.
                Assets.stopSound(Assets.music);
                Assets.playSound(Assets.readySound);
                game.setScreen(new GameScreen(game));
                return;
            }  
            if(OverlapTester.pointInRectangle(highscoresBounds, touchPoint.x, touchPoint.y)) {
            	// Each tap builds a fresh target screen and a fresh `TransitionScreen`.
            	next = new ScoreScreen(game);
                transitionScreen = new TransitionScreen(game,current,next,effects);
                game.setScreen(transitionScreen);
                return;
            }  
            if(OverlapTester.pointInRectangle(helpBounds, touchPoint.x, touchPoint.y)) {
            	next = new HelpScreen(game);
                transitionScreen = new TransitionScreen(game,current,next,effects);
                game.setScreen(transitionScreen);
                return;
            }  
            if(OverlapTester.pointInRectangle(infoBounds, touchPoint.x, touchPoint.y)) {
            	next = new InfoScreen(game);
                transitionScreen = new TransitionScreen(game,current,next,effects);
                game.setScreen(transitionScreen);
                return;
            }  
            if(OverlapTester.pointInRectangle(buyBounds, touchPoint.x, touchPoint.y)) {
            	game.setScreen(new BuyScreen(game));
                return;
            }  
            if(OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)){         	
            	// `Music.pause` keeps the playback position, so re-enabling resumes where the
            	// music stopped.
            	Settings.soundEnabled = !Settings.soundEnabled;
            	if (Settings.soundEnabled) {
                    Assets.music.play();
                } else {
                    Assets.music.pause();
                }
            	return;
            }          
        }
    }
    
    public void draw(float deltaTime) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);

        // The opaque background is drawn first with blending off; the icons follow with blending
        // on so their transparent parts show it.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.backgroundRegion, 0, 0, 480, 320);
        batcher.end();
        
        batcher.enableBlending();
        batcher.begin();     
        batcher.draw(Assets.buyRegion, 0, 100, 155, 57);
        batcher.draw(Assets.score, 220, 10, 63, 64);
        batcher.draw(Assets.help, 150, 10, 63, 64);
        batcher.draw(Assets.info, 80, 10, 63, 64);
        batcher.draw(Assets.play, 176, 96, 128, 128);
        // Chosen each frame from `Settings.soundEnabled`, so the icon follows a toggle on the next
        // draw.
        batcher.draw(Settings.soundEnabled ? Assets.sound : Assets.soundInactive,
        		10, 10, 63, 64);
        batcher.end();
    }
}
