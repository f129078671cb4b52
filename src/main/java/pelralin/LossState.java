/*
 * Screen state shown when the player loses, with a LossView as its main view.
 */
package pelralin;

import pyramide9.mvc.states.PyramideState;

public class LossState extends PyramideState {
  public LossState(String setID) {
    super(setID);
    mainView = new LossView();
  }

  /**
   * Adds nothing beyond the base show.
   */
  @Override
  public void show() {
    super.show();
  }
}
