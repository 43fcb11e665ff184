/*
 * Switches an animated object between run and cry states at random, at most once per second of
 * frame time.
 */
package com.mc.chasecaveman.actors;

import com.badlogic.gdx.Gdx;

import java.util.Random;

public class Rex extends DynamicGameObject {

    public static final float REX_WIDTH = 164f;
    public static final float REX_HEIGHT = 212f;
    public static final int REX_STATE_RUN = 1;
    public static final int REX_STATE_CRY = 2;

    public float stateTime = 0;
    public int state;
    public int type = 0;
    public boolean cry;
    public float timePassed = 0;
	
    public Rex(float x, float y, boolean headsLeft) {
        super(x, y, REX_WIDTH, REX_HEIGHT);
    }
	
    public Rex(float x, float y, boolean headsLeft, float width, float height) {
        super(x, y, width,height);
    }
	
    public void update(float deltaTime, Random rand) {
	float elapsed = Gdx.graphics.getDeltaTime();
	timePassed += elapsed;
	// Once more than one second of frame time has built up, a new type is drawn. A value above 0.2
	// means run, so about four draws in five pick run.
	if (timePassed > 1f) {
	    type = (rand.nextFloat() > 0.2f) ? 0 : 1;
            timePassed = 0;
	    stateTime = 0;
	}
	// State and cry are refreshed from type on every call, even when no new draw happens.
	if(type==0){
	    state = REX_STATE_RUN;
	    cry = false;
	}
	else{
	    state = REX_STATE_CRY;
	    cry = true;
	}
	stateTime += deltaTime;
    }
	
}
