/*
 * Builds the title screen: a background image from the "fist" view info entry, a "Begin" button
 * that moves to the "city" state, and a block of credit labels. The credits are laid out from one
 * anchor point with a fixed vertical step, so moving the anchor moves the whole block.
 */
package pelralin;

import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.listeners.onclick.StateChangeListener;
import pyramide9.mvc.views.PyramideView;
import pyramide9.preui.elements.PyramideImage;
import pyramide9.preui.elements.PyramideLabel;
import pyramide9.preui.elements.PyramideTextButton;

public class MainMenuView extends PyramideView {
  private PyramideImage background;

  @Override
  public void init() {

    PyramideImage image = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode("fist").image);

    stage.addActor(image);
    
    PyramideTextButton button = new PyramideTextButton("Begin");
    // "city" must match the set ID of the state registered for the city screen, or the button will
    // not reach it.
    button.addListener(new StateChangeListener("city"));
    stage.addActor(button);
    button.setPosition(790, 545);
    
    int startX = 920;
    int startY = 694;
    int step = -32;
    
    // Each label is positioned before it is added. The order of addActor only decides which actor
    // is drawn on top.
    PyramideLabel heading = new PyramideLabel("Beneath the surface the chaos grows. A game by:");
    heading.setPosition(startX - 50, startY + 30);
    stage.addActor(heading);
    
    PyramideLabel leadProgrammerCredit = new PyramideLabel("Alex \"nightowl\" Carter: lead programmer, team leader");
    leadProgrammerCredit.setPosition(startX, startY + step * 1);
    stage.addActor(leadProgrammerCredit);
    
    PyramideLabel leadArtistCredit = new PyramideLabel("Sam \"brushwork\" Fielding: lead artist");
    leadArtistCredit.setPosition(startX, startY + step * 2);
    stage.addActor(leadArtistCredit);
    
    PyramideLabel musicCredit = new PyramideLabel("tunesmith: music");
    musicCredit.setPosition(startX, startY + step * 3);
    stage.addActor(musicCredit);
    
    PyramideLabel additionalArtCredit = new PyramideLabel("drafter_one: additional art");
    additionalArtCredit.setPosition(startX, startY + step * 4);
    stage.addActor(additionalArtCredit);
    
    PyramideLabel textCredit = new PyramideLabel("quillwright: two lines of text");
    textCredit.setPosition(startX, startY + step * 5);
    stage.addActor(textCredit);
    
    PyramideLabel designAssistanceCredit = new PyramideLabel("Jordan \"graphite\" Mills: creative design assistance");
    designAssistanceCredit.setPosition(startX, startY + step * 6);
    stage.addActor(designAssistanceCredit);
  }
}
