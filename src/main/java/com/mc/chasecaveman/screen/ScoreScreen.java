/*
 * Shows the stored high scores over a background, with a back button that returns to a new
 * `MainScreen` through a fade-out/fade-in transition. The constructor takes `Settings.highscores`
 * and its numeric form from `Settings.convertScore`; `draw` reads both arrays with the same index
 * and splits each shown record on ';' into at least three fields. Each `render` calls `update` and
 * then `draw`.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.OverlapTester;
import com.mc.chasecaveman.resources.Settings;
import com.mc.chasecaveman.screen.transitions.FadeInTransitionEffect;
import com.mc.chasecaveman.screen.transitions.FadeOutTransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionScreen;

import java.util.ArrayList;

public class ScoreScreen implements com.badlogic.gdx.Screen {
	Game game;
	com.badlogic.gdx.Screen current,next,transitionScreen;
    OrthographicCamera guiCam;
    Vector3 touchPoint;
    SpriteBatch batcher;
    Rectangle backBounds;
    String[] scores;
    String[] tempScore;
    int[] scoresValue;
    boolean existScore;
    ArrayList<TransitionEffect> effects;
    
    public ScoreScreen(Game game) {
        this.game = game;
        
        guiCam = new OrthographicCamera(480, 320);
        guiCam.position.set(240, 160, 0);
        batcher = new SpriteBatch();
        // Derived from the back texture size so it matches the draw call; a 64x64 region gives x =
        // 480-64-9.6 = 406.4 and y = 73.846146-64 ≈ 9.85.
        backBounds = new Rectangle(
        		(480-Assets.backTextureRegion.getRegionWidth()) - 9.6f,
        		73.846146f-Assets.backTextureRegion.getRegionHeight(), 64, 64);
        touchPoint = new Vector3();
        // Holds the same array object as `Settings.highscores`, not a copy.
        scores = Settings.highscores;
        // `draw` indexes this with the same i as scores, so it needs at least `scores.length`
        // entries.
        scoresValue = Settings.convertScore(scores);
        
        effects = new ArrayList<TransitionEffect>();
		effects.add(new FadeOutTransitionEffect(0.5f));
		effects.add(new FadeInTransitionEffect(0.5f));
    }
	
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}
	
	public void update(float deltaTime){
		if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(
            		Gdx.input.getX(), Gdx.input.getY(), 0));
            current = game.getScreen();
            if (OverlapTester.pointInRectangle(backBounds,
            		touchPoint.x, touchPoint.y)) {
            	// Going back always builds a new `MainScreen`, whose constructor starts the menu
            	// music again.
            	next = new MainScreen(game);
                transitionScreen = new TransitionScreen(game,current,next,effects);
                game.setScreen(transitionScreen);
                return;
            }
           
        }
	}
	
	public void draw(float deltaTime){
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);

        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.backgroundRegionScore, 0, 0, 480, 320);
        batcher.end();
        
        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets.backTextureRegion,(480-Assets.backTextureRegion.getRegionWidth()) - 9.6f,
        		73.846146f-Assets.backTextureRegion.getRegionHeight(), 64, 64);
        // one line per stored record, entries with a zero value are skipped
        for(int i=0;i<scores.length;i++){
        	// y is derived from the record index, not the count drawn, so a skipped entry leaves a
        	// blank row; i=0 draws at y=160 and i=3 at y=100.
        	if(scoresValue[i]!=0){
        		tempScore = scores[i].split(";");
        		// A record "P;120;45" is drawn as "P: 120 mtrs 45 sec".
        		Assets.font.draw(batcher, tempScore[0]+": "+tempScore[1]+" mtrs "+tempScore[2]+" sec", 190, 160-(i*20));
        		// `existScore` is a field, so once set it stays true for every later frame of this
        		// screen.
        		existScore = true;
        	}      	
        }
        // The fallback text is drawn only while no non-zero record has been drawn.
        if(!existScore){
        	Assets.font.draw(batcher, "Not exist records yet :(", 190, 160);	
        }        
        batcher.end();
	}
	
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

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
		batcher.dispose();

	}

}
