/*
 * Base for one timed overlay step. start arms the timer with this effect's duration, update
 * advances it and isFinished reports the end, while subclasses choose which screen to draw and the
 * alpha. renderOverlay renders that screen, recolours a quad covering the view black at getAlpha
 * and draws it blended on top with its own 480 by 320 projection. The base class itself draws
 * nothing, and its alpha is 0.
 */
package com.mc.chasecaveman.screen.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.math.Matrix4;
import com.mc.chasecaveman.resources.Mesh2d;
import com.mc.chasecaveman.resources.Mesh2dUtils;

import java.nio.FloatBuffer;

/**
 * One timed step of a TransitionScreen: it renders a screen under a black quad whose alpha
 * getAlpha gives. It starts again each time a transition reaches it.
 */
public class TransitionEffect {
	/**
	 * get() is read as progress: with duration 1 and two updates of 0.5, TransitionTest sees 0,
	 * 0.5 and 1.
	 */
	protected TimeTransition timeTransition = new TimeTransition();
	protected float duration;
	/**
	 * Package-visible so TransitionTest can read its colours; it holds six vertices, the two
	 * triangles the test loops over.
	 */
	Mesh2d quad = Mesh2dUtils.quad(0, 0, 480, 320);
	/**
	 * Room for exactly six vertices, with colours and without normals or texture coordinates, so
	 * the quad must stay at six vertices.
	 */
	private ImmediateModeRenderer20 renderer = new ImmediateModeRenderer20(6, false, true, 0);
	/**
	 * A fixed projection, independent of every screen's camera, so the overlay always spans 0..480
	 * by 0..320.
	 */
	private Matrix4 projection = new Matrix4().setToOrtho2D(0, 0, 480, 320);

	public TransitionEffect(float duration) {
		this.duration = duration;
	}

	public void start() {
		timeTransition.start(duration);
	}

	public void update(float delta) {
		timeTransition.update(delta);
	}

	public boolean isFinished() {
		return timeTransition.isFinished();
	}

	protected float getAlpha() {
		return 0;
	}

	public void render(float delta, Screen current, Screen next) {
	}

	protected void renderOverlay(float delta, Screen screen) {
		// The screen draws first so that the overlay lands on top of it.
		screen.render(delta);
		// The colour is set every frame because the alpha changes with the timer.
		Mesh2dUtils.setColor(quad, 0, 0, 0, getAlpha());
		FloatBuffer vertices = quad.getVertexArray();
		FloatBuffer colors = quad.getColorArray();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// Standard alpha blending: an alpha of 0.5 moves the screen's colour halfway to black.
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		renderer.begin(projection, GL20.GL_TRIANGLES);
		// limit / 2 is the vertex count at two floats each; absolute get leaves the buffers'
		// positions untouched, so the quad can be read again every frame.
		for (int i = 0; i < vertices.limit() / 2; i++) {
			renderer.color(colors.get(i * 4), colors.get(i * 4 + 1), colors.get(i * 4 + 2), colors.get(i * 4 + 3));
			renderer.vertex(vertices.get(i * 2), vertices.get(i * 2 + 1), 0);
		}
		renderer.end();
		// Blending is switched off again, so drawing that follows starts from that state.
		Gdx.gl.glDisable(GL20.GL_BLEND);
	}
}
