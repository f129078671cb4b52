// Stand-in for the pyramide9 engine, which no registry serves: the game that holds the states.
package pyramide9.mvc;

import com.badlogic.gdx.Game;

import java.util.LinkedHashMap;
import java.util.Map;

import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;
import pyramide9.mvc.states.PyramideState;

public class PyramideGame extends Game {
  private static PyramideGame _instance;

  /** The attached states by id, in the order they were attached. */
  public final Map<String, PyramideState> states = new LinkedHashMap<>();

  /** The game that the listeners switch states on. */
  public static PyramideGame instance() {
    return _instance;
  }

  /** Runs before the window exists, so it touches nothing of Gdx. */
  public void init() {
    _instance = this;
  }

  @Override
  public void create() {
  }

  public void attachState(PyramideState state) {
    states.put(state.id, state);
  }

  public void loadConfig() {
    GameViewInfoProvider.instance();
    RPGModelDataProvider.instance();
  }
}
