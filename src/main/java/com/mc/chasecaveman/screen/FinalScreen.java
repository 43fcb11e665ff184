/*
 * Shows the win picture over the whole 480 by 320 view and, on any touch, calls the game's
 * finalizaGame with its request handler; no screen change happens here.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.mc.chasecaveman.ChaseCaveman;
import com.mc.chasecaveman.resources.Assets;

/**
 * The win picture; a touch hands on to the platform's final video.
 */
public class FinalScreen implements com.badlogic.gdx.Screen {
	ChaseCaveman game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;

	public FinalScreen(Game game) {
		this.game = (ChaseCaveman) game;
		guiCam = new OrthographicCamera(480, 320);
		// Centring the camera at half its size puts world (0, 0) at the bottom-left, so a picture
		// drawn at 0,0 with size 480 by 320 fills the view.
		guiCam.position.set(240, 160, 0);
		batcher = new SpriteBatch();
	}

	@Override
	public void render(float delta) {
		// Touch is checked before drawing, and any point counts because there are no button
		// bounds; justTouched is true for one frame per touch, so the call fires once per tap.
		if (Gdx.input.justTouched()) {
			game.finalizaGame(game.getRequestHandler());
		}
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// With blending off, the picture replaces what is below it, alpha included.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundWinRegion, 0, 0, 480, 320);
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
		batcher.dispose();
	}
}
