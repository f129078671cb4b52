package pelralin.cards;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pyramide9.datamodel.loaders.ItemLoader;
import pyramide9.primitives.Int;
import pyramide9.primitives.TString;

/**
 * Extends item parsing with card interactions and an optional ability.
 */
public class CardLoader extends ItemLoader {

  @Override
  public void parseYaml(Object data) {
    super.parseYaml(data);
    
    // Interactions, ability fields and the non-stackable flag are set only for items that have an
    // interactions key.
    if (ya.hasKey("interactions")) {
      // Fills ya.list, which the loop below reads; the return value itself is not used.
      ya.getList("interactions");
      List<CardInteraction> interactionList = new ArrayList<CardInteraction>();
      
      for (Object o : ya.list) {
        Map<String, Object> map = (Map<String, Object>) o;
        CardInteraction interaction = new CardInteraction();
        interaction.text = ((String) map.get("text"));
        interaction.rollID = ((String) map.get("rollID"));
        // Unboxed into an int, so a missing roll throws.
        interaction.roll = ((Integer) map.get("roll"));
        interaction.failEffectCode = ((String) map.get("fail"));
        interaction.successEffectCode = ((String) map.get("success"));
        interactionList.add(interaction);
      }
      item.customValuesObjects.put("interactions", interactionList);
      
      if (ya.hasKey("abilitycode")) {
        // Keys match BadgerCard's constants. The YAML field "abilitydescription" is stored under
        // "abilitydesc".
        item.customValuesString.put("abilityname", new TString(ya.getString("abilityname")));
        item.customValuesString.put("abilitydesc", new TString(ya.getString("abilitydescription")));
        item.customValuesString.put("abilitycode", new TString(ya.getString("abilitycode")));
        item.customValuesString.put("abilitytarget", new TString(ya.getString("abilitytarget")));
        item.customValuesInt.put("abilitydifficulty", new Int(ya.getInteger("abilitydifficulty")));
      }
      
      // Each card stays a separate item instead of stacking.
      item.stackable = false;
    }
      
  }
}
