/*
 * Scrolls tiled layers behind the game. Each render advances this class's own camera along x.
 * Then, for each layer in array order, so that later layers draw on top, it tiles the layer's
 * region across the viewport, starting at the offset the layer works out for the camera's x.
 */
package com.mc.chasecaveman.layer;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * Layers drawn in order with their own camera and batch. The camera moves along x at speed plus
 * the factor given to render.
 */
public class ParallaxBackground {
	private ParallaxLayer[] layers;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Vector2 speed;

	public ParallaxBackground(ParallaxLayer[] layers, float width, float height, Vector2 speed) {
		this.layers = layers;
		this.speed = speed;
		camera = new OrthographicCamera(width, height);
		batch = new SpriteBatch();
	}

	/**
	 * Draws every layer across the view and returns the batch, ended.
	 */
	public SpriteBatch render(float delta, float factor) {
		// The camera moves (speed.x + factor) units per second: speed 20 and factor 10 at delta
		// 0.5 move it 15 units.
		camera.position.add((speed.x + factor) * delta, 0, 0);
		// Only the projection is used, not the combined matrix, so the camera's position never
		// shifts the drawing. Scrolling comes only from offsetX, and the view is centred on the
		// origin, which is why each draw subtracts half the viewport.
		batch.setProjectionMatrix(camera.projection);
		batch.begin();
		for (ParallaxLayer layer : layers) {
			float width = layer.region.getRegionWidth() + layer.padding.x;
			float height = layer.region.getRegionHeight() + layer.padding.y;
			// Tiles start between minus one span and 0, so the left edge is always covered, and
			// they step by region plus padding until they pass the viewport width.
			for (float x = layer.offsetX(camera.position.x); x < camera.viewportWidth; x += width) {
				for (float y = 0; y < camera.viewportHeight; y += height) {
					batch.draw(layer.region, x + layer.startPosition.x - camera.viewportWidth / 2,
							y + layer.startPosition.y - camera.viewportHeight / 2);
				}
			}
		}
		batch.end();
		// The batch comes back already ended; a caller that draws more with it must begin it
		// again.
		return batch;
	}
}
