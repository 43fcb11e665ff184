/*
 * Loading screen that shows a centred logo and loads one entry from its path list per frame
 * through `Assets.load`, showing a progress line, then calls `Assets.valideSound`, switches to
 * `MainScreen` and disposes itself. `show` creates the batch and logo texture that `render` and
 * `dispose` use, so it must run before the first `render`; libGDX's `Game.setScreen` calls it. The
 * `next` field counts loaded entries and doubles as the index of the next path.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.mc.chasecaveman.resources.Assets;

public class SplashScreen implements com.badlogic.gdx.Screen {
	private SpriteBatch spriteBatch;
	private Texture splash;
	private Game myGame;
	String[] texturesToLoad;
	int next;
	
	public SplashScreen(Game g){
		// Each path is passed to `Assets.load` together with its position, so reordering or
		// inserting entries changes the index each asset is loaded under.
		texturesToLoad = new String[]{"data/font.png","data/fondo_compilado.png","data/btn_pausa.png","data/btn_pausa_roll.png","data/btn_reply_extinct.png",
				"data/btn_score_extinct.png","data/btn_sin_sonido.png","data/btn_sonido.png","data/btn_volver.png","data/caveman_down.png",
				"data/caveman_hit.png","data/caveman_jump.png","data/caveman_run.png","data/dinosaur_cry.png",
				"data/dinosaur_eat.png","data/dinosaur_run.png","data/distance.png","data/flecha_arriba_abajo.png",
				"data/flecha_distancia.png","data/btn_help_extinct.png","data/fondo_extinct.png","data/help.png",
				"data/home.png","data/info.png","data/instrucciones.png","data/life1.png",
				"data/life2.png","data/life3.png","data/life4.png","data/life5.png",
				"data/negro.png","data/pantalla_info.png","data/pantalla_scores.png","data/pause.png",
				"data/play.png","data/reinicio.png","data/score.png","data/terodactilo.png",
				"data/terodactilo_atras.png","data/tiger_compilado.png","data/btn_home_extinct.png","data/asteroide.png",
				"data/new_record.png","data/fondo_help.png","data/instruccion_girar.png","data/btn_adelante.png",
				"data/go.png","data/win.png","data/ready.png","data/buy.png",
				"data/intro.ogg","data/ouch.ogg","data/gameoverlarge.ogg","data/africa.ogg",
				"data/gritodino.ogg","data/up.ogg","data/down.ogg","data/tiger.ogg",
				"data/tera.ogg","data/pause.ogg","data/ready.ogg"
		};
		next = 0;
		myGame = g;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
        // No camera is set, so the batch uses its default projection, and the logo is centred on
        // (240,160) at its pixel size; a 200-pixel-wide logo starts at x = 140.
        spriteBatch.draw(splash, 240-splash.getWidth()/2, 160-splash.getHeight()/2);
		
        // one asset is loaded per frame until the list is exhausted
        if(next==texturesToLoad.length){
			Assets.valideSound();
        	// The batch is ended before `dispose` below releases it.
        	spriteBatch.end();
			myGame.setScreen(new MainScreen(myGame));
			// Runs after `setScreen`, releasing this screen's batch and logo texture.
			dispose();
		}
		else{		
			Assets.load(next,texturesToLoad[next]);
			next++;	
			// Shows the count of loaded entries, drawn 10 units below the logo's lower edge.
			Assets.font.draw(spriteBatch, "Loading..."+next+"%", 240-splash.getWidth()/2, 160-splash.getHeight()/2-10);
			spriteBatch.end();
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		spriteBatch = new SpriteBatch();
		// The logo texture belongs to this screen and is released in `dispose`.
		splash = new Texture(Gdx.files.internal("data/logo_yupi.png"));
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		spriteBatch.dispose();
		splash.dispose();
	}

}
