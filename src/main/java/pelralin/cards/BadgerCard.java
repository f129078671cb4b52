/*
 * A card shown on screen, built from an item looked up by code. Its text and ability data come
 * from the custom value maps that CardLoader fills. The interaction list under "interactions"
 * drives the queries: whether the card has a given roll type, lookup of one interaction, and
 * whether this card holds a stat matching any roll of an encounter card. The constructor lays out
 * the card frame and picks the description text by whether the card belongs to the player.
 */
package pelralin.cards;

import java.util.List;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.cards.CompositeCard;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;

public class BadgerCard extends CompositeCard {
  
  public static final String ABILITY_NAME = "abilityname";
  public static final String ABILITY_DESC = "abilitydesc";
  public static final String ABILITY_CODE = "abilitycode";
  public static final String ABILITY_TARGET = "abilitytarget";
  public static final String ABILITY_DIFFICULTY = "abilitydifficulty";
  
  /**
   * The ability getters other than getAbilityCode read their keys without checking them, so call
   * them only when getAbilityCode is non-null. CardLoader stores all five ability values together.
   */
  public String getAbilityName() {
    return (info.info.customValuesString.get(ABILITY_NAME).value);
  }
  
  public String getAbilityTarget() {
    return (info.info.customValuesString.get(ABILITY_TARGET).value);
  }
  
  public int getAbilityDifficulty() {
    return (info.info.customValuesInt.get(ABILITY_DIFFICULTY).value);
  }
  
  public String getAbilityCode() {
    if (!info.info.customValuesString.containsKey(ABILITY_CODE))
      return (null);
    return (info.info.customValuesString.get(ABILITY_CODE).value);
  }
  
  public BadgerCard(String code, boolean isPlayerCard) {
    this(new Card(RPGModelDataProvider.instance().items.getByCode(code)), isPlayerCard);
  }
  
  public List<CardInteraction> getCardInteractions() {
    // Unchecked cast of the List<CardInteraction> that CardLoader put under "interactions".
    return ((List<CardInteraction>) info.info.customValuesObjects.get("interactions"));
  }
  
  /**
   * Returns true as soon as this card has an int custom value keyed by any roll ID of the
   * encounter card. For example, a "stealth" stat here matches an encounter that offers a
   * "stealth" interaction.
   */
  public boolean checkHasEligibleActions(BadgerCard encounter) {
    List<CardInteraction> interactionList = encounter.getCardInteractions();
    for (CardInteraction interaction : interactionList) {
      if (info.info.customValuesInt.containsKey(interaction.rollID))
        return (true);
    }
    return (false);
  }

  public BadgerCard(Card card, boolean isPlayerCard) {
    // info must be set before the box setters and setMainImage, since the image is chosen from the
    // card's code.
    info = card;
    setBackground("card-background");
    setStatBox("card-low");
    setDescriptionBox("card-descr");
    setMainImage(info.getCode());
    setTitleBox("card-title");
    
    String descText;
    // Enemy or encounter cards show the item description. Player cards show only the ability line,
    // and only when an ability code exists, otherwise the text is empty.
    if (!isPlayerCard)
      descText = ("\n" + info.info.description);
    else {
      descText = "";
      if (card.info.customValuesString.containsKey(ABILITY_CODE))
        descText = descText + "\n" + card.info.customValuesString.get(ABILITY_NAME) +
          ": " + card.info.customValuesString.get(ABILITY_DESC);
    }
    
    desc.setText(descText);
    
    titlebox.setText(info.info.name);
  }
  
  @Override
  public float getMainImageOffsetX() {
    return (10);
  }

  @Override
  public float getMainImageOffsetY() {
    // The art is drawn above the stat box and the description box, so its y offset is their
    // combined height.
    return (statbox.getHeight() + desc.getHeight());
  }
  
  public boolean containsInteractionType(String ofType) {
    List<CardInteraction> interactionList = getCardInteractions();
    for (CardInteraction interaction : interactionList) {
      if (interaction.rollID.equals(ofType))
        return (true);
    }
    return (false);
  }
  
  /**
   * Returns the first interaction whose rollID equals byCode, or null if none does.
   */
  public CardInteraction getInteractionByCode(String byCode) {
    List<CardInteraction> list = getCardInteractions();
    for (CardInteraction ci : list) {
      if (ci.rollID.equals(byCode))
        return (ci);
    }
    return (null);
  }
  
}
