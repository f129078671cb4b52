// Stand-in for the pyramide9 engine, which no registry serves.
package pyramide9.mvc.views;

import com.badlogic.gdx.scenes.scene2d.Stage;

public interface Recalculable {
  void recalculate(Stage stage);
}
