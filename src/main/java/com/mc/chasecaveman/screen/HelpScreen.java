/*
 * Each frame first handles touch and then draws. A touch is unprojected into the 480 by 320 camera
 * and tested first against back, which fades out and in to a new MainScreen, then against forward,
 * which steps the page index round the pages array. Drawing lays the fondoHelpTextureRegion
 * background without blending, then the current page and both buttons with blending. The effects
 * list is built once and handed to every TransitionScreen this screen starts.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.OverlapTester;
import com.mc.chasecaveman.screen.transitions.FadeInTransitionEffect;
import com.mc.chasecaveman.screen.transitions.FadeOutTransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionScreen;

import java.util.ArrayList;

/**
 * The help pages, turned by the forward button; back returns to the menu.
 */
public class HelpScreen implements com.badlogic.gdx.Screen {
	Game game;
	/**
	 * current is whatever the game shows at the moment of the touch. While a fade is still drawing
	 * this screen, that is the TransitionScreen, because render, and so touch handling, also runs
	 * inside the transition.
	 */
	com.badlogic.gdx.Screen current,next,transitionScreen;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	SpriteBatch batcher;
	Rectangle backBounds;
	Rectangle forwardBounds;
	TextureRegion[] pages;
	/**
	 * The wrap in update keeps this between 0 and pages.length - 1.
	 */
	int page;
	ArrayList<TransitionEffect> effects;

	public HelpScreen(Game game) {
		this.game = game;

		guiCam = new OrthographicCamera(480, 320);
		guiCam.position.set(240, 160, 0);
		batcher = new SpriteBatch();
		// Back sits bottom-right as on ScoreScreen, forward mirrors it bottom-left.
		backBounds = new Rectangle(
				(480-Assets.backTextureRegion.getRegionWidth()) - 9.6f,
				73.846146f-Assets.backTextureRegion.getRegionHeight(), 64, 64);
		// Only the height of the adelante region moves the forward button; its hit box stays 64 by
		// 64 whatever the region's size, the same size it is drawn at.
		forwardBounds = new Rectangle(9.6f, 73.846146f-Assets.adelante.getRegionHeight(), 64, 64);
		touchPoint = new Vector3();
		// Page 0 shows backgroundRegionHelp, and forward turns to backgroundGirarRegionHelp, as
		// MenuTest checks.
		pages = new TextureRegion[] { Assets.backgroundRegionHelp, Assets.backgroundGirarRegionHelp };
		page = 0;

		effects = new ArrayList<TransitionEffect>();
		effects.add(new FadeOutTransitionEffect(0.5f));
		effects.add(new FadeInTransitionEffect(0.5f));
	}

	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}

	public void update(float deltaTime){
		if (Gdx.input.justTouched()) {
			// Screen pixels have y pointing down; unproject maps them into the camera's 0..480 by
			// 0..320 space with y up, the space the bounds use.
			guiCam.unproject(touchPoint.set(
					Gdx.input.getX(), Gdx.input.getY(), 0));
			current = game.getScreen();
			if (OverlapTester.pointInRectangle(backBounds,
					touchPoint.x, touchPoint.y)) {
				next = new MainScreen(game);
				// The same effects list is reused. TransitionScreen starts its first effect on
				// construction and each later one when it is reached, so reuse replays the whole
				// fade.
				transitionScreen = new TransitionScreen(game,current,next,effects);
				game.setScreen(transitionScreen);
				// Stops after switching screens, so no further handling runs for this touch.
				return;
			}
			if (OverlapTester.pointInRectangle(forwardBounds,
					touchPoint.x, touchPoint.y)) {
				// Wraps after the last page: with two pages the index goes 0, 1, 0.
				page = (page + 1) % pages.length;
			}
		}
	}

	public void draw(float deltaTime){
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);

		// The background, drawn with blending off, replaces the cleared frame outright; blending
		// comes back on before the page and buttons so their alpha mixes over it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.fondoHelpTextureRegion, 0, 0, 480, 320);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(pages[page], 0, 0, 480, 320);
		batcher.draw(Assets.backTextureRegion, backBounds.x, backBounds.y, 64, 64);
		batcher.draw(Assets.adelante, forwardBounds.x, forwardBounds.y, 64, 64);
		batcher.end();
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
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the batch is released; the regions drawn here are read from Assets and are not
		// disposed.
		batcher.dispose();
	}
}
