/*
 * Holds the caveman's state, numeroVida and timers. Only the jump state moves the body, under the
 * shared World.gravity. Drag and collision count real frame time per call and fall back to running
 * once their timer runs out, so callers must keep calling them each frame for that to happen.
 */
package com.mc.chasecaveman.actors;

import com.badlogic.gdx.Gdx;
import com.mc.chasecaveman.world.World;

public class Caveman extends DynamicGameObject {

    public static final int CAVEMAN_STATE_JUMP = 0;
    public static final int CAVEMAN_STATE_RUN = 1;
    public static final int CAVEMAN_STATE_FALL = 2;
    public static final int CAVEMAN_STATE_DRAG = 3;
    public static final int CAVEMAN_STATE_COLLISION = 4;
    public static final float CAVEMAN_JUMP_VELOCITY = 600f;
    public static final float CAVEMAN_MOVE_VELOCITY = 140f;
    public static final float CAVEMAN_WIDTH = 64;
    public static final float CAVEMAN_HEIGHT = 64;

    static final float VELOCITY = 0;
    
    /**
     * Starts running.
     */
    public int state = CAVEMAN_STATE_RUN;
    public int numeroVida = 5;
    public float stateTime = 0;
    public float stateTimedrag = 0;
    public final boolean headsLeft;
    public float timePassed = 0;
    public float timePassedCollision = 0;
    public float timePassedCollisionJump = 0f;
    public boolean sonidoDrag = false;
 

    public Caveman(float x, float y, boolean headsLeft) {
        super(x, y, CAVEMAN_WIDTH, CAVEMAN_HEIGHT);
        this.headsLeft = headsLeft;

    }

    public void update(float deltaTime) {
        // Only a jump integrates velocity; in other states the y position is set by running and
        // collision.
        if (state == Caveman.CAVEMAN_STATE_JUMP) {
            velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        }
        // Bounds stay centred on position, so x 100 gives bounds.x 68.
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        stateTime += deltaTime;
    }

    public void jumping() {
        velocity.y = CAVEMAN_JUMP_VELOCITY;
        state = CAVEMAN_STATE_JUMP;
        stateTime = 0;
    }

    public void drag(float deltaTime) {
	float elapsed = Gdx.graphics.getDeltaTime();
        state = CAVEMAN_STATE_DRAG;
	timePassed += elapsed;
	stateTimedrag += deltaTime;
	sonidoDrag = false;
	// After more than one second of accumulated calls the state returns to running and all drag
	// timers reset.
	if (timePassed > 1f) {
            state = CAVEMAN_STATE_RUN;
            timePassed = 0;
            stateTime=0;
            stateTimedrag=0;
	}
    }

    public void running() {
        state = CAVEMAN_STATE_RUN;
        this.position.y = 45f;
        timePassed = 0;
        stateTime = 0;

    }

    public void falling() {
        velocity.set(VELOCITY, VELOCITY);
        state = CAVEMAN_STATE_FALL;
        stateTime = 0;

    }

    public void collision(boolean choca, int estado) {
	float elapsed = Gdx.graphics.getDeltaTime();
	// A true choca adds one to numeroVida on every call where it is passed.
	if (choca){
	    numeroVida++;
	}

	state = CAVEMAN_STATE_COLLISION;
	timePassedCollision += elapsed;

	// After half a second of accumulated calls the caveman is put back at y 45 in the run state.
	if (timePassedCollision > 0.5f) {
            state = CAVEMAN_STATE_RUN;
            this.position.y = 45f;
            timePassedCollision = 0;
            stateTime = 0;

	}
    }
}
