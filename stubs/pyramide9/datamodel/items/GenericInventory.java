// Stand-in for the pyramide9 engine, which no registry serves: an ordered list of items.
package pyramide9.datamodel.items;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;

public class GenericInventory<T> {
  public static class ItemList<T> extends ArrayList<T> {
    public T getByIndex(int index) {
      return get(index);
    }
  }

  public final ItemList<T> items = new ItemList<>();

  public void add(T item) {
    items.add(item);
  }

  public ItemList<T> getItemList() {
    return items;
  }

  /** Removes up to that many of this very item. */
  public void remove(T item, int amount) {
    for (int i = 0; i < amount && items.remove(item); i++) {
    }
  }

  public void removeItem(T item, int amount) {
    remove(item, amount);
  }

  /** Removes and returns a random item, or null when there is none. */
  public T removeRandomItem() {
    return items.isEmpty() ? null : items.remove(MathUtils.random(items.size() - 1));
  }

  public void shuffle() {
    Collections.shuffle(items, MathUtils.random);
  }
}
