// Stand-in for the pyramide9 engine, which no registry serves: a screen drawn by its main view.
package pyramide9.mvc.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

import pyramide9.mvc.views.PyramideView;

public class PyramideState implements Screen {
  public final String id;
  public PyramideView mainView;
  private boolean initialised;

  public PyramideState(String id) {
    this.id = id;
  }

  public void init() {
    if (!initialised) {
      initialised = true;
      mainView.init();
    }
  }

  @Override
  public void show() {
    mainView.show();
  }

  @Override
  public void render(float delta) {
    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    mainView.stage.act(delta);
    mainView.stage.draw();
  }

  @Override
  public void resize(int width, int height) {
    mainView.stage.getViewport().update(width, height, true);
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void hide() {
  }

  @Override
  public void dispose() {
  }
}
