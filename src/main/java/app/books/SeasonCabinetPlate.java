/*
 * Immutable record of a RewardType, a label, a sub string and an earned flag, whose equals,
 * hashCode and toString all use the four fields.
 */
package app.books;

import app.ui2.RewardType;

public final class SeasonCabinetPlate {
    public final RewardType kind;
    public final String label;
    public final String sub;
    public final boolean earned;

    public SeasonCabinetPlate(RewardType type, String name, String date, boolean earned) {
        this.kind = type;
        this.label = name;
        this.sub = date;
        this.earned = earned;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // kind is compared by reference, while label and sub use String.equals. A null label
            // or sub on this object throws NullPointerException when compared with a different
            // plate.
            return other instanceof SeasonCabinetPlate o
                    && this.kind == o.kind
                    && this.label.equals(o.label)
                    && this.sub.equals(o.sub)
                    && this.earned == o.earned;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Works out to kind*29791 + label*961 + sub*31, plus 1231 when earned or 1237 when not.
        // Flipping only earned therefore changes the hash by 6, and a null kind, label or sub
        // throws NullPointerException.
        return Boolean.hashCode(this.earned)
                + ((this.kind.hashCode() * 31 + this.label.hashCode()) * 31 + this.sub.hashCode()) * 31;
    }

    public final String toString() {
        return "SeasonCabinetRowV6Plate(kind=" + this.kind + ", label=" + this.label + ", sub=" + this.sub + ", earned=" + this.earned + ")";
    }
}
