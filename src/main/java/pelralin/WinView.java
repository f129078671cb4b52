/*
 * Builds the victory screen: the "win" view info image as the backdrop, a button that quits the
 * game, and a victory message. Like the defeat screen, it starts the shared menu track each time
 * it is shown.
 */
package pelralin;

import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.listeners.onclick.QuitListener;
import pyramide9.multimedia.Music;
import pyramide9.mvc.views.PyramideView;
import pyramide9.preui.elements.PyramideImage;
import pyramide9.preui.elements.PyramideLabel;
import pyramide9.preui.elements.PyramideTextButton;

public class WinView extends PyramideView {
  private PyramideImage background;

  @Override
  public void init() {

    // Added first, so it stays behind the button and the label.
    PyramideImage image = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode("win").image);

    stage.addActor(image);
    
    PyramideTextButton button = new PyramideTextButton("Yes!");
    button.addListener(new QuitListener());
    stage.addActor(button);
    // Position can be set after addActor because the actor is placed on its next draw.
    button.setPosition(100, 582);
    
    PyramideLabel message = new PyramideLabel("You have been victorious");
    message.setPosition(50, 660);
    stage.addActor(message);
  }

  @Override
  public void show() {
    super.show();
    Music.instance().play("internet_ld");
  }
}
