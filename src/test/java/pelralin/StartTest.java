/*
 * Checks the first screens: the main menu with its credits text and music right after start. Begin
 * then leads to the city, with four visible locations at control 0/5, Law hidden and a single
 * sound button.
 */
package pelralin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
  @Test
  void loadingLeadsToTheMainMenuWithItsMusic() {
    // No Begin click here, because this class adds no setup beyond GameTest's start.
    assertEquals("mainmenu", screen());
    assertTrue(texts().contains("Beneath the surface the chaos grows. A game by:"));
    assertTrue(texts().contains("Sam \"brushwork\" Fielding: lead artist"));
    assertEquals("internet_ld", music());
  }

  @Test
  void beginLeadsToTheCityOfFourLocations() {
    clickButton("Begin");

    assertEquals("city", screen());
    for (String location : new String[] {"Factory", "Matrix", "Slums", "Streets"}) {
      assertTrue(visible(card(location)));
      assertEquals("Control: 0/5", card(location).desc.getText().toString());
    }
    assertFalse(visible(card("Law")));
    // CityTest's soundButton relies on this single visible ImageButton.
    assertEquals(1, actors(stage().getRoot()).stream().filter(a -> a instanceof ImageButton && visible(a)).count());
  }
}
