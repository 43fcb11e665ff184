/*
 * Stands as the game's current Screen during a transition. Each render advances the active effect
 * and lets it draw. When the effect finishes, render starts the next effect or, after the last
 * one, makes the next screen current. The first effect starts on construction, so a later
 * TransitionScreen can reuse the same list.
 */
package com.mc.chasecaveman.screen.transitions;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import java.util.ArrayList;

/**
 * Plays the effects in order, each over its own duration, then shows the next screen.
 */
public class TransitionScreen implements Screen {
	private Game game;
	private Screen current, next;
	private ArrayList<TransitionEffect> effects;
	private int currentEffect;

	public TransitionScreen(Game game, Screen current, Screen next, ArrayList<TransitionEffect> effects) {
		this.game = game;
		this.current = current;
		this.next = next;
		this.effects = effects;
		currentEffect = 0;
		// An empty list throws IndexOutOfBoundsException here.
		effects.get(0).start();
	}

	@Override
	public void render(float delta) {
		TransitionEffect effect = effects.get(currentEffect);
		effect.update(delta);
		effect.render(delta, current, next);
		// Checked after drawing, so the effect still draws in the frame where it finishes.
		if (effect.isFinished()) {
			currentEffect++;
			if (currentEffect < effects.size()) {
				effects.get(currentEffect).start();
			} else {
				// Game.setScreen calls hide on this screen, which does nothing, and show on next;
				// this class never disposes the screens it was given.
				game.setScreen(next);
			}
		}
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
	}
}
