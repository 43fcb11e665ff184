/*
 * Runs one play session as a libGDX screen. Each render call first updates and then draws, based
 * on a state field that moves from ready to running (possibly paused), then to pre-game-over and
 * game over, or on to the final screen. Taps, keys and, on Android, the accelerometer drive the
 * caveman and a speed factor, while World steps the game and reports events back through the
 * listener built in the constructor. After each world step, the score and elapsed time are cached
 * as strings, which the present methods draw over the WorldRenderer scene in a fixed 480 by 320
 * GUI camera space. The pause and game-over boards share hit rectangles built in the constructor,
 * and taps on them lead to other screens, mostly through a fade transition.
 */
package com.mc.chasecaveman.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.mc.chasecaveman.actors.Button;
import com.mc.chasecaveman.actors.Caveman;
import com.mc.chasecaveman.resources.Assets;
import com.mc.chasecaveman.resources.OverlapTester;
import com.mc.chasecaveman.resources.Settings;
import com.mc.chasecaveman.screen.transitions.FadeInTransitionEffect;
import com.mc.chasecaveman.screen.transitions.FadeOutTransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionEffect;
import com.mc.chasecaveman.screen.transitions.TransitionScreen;
import com.mc.chasecaveman.world.World;
import com.mc.chasecaveman.world.WorldListener;
import com.mc.chasecaveman.world.WorldRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class GameScreen implements Screen
{
  /**
   * Values for state: update dispatches on all of them but GAME_FINAL, and draw adds an overlay
   * only for the first four.
   */
  static final int GAME_READY = 0;
  static final int GAME_RUNNING = 1;
  static final int GAME_PAUSED = 2;
  static final int GAME_OVER = 4;
  static final int GAME_PRE_OVER = 5;
  static final int GAME_FINAL = 6;
  /**
   * Shows elapsed time as minutes and seconds only, so 75 seconds reads 01:15, and a run of an
   * hour or more shows only the minutes within the hour.
   */
  private SimpleDateFormat formatoDelTexto = new SimpleDateFormat("mm:ss");
  /**
   * Seconds spent in the ready state, read by presentReady to swap the sign after 0.5 s, and reset
   * to zero when the run starts.
   */
  public float timePassed = 0;
  private Game game;
  private int state;
  private OrthographicCamera guiCam;
  private Vector3 touchPoint;
  private SpriteBatch batcher;
  private WorldListener worldListener;
  private World world;
  private WorldRenderer renderer;
  private Rectangle homeGameOverBounds, scoreGameOverBounds, helpGameOverBounds, restarGameOverBounds, buyGameOverBounds;
  /**
   * Score in hundreds by integer division; it is shown as text and saved with the player's name.
   */
  private int lastScore;
  private String scoreString, tiempoString;
  /**
   * Speed factor passed to the renderer only while running; the accelerometer code changes it in
   * steps of 5 and keeps it between 0 and 350.
   */
  private float factorSpeed;
  private int valorAcel;
  /**
   * Direction of the last nonzero accelerometer reading, passed to world.update on every step,
   * including the pre-game-over steps.
   */
  private boolean accel;
  /**
   * Whole seconds of world time, shown as text and saved with the score.
   */
  private long longTime;
  /**
   * Set the first time the game-over state updates, so the name prompt opens once per screen
   * instance.
   */
  private boolean nameAsked;
  private Button jumpButton, downButton, pauseButton;
  /**
   * When a transition starts, current holds this screen and next holds the target screen.
   */
  private Screen current, next, transitionScreen;
  /**
   * A fade out and then a fade in, each 0.5 s, shared by every transition this screen starts.
   */
  private ArrayList<TransitionEffect> effects;

  public GameScreen(Game game)
  {
    this.game = game;
    // elapsed seconds are formatted as a duration, not as a local clock time
    formatoDelTexto.setTimeZone(TimeZone.getTimeZone("UTC"));

    state = GAME_READY;
    // GUI space is 480 by 320 with the camera centred, so unprojected touches and overlay drawing
    // share coordinates with the origin at bottom left.
    guiCam = new OrthographicCamera(480, 320);
    guiCam.position.set(240, 160, 0);
    touchPoint = new Vector3();
    batcher = new SpriteBatch();

    // World calls these hooks on game events, and each one only plays or stops sounds.
    worldListener = new WorldListener()
    {
      @Override
      public void jump()
      {
        Assets.playSound(Assets.upSound);

      }

      @Override
      public void drag()
      {
        Assets.playSound(Assets.downSound);

      }

      @Override
      public void hit()
      {
        // A collision cuts off any jump or drag sound still playing before the collision sound
        // starts.
        if (Assets.upSound.isPlaying()) Assets.stopSound(Assets.upSound);
        if (Assets.downSound.isPlaying()) Assets.stopSound(Assets.downSound);
        Assets.playSound(Assets.collitionSound);

      }

      @Override
      public void gameover()
      {
        Assets.stopSound(Assets.runSound);
        Assets.playSound(Assets.gameOverSound);
      }

      @Override
      public void cry()
      {
        Assets.playSound(Assets.crydinoSound);
      }

      @Override
      public void lion()
      {
        Assets.playSound(Assets.tigerSound);
      }

      @Override
      public void tera()
      {
        Assets.playSound(Assets.teraSound);
      }

      @Override
      public void pause()
      {
        Assets.playSound(Assets.pauseSound);
      }
    };
    world = new World(worldListener);
    renderer = new WorldRenderer(batcher, world);

    // These hit rectangles use the same positions and sizes as the images drawn in presentPaused
    // and presentGameOver, so moving an image means changing both places.
    homeGameOverBounds = new Rectangle(240 - Assets.homeGameOverTextureRegion.getRegionWidth() / 2, 160 - Assets.homeGameOverTextureRegion.getRegionHeight() / 2 + Assets.gameover.getRegionHeight() / 10, 49, 34);
    helpGameOverBounds = new Rectangle(240 - Assets.helpGameOverTextureRegion.getRegionWidth() / 2 - Assets.gameover.getRegionWidth() / 5, 160 - Assets.helpGameOverTextureRegion.getRegionHeight() / 2 - Assets.gameover.getRegionHeight() / 9.0f, 35, 48);
    scoreGameOverBounds = new Rectangle(240 - Assets.scoreGameOverTextureRegion.getRegionWidth() / 2 + Assets.gameover.getRegionWidth() / 5, 160 - Assets.scoreGameOverTextureRegion.getRegionHeight() / 2 - Assets.gameover.getRegionHeight() / 10, 37, 31);
    restarGameOverBounds = new Rectangle(240 - Assets.homeGameOverTextureRegion.getRegionWidth() / 2, 160 - Assets.gameover.getRegionHeight() / 2.5f, 40, 39);
    buyGameOverBounds = new Rectangle(0, 25, 155, 57);

    lastScore = 0;
    scoreString = " ";
    tiempoString = " ";
    factorSpeed = 0.0f;
    valorAcel = 0;
    accel = false;
    // Jump sits at the right, down at the left and pause near the middle of the bottom edge, all
    // in GUI coordinates.
    jumpButton = new Button(395, 5, Assets.jump, Assets.jumpRollover);
    downButton = new Button(5, 5, Assets.down, Assets.downRollover);
    pauseButton = new Button(208, 5, 56, 54, Assets.pauseMenu, Assets.pauseMenuRoll);
    effects = new ArrayList<TransitionEffect>();
    effects.add(new FadeOutTransitionEffect(0.5f));
    effects.add(new FadeInTransitionEffect(0.5f));

  }

  @Override
  public void render(float delta)
  {
    // Update runs before draw, so the overlay drawn this frame matches the state just computed.
    update(delta);
    draw(delta);
  }

  public void update(float deltaTime)
  {
    // Long frames are capped at 0.1 s, so after a 0.5 s stall the world moves as if only 0.1 s had
    // passed.
    if (deltaTime > 0.1f)
      deltaTime = 0.1f;

    // GAME_FINAL has no case here; the step that sets it also switches to FinalScreen.
    switch (state)
    {
      case GAME_READY:
        updateReady();
        break;
      case GAME_RUNNING:
        updateRunning(deltaTime);
        break;
      case GAME_PAUSED:
        updatePaused();
        break;
      case GAME_OVER:
        updateGameOver();
        break;
      case GAME_PRE_OVER:
        updatePreGameOver(deltaTime);
        break;
    }
  }

  private void updateReady()
  {
    // Uses the raw frame delta rather than the capped one, and after 1.5 s swaps the ready sound
    // for the running sound.
    float deltaTime = Gdx.graphics.getDeltaTime();
    timePassed += deltaTime;
    if (timePassed > 1.5f)
    {
      state = GAME_RUNNING;
      Assets.stopSound(Assets.readySound);
      Assets.playSound(Assets.runSound);
      timePassed = 0;
    }
  }

  private void updateRunning(float deltaTime)
  {
    if (Gdx.input.justTouched())
    {
      // Converts screen pixels into GUI coordinates, flipping y, before any button is tested.
      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
      // A pause tap shows the pause rollover, stops the running sound and returns early, so the
      // world is not stepped in this frame.
      if (OverlapTester.pointInRectangle(pauseButton.getBound(), touchPoint.x, touchPoint.y))
      {
        batcher.enableBlending();
        batcher.begin();
        drawButton(pauseButton, deltaTime);
        batcher.end();
        state = GAME_PAUSED;
        Assets.stopSound(Assets.runSound);
        Assets.playSound(Assets.pauseSound);
        return;
      }

      // The jump check runs before the down check. Jump sets the jump state, which fails the down
      // check's guard, so a touch inside both bounds counts as a jump.
      if (OverlapTester.pointInRectangle(jumpButton.getBound(), touchPoint.x, touchPoint.y) && world.getCaveman().state != Caveman.CAVEMAN_STATE_COLLISION && world.getCaveman().state != Caveman.CAVEMAN_STATE_DRAG)
      {
        world.getCaveman().state = Caveman.CAVEMAN_STATE_JUMP;
        batcher.enableBlending();
        batcher.begin();
        drawButton(jumpButton, deltaTime);
        batcher.end();
        // setSelect makes drawButton show the pressed image for a short time.
        jumpButton.setSelect(true);
      }

      if (OverlapTester.pointInRectangle(downButton.getBound(), touchPoint.x, touchPoint.y) && world.getCaveman().state != Caveman.CAVEMAN_STATE_COLLISION && world.getCaveman().state != Caveman.CAVEMAN_STATE_JUMP)
      {
        world.getCaveman().state = Caveman.CAVEMAN_STATE_DRAG;
        batcher.enableBlending();
        batcher.begin();
        drawButton(downButton, deltaTime);
        batcher.end();
        downButton.setSelect(true);
      }

    }
    else
    {

      // Keys are read only in frames with no new touch, and they use the same state guards as the
      // buttons; if both keys are held, left wins.
      if (Gdx.input.isKeyPressed(Input.Keys.DPAD_LEFT) && world.getCaveman().state != Caveman.CAVEMAN_STATE_COLLISION && world.getCaveman().state != Caveman.CAVEMAN_STATE_JUMP)
      {
        world.getCaveman().sonidoDrag = true;
        world.getCaveman().state = Caveman.CAVEMAN_STATE_DRAG;
      }
      else if (Gdx.input.isKeyPressed(Input.Keys.DPAD_RIGHT) && world.getCaveman().state != Caveman.CAVEMAN_STATE_COLLISION && world.getCaveman().state != Caveman.CAVEMAN_STATE_DRAG)
      {
        world.getCaveman().state = Caveman.CAVEMAN_STATE_JUMP;
      }
    }
    // Calculo del factor de velocidad
    if (Gdx.app.getType() == Application.ApplicationType.Android)
    {
      // The reading is truncated to int, so a tilt between -1 and 1 gives 0 and leaves factorSpeed
      // and accel unchanged; otherwise each frame moves factorSpeed by 5 within 0 to 350. Off
      // Android, accel stays false and factorSpeed stays 0.
      valorAcel = (int) Gdx.input.getAccelerometerY();
      if (valorAcel < 0 && factorSpeed > 0.0f)
      {
        factorSpeed += -5.0f;
        accel = false;
      }
      else if (valorAcel > 0 && factorSpeed < 350.0f)
      {
        factorSpeed += 5.0f;
        accel = true;
      }

    }
    // actualizo el mundo
    world.update(deltaTime, accel);

    // The text is rebuilt only when the score crosses another hundred; for example, a score of
    // 1250 gives 12 and " 12 mts".
    if (world.getScore() / 100 != lastScore)
    {
      lastScore = world.getScore() / 100;
      scoreString = " " + lastScore + " mts";
    }

    // On pre-game-over the score text becomes the final distance, which presentGameOver draws
    // later.
    if (world.getState() == World.WORLD_STATE_PRE_GAME_OVER)
    {
      state = GAME_PRE_OVER;
      scoreString = " Run distance:" + lastScore + " mts";
    }
    // These checks run in this order. The final state is tested last, so it wins and replaces this
    // screen with FinalScreen.
    if (world.getState() == World.WORLD_STATE_GAME_OVER) state = GAME_OVER;
    if (world.getState() == World.WORLD_STATE_GAME_FINAL)
    {
      state = GAME_FINAL;
      game.setScreen(new FinalScreen(game));
    }
    // actualizo tiempo del mundo
    longTime = (long) world.getTiempo();
    // getTiempo is truncated to whole seconds and then scaled to milliseconds for Date; for
    // example, 75.9 gives 75 and " Time: 01:15".
    tiempoString = " Time: " + formatoDelTexto.format(new Date(longTime * 1000));
  }

  private void updatePaused()
  {
    if (Gdx.input.justTouched())
    {
      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
      // Any tap stops the pause sound, even one that misses every button.
      Assets.stopSound(Assets.pauseSound);
      // This screen is handed to TransitionScreen together with the target screen and the shared
      // fade effects.
      current = game.getScreen();
      if (OverlapTester.pointInRectangle(homeGameOverBounds, touchPoint.x, touchPoint.y))
      {
        next = new MainScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(scoreGameOverBounds, touchPoint.x, touchPoint.y))
      {
        next = new ScoreScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(helpGameOverBounds, touchPoint.x, touchPoint.y))
      {
        next = new HelpScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(restarGameOverBounds, touchPoint.x, touchPoint.y))
      {
        // Restart here resumes the same run from where it stopped, with the running sound again.
        state = GAME_RUNNING;
        Assets.playSound(Assets.runSound);
      }
    }

  }

  /**
   * The world keeps stepping with the last accel value until it reports game over. No input is read
   * in this state, and no overlay is drawn.
   */
  private void updatePreGameOver(float deltaTime)
  {
    world.update(deltaTime, accel);
    if (world.getState() == World.WORLD_STATE_GAME_OVER) state = GAME_OVER;
  }

  private void updateGameOver()
  {
    // The player is asked for a name once; a name saves the run and shows ScoreScreen.
    if (!nameAsked)
    {
      nameAsked = true;
      // The prompt comes back at once, so taps on the board are still handled while it is open;
      // the listener acts on the name later.
      Gdx.input.getTextInput(new MyTextInputListener(), "Game Over", "", "Your name");
    }
    if (Gdx.input.justTouched())
    {
      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
      Assets.stopSound(Assets.gameOverSound);
      current = game.getScreen();

      if (OverlapTester.pointInRectangle(homeGameOverBounds, touchPoint.x, touchPoint.y))
      {
        next = new MainScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(scoreGameOverBounds, touchPoint.x, touchPoint.y))
      {
        next = new ScoreScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(helpGameOverBounds, touchPoint.x, touchPoint.y))
      {
        next = new HelpScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(restarGameOverBounds, touchPoint.x, touchPoint.y))
      {
        // Restart from game over goes to MainScreen, the same target as home.
        next = new MainScreen(game);
        transitionScreen = new TransitionScreen(game, current, next, effects);
        game.setScreen(transitionScreen);
      }
      else if (OverlapTester.pointInRectangle(buyGameOverBounds, touchPoint.x, touchPoint.y))
      {
        // The buy screen opens directly, without the fade transition.
        game.setScreen(new BuyScreen(game));
      }
    }
  }

  public void draw(float deltaTime)
  {
    // Clears to transparent black; outside GAME_RUNNING the renderer gets a zero delta and a zero
    // speed factor.
    Gdx.gl.glClearColor(0, 0, 0, 0);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // pinto el mundo vivo

    if (state != GAME_RUNNING)
      batcher = renderer.render(0.0f, 0.0f);
    else
      batcher = renderer.render(deltaTime, factorSpeed);
    // pinto los menues sobre el mundo vivo
    guiCam.update();
    // The overlay uses the GUI camera whatever projection the renderer left on the batch, so menus
    // stay in 480 by 320 space.
    batcher.setProjectionMatrix(guiCam.combined);
    batcher.enableBlending();
    batcher.begin();
    // GAME_PRE_OVER and GAME_FINAL have no case, so for them only the world is drawn.
    switch (state)
    {
      case GAME_READY:
        presentReady(deltaTime);
        break;
      case GAME_RUNNING:
        presentRunning(deltaTime);
        break;
      case GAME_PAUSED:
        presentPaused();
        break;
      case GAME_OVER:
        presentGameOver();
        break;
    }

    batcher.end();

   }

  private void presentReady(float deltaTime)
  {
    // For the first 0.5 s of the ready state the ready sign shows, then the go sign until the run
    // starts at 1.5 s.
    if (timePassed > 0.5f) batcher.draw(Assets.lestGoRegion, 240 - Assets.lestGoRegion.getRegionWidth() / 2, 160, 308, 61);
    else
      batcher.draw(Assets.readyRegion, 240 - Assets.readyRegion.getRegionWidth() / 2, 160, 228, 61);

    batcher.draw(Assets.distanceTextureRegion, 384 - Assets.distanceTextureRegion.getRegionWidth() / 2, 288 - Assets.distanceTextureRegion.getRegionHeight() / 2, 172, 20);
    drawButton(pauseButton, deltaTime);
    drawButton(jumpButton, deltaTime);
    drawButton(downButton, deltaTime);

  }

  private void presentRunning(float deltaTime)
  {
    // Cartel distance

    batcher.draw(Assets.distanceTextureRegion, 384 - Assets.distanceTextureRegion.getRegionWidth() / 2, 288 - Assets.distanceTextureRegion.getRegionHeight() / 2, 172, 20);
    // Buttons
    drawButton(pauseButton, deltaTime);
    drawButton(jumpButton, deltaTime);
    drawButton(downButton, deltaTime);
    // Vidas
    if (world.getCaveman().numeroVida == 1)
      batcher.draw(Assets.life1TextureRegion, 384 - Assets.life1TextureRegion.getRegionWidth() / 2 - Assets.distanceTextureRegion.getRegionWidth(), 288 - Assets.life1TextureRegion.getRegionHeight() / 2, 115, 29);
    // Exactly one life image is drawn for lives 1 to 5; any other count draws none.
    if (world.getCaveman().numeroVida == 2)
      batcher.draw(Assets.life2TextureRegion, 384 - Assets.life2TextureRegion.getRegionWidth() / 2 - Assets.distanceTextureRegion.getRegionWidth(), 288 - Assets.life2TextureRegion.getRegionHeight() / 2, 115, 29);
    if (world.getCaveman().numeroVida == 3)
      batcher.draw(Assets.life3TextureRegion, 384 - Assets.life3TextureRegion.getRegionWidth() / 2 - Assets.distanceTextureRegion.getRegionWidth(), 288 - Assets.life3TextureRegion.getRegionHeight() / 2, 115, 29);
    if (world.getCaveman().numeroVida == 4)
      batcher.draw(Assets.life4TextureRegion, 384 - Assets.life4TextureRegion.getRegionWidth() / 2 - Assets.distanceTextureRegion.getRegionWidth(), 288 - Assets.life4TextureRegion.getRegionHeight() / 2, 115, 29);
    if (world.getCaveman().numeroVida == 5)
      batcher.draw(Assets.life5TextureRegion, 384 - Assets.life5TextureRegion.getRegionWidth() / 2 - Assets.distanceTextureRegion.getRegionWidth(), 288 - Assets.life5TextureRegion.getRegionHeight() / 2, 115, 29);
    // Texto
    Assets.font.draw(batcher, scoreString, 384, 288);
    // The time text sits under the score, 5 units left of the life images.
    Assets.font.draw(batcher, tiempoString, 384 - Assets.life1TextureRegion.getRegionWidth() / 2 - Assets.distanceTextureRegion.getRegionWidth() - 5, 266.66666f);

  }

  private void drawButton(Button button, float deltaTime)
  {
    // The rollover image shows while the button is selected and its timer is under 0.08 s. At 60
    // frames per second that is five frames; then the normal image returns and the selection and
    // timer reset.
    if (button.isSelect() && button.getTimeRollOver() < 0.08f)
    {
      batcher.draw(button.getRollover(), button.position.x, button.position.y, button.bounds.width, button.bounds.height);
      button.setTimeRollOver(button.getTimeRollOver() + deltaTime);
    }
    else
    {
      batcher.draw(button.getNormal(), button.position.x, button.position.y, button.bounds.width, button.bounds.height);
      button.setSelect(false);
      button.setTimeRollOver(0.0f);
    }
  }

  /**
   * Draws the pause board with the same button positions as the game-over board, so the hit
   * rectangles from the constructor serve both; the distance and time text sit below the board.
   */
  private void presentPaused()
  {

    // Factor alpha
    batcher.setColor(1, 1, 1, 0.85f);
    // Batch Nubes
    batcher.draw(Assets.gameNube, 0, 1, 480, 320);
    // Resetea el color
    batcher.setColor(1, 1, 1, 1);
    // Tablero
    batcher.draw(Assets.gamePause, 240 - Assets.gameover.getRegionWidth() / 2, 160 - Assets.gameover.getRegionHeight() / 2, 255, 259);
    // Home
    batcher.draw(Assets.homeGameOverTextureRegion, 240 - Assets.homeGameOverTextureRegion.getRegionWidth() / 2, 160 - Assets.homeGameOverTextureRegion.getRegionHeight() / 2 + Assets.gameover.getRegionHeight() / 10, 49, 34);
    // Restart
    batcher.draw(Assets.restarGameOverTextureRegion, 240 - Assets.homeGameOverTextureRegion.getRegionWidth() / 2, 160 - Assets.gameover.getRegionHeight() / 2.5f, 40, 39);
    // Help
    batcher.draw(Assets.helpGameOverTextureRegion, 240 - Assets.helpGameOverTextureRegion.getRegionWidth() / 2 - Assets.gameover.getRegionWidth() / 5, 160 - Assets.helpGameOverTextureRegion.getRegionHeight() / 2 - Assets.gameover.getRegionHeight() / 9.0f, 35, 48);
    // Score en si
    batcher.draw(Assets.scoreGameOverTextureRegion, 240 - Assets.scoreGameOverTextureRegion.getRegionWidth() / 2 + Assets.gameover.getRegionWidth() / 5, 160 - Assets.scoreGameOverTextureRegion.getRegionHeight() / 2 - Assets.gameover.getRegionHeight() / 10, 37, 31);
    // Text Score
    Assets.font.draw(batcher, "Run distance:" + scoreString, 40, 160 - Assets.gameover.getRegionHeight() / 2 - 10);
    // Time text is drawn only on the pause board; the game-over board shows just the distance.
    Assets.font.draw(batcher, tiempoString, 250, 160 - Assets.gameover.getRegionHeight() / 2 - 10);
    
  }

  /**
   * Draws the same board and buttons as the pause board, plus the buy image at the rectangle that
   * buyGameOverBounds tests, and scoreString, which by now holds the run distance.
   */
  private void presentGameOver()
  {
    // Factor alpha
    batcher.setColor(1, 1, 1, 0.85f);
    // Batch Nubes
    batcher.draw(Assets.gameNube, 0, 1, 480, 320);
    // Resetea el color
    batcher.setColor(1, 1, 1, 1);
    // Tablero
    batcher.draw(Assets.gameover, 240 - Assets.gameover.getRegionWidth() / 2, 160 - Assets.gameover.getRegionHeight() / 2, 255, 259);
    // Home
    batcher.draw(Assets.homeGameOverTextureRegion, 240 - Assets.homeGameOverTextureRegion.getRegionWidth() / 2, 160 - Assets.homeGameOverTextureRegion.getRegionHeight() / 2 + Assets.gameover.getRegionHeight() / 10, 49, 34);
    // Restart
    batcher.draw(Assets.restarGameOverTextureRegion, 240 - Assets.homeGameOverTextureRegion.getRegionWidth() / 2, 160 - Assets.gameover.getRegionHeight() / 2.5f, 40, 39);
    // Help
    batcher.draw(Assets.helpGameOverTextureRegion, 240 - Assets.helpGameOverTextureRegion.getRegionWidth() / 2 - Assets.gameover.getRegionWidth() / 5, 160 - Assets.helpGameOverTextureRegion.getRegionHeight() / 2 - Assets.gameover.getRegionHeight() / 9.0f, 35, 48);
    // Score en si
    batcher.draw(Assets.scoreGameOverTextureRegion, 240 - Assets.scoreGameOverTextureRegion.getRegionWidth() / 2 + Assets.gameover.getRegionWidth() / 5, 160 - Assets.scoreGameOverTextureRegion.getRegionHeight() / 2 - Assets.gameover.getRegionHeight() / 10, 37, 31);
    // Buy
    batcher.draw(Assets.buyRegion, 0, 25, 155, 57);
    // Text Score
    Assets.font.draw(batcher, scoreString, 10, 20);
   }

  @Override
  public void resize(int width, int height)
  {

  }

  @Override
  public void show()
  {

  }

  @Override
  public void hide()
  {

  }

  @Override
  public void pause()
  {
    // If the app pauses while running, the game moves to the paused overlay; other states are left
    // as they are.
    if (state == GAME_RUNNING)
    {
      Assets.stopSound(Assets.runSound);
      Assets.playSound(Assets.pauseSound);
      state = GAME_PAUSED;
    }
  }

  @Override
  public void resume()
  {
    if (state == GAME_PAUSED)
    {
      Assets.stopSound(Assets.runSound);
      Assets.playSound(Assets.pauseSound);
      state = GAME_PAUSED;
    }
  }

  @Override
  public void dispose()
  {
    batcher.dispose();
  }

  /**
   * Receives the name typed at game over; a null or empty name saves nothing and, like cancel,
   * leaves the game-over board up.
   */
  public class MyTextInputListener implements Input.TextInputListener
  {
 
    @Override
    public void input(String text)
    {
      if (text != null && !text.equals(""))
      {
        // Saves the distance in hundreds and the whole seconds of the run under the name, then
        // shows the scores.
        Settings.addScore(text, lastScore, longTime);
        Settings.save();
        game.setScreen(new ScoreScreen(game));
      }
    }

    @Override
    public void canceled()
    {

    }

  }
}
