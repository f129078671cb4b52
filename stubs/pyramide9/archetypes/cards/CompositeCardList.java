// Stand-in for the pyramide9 engine, which no registry serves: a list of cards on a stage.
package pyramide9.archetypes.cards;

import java.util.ArrayList;

public class CompositeCardList extends ArrayList<CompositeCard> {
  /** Also takes each card off its stage. */
  @Override
  public void clear() {
    for (CompositeCard card : this) {
      card.clear();
    }
    super.clear();
  }
}
