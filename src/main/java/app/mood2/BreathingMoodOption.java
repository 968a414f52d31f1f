/*
 * Immutable value pairing an integer id with an emoji and a label string; equality and hashing use
 * all three fields.
 */
package app.mood2;

public final class BreathingMoodOption {
  public final int id;
  public final String emoji;
  public final String label;

  public BreathingMoodOption(int id, String emoji, String label) {
    this.id = id;
    this.emoji = emoji;
    this.label = label;
  }

  @Override
  public final boolean equals(Object target) {
    if (this == target) return true;
    if (target instanceof BreathingMoodOption other) {
      return this.id == other.id && this.emoji.equals(other.emoji) && this.label.equals(other.label);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields as (id hash * 31 + emoji hash) * 31 + label hash, so options that are equal
    // under equals share a hash.
    return this.label.hashCode() + (Integer.hashCode(this.id) * 31 + this.emoji.hashCode()) * 31;
  }

  @Override
  public final String toString() {
    return "BreathingMoodOptionV6(id=" + id + ", emoji=" + emoji + ", label=" + label + ")";
  }
}
