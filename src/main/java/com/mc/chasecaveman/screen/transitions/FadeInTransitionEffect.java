/*
 * Renders only the next screen, with the black overlay's alpha at 1 minus the timer's progress: 1
 * at the start and 0 at the end.
 */
package com.mc.chasecaveman.screen.transitions;

import com.badlogic.gdx.Screen;

/**
 * The next screen comes up out of black.
 */
public class FadeInTransitionEffect extends TransitionEffect {

	public FadeInTransitionEffect(float duration) {
		super(duration);
	}

	@Override
	protected float getAlpha() {
		return 1 - timeTransition.get();
	}

	@Override
	public void render(float delta, Screen current, Screen next) {
		renderOverlay(delta, next);
	}
}
