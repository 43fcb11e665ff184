/*
 * Plays the bundled ending video in a VideoView. When the video completes, it starts a fresh game
 * activity and closes itself, so finishing the game leads back into play.
 */
package com.mivefen.chasecaveman;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

public class FinalChaseCavemanActivity extends Activity implements
		MediaPlayer.OnCompletionListener {
	private VideoView vv = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finalchasecaveman);
		// The android.resource scheme with the package name and raw resource id points the
		// VideoView at the video packed in the app.
		Uri localUri = Uri.parse("android.resource://" + getPackageName() + "/"
				+ R.raw.finalchasecaveman);
		vv = findViewById(R.id.surface);
		vv.setVideoURI(localUri);
		vv.setOnCompletionListener(this);
		vv.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Runs when playback ends. The new game activity is started before this one finishes.
		final Intent i = new Intent(this, ChaseCavemanActivity.class);
		startActivity(i);
		finish();
	}
}
