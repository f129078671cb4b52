// Stand-in for the pyramide9 engine, which no registry serves: the item kinds, read from items.yaml.
package pyramide9.archetypes.rpg.model;

import com.badlogic.gdx.Gdx;

import java.util.List;

import org.yaml.snakeyaml.Yaml;

import pyramide9.datamodel.CodeMap;
import pyramide9.datamodel.items.ItemInfo;
import pyramide9.datamodel.loaders.ItemLoader;

public class RPGModelDataProvider {
  private static RPGModelDataProvider _instance;
  private boolean loaded;

  /** Parses the items when set; else a plain ItemLoader does. */
  public ItemLoader customItemLoader;
  public final CodeMap<ItemInfo> items = new CodeMap<>();

  public static RPGModelDataProvider instanceNoInit() {
    if (_instance == null) {
      _instance = new RPGModelDataProvider();
    }
    return _instance;
  }

  /** Loads the items on the first call. */
  public static RPGModelDataProvider instance() {
    RPGModelDataProvider provider = instanceNoInit();
    if (!provider.loaded) {
      provider.loaded = true;
      ItemLoader loader = provider.customItemLoader != null ? provider.customItemLoader : new ItemLoader();
      List<Object> data = new Yaml().load(Gdx.files.internal("items.yaml").read());
      for (Object item : data) {
        loader.parseYaml(item);
        provider.items.put(loader.item.code, loader.item);
      }
    }
    return provider;
  }
}
