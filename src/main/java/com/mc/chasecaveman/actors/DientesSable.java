/*
 * Moves an object left along x at a speed chosen at spawn. It enters the terminado state once past
 * x -200, and chocado() records a flag.
 */
package com.mc.chasecaveman.actors;

public class DientesSable extends DynamicGameObject {

    public static final float dientes_velocity = -350f;
    public static final float DIENTES_WIDTH = 100;
    public static final float DIENTES_HEIGHT = 128;
    public static final int DIENTES_STATE_NORMAL = 0;
    public static final int DIENTES_STATE_TERMINADO = 1;

    public boolean chocado = false;

    public int state;
    public float stateTime = 0;

    public DientesSable(float x, float y, float velocidad) {
        super(x, y, DIENTES_WIDTH, DIENTES_HEIGHT);
        // The base speed is -350, so a velocidad of -50 gives -400, which is faster leftward.
        this.velocity.set(DientesSable.dientes_velocity + velocidad, 0);
        state = DIENTES_STATE_NORMAL;
    }

    public void update(float deltaTime, int score) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);

        bounds.x = position.x - (DIENTES_WIDTH / 2);
        bounds.y = position.y - (DIENTES_HEIGHT / 2);
        if (position.x < -200) {	    
            terminado();
        }
        stateTime += deltaTime;
    }

    public void terminado() {
        state = DIENTES_STATE_TERMINADO;
        stateTime = 0;
        velocity.x = 0;
    }

    /**
     * Only sets the flag; it changes neither state nor speed.
     */
    public void chocado() {		
        chocado = true;	
    }

}
