// Stand-in for the pyramide9 engine, which no registry serves: puts a value into a slot.
package pyramide9.listeners.onclick;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import pyramide9.datamodel.Slot;

public class SetSlotListener<T> extends ChangeListener {
  private final Slot<T> slot;
  private final T value;

  public SetSlotListener(Slot<T> slot, T value) {
    this.slot = slot;
    this.value = value;
  }

  @Override
  public void changed(ChangeEvent event, Actor actor) {
    slot.value = value;
  }
}
