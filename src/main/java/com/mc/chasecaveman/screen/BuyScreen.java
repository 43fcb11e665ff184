/*
 * Starts the purchase from show, so it fires each time this screen becomes current; after that it
 * only clears the frame to black. Nothing here switches to another screen.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.mc.chasecaveman.ChaseCaveman;

/**
 * Hands the purchase to the platform's RequestHandler when shown; it buys nothing itself.
 */
public class BuyScreen implements com.badlogic.gdx.Screen {
	ChaseCaveman game;

	public BuyScreen(Game game) {
		// The cast throws ClassCastException unless the Game is a ChaseCaveman, which buyGame and
		// getRequestHandler need.
		this.game = (ChaseCaveman) game;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		game.buyGame(game.getRequestHandler());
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
	}
}
