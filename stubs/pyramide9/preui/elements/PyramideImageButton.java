// Stand-in for the pyramide9 engine, which no registry serves: a button drawn as one image.
package pyramide9.preui.elements;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import pyramide9.listeners.onclick.HideListener;
import pyramide9.listeners.onclick.ShowListener;

public class PyramideImageButton extends ImageButton {
  public PyramideImageButton(Texture image) {
    super(new TextureRegionDrawable(image));
  }

  public PyramideImageButton addListenerChain(EventListener listener) {
    addListener(listener);
    return this;
  }

  public void enable() {
    ShowListener.show(this);
  }

  public void disable() {
    HideListener.hide(this);
  }
}
