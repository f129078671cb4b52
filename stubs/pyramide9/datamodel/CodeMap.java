// Stand-in for the pyramide9 engine, which no registry serves: data entries by their code.
package pyramide9.datamodel;

import java.util.LinkedHashMap;

public class CodeMap<T> extends LinkedHashMap<String, T> {
  public T getByCode(String code) {
    return get(code);
  }
}
