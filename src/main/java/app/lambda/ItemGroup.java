/*
 * Holds a label, a tag and an untyped item list in final fields.
 */
package app.lambda;

import java.util.List;

public final class ItemGroup {
    public final String label;
    public final String tag;
    public final List items;

    /**
     * Takes items before tag, unlike the field order.
     */
    public ItemGroup(String label, List items, String tag) {
        this.label = label;
        this.tag = tag;
        this.items = items;
    }
}
