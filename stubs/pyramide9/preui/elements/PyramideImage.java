// Stand-in for the pyramide9 engine, which no registry serves.
package pyramide9.preui.elements;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PyramideImage extends Image {
  public PyramideImage(Texture image) {
    super(image);
  }

  public void setTouchable(boolean touchable) {
    setTouchable(touchable ? Touchable.enabled : Touchable.disabled);
  }
}
