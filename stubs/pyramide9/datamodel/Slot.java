// Stand-in for the pyramide9 engine, which no registry serves.
package pyramide9.datamodel;

public class Slot<T> {
  public T value;
}
