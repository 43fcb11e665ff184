package com.mc.chasecaveman.resources;

/*
 * Resolves platform-specific functionality such as score submission and the score screen.
 */
public interface ActionResolver {
    public void bootstrap();
    public void showScoreloop();
    /**
     * The score and its time are passed as separate ints.
     */
    public void submitScore(int score, int time);
    public void refreshScores();
}
