/*
 * Runs the game simulation for an endless chase, advanced by calling update once per frame. Each
 * update raises the score counters, steps the obstacle speed every milestone, spawns a pair of
 * DientesSable or Pterodactilo obstacles whenever both lists are empty, and moves every actor. It
 * then tests collisions and moves the state through running, pre-game-over, game over and final.
 * Sound and feedback events go to the WorldListener given to the constructor, while World's own
 * listener methods are empty. WorldRenderer reads the actors and state through the getters.
 */
package com.mc.chasecaveman.world;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.mc.chasecaveman.actors.Asteroide;
import com.mc.chasecaveman.actors.Caveman;
import com.mc.chasecaveman.actors.DientesSable;
import com.mc.chasecaveman.actors.FlechaDistancia;
import com.mc.chasecaveman.actors.Pterodactilo;
import com.mc.chasecaveman.actors.Rex;
import com.mc.chasecaveman.actors.RexAtach;
import com.mc.chasecaveman.actors.TeraExtra;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.OverlapTester;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World implements WorldListener {

	public static final Vector2 gravity = new Vector2(0, -1200);
	public static final float WORLD_WIDTH = 480;
	public static final float WORLD_HEIGHT = 320; 
	/**
	 * Frame time gathered while in pre-game-over. Once it passes 1 second the state becomes game
	 * over; this class never resets it.
	 */
	public float timePreGameOver=0f;
    /**
     * The graphics frame delta read at the top of update. The pre-game-over timer uses it instead
     * of the deltaTime argument.
     */
    private float elapseOver;
    private float elapsed;
    
    private float tiempo;
	private Caveman caveman;
	private Rex rex;
	private RexAtach rexAtach;
	private FlechaDistancia flechaDistancia;
	private Asteroide asteroide;
	/* Tera Extra */
	private TeraExtra teraExtra;
	private final List<DientesSable> dientesSables;
	private final List<Pterodactilo> pterodactilos;
	private final WorldListener listener;
	private final Random rand;
	
	public static final int INCREMENT = 5;
	/**
	 * Threshold shared by scoreVelocity (speed step, reset in updateworld) and scoreDistance
	 * (arrow step, reset in update). Each counter goes back to 0 once it passes this value.
	 */
	public static final int MILLESTONE = 2000;
	private int score;
	private int noVidas;
	private int noDientes;
	private int noPTero;

	/**
	 * Horizontal speed handed to new obstacles. It starts at 0 and drops by 5 at each milestone
	 * until it reaches -300, which takes 60 steps, and then stays there.
	 */
	public float factorVelocidad;
	

	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_NEXT_LEVEL = 1;
	public static final int WORLD_STATE_GAME_OVER = 2;
	public static final int WORLD_STATE_PRE_GAME_OVER = 3;
	public static final int WORLD_STATE_GAME_FINAL = 4;
	/**
	 * Minimum gap added in front of each spawned obstacle by createObstacule.
	 */
	public static final int WORLD_DISTANCE_OBSTACULES = 300;

	private int state;
	public int scoreDistance;
	public int scoreVelocity;
	/**
	 * A collision overlap sends the caveman to fall once his numeroVida is greater than this.
	 */
	public static final int NUMBER_LIFE = 1;

	/**
	 * Places the actors at fixed start positions. The distance arrow is offset by half the size of
	 * Assets.distanceTextureRegion from (384, 288), so Assets must be loaded before this runs.
	 */
	public World(WorldListener listener) {
		caveman = new Caveman(80, 45, false);
		rex = new Rex(0, 108, false);
        rexAtach=new RexAtach(0, 108, false);
        flechaDistancia = new FlechaDistancia(384 - Assets.distanceTextureRegion.getRegionWidth()/2, 288 +Assets.distanceTextureRegion.getRegionHeight()/2);
		dientesSables = new ArrayList<DientesSable>();
		pterodactilos = new ArrayList<Pterodactilo>();
		this.listener = listener;
		rand = new Random();
		score = 0;
		noVidas = 0;
		noDientes = 0;
		noPTero = 0;
		factorVelocidad =0f;
		state = WORLD_STATE_RUNNING;
		scoreDistance =0;
		scoreVelocity =0;
		teraExtra = new TeraExtra(514, 230);
		asteroide = new Asteroide(480, 300);
	}

	/**
	 * Each call adds 5 to every score counter, or 10 while accel is true. For example, 200
	 * accelerating calls take scoreVelocity from 0 to 2000, and the 201st pushes it past the
	 * milestone.
	 */
	public void update(float deltaTime, boolean accel) {
        
		elapseOver = Gdx.graphics.getDeltaTime();
		score += INCREMENT;
		scoreDistance += INCREMENT;
		scoreVelocity += INCREMENT;
		
		//Extra score while accelerating
		if (accel) {
			score += INCREMENT;
			scoreDistance += INCREMENT;
			scoreVelocity += INCREMENT;
		}
		// Speed stepping and spawning run before the actors move, so new obstacles are updated in
		// the same frame. Collisions are tested only after all movement.
		updateworld(deltaTime, scoreVelocity);
		updateCaveman(deltaTime);
		updateRex(deltaTime, rand);
		updateDientes(deltaTime);
		updatePterodactilo(deltaTime);
		updateTeraExtra(deltaTime);
		updateAsteroide(deltaTime);
		// Each time scoreDistance passes 2000 the arrow advances one step. checkFinal ends the run
		// once the arrow's x passes 465.
		if (scoreDistance > MILLESTONE) {
			scoreDistance = 0;
			updateFlechaDistancia();			
		}
		checkCollisions();
		checkPreGameOver(deltaTime);
		checkFinal(score);
		
		
		// Total simulated time, exposed through getTiempo.
		tiempo+=deltaTime;
	}

	
	private void updateCaveman(float deltaTime) {
		// In the jump state at y 45 exactly the jump starts with its sound; once below 45 the
		// caveman goes back to running.
		if (caveman.state == Caveman.CAVEMAN_STATE_JUMP && caveman.position.y <= 45){
			if(caveman.position.y <45){
				caveman.running();	
			}else{
				listener.jump();		
				caveman.jumping();
			}						
		}
		// The drag event is sent only while the caveman's sonidoDrag flag is set. drag then
		// advances his drag timer.
		if(caveman.state == Caveman.CAVEMAN_STATE_DRAG){
			if(caveman.sonidoDrag) listener.drag();
			caveman.drag(deltaTime);
		}
		
		// Horizontal velocity survives only while running.
		if (caveman.state != Caveman.CAVEMAN_STATE_RUN) {
			caveman.velocity.x = 0;
		}
		// While the caveman is in the collision state, collision is called with false on every
		// frame; the hit checks call it with true.
		if (caveman.state == Caveman.CAVEMAN_STATE_COLLISION) {
			caveman.collision(false,caveman.state);
		}
		// The caveman's own update runs after the state handling above, so it sees any state
		// changed this frame.
		caveman.update(deltaTime);
	}

	/**
	 * Sends cry() on every update while the rex's cry flag is set, then updates the rex with the
	 * shared Random.
	 */
	private void updateRex(float deltaTime, Random rand) {
		if (rex.cry){
			listener.cry();
		}
		rex.update(deltaTime, rand);
	}

	/**
	 * Moves each Pterodactilo using the current score and removes those whose state is terminated.
	 * tera() fires on every frame an obstacle sits strictly between x 465 and 470, so it can fire
	 * more than once, or not at all if one step jumps the 5-unit window.
	 */
	private void updatePterodactilo(float deltaTime) {
		int len = pterodactilos.size();
		for (int i = 0; i < len; i++) {
			Pterodactilo pt = pterodactilos.get(i);
			pt.update(deltaTime, score);
			if((pt.position.x < 470)&&(pt.position.x > 465)){		
				listener.tera();
			}
			if (pt.state == Pterodactilo.PTERA_STATE_TERMINADO) {
				pterodactilos.remove(pt);
				// len is re-read and i stepped back after removal, so the index never runs past
				// the list and the next obstacle, now at i, is not skipped.
				len = pterodactilos.size();
				i--;
			}
		}
	}

	/**
	 * Does the same for DientesSable obstacles, sending lion() inside the 465–470 window.
	 */
	private void updateDientes(float deltaTime) {
		int len = dientesSables.size();
		for (int i = 0; i < len; i++) {
			DientesSable ds = dientesSables.get(i);
			ds.update(deltaTime, score);
			if((ds.position.x < 470)&&(ds.position.x > 465)){		
				listener.lion();
			}
			if (ds.state == DientesSable.DIENTES_STATE_TERMINADO) {
				dientesSables.remove(ds);
				len = dientesSables.size();
				i--;
			}
		}
	}
	
	private void updateFlechaDistancia() {
		flechaDistancia.update();
	}
	
	private void updateTeraExtra(float deltaTime) {
		teraExtra.update(deltaTime);
	}
	private void updateAsteroide(float deltaTime) {
		if(asteroide!= null){
			asteroide.update(deltaTime);
		}
	}

	/**
	 * Receives scoreVelocity as score. Past the milestone it lowers factorVelocidad and resets
	 * scoreVelocity. New obstacles appear only when both lists are empty, so they arrive two at a
	 * time from createObstacule. The extra and asteroid get a spawn roll on every call.
	 */
	private void updateworld(float deltaTime, int score) {
		if (score > MILLESTONE) {
			if(factorVelocidad>(-300)){
				factorVelocidad-=5;
			}
			scoreVelocity = 0;			
		}
		int len = dientesSables.size();
		int lenpt = pterodactilos.size();
		if(len ==0  && lenpt==0){			
			createObstacule(factorVelocidad);
		}
		createExtra();
		createAsteroide();
	}

	private void checkCollisions() {
		checkDientesSableCollisions();
		checkAveCollisions();
	}

	private void checkPreGameOver(float deltaTime) {
		// Once pre-game-over starts it holds through its own state even if the caveman leaves
		// the fall state. After more than one second of frame time it becomes game over;
		// gameover() is sent on every update in either case.
		if (caveman.state == Caveman.CAVEMAN_STATE_FALL||state ==WORLD_STATE_PRE_GAME_OVER) {
			timePreGameOver+=elapseOver;			
			if( timePreGameOver>1f){
				state = WORLD_STATE_GAME_OVER;
			}else{
				// rexAtach is animated only while pre-game-over lasts.
				rexAtach.update(deltaTime, rand);	
			    state = WORLD_STATE_PRE_GAME_OVER;	
			}
			listener.gameover();		
		}
	}
	
	/**
	 * Runs after checkPreGameOver, so a final state set here replaces a game-over state set in the
	 * same update.
	 */
	private void checkFinal(int score) {
		if (flechaDistancia.position.x > 465) {
			state = WORLD_STATE_GAME_FINAL;
		}
	}

	/**
	 * A hit is registered once per DientesSable: its chocado flag stops repeated hit events and
	 * vibration on later overlapping frames. The vibration pattern waits 0 ms, then buzzes 200 ms,
	 * pauses 200 ms and buzzes 200 ms, without repeating.
	 */
	private void checkDientesSableCollisions() {
		int len = dientesSables.size();
		for (int i = 0; i < len; i++) {
			DientesSable dientes = dientesSables.get(i);
			if (OverlapTester.overlapRectangles(caveman.bounds, dientes.bounds)) {
				if (!dientes.chocado) {
					caveman.stateTime = 0f;
					caveman.collision(true,caveman.state);
					dientes.chocado();
					listener.hit();
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						Gdx.input.vibrate(new long[] { 0, 200, 200, 200 }, -1);
					}
				}
				// This check runs on every overlapping frame, even for an obstacle already marked
				// chocado. falling puts the caveman in the fall state that checkPreGameOver reacts
				// to.
				if (this.caveman.numeroVida > NUMBER_LIFE) {
					caveman.falling();
				}
			}
		}
	}

	/**
	 * Uses the same hit-once logic for Pterodactilo obstacles, skipped while the caveman drags.
	 */
	private void checkAveCollisions() {
		int len = pterodactilos.size();
		for (int i = 0; i < len; i++) {
			Pterodactilo pterodactilo = pterodactilos.get(i);
			// Pterodactyls cannot hit the caveman while he is in the drag state, drawn with the
			// drag frames.
			if (OverlapTester.overlapRectangles(caveman.bounds, pterodactilo.bounds)&&(caveman.state !=Caveman.CAVEMAN_STATE_DRAG)) {				
				if (!pterodactilo.chocado) {
					caveman.stateTime = 0f;
					caveman.collision(true,caveman.state);
					pterodactilo.chocado();
					listener.hit();
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						Gdx.input.vibrate(new long[] { 0, 200, 200, 200 }, -1);
					}
				}
				if (caveman.numeroVida > NUMBER_LIFE) {
					caveman.falling();
				}
			}
		}
	}

	/**
	 * Creates two obstacles, each a DientesSable at y 35 or a Pterodactilo at y 130 with
	 * near-equal odds. The position is (10+x)*r + x + 300 with r in [0,1). The first starts with x
	 * 630, giving a position in [930, 1570). x is then set to that position + 50, so the second
	 * lands at least 350 further along; a first at 930 puts the second in [1280, 2270).
	 */
	private void createObstacule(float velocidadX) {
		float x = 630;
		int randomNumber = 0;
		for (int i = 0; i < 2; i++) {
			if(rand.nextFloat()> 0.50f){
				randomNumber = 0;
			}else{
				randomNumber = 1;				
			}
		    float posicion =(10+x)*rand.nextFloat()+x+WORLD_DISTANCE_OBSTACULES;			
			if(randomNumber == 0){
				DientesSable dientesSable = new DientesSable(posicion, 35, velocidadX);
				
				dientesSables.add(dientesSable);				
				x = posicion + 50;
								
			}else{
				Pterodactilo pterodactilo = new Pterodactilo(posicion, 130, velocidadX);
				pterodactilos.add(pterodactilo);				
				x = posicion + 50;						
			}
		}
	}
	
	private void createExtra() {	
		// Roughly a 2% chance per update, and only once the current extra has finished.
		if( (rand.nextFloat()*1000) >980&& (this.teraExtra.state ==TeraExtra.TERA_STATE_TERMINADO)){
			this.teraExtra = new TeraExtra(514, 230);
		}
		
	}
	
	/**
	 * Spawns only when the roll exceeds 998 out of 1000, about 0.2% per update, and only after the
	 * current asteroid has finished. The new one starts at x -70 on the top edge.
	 */
	private void createAsteroide() {	
		if( (rand.nextFloat()*1000) >998&& (this.asteroide.state ==Asteroide.ASTE_STATE_TERMINADO)){
			this.asteroide = new Asteroide(-70, WORLD_HEIGHT);
		}
		
	}
	
	/**
	 * World's own listener callbacks do nothing; the events go to the listener passed to the
	 * constructor.
	 */
	@Override
	public void jump() {

	}

	@Override
	public void hit() {

	}

	@Override
	public void drag() {
		
	}
	
	@Override
	public void cry() {

	}

	@Override
	public void lion() {

	}
	
	@Override
	public void tera() {
	}
	@Override
	public void gameover() {
	}
	
    @Override
    public void pause() {
    	
    }

	/**
	 * The getters return the live fields, so WorldRenderer sees each change update makes.
	 */
	public Caveman getCaveman() {
		return caveman;
	}

	public void setCaveman(Caveman caveman) {
		this.caveman = caveman;
	}

	public Rex getRex() {
		return rex;
	}

	public void setRex(Rex rex) {
		this.rex = rex;
	}

	public RexAtach getRexAtach() {
		return rexAtach;
	}

	public void setRexAtach(RexAtach rexAtach) {
		this.rexAtach = rexAtach;
	}

	public FlechaDistancia getFlechaDistancia() {
		return flechaDistancia;
	}

	public void setFlechaDistancia(FlechaDistancia flechaDistancia) {
		this.flechaDistancia = flechaDistancia;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getState() {
		return state;
	}

	/**
	 * Takes any int, and update may overwrite it through checkPreGameOver or checkFinal.
	 */
	public void setState(int state) {
		this.state = state;
	}

	

	public int getNoVidas() {
		return noVidas;
	}

	public void setNoVidas(int noVidas) {
		this.noVidas = noVidas;
	}

	public int getNoDientes() {
		return noDientes;
	}

	public void setNoDientes(int noDientes) {
		this.noDientes = noDientes;
	}

	public int getNoPTero() {
		return noPTero;
	}

	public void setNoPTero(int noPTero) {
		this.noPTero = noPTero;
	}

	public float getTiempo() {
		return tiempo;
	}

	public void setTiempo(float tiempo) {
		this.tiempo = tiempo;
	}

	public float getElapsed() {
		return elapsed;
	}

	public void setElapsed(float elapsed) {
		this.elapsed = elapsed;
	}

	/**
	 * This is the same list that update adds to and removes from; WorldRenderer walks it by index
	 * each frame.
	 */
	public List<DientesSable> getDientesSables() {
		return dientesSables;
	}

	public List<Pterodactilo> getPterodactilos() {
		return pterodactilos;
	}

	public WorldListener getListener() {
		return listener;
	}

	public Random getRand() {
		return rand;
	}

	public TeraExtra getTeraExtra() {
		return teraExtra;
	}

	public void setTeraExtra(TeraExtra teraExtra) {
		this.teraExtra = teraExtra;
	}

	public Asteroide getAsteroide() {
		return asteroide;
	}

	public void setAsteroide(Asteroide asteroide) {
		this.asteroide = asteroide;
	}
	
	

	
}
