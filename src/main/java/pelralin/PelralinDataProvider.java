/*
 * Lazily created holder for the player's deck. The first call to instance() builds the deck with
 * two starting card codes.
 */
package pelralin;

import pelralin.city.PlayerDeck;

public class PelralinDataProvider {
  private static PelralinDataProvider _instance;

  public static PelralinDataProvider instance() {
    if (_instance == null) {
      _instance = new PelralinDataProvider();
      _instance.init();
    }
    return _instance;
  }
  
  public PlayerDeck playerDeck;
  
  private void init() {
    playerDeck = new PlayerDeck();
    playerDeck.addCard("psychic");
    playerDeck.addCard("exmilitary");
  }
}
