// Stand-in for the pyramide9 engine, which no registry serves: colours by name.
package pyramide9.preui.processors;

import com.badlogic.gdx.graphics.Color;

public class ColourGenerator {
  private static final ColourGenerator INSTANCE = new ColourGenerator();

  public static ColourGenerator instance() {
    return INSTANCE;
  }

  /** "green", "orange"; any other name is white, which leaves an image its own colour. */
  public Color getColour(String name) {
    if (name.equals("green")) {
      return Color.GREEN;
    }
    if (name.equals("orange")) {
      return Color.ORANGE;
    }
    return Color.WHITE;
  }
}
