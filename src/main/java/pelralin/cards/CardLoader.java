/*
 * Item loader that adds card data to the base YAML parse. When an item has an "interactions" list,
 * each entry becomes a CardInteraction and the list is stored under "interactions" in the item's
 * custom objects. If an "abilitycode" is also present, the five ability fields are stored under
 * the BadgerCard keys. Such items are marked non-stackable.
 */
package pelralin.cards;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pyramide9.datamodel.loaders.ItemLoader;
import pyramide9.primitives.Int;
import pyramide9.primitives.TString;

public class CardLoader extends ItemLoader {

  @Override
  public void parseYaml(Object data) {
    super.parseYaml(data);
    
    if (ya.hasKey("interactions")) {
      // Loads the list into ya.list, which the loop below reads.
      ya.getList("interactions");
      List<CardInteraction> interactionList = new ArrayList<CardInteraction>();
      
      for (Object o : ya.list) {
        Map<String, Object> map = (Map<String, Object>) o;
        CardInteraction interaction = new CardInteraction();
        interaction.text = ((String) map.get("text"));
        interaction.rollID = ((String) map.get("rollID"));
        // The value is unboxed, so an entry without "roll" throws a NullPointerException.
        interaction.roll = ((Integer) map.get("roll"));
        interaction.failEffectCode = ((String) map.get("fail"));
        interaction.successEffectCode = ((String) map.get("success"));
        interactionList.add(interaction);
      }
      item.customValuesObjects.put("interactions", interactionList);
      
      // This check sits inside the interactions branch, so ability data on an item without
      // interactions is ignored.
      if (ya.hasKey("abilitycode")) {
        // The YAML field "abilitydescription" is stored under ABILITY_DESC.
        item.customValuesString.put(BadgerCard.ABILITY_NAME, new TString(ya.getString("abilityname")));
        item.customValuesString.put(BadgerCard.ABILITY_DESC, new TString(ya.getString("abilitydescription")));
        item.customValuesString.put(BadgerCard.ABILITY_CODE, new TString(ya.getString("abilitycode")));
        item.customValuesString.put(BadgerCard.ABILITY_TARGET, new TString(ya.getString("abilitytarget")));
        item.customValuesInt.put(BadgerCard.ABILITY_DIFFICULTY, new Int(ya.getInteger("abilitydifficulty")));
      }
      
      // Only items that have interactions are made non-stackable, so each copy of a card stays a
      // separate item.
      item.stackable = false;
    }
      
  }
}
