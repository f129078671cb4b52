/*
 * One possible reaction to an encounter card: a roll type, a target number, and effect codes for
 * success and failure. The static maps turn those codes into readable text for toString.
 */
package pelralin.cards;

import java.util.HashMap;
import java.util.Map;

public class CardInteraction {
  public static final String RANDOM_UNIT = "randomUnit";
  public static final String ACTIVE_UNIT = "activeUnit";
  public static final String CASH = "cash";

  /**
   * Keys are the rollID values read from the card data, and the values are display labels.
   */
  public static Map<String,String> rollNames = new HashMap<String, String>();
  static {
    rollNames.put("combat", "Combat roll");
    rollNames.put("stealth", "Stealth roll");
    rollNames.put("technical", "Technical roll");
    rollNames.put("matrix", "Matrix roll");
  }
  public static Map<String,String> failNames = new HashMap<String, String>();
  public static Map<String,String> successNames = new HashMap<String, String>();

  static {
    failNames.put(RANDOM_UNIT, "lose random unit");
    failNames.put(ACTIVE_UNIT, "lose active unit");
    failNames.put(CASH, "lose cash");

    successNames.put(RANDOM_UNIT, "get random unit");
    successNames.put(ACTIVE_UNIT, "get encountered unit");
    successNames.put(CASH, "get cash");
    
  }
  
  
  public String text = "Interaction";
  
  /** one of the rollNames keys: combat, stealth, technical, matrix */
  public String rollID;
  /**
   * Target value shown as "N+" in toString.
   */
  public int roll;
  
  
  public String successEffectCode;
  public String failEffectCode; 
  
  @Override
  public String toString() {
    // For example, rollID "combat", roll 4, success "cash" and fail "activeUnit" give "Combat
    // roll, 4+. \nOn success: get cash. \nOn failure: lose active unit." A code that is missing
    // from a map prints as "null".
    return (rollNames.get(rollID) + ", " + roll + "+. " + 
      "\nOn success: " + 
      successNames.get(this.successEffectCode)
      + ". \nOn failure: " + 
      failNames.get(this.failEffectCode) + ".");
  }
  
}
