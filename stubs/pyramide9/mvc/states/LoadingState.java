// Stand-in for the pyramide9 engine, which no registry serves: the first screen, which inits the
// other states and then hands on to the next one.
package pyramide9.mvc.states;

import pyramide9.mvc.PyramideGame;
import pyramide9.mvc.views.PyramideView;
import pyramide9.preui.elements.PyramideLabel;

public class LoadingState extends PyramideState {
  private final PyramideGame game;
  private final PyramideState next;

  public LoadingState(String id, PyramideGame game, PyramideState next) {
    super(id);
    this.game = game;
    this.next = next;
    mainView = new PyramideView();
    mainView.stage.addActor(new PyramideLabel("Loading..."));
  }

  /** Draws one frame of the loading screen, then inits the other states and switches. */
  @Override
  public void render(float delta) {
    super.render(delta);
    for (PyramideState state : game.states.values()) {
      if (state != this) {
        state.init();
      }
    }
    game.setScreen(next);
  }
}
