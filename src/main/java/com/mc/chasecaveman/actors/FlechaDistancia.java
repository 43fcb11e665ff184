/*
 * A 12 by 11 object that moves 4 units right per update call, with no time scaling.
 */
package com.mc.chasecaveman.actors;

public class FlechaDistancia extends GameObject{

	public static final float FLECHA_WIDTH = 12;
	public static final float FLECHA_HEIGHT = 11;
	public static final int MILLESTONE = 2000;
	
	public FlechaDistancia(float x, float y) {
		super(x, y, FLECHA_WIDTH, FLECHA_HEIGHT);
	}
	
	public void update(){
		this.position.x = this.position.x + 4;
	}

}
