/*
 * Stand-in for the phone (stubs/): Robolectric plays Android; this class adds what it lacks, the
 * GL surface (a 480x320 surface and a frame clock at 60 frames a second, frames drawn on the test
 * thread and, while the activity pauses, on a stand-in GL thread), the touchscreen, the keys, the
 * tilt sensor and the user's hands on dialogs. It launches the manifest's launcher activity,
 * follows the activities the app starts, and reports what the user would see. It decides nothing
 * that the game decides.
 *
 * The start: mvn -B test -Dtest=Phone -Dscript=FILE (lines: see README.md).
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.VideoView;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.mc.chasecaveman.resources.Assets;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    static final long FRAME_NANOS = 1_000_000_000L / 60;

    public Activity activity;
    /** The intents the app opened outside itself, in order. */
    public final List<Intent> opened = new ArrayList<>();
    private ActivityController<? extends Activity> controller;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Answers glGetString with the version and draws nothing; every other GL10 call just returns
     * null, unlike a real GL.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    private Sensor accelerometer;
    private final List<String> seen = new ArrayList<>();
    private int toasts;

    /** Plays the script given by -Dscript=FILE, printing what the user sees after each line. */
    @Test
    public void start() throws Exception {
        launch();
        System.out.println("[phone] " + report());
        String script = System.getProperty("script");
        if (script == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line);
                System.out.println("[phone] " + line(line));
            }
        }
    }

    /** Taps the launcher icon: starts the manifest's MAIN/LAUNCHER activity and follows it on. */
    public void launch() throws Exception {
        // Every media file reports 250 ms of length and no preparation delay here, whatever the
        // file holds.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(250, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        open(main.setClassName(app, launcher.activityInfo.name));
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
        }
        follow();
    }

    /** Runs one script line and returns what the user then sees. */
    public String line(String line) throws Exception {
        String[] word = line.trim().split("\\s+", 2);
        String arg = word.length > 1 ? word[1] : "";
        switch (word[0]) {
            case "wait":
                // Seconds become frames at 60 a second, rounded, so time passes only as frames are
                // drawn.
                frames(Math.round(Float.parseFloat(arg) * 60));
                break;
            case "frames":
                frames(Integer.parseInt(arg));
                break;
            case "tap":
                String[] xy = arg.split("\\s+");
                touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                frames(1);
                touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                frames(1);
                break;
            case "key":
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
                // Keys go to the game's view rather than to the activity.
                view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                frames(1);
                view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                frames(1);
                break;
            case "tilt":
                // Only the second accelerometer value is set; the other axes stay 0, where a real
                // sensor reports all three.
                shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] { 0, Float.parseFloat(arg), 0 })
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                frames(1);
                break;
            case "type":
                find(dialog().getWindow().getDecorView(), EditText.class).setText(arg);
                break;
            case "press":
                for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
                    Button button = ((AlertDialog) dialog()).getButton(which);
                    if (button != null && button.getText().toString().equalsIgnoreCase(arg)) {
                        button.performClick();
                        break;
                    }
                }
                idle();
                frames(1);
                break;
            case "click":
                dialog().findViewById(app.getResources().getIdentifier(arg, "id", app.getPackageName())).performClick();
                idle();
                break;
            case "pause":
                onGlThread(() -> controller.pause());
                break;
            case "resume":
                controller.resume();
                frames(1);
                break;
            case "video-end":
                VideoView video = find(activity.getWindow().getDecorView(), VideoView.class);
                shadowOf(video).getOnCompletionListener().onCompletion(null);
                idle();
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
        follow();
        return report();
    }

    /** Draws n frames, 1/60 s apart, as the GL thread would. */
    public void frames(int n) {
        for (int i = 0; i < n && graphics() != null; i++) {
            set(graphics(), "lastFrameTime", System.nanoTime() - FRAME_NANOS);
            graphics().onDrawFrame(gl);
            // Moves the main looper's clock on by one frame as well, so posted delays keep pace
            // with the drawn frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(FRAME_NANOS));
        }
    }

    /** The game's current libGDX screen, or null outside the game activity. */
    public Screen screen() {
        return activity instanceof AndroidApplication ? ((Game) ((AndroidApplication) activity).getApplicationListener()).getScreen() : null;
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void open(Intent intent) throws Exception {
        close();
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        activity = controller.create().get();
        if (activity instanceof AndroidApplication) {
            accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensors()).addSensor(accelerometer);
        }
        controller.start().postCreate(null).resume().visible();
        if (graphics() != null) {
            graphics().onSurfaceCreated(gl, null);
            // The surface is always 480×320, whatever screen a real device would have.
            graphics().onSurfaceChanged(gl, 480, 320);
        }
        idle();
    }

    /** Android pauses, stops and destroys an activity that finished. */
    private void close() {
        if (controller != null && activity.isFinishing()) {
            onGlThread(() -> controller.pause().stop().destroy());
            controller = null;
        }
    }

    /** Starts the activities the app asked for; records what it opened outside itself. */
    private void follow() throws Exception {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else {
                opened.add(next);
                seen.add("opened " + next.getAction() + " " + next.getDataString());
            }
        }
        close();
    }

    /**
     * Runs a lifecycle step on this thread while a stand-in GL thread draws the frames that
     * libGDX waits for to pause or dispose the game.
     */
    private void onGlThread(Runnable step) {
        AndroidGraphics graphics = graphics();
        AtomicBoolean done = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!done.get()) {
                // This thread draws only while the pause or destroy field is set, where a real GL
                // thread draws continuously.
                if (graphics != null && ((boolean) get(graphics, "pause") || (boolean) get(graphics, "destroy"))) {
                    graphics.onDrawFrame(gl);
                }
                Thread.yield();
            }
        });
        glThread.start();
        step.run();
        done.set(true);
        try {
            glThread.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    private String report() {
        StringBuilder out = new StringBuilder();
        out.append(activity == null || activity.isFinishing() ? "no activity" : activity.getClass().getSimpleName());
        Screen screen = screen();
        if (screen != null && !activity.isFinishing()) {
            out.append(" | screen ").append(screen.getClass().getSimpleName());
            if (get(screen, "world") != null) {
                out.append(" ").append(constant(screen.getClass(), "GAME_", (int) get(screen, "state")));
                out.append(" |").append(get(screen, "scoreString")).append(" |").append(get(screen, "tiempoString"));
                out.append(" | lives ").append(((com.mc.chasecaveman.world.World) get(screen, "world")).getCaveman().numeroVida);
            }
        }
        List<String> music = new ArrayList<>();
        for (Field field : Assets.class.getFields()) {
            Music track = field.getType() == Music.class ? (Music) get(null, field.getName(), Assets.class) : null;
            if (track != null && track.isPlaying()) {
                music.add(field.getName());
            }
        }
        out.append(" | music ").append(music);
        Dialog dialog = dialog();
        if (dialog instanceof AlertDialog) {
            out.append(" | dialog \"").append(shadowOf((AlertDialog) dialog).getTitle()).append("\"");
            for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    out.append(" [").append(button.getText()).append("]");
                }
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            seen.add("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        for (String event : seen) {
            out.append(" | ").append(event);
        }
        seen.clear();
        return out.toString();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        if (activity instanceof AndroidApplication) {
            view().dispatchTouchEvent(event);
        } else {
            activity.dispatchTouchEvent(event);
        }
    }

    /** The game's view: the only child of the activity's layout. */
    private View view() {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return activity instanceof AndroidApplication ? ((ViewGroup) content).getChildAt(0) : content;
    }

    private AndroidGraphics graphics() {
        return activity instanceof AndroidApplication && !activity.isDestroyed() ? (AndroidGraphics) ((AndroidApplication) activity).getGraphics() : null;
    }

    private SensorManager sensors() {
        return (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String constant(Class<?> type, String prefix, int value) {
        for (Field field : type.getDeclaredFields()) {
            if (field.getName().startsWith(prefix) && Modifier.isStatic(field.getModifiers()) && value == (int) get(null, field.getName(), type)) {
                return field.getName();
            }
        }
        return String.valueOf(value);
    }

    /** Reads a field of the object, or a static field of type when the object is null. */
    public static Object get(Object object, String name) {
        return get(object, name, object.getClass());
    }

    private static Object get(Object object, String name, Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    private static void set(Object object, String name, Object value) {
        try {
            Field field = AndroidGraphics.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(object, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
