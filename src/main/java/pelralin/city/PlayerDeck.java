package pelralin.city;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;
import pyramide9.datamodel.items.GenericInventory;

public class PlayerDeck extends GenericInventory<Card>
{
    public void addCard(String code) // creates a card from some ItemInfo that
    // has the same code as passed param, adds
    // there it to itself
    {
        // The code must name an item known to RPGModelDataProvider. Each call adds one new Card.
        Card card = new Card(RPGModelDataProvider.instance().items.getByCode(code));
        add(card);
    }

}
