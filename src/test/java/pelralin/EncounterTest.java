/*
 * Drives the encounter screen entered by clicking a city location. It covers drawing from the
 * location's stash, picking a deck card, and the outcomes of winning or losing its roll, including
 * the activation, brainwash and scan abilities. giveDeck fixes the deck, encounter() puts a chosen
 * encounter on top of the stash, and rigDice fixes each roll's result.
 */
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

  @Test
  void clickingALocationDrawsItsNextEncounter() {
    LocationInfo factory = location("Factory");
    // The location draws the first item of its stash and removes it, so one fewer remains
    // afterwards.
    Card next = factory.encounterStash.items.get(0);
    int left = factory.encounterStash.items.size() - 1;

    click(card("Factory"));
    assertEquals("encounter", screen());
    assertSame(next, encounterState().view.encounterCard.info);
    assertEquals(left, factory.encounterStash.items.size());
    assertTrue(texts().contains(encounterState().view.encounterCard.getCardInteractions().get(0).toString()));
    assertEquals(List.of("Psychic", "Ex-Military"), deck());
    // Before any card is chosen, the test expects Ex-Military's title strip orange and Psychic's
    // white. Once Ex-Military is picked, its strip turns green.
    assertEquals(Color.ORANGE, card("Ex-Military").getChildren().get(TITLE_STRIP).getColor());
    assertEquals(Color.WHITE, card("Psychic").getChildren().get(TITLE_STRIP).getColor());
    // Both windows stay hidden until a deck card is clicked.
    assertFalse(visible(window("Actions")));
    assertFalse(visible(window("Outcome")));
    assertEquals("Downpour_03", music());
  }

  @Test
  void aLocationWithAnEmptyStashDoesNothing() {
    // With nothing to draw, the click leaves the game on the city screen.
    location("Matrix").encounterStash.items.clear();
    click(card("Matrix"));
    assertEquals("city", screen());
  }

  @Test
  void clickingADeckCardOffersItsRollsAndItsAbility() {
    encounter("Factory", "junkpile");
    // The encounter's interaction text, with each part on its own line.
    assertTrue(texts().contains("Combat roll, 4+. \nOn success: get random unit. \nOn failure: lose active unit."));
    click(card("Ex-Military"));

    assertTrue(visible(window("Actions")));
    assertTrue(visible(button("Combat roll, best of 3 rolls.")));
    assertTrue(visible(button("Last stand: 6+")));
    assertEquals(Color.GREEN, card("Ex-Military").getChildren().get(TITLE_STRIP).getColor());
  }

  @Test
  void aRollWonGivesARewardAndControl() {
    // Read before the roll: a success should add exactly this first reward to the end of the deck.
    String reward = location("Factory").unitRewardStash.items.get(0).name();
    encounter("Factory", "junkpile");
    click(card("Ex-Military"));
    // Best of 3 rolls at 4 or more meets junkpile's "Combat roll, 4+".
    rigDice(3, 4, true);
    clickButton("Combat roll, best of 3 rolls.");

    assertTrue(texts().containsAll(List.of("Success!", "You get: " + reward)));
    assertEquals(List.of("Psychic", "Ex-Military", reward), deck());
    assertEquals(Color.GREEN, card("Ex-Military").getChildren().get(TITLE_STRIP).getColor());
    clickButton("All right!");
    assertEquals("city", screen());
    assertEquals("Control: 1/5", card("Factory").desc.getText().toString());
  }

  /** Mother's fight fails with activeUnit and succeeds with cash: the failure's own effect applies. */
  @Test
  void aRollLostCostsTheActiveUnit() {
    encounter("Slums", "mother");
    click(card("Ex-Military"));
    // Best of 3 rolls stays below 4, so the fight fails.
    rigDice(3, 4, false);
    clickButton("Combat roll, best of 3 rolls.");

    assertTrue(texts().containsAll(List.of("Failure!", "You lose: Ex-Military")));
    assertEquals(List.of("Psychic"), deck());
    clickButton("Dammit.");
    assertEquals("city", screen());
    // A lost fight leaves control unchanged at 0.
    assertEquals("Control: 0/5", card("Slums").desc.getText().toString());
  }

  @Test
  void activationSwapsJunkpileForAKillerbot() {
    // The deck holds only Junkpile. Activation is a single roll that needs 7.
    giveDeck("junkpile");
    encounter("Factory", "upgrade");
    click(card("Junkpile"));
    rigDice(1, 7, true);
    clickButton("Activation: 7+");

    assertTrue(texts().contains("Activation and power-up. Meet your new friend: Killerbot"));
    assertEquals(List.of("Killerbot"), deck());
  }

  @Test
  void brainwashAddsACopyOfTheEncounter() {
    // The deck holds only the Slaver, whose Brainwash is one roll that needs 7.
    giveDeck("pink");
    encounter("Factory", "junkpile");
    click(card("Slaver"));
    rigDice(1, 7, true);
    clickButton("Brainwash: 7+");

    assertTrue(texts().contains("Junkpile is your new friend!"));
    assertEquals(List.of("Slaver", "Junkpile"), deck());
  }

  /** The combat failure it hands on takes the active unit: the Slaver, already gone. */
  @Test
  void aFailedBrainwashLosesTheSlaverAndTheFight() {
    // Two cards, so the deck still holds Ex-Military after the Slaver is lost.
    giveDeck("exmilitary", "pink");
    encounter("Factory", "junkpile");
    click(card("Slaver"));
    rigDice(1, 7, false);
    clickButton("Brainwash: 7+");

    assertTrue(texts().containsAll(List.of("Slaver ran away.", "Failure!", "You lose: Slaver")));
    assertEquals(List.of("Ex-Military"), deck());
  }

  @Test
  void scanWinsTheMatrixRoll() {
    String reward = location("Matrix").unitRewardStash.items.get(0).name();
    encounter("Matrix", "hacker");
    click(card("Psychic"));
    // Scan is a single roll that needs 6.
    rigDice(1, 6, true);
    clickButton("Scan: 6+");

    assertTrue(texts().containsAll(List.of("Success!", "You get: " + reward)));
    clickButton("All right!");
    assertEquals("Control: 1/5", card("Matrix").desc.getText().toString());
  }
}
