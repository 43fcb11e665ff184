/*
 * Pins the inclusive edges of OverlapTester against a box from (10, 20) to (40, 60): corners and
 * edge points count, and anything a tenth past an edge does not.
 */
package com.mc.chasecaveman.resources;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class OverlapTesterTest {
    private final Rectangle box = new Rectangle(10, 20, 30, 40);

    @Test
    public void pointsOnTheEdgeAreInside() {
        assertTrue(OverlapTester.pointInRectangle(box, 25, 40));
        assertTrue(OverlapTester.pointInRectangle(box, 10, 20));
        assertTrue(OverlapTester.pointInRectangle(box, 40, 60));
        assertFalse(OverlapTester.pointInRectangle(box, 40.1f, 60));
        assertFalse(OverlapTester.pointInRectangle(box, 25, 19.9f));
    }

    @Test
    public void rectanglesTouchingAtAnEdgeOverlap() {
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(20, 30, 5, 5)));
        // This rectangle touches the box only at its far corner (40, 60), yet it counts as
        // overlapping.
        assertTrue(OverlapTester.overlapRectangles(box, new Rectangle(40, 60, 5, 5)));
        // Starts 0.1 to the right of the box's right edge at 40.
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(40.1f, 30, 5, 5)));
        // Its top edge at 19.9 stays just below the box's bottom at 20.
        assertFalse(OverlapTester.overlapRectangles(box, new Rectangle(20, 0, 5, 19.9f)));
    }
}
