/*
 * Draws the World each frame through a 480x320 camera. Two sprite passes sit between three
 * parallax backgrounds: far background, extras, middle layers, obstacles with the caveman and rex,
 * and finally a front layer. The layers scroll with the given speed factor only while the world is
 * running and otherwise render with zero time and speed. World is only read through its getters.
 * In the caveman's fall state most sprites are hidden, and the captured rex shows only during
 * pre-game-over.
 */
package com.mc.chasecaveman.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.mc.chasecaveman.actors.Caveman;
import com.mc.chasecaveman.actors.DientesSable;
import com.mc.chasecaveman.actors.Pterodactilo;
import com.mc.chasecaveman.actors.Rex;
import com.mc.chasecaveman.layer.ParallaxBackground;
import com.mc.chasecaveman.layer.ParallaxLayer;
import com.mc.chasecaveman.resources.AnimationStone;
import com.mc.chasecaveman.resources.Assets;

public class WorldRenderer {

	static final float FRUSTUM_WIDTH = 480;
	static final float FRUSTUM_HEIGHT = 320;
	World world;
	OrthographicCamera cam;
	SpriteBatch batch;
	
	ParallaxBackground parallaxBack;
	ParallaxBackground parallax;
	ParallaxBackground parallaxMatas;
    

	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		// Centering the camera maps world coordinates 0..480 by 0..320 onto the view.
		this.cam.position.set( FRUSTUM_WIDTH/2, FRUSTUM_HEIGHT/2, 0);
		this.batch = batch;
		
		// The backgrounds are kept separate so sprite passes can be drawn between them; this one
		// is the farthest back.
		parallaxBack = new ParallaxBackground(
				new ParallaxLayer[] {
						new ParallaxLayer(Assets.textureRegion[0],new Vector2(), new Vector2(0, 0))	},
						480, 
						320,						
				        new Vector2(150,0));
		
		parallax = new ParallaxBackground(
				new ParallaxLayer[] {
						new ParallaxLayer(Assets.textureRegion[1],new Vector2(0.05f, 1.0f), new Vector2(0, -110), new Vector2(0, 0)),
						new ParallaxLayer(Assets.textureRegion[2],new Vector2(0.5f, 1.0f), new Vector2(0, 0),new Vector2(0, 0)),
						new ParallaxLayer(Assets.textureRegion[3],new Vector2(1.8f, 0.0f), new Vector2(0, 5),new Vector2(0, 300)),
						},
						480, 
						320, 
				        new Vector2(150,0));
		
		parallaxMatas = new ParallaxBackground(
				new ParallaxLayer[] {
						new ParallaxLayer(Assets.textureRegion[4],new Vector2(2.2f, 0.0f), new Vector2(0, 0), new Vector2(0, 330)),
						},
						480, 
						320, 
				        new Vector2(150,0));
	}

	/**
	 * Each later pass covers the earlier ones, so parallaxMatas is drawn over the caveman and
	 * obstacles. It returns the batch last assigned, which comes from a parallax render.
	 */
	public SpriteBatch render(float deltaTime, float factorVelocidad) {
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		
		renderParallaxBackground(deltaTime,factorVelocidad);
		renderObjectsExtras();
		renderParallax(deltaTime,factorVelocidad);		
		renderObjects();
		renderParallaxMatas(deltaTime,factorVelocidad);
		
		return batch;
	}

	public void renderParallaxBackground(float deltaTime, float factorVelocidad) {
		// A speed factor of -1 is treated like a stopped world, and the layers get zero time and
		// zero speed.
		if((world.getState() ==World.WORLD_STATE_RUNNING) && (factorVelocidad !=-1)){
			batch = parallaxBack.render(deltaTime,factorVelocidad);
		}else{
			batch = parallaxBack.render(0,0);
		}
        // Each parallax pass sets the batch projection to screen pixels. The sprite passes then
        // restore the camera matrix themselves before begin().
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	} 
	
	public void renderParallax(float deltaTime, float factorVelocidad) {
		if((world.getState() ==World.WORLD_STATE_RUNNING) && (factorVelocidad !=-1)){
			batch = parallax.render(deltaTime,factorVelocidad);
		}else{
			batch = parallax.render(0,0);
		}		
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	
	public void renderParallaxMatas(float deltaTime, float factorVelocidad) {
		if((world.getState() ==World.WORLD_STATE_RUNNING) && (factorVelocidad !=-1)){
			batch = parallaxMatas.render(deltaTime,factorVelocidad);
		}else{
			batch = parallaxMatas.render(0,0);
		}
		
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	

	
	/**
	 * The extras are drawn before the middle layers, so those layers can cover them.
	 */
	public void renderObjectsExtras() {	
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		// The fall state is the caveman state World treats as the start of pre-game-over; extras
		// are hidden then.
		if(world.getCaveman().state !=Caveman.CAVEMAN_STATE_FALL){
			renderTeraExtra();
			renderAsteroide();
		}
		batch.end();
	}

	public void renderObjects() {	
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		// In the fall state only the rex pass draws.
		if(world.getCaveman().state !=Caveman.CAVEMAN_STATE_FALL){
			renderFlechaDistancia();			
			renderDientesSable();
			renderPteradactilo();				
			renderCaveman();
		}
		renderRex();
		batch.end();
	}

	/**
	 * Picks the animation that matches the caveman's state. Jump plays once and the others loop.
	 * Drag uses its own stateTimedrag timer and draws 25 units lower. Any state not listed falls
	 * back to the run frames.
	 */
	private void renderCaveman() {
		float posicionY = 0;		
		TextureRegion frame = null;
		
		switch (world.getCaveman().state) {
		case Caveman.CAVEMAN_STATE_RUN:
			posicionY = world.getCaveman().position.y;
			frame = Assets.runTextureRegion.getKeyFrame(world.getCaveman().stateTime, AnimationStone.ANIMATION_LOOPING);
			break;
		case Caveman.CAVEMAN_STATE_JUMP:
			posicionY =world.getCaveman().position.y;
			frame = Assets.jumpTextureRegion.getKeyFrame(world.getCaveman().stateTime, AnimationStone.ANIMATION_NONLOOPING);
			break;	
		case Caveman.CAVEMAN_STATE_DRAG:
			posicionY = world.getCaveman().position.y - 25;
			frame = Assets.dragTextureRegion.getKeyFrame(world.getCaveman().stateTimedrag, AnimationStone.ANIMATION_LOOPING);
			break;
		case Caveman.CAVEMAN_STATE_COLLISION:		
			posicionY =world.getCaveman().position.y;
			frame = Assets.hitTextureRegion.getKeyFrame(world.getCaveman().stateTime, AnimationStone.ANIMATION_LOOPING);
			break;	
		default:	
			posicionY =world.getCaveman().position.y;
			frame = Assets.runTextureRegion.getKeyFrame(world.getCaveman().stateTime, AnimationStone.ANIMATION_LOOPING);
			break;
		}			
		
		batch.draw(frame, world.getCaveman().position.x,posicionY);
	}

	private void renderDientesSable() {
		int len = world.getDientesSables().size();
		for (int i = 0; i < len; i++) {
			DientesSable dientesSable = world.getDientesSables().get(i);
			TextureRegion keyFrame = Assets.lionTextureRegion.getKeyFrame(dientesSable.stateTime, AnimationStone.ANIMATION_LOOPING);
			// side is 1 when moving left and -1 otherwise. A negative width makes SpriteBatch draw
			// the 190x128 frame mirrored, extending left of position.x.
			float side = dientesSable.velocity.x < 0 ? 1 : -1;
			if(side < 0){
				batch.draw(keyFrame, dientesSable.position.x, dientesSable.position.y-0.5f, side * 190, 128);
			}else{
				batch.draw(keyFrame, dientesSable.position.x, dientesSable.position.y-0.5f, side * 190, 128);
			}
		}
	}
	
	private void renderPteradactilo() {
		int len = world.getPterodactilos().size();
		for (int i = 0; i < len; i++) {
			Pterodactilo pterodactilo = world.getPterodactilos().get(i);
			TextureRegion keyFrame = Assets.aveTextureRegion.getKeyFrame(pterodactilo.stateTime, AnimationStone.ANIMATION_LOOPING);
            // Uses the same flip rule as the DientesSable, with a 202x105 frame.
            float side = pterodactilo.velocity.x < 0 ? 1 : -1;
            if(side < 0){
            	batch.draw(keyFrame, pterodactilo.position.x, pterodactilo.position.y-0.5f, side * 202, 105);
			}else{
				batch.draw(keyFrame, pterodactilo.position.x, pterodactilo.position.y-0.5f, side * 202, 105);
			}
		}
	}
	
	private void renderRex() {
		if(world.getCaveman().state !=Caveman.CAVEMAN_STATE_FALL){
			// Any rex state other than run uses the cry animation.
			if (world.getRex().state == Rex.REX_STATE_RUN) {
				batch.draw(Assets.rexTextureRegion.getKeyFrame(world.getRex().stateTime, AnimationStone.ANIMATION_LOOPING), world.getRex().position.x, world.getRex().position.y);
			} else {
				batch.draw(Assets.rexCryTextureRegion.getKeyFrame(world.getRex().stateTime, AnimationStone.ANIMATION_LOOPING), world.getRex().position.x, world.getRex().position.y);
			}
		}else{
			// After the caveman reaches the fall state, the captured rex shows 80 units lower
			// during pre-game-over only. Nothing is drawn for it after game over.
			if(world.getState() ==World.WORLD_STATE_PRE_GAME_OVER){
				// The frames follow rexAtach's timer, which World advances only during
				// pre-game-over, while the position comes from the rex. The animation does not
				// loop.
				batch.draw(Assets.rexAtachTextureRegion.getKeyFrame(world.getRexAtach().stateTime, AnimationStone.ANIMATION_NONLOOPING), world.getRex().position.x, world.getRex().position.y-80);
			}        	
		}
	}
	
	private void renderFlechaDistancia() {
		// The arrow is drawn at a fixed 12x11 size, whatever the size of its region.
		batch.draw(Assets.trianguloTextureRegion, world.getFlechaDistancia().position.x, world.getFlechaDistancia().position.y, 12,11);	
	}
	
	private void renderTeraExtra() {
		TextureRegion keyFrame = Assets.raptoAtachTextureRegion.getKeyFrame(world.getTeraExtra().stateTime, AnimationStone.ANIMATION_LOOPING);
		// The sign is the reverse of the obstacles' rule: -1 when moving left, which mirrors the
		// 34x20 frame.
		float side = world.getTeraExtra().velocity.x < 0 ? -1 : 1;
		if(side < 0){
        	batch.draw(keyFrame, world.getTeraExtra().position.x, world.getTeraExtra().position.y-0.5f, side * 34, 20);
		}else{
			batch.draw(keyFrame, world.getTeraExtra().position.x, world.getTeraExtra().position.y-0.5f, side * 34, 20);
		}
	}
	
	private void renderAsteroide() {
		// The asteroid is drawn at a fixed 130x90 size.
		batch.draw(Assets.asteroideTextureRegion, world.getAsteroide().position.x, world.getAsteroide().position.y,130,90);
	}
	

}
