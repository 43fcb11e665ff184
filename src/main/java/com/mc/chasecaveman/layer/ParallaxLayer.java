/*
 * Describes one tiled layer and turns a camera x into the place where its first tile starts, so
 * that ParallaxBackground can fill the view from there.
 */
package com.mc.chasecaveman.layer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * One region of a ParallaxBackground: it scrolls at ratio times the camera, starts at
 * startPosition and repeats with padding between copies.
 */
public class ParallaxLayer {
	public TextureRegion region;
	public Vector2 parallaxRatio;
	public Vector2 startPosition;
	public Vector2 padding;

	public ParallaxLayer(TextureRegion region, Vector2 parallaxRatio, Vector2 padding) {
		// Without a start position the layer is anchored at the origin.
		this(region, parallaxRatio, new Vector2(0, 0), padding);
	}

	public ParallaxLayer(TextureRegion region, Vector2 parallaxRatio, Vector2 startPosition, Vector2 padding) {
		this.region = region;
		this.parallaxRatio = parallaxRatio;
		this.startPosition = startPosition;
		this.padding = padding;
	}

	/**
	 * Where the first copy starts, from 0 down to minus one region width plus padding, for the
	 * camera at cameraX: past a whole width the layer starts again.
	 */
	public float offsetX(float cameraX) {
		float span = region.getRegionWidth() + padding.x;
		// Java's % keeps the sign of the dividend: with span 100, ratio 0.5 and camera x 250 this
		// is (-125) % 100 = -25, while camera x -250 gives 25.
		float offset = -(cameraX * parallaxRatio.x) % span;
		// A positive remainder is moved down one span, so 25 becomes -75; the result always lies
		// between minus one span and 0, and the first tile leaves no gap at the left.
		return offset > 0 ? offset - span : offset;
	}
}
