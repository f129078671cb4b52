/*
 * Entry point and state registry for the game. main builds the game object and starts a desktop
 * LWJGL window, and libGDX then calls create. create installs the card loader, builds each screen
 * state, links the city state to the encounter state, registers all of them, loads the
 * configuration and opens the loading screen. The loading state is given the main menu state.
 */
package pelralin;

import pelralin.cards.CardLoader;
import pelralin.city.CityState;
import pelralin.encounter.EncounterState;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import groovy.util.ResourceException;
import groovy.util.ScriptException;

import java.io.IOException;

import pyramide9.archetypes.rpg.model.RPGModelDataProvider;
import pyramide9.multimedia.Music;
import pyramide9.mvc.PyramideGame;
import pyramide9.mvc.states.LoadingState;
import pyramide9.mvc.states.PyramideState;

public class Pelralin extends PyramideGame {

  private PyramideState mainMenu;
  private CityState cityState;
  private EncounterState encounterState;
  private LoadingState loading;
  private WinState winState;
  private LossState lossState;

  @Override
  public void create() {
    super.create();
    // Set before loadConfig runs, so item data read during loading is parsed by CardLoader.
    RPGModelDataProvider.instanceNoInit().customItemLoader = new CardLoader();
    mainMenu = new MainMenuState("mainmenu");
    cityState = new CityState();
    encounterState = new EncounterState();
    // The city state holds this same encounter instance, so the encounter it opens is the one
    // registered below.
    cityState.encounterState = encounterState;
    winState = new WinState("win");
    lossState = new LossState("loss");
    loading = new LoadingState("loading", this, mainMenu);

    attachState(loading);
    attachState(mainMenu);
    attachState(cityState);
    attachState(encounterState);
    attachState(lossState);
    attachState(winState);

    loadConfig();
    Music.instance().isEnabled = true;
    // Loading is the first screen shown, and only after every state has been attached.
    setScreen(loading);
  }

  public static void main(String[] args) throws ResourceException,
  ScriptException, IOException {

    Pelralin game = new Pelralin();
    game.init();
    LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
    // Fixed 1366x768 windowed mode with vsync on.
    cfg.vSyncEnabled = true;
    cfg.width = 1366;
    cfg.height = 768;
    cfg.fullscreen = false;
    new LwjglApplication(game, cfg);

  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    System.out.println("Do full resize");
  }

}
