package app.breathing;

/**
 * A 2D point represented as two floating point values.
 */
@SuppressWarnings("unused")
public final class BreathingPoint {
  public final float x;
  public final float y;

  /**
   * Creates a new point with the given [x] (horizontal) and [y] (vertical) coordinates.
   *
   * @param x The horizontal coordinate.
   * @param y The vertical coordinate.
   */
  public BreathingPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public String toString() {
    return "BreathingPoint(x=" + x + ", y=" + y + ")";
  }

  @Override
  public int hashCode() {
    // Mixes both coordinates, so points that differ only in y still get different hashes.
    return Float.hashCode(x) * 31 + Float.hashCode(y);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BreathingPoint)) return false;
    BreathingPoint that = (BreathingPoint) other;
    // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which keeps equals
    // consistent with Float.hashCode.
    return Float.compare(x, that.x) == 0
        && Float.compare(y, that.y) == 0;
  }
}
