package app.feature;



import java.util.List;

/**
 * Data class for feature comparison rows.
 *
 * @property icon Icon of the feature
 * @property name Feature name to display
 * @property basicValue Value for the basic tier
 * @property featureIds Feature ids belonging to this row
 */
public final class FeatureRowData {
    public final int icon;
    public final String name;
    public final String basicValue;
    public final List featureIds;

    /**
     * name, basicValue and featureIds must not be null, since equals and hashCode call methods on
     * them.
     */
    public FeatureRowData(int icon, String name, String basicValue, List featureIds) {
        this.icon = icon;
        this.name = name;
        this.basicValue = basicValue;
        this.featureIds = featureIds;
    }

    @Override
    public String toString() {
        return "FeatureRowData(icon=" + this.icon + ", name=" + this.name + ", basicValue=" + this.basicValue + ", featureIds=" + this.featureIds + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal rows get equal hashes. The
        // hash of featureIds is added last.
        int result = ((Integer.hashCode(this.icon) * 31 + this.name.hashCode()) * 31 + this.basicValue.hashCode()) * 31;
        return this.featureIds.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeatureRowData) {
                FeatureRowData row = (FeatureRowData) other;
                // icon is compared by value and the other three with equals. Two rows whose lists
                // hold the same ids in the same order therefore match.
                if (this.icon == row.icon && this.name.equals(row.name) && this.basicValue.equals(row.basicValue) && this.featureIds.equals(row.featureIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
