/*
 * Holds a clickable area with a normal and a rollover texture. It also keeps a select flag and a
 * rollover timer, which callers read and set.
 */
package com.mc.chasecaveman.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Button extends GameObject {
	
	public static final float BUTTON_WIDTH = 76;
	public static final float BUTTON_HEIGHT = 72;
	
	private TextureRegion normal;
	private TextureRegion rollover;
	
	private float timeRollOver;
	
	
	
	private boolean select;
		
	public Button(float x, float y, TextureRegion normal,
			TextureRegion rollover) {
		// Uses the default 76 by 72 size, while the second constructor takes any size.
		super(x, y, BUTTON_WIDTH, BUTTON_HEIGHT);
		this.normal = normal;
		this.rollover = rollover;
		
		timeRollOver = 0;
	}
	
	public Button(float x, float y, float width, float height, TextureRegion normal,
			TextureRegion rollover) {
		super(x, y, width, height);
		this.normal = normal;
		this.rollover = rollover;
		
		timeRollOver = 0;
	}
	
	/**
	 * Builds a new Rectangle on each call. It is anchored at position rather than at the bounds
	 * corner and is one and a half times the bounds size, so a default button gives 114 by 108.
	 */
	public Rectangle getBound(){
		return new Rectangle(position.x,position.y,bounds.width+bounds.width/2,bounds.height+bounds.height/2);
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public TextureRegion getRollover() {
		return rollover;
	}

	public void setRollover(TextureRegion rollover) {
		this.rollover = rollover;
	}

	public TextureRegion getNormal() {
		return normal;
	}

	public void setNormal(TextureRegion normal) {
		this.normal = normal;
	}

	public float getTimeRollOver() {
		return timeRollOver;
	}

	public void setTimeRollOver(float timeRollOver) {
		this.timeRollOver = timeRollOver;
	}
	
	
}
