// Stand-in for the pyramide9 engine, which no registry serves: shows an actor.
package pyramide9.listeners.onclick;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ShowListener extends ChangeListener {
  private final Actor target;

  public ShowListener(Actor target) {
    this.target = target;
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    show(target);
  }

  public static void show(Actor actor) {
    actor.setVisible(true);
    actor.setTouchable(Touchable.enabled);
  }
}
