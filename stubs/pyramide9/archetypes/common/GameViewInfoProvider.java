// Stand-in for the pyramide9 engine, which no registry serves: which image each code names, read
// from viewinfos.yaml (code: image file under images/).
package pyramide9.archetypes.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

import pyramide9.datamodel.CodeMap;

public class GameViewInfoProvider {
  public static class GameViewInfo {
    public Texture image;
  }

  private static GameViewInfoProvider _instance;

  public final CodeMap<GameViewInfo> gameViewInfoList = new CodeMap<>();

  /** Loads the view infos on the first call; the textures need the window. */
  public static GameViewInfoProvider instance() {
    if (_instance == null) {
      _instance = new GameViewInfoProvider();
      Map<String, Texture> textures = new HashMap<>();
      Map<String, String> files = new Yaml().load(Gdx.files.internal("viewinfos.yaml").read());
      files.forEach((code, file) -> {
        GameViewInfo info = new GameViewInfo();
        info.image = textures.computeIfAbsent(file, f -> new Texture(Gdx.files.internal("images/" + f)));
        _instance.gameViewInfoList.put(code, info);
      });
    }
    return _instance;
  }
}
