// Stand-in for the pyramide9 engine, which no registry serves: switches the game to a state.
package pyramide9.listeners.onclick;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import pyramide9.mvc.PyramideGame;

public class StateChangeListener extends ChangeListener {
  private final String stateId;

  public StateChangeListener(String stateId) {
    this.stateId = stateId;
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    run();
  }

  public void run() {
    PyramideGame game = PyramideGame.instance();
    game.setScreen(game.states.get(stateId));
  }
}
