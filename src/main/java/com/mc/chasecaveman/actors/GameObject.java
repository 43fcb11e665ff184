/*
 * Keeps a centre position and a rectangle laid around it, both set once at construction; nothing
 * here keeps the two in step after that.
 */
package com.mc.chasecaveman.actors;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A thing in the world: its position and the bounds centred on it.
 */
public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		// The corner is the centre minus half the size: x 10 with width 4 gives a left edge of 8.
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
