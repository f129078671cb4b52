// Stand-in for the pyramide9 engine, which no registry serves: quits the application.
package pyramide9.listeners.onclick;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class QuitListener extends ChangeListener {
  @Override
  public void changed(ChangeEvent event, Actor actor) {
    Gdx.app.exit();
  }
}
