/*
 * Immutable record of an attribute with an old and a new int value; equals, hashCode and toString
 * are built from all three fields.
 */
package app.home;

import app.dimens.Attribute;
import app.dispatch.CommonUtils;

public final class TutorialToastData {
    public final Attribute attribute;
    public final int oldValue;
    public final int newValue;

    public TutorialToastData(Attribute attribute, int oldValue, int newValue) {
        this.attribute = attribute;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TutorialToastData)) return false;
            TutorialToastData that = (TutorialToastData) other;
            // Attributes are compared by reference, not with equals.
            if (attribute != that.attribute) return false;
            if (oldValue != that.oldValue) return false;
            if (newValue != that.newValue) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // attribute must be non-null here, although the constructor and equals accept null.
        int hash = attribute.hashCode();
        hash = (hash * 31 + Integer.hashCode(oldValue)) * 31;
        hash = Integer.hashCode(newValue) + hash;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TutorialToastData(attribute=").append(attribute);
        sb.append(", oldValue=").append(oldValue);
        sb.append(", newValue=");
        // The helper gets newValue and the closing ")" to finish the text.
        return CommonUtils.appendIntAndString(sb, newValue, ")");
    }
}
