// Stand-in for the pyramide9 engine, which no registry serves: a text button in the default font.
package pyramide9.preui.elements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class PyramideTextButton extends TextButton {
  public PyramideTextButton(String text) {
    super(text, new TextButtonStyle(null, null, null, PyramideLabel.font()));
    getStyle().overFontColor = Color.ORANGE;
  }

  public PyramideTextButton addListenerChain(EventListener listener) {
    addListener(listener);
    return this;
  }
}
