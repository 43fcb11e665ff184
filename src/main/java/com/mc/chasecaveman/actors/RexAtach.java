/*
 * A Rex sized 217 by 268 instead of 164 by 212, with the same behaviour.
 */
package com.mc.chasecaveman.actors;

public class RexAtach extends Rex {

    public static final float REX_ATAC_WIDTH = 217f;
    public static final float REX_ATAC_HEIGHT = 268f;

    public RexAtach(float x, float y, boolean headsLeft) {
	super(x, y, headsLeft, REX_ATAC_WIDTH, REX_ATAC_HEIGHT);
    }
}
