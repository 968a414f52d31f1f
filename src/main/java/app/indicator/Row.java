/*
 * Groups a list of items with a width and a height, which start at 0 and can be written after
 * construction; equality and hashing cover all three.
 */
package app.indicator;

import app.dispatch.CommonUtils;

import java.util.ArrayList;

public final class Row {
    public final ArrayList items;
    /**
     * Width and height are mutable and feed hashCode, so changing them changes the hash of a Row
     * that is already stored in a hash-based collection.
     */
    public int width;
    public int height;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Row) {
                Row row = (Row) other;
                if (this.items.equals(row.items) && this.width == row.width && this.height == row.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.height) + (this.items.hashCode() * 31 + Integer.hashCode(this.width)) * 31;
    }

    public final String toString() {
        int width = this.width;
        int height = this.height;
        return CommonUtils.appendIntAndString(new StringBuilder("Row(items=").append(this.items).append(", width=").append(width).append(", height="), height, ")");
    }

    public Row(ArrayList items) {
        this.items = items;
        this.width = 0;
        this.height = 0;
    }
}
