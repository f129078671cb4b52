// Stand-in for the pyramide9 engine, which no registry serves: one card of an item kind.
package pyramide9.archetypes.cards;

import pyramide9.datamodel.items.ItemInfo;

public class Card {
  public final ItemInfo info;
  public final String code;

  public Card(ItemInfo info) {
    this.info = info;
    this.code = info.code;
  }

  public String getCode() {
    return code;
  }

  public String name() {
    return info.name();
  }
}
