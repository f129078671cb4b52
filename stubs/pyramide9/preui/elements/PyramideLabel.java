// Stand-in for the pyramide9 engine, which no registry serves: a label in the default font.
package pyramide9.preui.elements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class PyramideLabel extends Label {
  private static BitmapFont font;

  /** libGDX's built-in font, made once for every label, button and window. */
  public static BitmapFont font() {
    if (font == null) {
      font = new BitmapFont();
    }
    return font;
  }

  public PyramideLabel(String text) {
    super(text, new LabelStyle(font(), Color.WHITE));
  }

  /** Wraps the text at that width. */
  public void setMaxWidth(float width) {
    setWrap(true);
    setWidth(width);
  }
}
