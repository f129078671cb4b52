// Stand-in for the pyramide9 engine, which no registry serves.
package pyramide9.primitives;

public class TString {
  public String value;

  public TString(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
