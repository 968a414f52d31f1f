/*
 * Holds one tab's key, label and optional count, compared by value: two items are equal exactly
 * when all three fields match.
 */
package app.nav

public class TabBarItem(
  public val key: String,
  public val label: String,
  public val count: Int?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TabBarItem) return false
    if (this.key != other.key) return false
    if (this.label != other.label) return false
    if (this.count != other.count) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + label.hashCode()
    // count may be null; Kotlin's hashCode on null gives 0, so a null count still hashes
    // consistently with equals.
    result = 31 * result + count.hashCode()
    return result
  }

  public override fun toString(): String = "TabBarItemV6(key=$key, label=$label, count=$count)"
}
