/*
 * Base of the UI tests. Each test starts a fresh game on libGDX's headless backend, with GL, audio
 * and the application mocked, so that no window or sound device is needed. The helpers walk the
 * scene2d stage of the current screen to find actors by type and text, and fire clicks at them.
 * Most helpers render first so the stage reflects the last click. Shared state is the game, the
 * audio mock and the list of tracks it created; the deck singleton is reset and MathUtils.random
 * is reseeded by rigDice.
 */
package pelralin;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.mockito.ArgumentCaptor;

import pelralin.cards.BadgerCard;
import pelralin.encounter.EncounterState;
import pelralin.locations.LocationInfo;
import pelralin.locations.LocationListener;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;
import pyramide9.mvc.states.PyramideState;
import pyramide9.objects.Dice;

/**
 * Starts Pelralin as its main does (init, create, render), with no display: libGDX's headless
 * files, graphics and input, and GL, audio and the application answered by Mockito.
 */
abstract class GameTest {
  Pelralin game;
  /**
   * Mocked so that music() can capture every file passed to newMusic.
   */
  com.badlogic.gdx.Audio audio;
  /** Every track asked for, in order. */
  List<Music> tracks = new ArrayList<>();

  @BeforeEach
  void start() throws Exception {
    // Loads libGDX's native code, which texture loading needs even under the headless backend.
    GdxNativesLoader.load();
    Gdx.files = new HeadlessFiles();
    Gdx.graphics = new MockGraphics();
    Gdx.input = new MockInput();
    Gdx.app = mock(Application.class);
    audio = mock(com.badlogic.gdx.Audio.class);
    // Each call gets a new Music mock appended to tracks, so tracks.size() counts the calls and
    // the last entry is the current track.
    when(audio.newMusic(any())).thenAnswer(call -> {
      tracks.add(mock(Music.class));
      return tracks.get(tracks.size() - 1);
    });
    Gdx.audio = audio;
    GL20 gl = mock(GL20.class);
    // Nonzero handles count as created shaders and programs.
    when(gl.glCreateShader(anyInt())).thenReturn(1);
    when(gl.glCreateProgram()).thenReturn(1);
    // The status queries write 1 only for the compile or link status, so libGDX's ShaderProgram
    // sees its shaders compile and link.
    doAnswer(call -> status(call.getArgument(2), call.<Integer>getArgument(1) == GL20.GL_COMPILE_STATUS))
        .when(gl).glGetShaderiv(anyInt(), anyInt(), any());
    doAnswer(call -> status(call.getArgument(2), call.<Integer>getArgument(1) == GL20.GL_LINK_STATUS))
        .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
    // Both fields are set, since libGDX code reads either one.
    Gdx.gl = Gdx.gl20 = gl;
    // A new game starts with a new deck.
    java.lang.reflect.Field deck = PelralinDataProvider.class.getDeclaredField("_instance");
    // Clearing the static instance by reflection makes the next instance() call build a new
    // provider. Static state outlives a test, so without this a deck changed by giveDeck would
    // carry into the next test.
    deck.setAccessible(true);
    deck.set(null, null);

    // init comes before create because state-change listeners look the game up through
    // PyramideGame.instance(). The first render sets up the first screen.
    game = new Pelralin();
    game.init();
    game.create();
    game.render();
  }

  private static Object status(IntBuffer buffer, boolean ok) {
    // An absolute put at index 0 leaves the buffer's position alone. The method returns null
    // because the mocked GL methods are void.
    buffer.put(0, ok ? 1 : 0);
    return null;
  }

  Stage stage() {
    return ((PyramideState) game.getScreen()).mainView.stage;
  }

  String screen() {
    return ((PyramideState) game.getScreen()).id;
  }

  /**
   * Depth-first, parents before children, in child order. An actor later in this list is drawn
   * later, so among matches the last is the one on top.
   */
  static List<Actor> actors(Group group) {
    List<Actor> all = new ArrayList<>();
    for (Actor actor : group.getChildren()) {
      all.add(actor);
      if (actor instanceof Group) {
        all.addAll(actors((Group) actor));
      }
    }
    return all;
  }

  /** The texts of the labels that show on the screen. */
  List<String> texts() {
    // Renders first so the labels reflect the last click.
    game.render();
    return actors(stage().getRoot()).stream().filter(a -> a instanceof Label && visible(a))
        .map(a -> ((Label) a).getText().toString()).collect(Collectors.toList());
  }

  static boolean visible(Actor actor) {
    // An actor counts as shown only if it and every ancestor are visible, so buttons in a hidden
    // window are not shown even though their own flag is set.
    for (Actor a = actor; a != null; a = a.getParent()) {
      if (!a.isVisible()) {
        return false;
      }
    }
    return true;
  }

  TextButton button(String text) {
    game.render();
    return (TextButton) actors(stage().getRoot()).stream()
        .filter(a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(text))
        .reduce((first, last) -> last).orElseThrow(() -> new AssertionError("no button " + text + " in " + texts()));
  }

  Window window(String title) {
    return (Window) actors(stage().getRoot()).stream()
        .filter(a -> a instanceof Window && ((Window) a).getTitleLabel().getText().toString().equals(title)).findFirst().get();
  }

  /** The card of that title drawn on top. */
  BadgerCard card(String title) {
    // Keeps the last match, the card drawn on top. get() throws when no card has that title.
    return (BadgerCard) actors(stage().getRoot()).stream().filter(a -> a instanceof BadgerCard
        && ((BadgerCard) a).titlebox.getText().toString().equals(title)).reduce((first, last) -> last).get();
  }

  List<String> deck() {
    // Card names in deck order.
    return PelralinDataProvider.instance().playerDeck.items.stream().map(Card::name).collect(Collectors.toList());
  }

  /** Clicks the actor 10 px below the middle of its top edge, where the deck shows each card. */
  void click(Actor actor) {
    game.render();
    // For a card 200 wide and 300 high, the point is (100, 290) in its own coordinates.
    Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() - 10));
    // The stage hit finds the topmost touchable actor at that point. An actor that is hidden,
    // disabled or covered fails the check below.
    Actor hit = actor.getStage().hit(point.x, point.y, true);
    assertTrue(hit != null && hit.isDescendantOf(actor), "nothing to click at " + actor);
    // The ChangeEvent is fired straight at the hit part. It bubbles up to the actor's own change
    // listeners, without going through any ClickListener.
    hit.fire(new ChangeEvent());
  }

  void clickButton(String text) {
    click(button(text));
  }

  LocationInfo location(String title) {
    // A location card carries its LocationInfo in its LocationListener. The first such listener
    // found is used.
    for (Object listener : card(title).getListeners()) {
      if (listener instanceof LocationListener) {
        return ((LocationListener) listener).info;
      }
    }
    throw new AssertionError(title + " is no location");
  }

  /** Puts this encounter on top of the location's stash and clicks the location. */
  void encounter(String location, String code) {
    // Inserted at index 0 because a location draws the first item of its stash.
    location(location).encounterStash.items.add(0, new Card(RPGModelDataProvider.instance().items.getByCode(code)));
    click(card(location));
  }

  EncounterState encounterState() {
    // Looked up by id, so it is found even while another screen shows.
    return (EncounterState) game.states.get("encounter");
  }

  static void giveDeck(String... codes) {
    // Empties the deck, then adds the codes in the order given.
    PelralinDataProvider.instance().playerDeck.items.clear();
    for (String code : codes) {
      PelralinDataProvider.instance().playerDeck.addCard(code);
    }
  }

  /** Seeds the dice so that the next best of that many rolls reaches the number needed, or not. */
  static void rigDice(int rolls, int needed, boolean reach) {
    // Tries seeds from 0 upward until a best-of roll over 1 to 10 gives the wanted side of needed,
    // then sets that seed again so the game's next roll repeats it. For example, rigDice(3, 4,
    // true) stops at the first seed whose best of three is 4 or more. The game's next use of
    // MathUtils.random must be that same roll. With needed above 10 and reach true, no seed
    // matches and the loop never ends.
    for (long seed = 0; ; seed++) {
      MathUtils.random.setSeed(seed);
      if ((Dice.getRandomIntBestOfRolls(1, 10, rolls).value >= needed) == reach) {
        MathUtils.random.setSeed(seed);
        return;
      }
    }
  }

  /** The file of the track asked for last. */
  String music() {
    ArgumentCaptor<FileHandle> file = ArgumentCaptor.forClass(FileHandle.class);
    // Fails if no track was ever asked for. getValue is the file of the last call.
    verify(audio, atLeastOnce()).newMusic(file.capture());
    // For example, music/energy_01.wav gives energy_01.
    return file.getValue().nameWithoutExtension();
  }
}
