/*
 * Holds a shared frame delta in seconds, also readable in milliseconds, and an alpha value,
 * through static setters and getters without checks.
 */
package com.mc.chasecaveman.screen;

public class GlobalTime {
  private static float delta = 0;

  public static float getDelta() {
    return delta;
  }

  public static float getDeltaInMs() {
    return delta * 1000;
  }

  public static void setDelta(float delta) {
    GlobalTime.delta = delta;
  }

  private static float alpha = 0;

  public static void setAlpha(float alpha) {
    GlobalTime.alpha = alpha;
  }

  public static float getAlpha() {
    return alpha;
  }
}
