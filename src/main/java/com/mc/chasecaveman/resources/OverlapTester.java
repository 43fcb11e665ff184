/*
 * Compares with <= and >= on every side, so a box spanning x 10 to 40 contains x 40 and meets a
 * box that starts at 40; rectangles of zero size can still overlap.
 */
package com.mc.chasecaveman.resources;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit tests for the world and the screens' buttons. Edges count as inside.
 */
public class OverlapTester {
	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		return r1.x <= r2.x + r2.width && r1.x + r1.width >= r2.x
				&& r1.y <= r2.y + r2.height && r1.y + r1.height >= r2.y;
	}

	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
	}
}
