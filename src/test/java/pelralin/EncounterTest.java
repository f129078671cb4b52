package pelralin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.Color;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pelralin.locations.LocationInfo;

import pyramide9.archetypes.cards.Card;

class EncounterTest extends GameTest {
  /** Background, stat box, description box and text, main image, then the title strip. */
  static final int TITLE_STRIP = 5;

  @BeforeEach
  void begin() {
    clickButton("Begin");
  }

  /** Mother's fight fails with activeUnit and succeeds with cash: the failure's own effect applies. */
  @Test
  void aRollLostCostsTheActiveUnit() {
    encounter("Slums", "mother");
    click(card("Ex-Military"));
    rigDice(3, 4, false);
    clickButton("Combat roll, best of 3 rolls.");

    assertTrue(texts().containsAll(List.of("Failure!", "You lose: Ex-Military")));
    assertEquals(List.of("Psychic"), deck());
    clickButton("Dammit.");
    assertEquals("city", screen());
    assertEquals("Control: 0/5", card("Slums").desc.getText().toString());
  }

  /** The combat failure it hands on takes the active unit: the Slaver, already gone. */
  @Test
  void aFailedBrainwashLosesTheSlaverAndTheFight() {
    giveDeck("exmilitary", "pink");
    encounter("Factory", "junkpile");
    click(card("Slaver"));
    rigDice(1, 7, false);
    clickButton("Brainwash: 7+");

    assertTrue(texts().containsAll(List.of("Slaver ran away.", "Failure!", "You lose: Slaver")));
    assertEquals(List.of("Ex-Military"), deck());
  }
}
