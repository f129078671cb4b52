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

    // The background is added first so the button and credit labels draw above it.
    PyramideImage image = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode("fist").image);

    stage.addActor(image);
    
    PyramideTextButton button = new PyramideTextButton("Begin");
    // Switches to the state registered under "city".
    button.addListener(new StateChangeListener("city"));
    stage.addActor(button);
    button.setPosition(790, 545);
    
    // Credits block: the heading sits at (870, 724), and each following line is 32 px lower. Line
    // 1 is at y 662 and line 6 at y 502.
    int startX = 920;
    int startY = 694;
    // Stage y grows upward, so a negative step moves each line down the screen.
    int step = -32;
    
    PyramideLabel label2 = new PyramideLabel("Beneath the surface the chaos grows. A game by:");
    label2.setPosition(startX - 50, startY + 30);
    stage.addActor(label2);
    
    PyramideLabel label3 = new PyramideLabel("Alex \"nightowl\" Carter: lead programmer, team leader");
    label3.setPosition(startX, startY + step * 1);
    stage.addActor(label3);
    
    PyramideLabel label4 = new PyramideLabel("Sam \"brushwork\" Fielding: lead artist");
    label4.setPosition(startX, startY + step * 2);
    stage.addActor(label4);
    
    PyramideLabel label8 = new PyramideLabel("tunesmith: music");
    label8.setPosition(startX, startY + step * 3);
    stage.addActor(label8);
    
    PyramideLabel label7 = new PyramideLabel("drafter_one: additional art");
    label7.setPosition(startX, startY + step * 4);
    stage.addActor(label7);
    
    PyramideLabel label6 = new PyramideLabel("quillwright: two lines of text");
    label6.setPosition(startX, startY + step * 5);
    stage.addActor(label6);
    
    PyramideLabel label5 = new PyramideLabel("Jordan \"graphite\" Mills: creative design assistance");
    label5.setPosition(startX, startY + step * 6);
    stage.addActor(label5);
  }
}
