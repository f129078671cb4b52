// Stand-in for the pyramide9 engine, which no registry serves: a view, which owns a scene2d stage.
package pyramide9.mvc.views;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class PyramideView {
  public final Stage stage = new Stage();

  public void init() {
  }

  /** Gives the stage the input. */
  public void show() {
    Gdx.input.setInputProcessor(stage);
  }

  public void recalculate() {
  }
}
