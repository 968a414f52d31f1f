/*
 * Immutable description of a previewed feature: an int iconName, a title, description text and an
 * isNew flag, with value equality, hashing and a string form over all four.
 */
package app.onboarding3;


public final class PreviewFeature {

    public final int iconName;
    public final String title;
    public final String description;
    public final boolean isNew;

    public PreviewFeature(int iconName, String title, String description, boolean isNew) {
        this.iconName = iconName;
        this.title = title;
        this.description = description;
        this.isNew = isNew;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once; otherwise fields are checked in the order
        // iconName, title, description, isNew, stopping at the first difference, and title and
        // description must be non-null.
        if (this != obj) {
            if (!(obj instanceof PreviewFeature)) {
                return false;
            }

            PreviewFeature other = (PreviewFeature) obj;

            if (this.iconName != other.iconName) {
                return false;
            }
            if (!this.title.equals(other.title)) {
                return false;
            }
            if (!this.description.equals(other.description)) {
                return false;
            }
            if (this.isNew != other.isNew) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((iconName*31 + h(title))*31 + h(description))*31 + h(isNew), where
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two features differing only
        // in isNew hash six apart.
        int result = Integer.hashCode(this.iconName);
        result = (result * 31 + this.title.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = Boolean.hashCode(this.isNew) + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PreviewFeature(iconName=");
        sb.append(this.iconName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(")");
        return sb.toString();
    }
}
