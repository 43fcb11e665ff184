/*
 * Runs the game as a libGDX Game that is also its own input processor. It opens on a splash screen
 * and handles the Android back and menu keys for whichever screen is current. Confirm dialogs,
 * info, buy and finalize are passed to a RequestHandler. That handler comes from the constructor
 * or the setter, and the keyDown branches call it directly.
 */
package com.mc.chasecaveman;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.mc.chasecaveman.dialog.ConfirmInterface;
import com.mc.chasecaveman.dialog.RequestHandler;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.Settings;
import com.mc.chasecaveman.screen.GameScreen;
import com.mc.chasecaveman.screen.HelpScreen;
import com.mc.chasecaveman.screen.InfoScreen;
import com.mc.chasecaveman.screen.MainScreen;
import com.mc.chasecaveman.screen.ScoreScreen;
import com.mc.chasecaveman.screen.SplashScreen;

public class ChaseCaveman extends Game implements InputProcessor {

    private MainScreen mainScreen;
    private SplashScreen splashScreen;
    private RequestHandler requestHandler;

    public ChaseCaveman() {
    }

    public ChaseCaveman(RequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    @Override
    public void create() {
	Gdx.input.setInputProcessor(this);
	// Catching the back key stops the platform from closing the app itself, so keyDown decides
	// what back does on each screen.
	Gdx.input.setCatchBackKey(true);

	splashScreen = new SplashScreen(this);
	// Settings are loaded before setScreen, so the splash screen's show runs after loading.
	Settings.load();

	setScreen(splashScreen);
    }

    @Override
    public void dispose() {
	super.dispose();
	// The base class only hides the current screen, so it is disposed here afterwards.
	this.getScreen().dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
	// On the game screen, back pauses the screen before asking, and answering no leaves it paused.
	// On help, score or info, back returns to a newly built main screen. On any other screen it
	// does nothing.
	if (keycode == Keys.BACK) {
	    if (getScreen() instanceof GameScreen) {
		getScreen().pause();
		requestHandler.confirm(new ConfirmInterface() {

		    @Override
		    public void yes() {
			Gdx.app.exit();

		    }

		    @Override
		    public void no() {
			// Do Nothing

		    }
		});
	    } else if (getScreen() instanceof MainScreen) {
		requestHandler.confirm(new ConfirmInterface() {

		    @Override
		    public void yes() {
			// Only leaving from the main screen stops the music explicitly. Exiting disposes the
			// screen (see dispose).
			Assets.stopSound(Assets.music);
			Gdx.app.exit();

		    }

		    @Override
		    public void no() {
			// Do Nothing

		    }
		});
	    } else if (getScreen() instanceof HelpScreen || getScreen() instanceof ScoreScreen || getScreen() instanceof InfoScreen) {
		// A new MainScreen is built on every such back press and replaces the stored one.
		mainScreen = new MainScreen(this);
		setScreen(mainScreen);
	    }
	}

	if (keycode == Keys.MENU) { // the menu key shows the info dialog outside the game screen
		
		if(!(getScreen() instanceof GameScreen)){
	    requestHandler.showInfo();
		}
				
	}

	// Always false, so every key is reported as unhandled.
	return false;
    }

    /**
     * Uses the handler passed in, not the field, and skips a null one.
     */
    public void finalizaGame(RequestHandler requestHandler) {
	if (requestHandler != null)
	    requestHandler.finalized();
    }

    /**
     * Like finalizaGame, this works on the given handler and ignores null.
     */
    public void buyGame(RequestHandler requestHandler) {
	if (requestHandler != null)
	    requestHandler.showBuy();
    }

    @Override
    public boolean keyUp(int keycode) {
	return false;
    }

    @Override
    public boolean keyTyped(char character) {
	return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
	return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
	return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
	return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
	return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
	return false;
    }

    public RequestHandler getRequestHandler() {
	return requestHandler;
    }

    public void setRequestHandler(RequestHandler requestHandler) {
	this.requestHandler = requestHandler;
    }
}
