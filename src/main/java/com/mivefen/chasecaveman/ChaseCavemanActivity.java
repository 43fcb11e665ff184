/*
 * Hosts the libGDX game view inside a RelativeLayout and implements the RequestHandler callbacks
 * through which the game asks for platform actions: an exit confirmation, an info dialog, the
 * ending video, the store page, and social sharing. Each callback wraps its Android UI work in a
 * Runnable and posts it to gameView, so that work runs on the UI thread whichever thread made the
 * call. onCreate must have run first, because every callback uses gameView.
 */
package com.mivefen.chasecaveman;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.mc.chasecaveman.ChaseCaveman;
import com.mc.chasecaveman.dialog.ConfirmInterface;
import com.mc.chasecaveman.dialog.RequestHandler;

public class ChaseCavemanActivity extends AndroidApplication implements
		RequestHandler {
	/**
	 * Set in onCreate. Every RequestHandler callback posts its work to this view, so a callback
	 * made before onCreate sets it would fail on null.
	 */
	private View gameView;
	/**
	 * Null until the first showInfo call. Each call then replaces it with a newly built dialog.
	 */
	private AlertDialog infoAlert = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		// The accelerometer and compass are turned on for the game's input. The wakelock keeps the
		// screen on while the game runs.
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = true;
		cfg.useCompass = true;
		cfg.useWakelock = true;
		initialize(new ChaseCaveman(this), cfg);
		gameView = initializeForView(new ChaseCaveman(this), cfg);
		layout.addView(gameView);
		setContentView(layout);
	}

	@Override
	public void confirm(final ConfirmInterface confirmInterface) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				AlertDialog alertDialog = new AlertDialog.Builder(
						ChaseCavemanActivity.this)
						.setIcon(R.drawable.icono)
						.setTitle("Confirm exit")
						.setMessage("Are you sure?")
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										confirmInterface.yes();
										// The dialog is closed after yes() returns, so yes() runs
										// while the dialog is still showing.
										dialog.cancel();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								}).create();
				alertDialog.show();
			}
		};
		gameView.post(runnable);
	}

	@Override
	public void showInfo() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				infoAlert = new AlertDialog.Builder(ChaseCavemanActivity.this)
						.create();
				// The info_dialog layout is inflated by hand, so the dialog shows a custom view
				// instead of a title and message.
				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater
						.inflate(R.layout.info_dialog,
								findViewById(R.id.id_layout_info));
				infoAlert.setView(layout);
				infoAlert.show();
			}
		};
		gameView.post(runnable);
	}

	@Override
	public void finalized() {
		Runnable ru = new Runnable() {
			@Override
			public void run() {
				// finish() only marks this activity to close. Starting the ending activity
				// afterwards still works, and the game is not left on the back stack.
				finish();
				Intent in = new Intent(ChaseCavemanActivity.this,
						FinalChaseCavemanActivity.class);
				startActivity(in);
			}
		};
		gameView.post(ru);
	}

	@Override
	public void showBuy() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// The game activity is closed before the store is opened, so it stays closed even
				// if no app can open the link.
				finish();
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.url_prod)));
				try {
					startActivity(marketIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(ChaseCavemanActivity.this,
							"Please install the Android Market App",
							Toast.LENGTH_SHORT).show();
				}
			}
		};
		gameView.post(runnable);
	}

	public void showface(View v) {
		Toast.makeText(
				this,
				"Cargando Facebook...\n Por favor asegurese de estar conectado a internet.",
				Toast.LENGTH_LONG).show();
		// Uri.encode percent-escapes the shared link so its characters cannot break the sharer
		// query string.
		String facebookUrl = "http://m.facebook.com/sharer.php?u="
				+ Uri.encode(getString(R.string.url_facebook));
		final Intent shareOnFacebookIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(facebookUrl));
		startActivity(shareOnFacebookIntent);
	}

	public void showtiwtter(View v) {
		Toast.makeText(
				this,
				"Cargando Twitter... \n Por favor asegurese de estar conectado a internet.",
				Toast.LENGTH_LONG).show();
		
		// Built the same way as the Facebook link, with the encoded text passed as the status
		// parameter.
		String tweetUrl = "http://m.twitter.com/?status="
				+ Uri.encode(getString(R.string.url_twitter));
		final Intent shareOnTwitterIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(tweetUrl));
		startActivity(shareOnTwitterIntent);
	}
}
