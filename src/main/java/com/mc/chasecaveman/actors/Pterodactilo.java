/*
 * Moves a 100 by 200 object left at -350 plus the spawn speed. It enters the terminado state below
 * x -200, and chocado() sets a flag.
 */
package com.mc.chasecaveman.actors;

public class Pterodactilo extends DynamicGameObject {

    public static final float ptera_velocity = -350f;
    public static final float PTERA_WIDTH = 100;
    public static final float PTERA_HEIGHT = 200;
    public static final int PTERA_STATE_NORMAL = 0;
    public static final int PTERA_STATE_TERMINADO = 1;

    public boolean chocado = false;

    public int state;
    public float stateTime = 0;

    public Pterodactilo(float x, float y, float velocidad) {
        super(x, y, PTERA_WIDTH, PTERA_HEIGHT);
        this.velocity.set(Pterodactilo.ptera_velocity + velocidad, 0);
        state = PTERA_STATE_NORMAL;
    }

    public void update(float deltaTime, int score) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);

        // Bounds are centred, so position (300, 250) gives a box starting at (250, 150).
        bounds.x = position.x - (PTERA_WIDTH / 2);
        bounds.y = position.y - (PTERA_HEIGHT / 2);
        if (position.x < -200) {	    
            terminado();
        }
        stateTime += deltaTime;
    }

    /**
     * Zeroing sideways speed holds the object in place, because velocity.y stays 0 from the
     * constructor.
     */
    public void terminado() {
        state = PTERA_STATE_TERMINADO;
        stateTime = 0;
        velocity.x = 0;
    }

    public void chocado() {
		
	chocado = true;	
    }

}
