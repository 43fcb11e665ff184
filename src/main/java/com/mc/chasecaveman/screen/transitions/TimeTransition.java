/*
 * Tracks how far a timed transition has run as a fraction from 0 to 1. start(time) resets the
 * clock, each update(delta) adds time until it reaches the set length, and get() returns the
 * elapsed time divided by that length.
 */
package com.mc.chasecaveman.screen.transitions;

public class TimeTransition {

    private boolean finished = true;
    private float currentTime;
    private float transitionTime;
    private boolean started = false;

    public boolean isFinished() {
        return finished;
    }

    public float get() {
        // A zero length counts as complete. For example, after start(2) and update(0.5) this
        // returns 0.25.
        return transitionTime == 0 ? 1 : currentTime / transitionTime;
    }

    public void start(float time) {
        this.transitionTime = time;
        this.currentTime = 0f;
        this.finished = false;
        started = true;
    }

    /**
     * Once started is false, update does nothing until start is called again.
     */
    public void stop() {
        this.started = false;
        this.finished = false;
    }

    public void update(float deltaTime) {
        if (started && !finished) {
            currentTime += deltaTime;
            if (currentTime >= transitionTime) {
                currentTime = transitionTime;
                finished = true;
            }
        }

    }

}
