/*
 * Renders only the screen being left, with the overlay's alpha equal to the timer's progress: 0 at
 * the start and 1, fully black, at the end.
 */
package com.mc.chasecaveman.screen.transitions;

import com.badlogic.gdx.Screen;

/**
 * The screen being left darkens to black.
 */
public class FadeOutTransitionEffect extends TransitionEffect {

	public FadeOutTransitionEffect(float duration) {
		super(duration);
	}

	@Override
	protected float getAlpha() {
		return timeTransition.get();
	}

	@Override
	public void render(float delta, Screen current, Screen next) {
		renderOverlay(delta, current);
	}
}
