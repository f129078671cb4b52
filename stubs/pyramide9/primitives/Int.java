// Stand-in for the pyramide9 engine, which no registry serves.
package pyramide9.primitives;

public class Int {
  public int value;

  public Int(int value) {
    this.value = value;
  }
}
