/*
 * Immutable value type for a day-zero task with a key, title, description, XP amount and quantity.
 * Its category is always Day0; that category is printed and mixed into the hash but is not stored
 * in a field.
 */
package app.progress;

public final class Day0TaskDefinition {
    public final String key;
    public final String title;
    public final String description;
    public final int xp;
    public final float quantity;

    /**
     * The arguments come in a different order from the fields: quantity and xp first, then key,
     * title and description.
     */
    public Day0TaskDefinition(float quantity, int xp, String key, String title, String description) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.xp = xp;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Day0TaskDefinition) {
                Day0TaskDefinition day0TaskDefinition = (Day0TaskDefinition) other;
                // Float.compare makes NaN quantities equal to each other and makes 0.0 differ from
                // -0.0. This matches Float.hashCode, so equal objects always hash alike.
                if (this.key.equals(day0TaskDefinition.key) && this.title.equals(day0TaskDefinition.title) && this.description.equals(day0TaskDefinition.description) && this.xp == day0TaskDefinition.xp && Float.compare(this.quantity, day0TaskDefinition.quantity) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 2122804 is the hash code of the fixed "Day0" category
        return (((((((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + 2122804) * 31) + Integer.hashCode(this.xp)) * 31) + Float.hashCode(this.quantity);
    }

    @Override
    public final String toString() {
        // For example, key k, title t, desc d, xp 10 and quantity 1.5 print as
        // Day0TaskDefinition(key=k, title=t, desc=d, category=Day0, xp=10, quantity=1.5).
        StringBuilder sb = new StringBuilder("Day0TaskDefinition(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.description);
        sb.append(", category=Day0, xp=");
        sb.append(this.xp);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(")");
        return sb.toString();
    }
}
