// Stand-in for the pyramide9 engine, which no registry serves: a window of text and buttons.
package pyramide9.preui.elements.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import pyramide9.listeners.onclick.HideListener;
import pyramide9.listeners.onclick.ShowListener;
import pyramide9.preui.elements.PyramideLabel;
import pyramide9.preui.elements.PyramideTextButton;

public class PyramideWindow extends Window {
  private static TextureRegionDrawable background;

  private static WindowStyle style() {
    if (background == null) {
      Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
      pixmap.setColor(0.1f, 0.1f, 0.15f, 0.9f);
      pixmap.fill();
      background = new TextureRegionDrawable(new Texture(pixmap));
      pixmap.dispose();
    }
    return new WindowStyle(PyramideLabel.font(), Color.ORANGE, background);
  }

  public PyramideWindow(String title) {
    super(title, style());
    pad(24, 8, 8, 8);
    setSize(160, 120);
  }

  public void enable() {
    ShowListener.show(this);
  }

  public void disable() {
    HideListener.hide(this);
  }

  /** Removes the content; the title stays. */
  @Override
  public void clear() {
    clearChildren();
    addActor(getTitleTable());
  }

  public Cell<PyramideLabel> add(String text) {
    return add(new PyramideLabel(text));
  }

  public void tableRow() {
    row();
  }

  /** Adds a button on a row of its own. */
  public PyramideTextButton addButton(String text) {
    PyramideTextButton button = new PyramideTextButton(text);
    add(button);
    row();
    return button;
  }
}
