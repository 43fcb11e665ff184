/*
 * Moves an object right and down at a fixed rate and puts it in the terminado state once it passes
 * x 500.
 */
package com.mc.chasecaveman.actors;

public class Asteroide extends DynamicGameObject {

    public static final float ASTE_VELOCITY = 400f;
    public static final float ASTE_WIDTH = 130;
    public static final float ASTE_HEIGHT = 90;
    public static final int ASTE_STATE_NORMAL = 0;
    public static final int ASTE_STATE_TERMINADO = 1;

    public int state;
    public float stateTime = 0;

    public Asteroide(float x, float y) {
        super(x, y, ASTE_WIDTH, ASTE_HEIGHT);
        this.velocity.set(ASTE_VELOCITY, -150);
        state = ASTE_STATE_NORMAL;
    }

    public void update(float deltaTime) {
        // At 60 frames per second (delta about 0.0167) it moves about 6.7 right and 2.5 down per
        // frame. Terminado only zeroes x, so the downward speed still applies afterwards.
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);

        bounds.x = position.x - (ASTE_WIDTH / 2);
        bounds.y = position.y - (ASTE_HEIGHT / 2);
        if (position.x > 500) {
            terminado();
        }
        stateTime += deltaTime;
    }

    public void terminado() {
        state = ASTE_STATE_TERMINADO;
        stateTime = 0;
        velocity.x = 0;
    }
	

}
