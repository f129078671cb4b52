package pelralin;

import pyramide9.mvc.states.PyramideState;

/**
 * Victory screen state with WinView as its main view.
 */
public class WinState extends PyramideState {
  public WinState(String setID) {
    super(setID);
    
    mainView = new WinView();
    
  }

  /**
   * Adds nothing beyond the base show.
   */
  @Override
  public void show() {
    super.show();
  }
}
