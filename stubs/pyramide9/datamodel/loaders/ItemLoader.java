// Stand-in for the pyramide9 engine, which no registry serves: reads one item from its YAML map.
package pyramide9.datamodel.loaders;

import java.util.List;
import java.util.Map;

import pyramide9.datamodel.items.ItemInfo;
import pyramide9.primitives.Int;

public class ItemLoader {
  /** Reads the values of one YAML map. */
  public static class YamlReader {
    private final Map<String, Object> map;
    /** The list that getList read last. */
    public List<Object> list;

    public YamlReader(Map<String, Object> map) {
      this.map = map;
    }

    public boolean hasKey(String key) {
      return map.containsKey(key);
    }

    public String getString(String key) {
      return (String) map.get(key);
    }

    public Integer getInteger(String key) {
      return (Integer) map.get(key);
    }

    public List<Object> getList(String key) {
      list = (List<Object>) map.get(key);
      return list;
    }
  }

  public YamlReader ya;
  public ItemInfo item;

  /** Reads code, name, description, tags, and every whole number as an int stat. */
  public void parseYaml(Object data) {
    Map<String, Object> map = (Map<String, Object>) data;
    ya = new YamlReader(map);
    item = new ItemInfo();
    item.code = ya.getString("code");
    item.name = ya.getString("name");
    item.description = ya.getString("description");
    if (ya.hasKey("tags")) {
      for (Object tag : ya.getList("tags")) {
        item.tags.add((String) tag);
      }
    }
    map.forEach((key, value) -> {
      if (value instanceof Integer) {
        item.customValuesInt.put(key, new Int((Integer) value));
      }
    });
  }
}
