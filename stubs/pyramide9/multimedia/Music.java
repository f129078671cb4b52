// Stand-in for the pyramide9 engine, which no registry serves: plays one looping track at a time.
package pyramide9.multimedia;

import com.badlogic.gdx.Gdx;

public class Music {
  private static final Music INSTANCE = new Music();

  public static Music instance() {
    return INSTANCE;
  }

  public boolean isEnabled;
  private com.badlogic.gdx.audio.Music track;

  /**
   * Plays music/<code>.wav in a loop in place of the track before, while enabled. With no sound
   * device it plays nothing and goes on.
   */
  public void play(String code) {
    if (!isEnabled || Gdx.audio == null) {
      return;
    }
    if (track != null) {
      track.dispose();
    }
    track = Gdx.audio.newMusic(Gdx.files.internal("music/" + code + ".wav"));
    track.setLooping(true);
    track.play();
  }

  /** Stops the track that plays. */
  public void stop() {
    if (track != null) {
      track.stop();
    }
  }
}
