/*
 * Stand-in for the phone's audio player (stubs/): Robolectric's MediaPlayer, which plays nothing,
 * schedules a looping player's next playback event once more at each loop, so the pending events
 * double until the main looper never idles. This shadow keeps one pending event per player.
 * Registered in src/test/resources/robolectric.properties. It decides nothing the game decides.
 */
package phone;

import android.media.MediaPlayer;
import android.os.Handler;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class PhoneMediaPlayer extends ShadowMediaPlayer {

    @Override
    public void doStart() {
        ((Handler) Phone.get(this, "handler")).removeMessages(MEDIA_EVENT);
        super.doStart();
    }
}
