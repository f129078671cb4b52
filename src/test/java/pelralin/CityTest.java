/*
 * Drives the city screen after the main menu's Begin button. Winning encounters raises a
 * location's control, and three controlled locations reveal Law. A win at Law at control five ends
 * the game on the win screen. An encounter that no deck card can act on ends it on the loss
 * screen. The sound button stops the music and turns it back on.
 */
package pelralin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CityTest extends GameTest {
  @BeforeEach
  void begin() {
    clickButton("Begin");
  }

  /** Wins the encounter at that location with Ex-Military's combat roll. */
  void win(String location, String code) {
    encounter(location, code);
    click(card("Ex-Military"));
    rigDice(3, 10, true);
    clickButton("Combat roll, best of 3 rolls.");
    clickButton("All right!");
  }

  @Test
  void threeLocationsControlledUnlockTheLawAndTheLawAtFiveWins() {
    // Matrix and Slums start at the cap of 5, and Factory needs two wins. The first win brings
    // Factory to 4/5 with Law still hidden; the second makes three locations at 5/5. The test
    // expects controlled locations to be hidden.
    location("Matrix").controlCounter = 5;
    location("Slums").controlCounter = 5;
    location("Factory").controlCounter = 3;
    win("Factory", "junkpile");
    assertFalse(visible(card("Matrix")));
    assertEquals("Control: 4/5", card("Factory").desc.getText().toString());
    assertFalse(visible(card("Law")));

    win("Factory", "junkpile");
    assertFalse(visible(card("Factory")));
    assertTrue(visible(card("Streets")));
    assertTrue(visible(card("Law")));
    assertEquals(100, card("Law").getX());
    assertEquals("Control: 0/5", card("Law").desc.getText().toString());

    // At 4, one more win brings Law to 5.
    location("Law").controlCounter = 4;
    encounter("Law", "drone");
    assertEquals("law", encounterState().view.locationInfo.locationCard.code);
    assertEquals("energy_01", music());
    click(card("Ex-Military"));
    rigDice(3, 10, true);
    clickButton("Combat roll, best of 3 rolls.");
    clickButton("All right!");

    assertEquals("win", screen());
    assertTrue(texts().contains("You have been victorious"));
    clickButton("Yes!");
    // Gdx.app is a Mockito mock, so exit is only recorded and the test JVM keeps running.
    verify(Gdx.app).exit();
  }

  @Test
  void anEncounterThatNoCardCanActOnIsLost() {
    // With a deck of only this card, the game goes straight to the loss screen without any card
    // being clicked.
    giveDeck("prosecutor");
    encounter("Slums", "mutant");

    assertEquals("loss", screen());
    assertTrue(texts().contains("You have been defeated"));
    assertEquals("internet_ld", music());
    clickButton("Noooooo");
    verify(Gdx.app).exit();
  }

  Actor soundButton() {
    // StartTest checks that exactly one ImageButton shows in the city, so the first visible one is
    // the sound button.
    return actors(stage().getRoot()).stream().filter(a -> a instanceof ImageButton && visible(a)).findFirst().get();
  }

  @Test
  void theSoundButtonsTurnTheMusicOffAndOn() {
    // Each newMusic call appends a mock, so the last one is the menu track still playing.
    Music menuTrack = tracks.get(tracks.size() - 1);
    click(soundButton());
    verify(menuTrack).stop();
    // With sound off, playing must create no track, so the count stays at 1. After the second
    // click, playing creates the second track.
    pyramide9.multimedia.Music.instance().play("Downpour_03");
    assertEquals(1, tracks.size());

    click(soundButton());
    pyramide9.multimedia.Music.instance().play("energy_01");
    assertEquals(2, tracks.size());
    assertEquals("energy_01", music());
  }
}
