/*
 * Extends GameObject with velocity and acceleration vectors that start at zero; both are final, so
 * movement code changes them in place rather than replacing them.
 */
package com.mc.chasecaveman.actors;

import com.badlogic.gdx.math.Vector2;

/**
 * A GameObject that moves: its velocity and acceleration.
 */
public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;
	public final Vector2 accel;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
		accel = new Vector2();
	}
}
