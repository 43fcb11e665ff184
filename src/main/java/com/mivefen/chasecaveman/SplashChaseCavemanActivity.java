/*
 * Shows a splash layout while a background thread waits. Once the wait ends, or the screen is
 * touched, it closes the splash and starts the game activity.
 */
package com.mivefen.chasecaveman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

public class SplashChaseCavemanActivity extends Activity {
	/** Thread timer of splash **/
	protected boolean _active = true;
	/**
	 * Measured in milliseconds against 100 ms steps. With 10, one sleep makes waited 100, which is
	 * not below 10, so the splash lasts about one step.
	 */
	protected int _splashTime = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashchasecaveman);

		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					while (_active && (waited < _splashTime)) {
						sleep(100);
						// After a touch, the loop ends once the current sleep finishes, without
						// adding that step's time.
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
				} finally {
					// The finally block runs after a normal wait and after an interrupt alike, so
					// the game is always started.
					finish();
					Intent intent = new Intent(SplashChaseCavemanActivity.this,
							ChaseCavemanActivity.class);
					startActivity(intent);
				}
			}
		};
		splashTread.start();
	}

	/** Kill the timer if screen is touched **/
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Only a press-down ends the wait. All touch events are reported as consumed.
			_active = false;
		}
		return true;
	}
}
