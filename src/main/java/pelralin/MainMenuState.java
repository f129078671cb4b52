/*
 * Main menu state that uses MainMenuView and starts the menu music whenever it is shown.
 */
package pelralin;

import pyramide9.multimedia.Music;
import pyramide9.mvc.states.PyramideState;

public class MainMenuState extends PyramideState {
  public MainMenuState(String setID) {
    super(setID);
    
    mainView = new MainMenuView();
    
  }

  @Override
  public void show() {
    super.show();
    Music.instance().play("internet_ld");
  }
}
