/*
 * Receives the game events World raises, such as jumps, hits and game over.
 */
package com.mc.chasecaveman.world;

public interface WorldListener {

	public void jump();

	public void lion();
	
	public void tera();

	public void hit();

	public void gameover();
	
	public void pause();
	
	public void drag();

	public void cry();
}
