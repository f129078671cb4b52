package pelralin.city;

import pyramide9.archetypes.cards.Card;
import pyramide9.datamodel.items.GenericInventory;

/**
 * Adds no behaviour to GenericInventory<Card>. It exists as its own type.
 */
public class LocationStash extends GenericInventory<Card> // Card here is
// generic; it's a
// collection
{
}
