// Stand-in for the pyramide9 engine, which no registry serves: hides an actor, which then takes
// no clicks.
package pyramide9.listeners.onclick;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class HideListener extends ChangeListener {
  private final Actor target;

  public HideListener(Actor target) {
    this.target = target;
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    hide(target);
  }

  public static void hide(Actor actor) {
    actor.setVisible(false);
    actor.setTouchable(Touchable.disabled);
  }
}
