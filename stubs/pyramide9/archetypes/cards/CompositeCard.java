// Stand-in for the pyramide9 engine, which no registry serves: a card drawn from parts, each an
// image named by a view-info code: background, stat box at the bottom, description box above it,
// main image above those, title strip along the top.
package pyramide9.archetypes.cards;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;

import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.listeners.onclick.HideListener;
import pyramide9.listeners.onclick.ShowListener;
import pyramide9.preui.elements.PyramideImage;
import pyramide9.preui.elements.PyramideLabel;

public class CompositeCard extends Group {
  public Card info;
  public PyramideLabel desc = new PyramideLabel("");
  public PyramideLabel titlebox = new PyramideLabel("");
  public PyramideImage statbox;
  private PyramideImage titleImage;

  /** A click on any part of the card fires a ChangeEvent on the card. */
  public CompositeCard() {
    addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        ChangeEvent change = Pools.obtain(ChangeEvent.class);
        fire(change);
        Pools.free(change);
      }
    });
  }

  private PyramideImage part(String code, float x, float y) {
    PyramideImage image = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode(code).image);
    image.setPosition(x, y);
    addActor(image);
    return image;
  }

  public void setBackground(String code) {
    PyramideImage background = part(code, 0, 0);
    setSize(background.getWidth(), background.getHeight());
  }

  public void setStatBox(String code) {
    statbox = part(code, 0, 0);
  }

  public void setDescriptionBox(String code) {
    PyramideImage box = part(code, 0, statbox.getHeight());
    desc.setBounds(box.getX() + 8, box.getY(), box.getWidth() - 16, box.getHeight());
    desc.setWrap(true);
    desc.setAlignment(Align.topLeft);
    addActor(desc);
  }

  public void setMainImage(String code) {
    part(code, getMainImageOffsetX(), getMainImageOffsetY());
  }

  public void setTitleBox(String code) {
    titleImage = part(code, 0, 0);
    titleImage.setY(getHeight() - titleImage.getHeight());
    titlebox.setBounds(8, titleImage.getY(), titleImage.getWidth() - 16, titleImage.getHeight());
    addActor(titlebox);
  }

  public float getMainImageOffsetX() {
    return 0;
  }

  public float getMainImageOffsetY() {
    return 0;
  }

  public void attachToStage(Stage stage) {
    stage.addActor(this);
  }

  public void move(float x, float y) {
    setPosition(x, y);
  }

  public CompositeCard addChainListener(EventListener listener) {
    addListener(listener);
    return this;
  }

  public void enable() {
    ShowListener.show(this);
  }

  public void disable() {
    HideListener.hide(this);
  }

  public void setDescription(String text) {
    desc.setText(text);
  }

  public void setTitleBoxColour(Color colour) {
    titleImage.setColor(colour);
  }

  /** Takes the card off its stage. */
  @Override
  public void clear() {
    // Unlike libGDX's Group.clear, which removes the group's children, this keeps the children and
    // detaches the card itself from its parent.
    remove();
  }
}
