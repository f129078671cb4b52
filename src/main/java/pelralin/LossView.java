/*
 * Builds the defeat screen: a full image from the "loss" entry of the game view info list, a
 * button that quits the game, and a defeat message. The view then starts the shared menu track
 * each time it is shown.
 */
package pelralin;

import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.listeners.onclick.QuitListener;
import pyramide9.multimedia.Music;
import pyramide9.mvc.views.PyramideView;
import pyramide9.preui.elements.PyramideImage;
import pyramide9.preui.elements.PyramideLabel;
import pyramide9.preui.elements.PyramideTextButton;

public class LossView extends PyramideView {
  private PyramideImage background;

  @Override
  public void init() {

    // The image is added first, so it is drawn under the button and the label.
    PyramideImage image = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode("loss").image);

    stage.addActor(image);
    
    PyramideTextButton button = new PyramideTextButton("Noooooo");
    button.addListener(new QuitListener());
    stage.addActor(button);
    button.setPosition(100, 400);
    
    PyramideLabel message = new PyramideLabel("You have been defeated");
    message.setPosition(100, 600);
    stage.addActor(message);
  }

  @Override
  public void show() {
    super.show();
    // Called after super.show(), so the track starts once the base view has been shown.
    Music.instance().play("internet_ld");
  }
}
