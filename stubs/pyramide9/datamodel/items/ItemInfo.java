// Stand-in for the pyramide9 engine, which no registry serves: one kind of item, as read from the
// items file.
package pyramide9.datamodel.items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pyramide9.primitives.Int;
import pyramide9.primitives.TString;

public class ItemInfo {
  public String code;
  public String name;
  public String description;
  public boolean stackable = true;
  public List<String> tags = new ArrayList<>();
  public Map<String, Int> customValuesInt = new HashMap<>();
  public Map<String, TString> customValuesString = new HashMap<>();
  public Map<String, Object> customValuesObjects = new HashMap<>();

  public String name() {
    return name;
  }

  public boolean hasTag(String tag) {
    return tags.contains(tag);
  }
}
