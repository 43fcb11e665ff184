/*
 * Picks a texture frame from elapsed time, either cycling through the frames or holding on the
 * last one.
 */
package com.mc.chasecaveman.resources;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationStone {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;
	public int indice =0;
	public int size=0;

	final float frameDuration;
	final TextureRegion[] keyFrames;
	
	public AnimationStone(float frameDuration, TextureRegion ... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
		this.size = keyFrames.length;
	}

	public TextureRegion getKeyFrame (float stateTime, int mode) {
		// The index is elapsed time over frame duration, truncated; e.g. 0.35s at 0.1s per frame
		// gives 3, which with three frames loops to 0 or clamps to 2.
		int frameNumber = (int)(stateTime / frameDuration);

		if (mode == ANIMATION_NONLOOPING) {
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		} else {
			frameNumber = frameNumber % keyFrames.length;
		}

		return keyFrames[frameNumber];
	}

}
