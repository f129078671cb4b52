// Stand-in for the pyramide9 engine, which no registry serves.
package pyramide9.objects;

import com.badlogic.gdx.math.MathUtils;

import pyramide9.primitives.Int;

public class Dice {
  /** The highest of that many rolls, each uniform in [min, max]. */
  public static Int getRandomIntBestOfRolls(int min, int max, int rolls) {
    int best = min;
    for (int i = 0; i < rolls; i++) {
      best = Math.max(best, MathUtils.random(min, max));
    }
    return new Int(best);
  }
}
