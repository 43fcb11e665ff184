/*
 * Moves a small object left at a fixed 150 units per second until it passes x -100. There it stops
 * sideways and enters the terminado state.
 */
package com.mc.chasecaveman.actors;

public class TeraExtra extends DynamicGameObject {

    public static final float TERA_VELOCITY = -150f;
    public static final float TERA_WIDTH = 34;
    public static final float TERA_HEIGHT = 20;
    public static final int TERA_STATE_NORMAL = 0;
    public static final int TERA_STATE_TERMINADO = 1;

    public int state;
    public float stateTime = 0;

    public TeraExtra(float x, float y) {
        super(x, y, TERA_WIDTH, TERA_HEIGHT);
        this.velocity.set(TeraExtra.TERA_VELOCITY, 0);
        state = TERA_STATE_NORMAL;
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);

        // Bounds are centred, so position (50, 100) gives a box corner at (33, 90).
        bounds.x = position.x - (TERA_WIDTH / 2);
        bounds.y = position.y - (TERA_HEIGHT / 2);
        if (position.x < -100) {
            terminado();
        }
        stateTime += deltaTime;
    }

    public void terminado() {
        state = TERA_STATE_TERMINADO;
        stateTime = 0;
        velocity.x = 0;
    }

}
