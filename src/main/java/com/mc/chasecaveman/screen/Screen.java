/*
 * Declares a game-side screen contract, separate from libGDX's `Screen`, with `init`/`restart`,
 * argument-free `update`/`render`, a `setDelta` setter and a `Parameters` accessor.
 */
package com.mc.chasecaveman.screen;

import com.mc.chasecaveman.resources.Parameters;

public interface Screen {
	public abstract void init();
	public abstract void restart();
	public abstract void update();
	public abstract void setDelta(float delta);
	public abstract void render();
	public abstract void resize(int width, int height);
	public abstract void show();
	public abstract void hide();
	public abstract void pause();
	public abstract void resume();
	public abstract void dispose();
	public abstract Parameters getParameters();
}
