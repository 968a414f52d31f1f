package app.ui2;

import app.cyvaro.ui.Rarity;

public final class AchievementItemV6 {
    public final String id;
    public final boolean locked;
    public final Rarity tier;
    public final String title;

    public AchievementItemV6(String str, String str2, boolean z, Rarity rarity) {
        this.id = str;
        this.title = str2;
        this.locked = z;
        this.tier = rarity;
    }

    /**
     * A same-instance check returns early. Otherwise all four fields must match. id and title are
     * dereferenced, so a null id or title throws NullPointerException; tier is compared by
     * reference.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AchievementItemV6) && this.id.equals(((AchievementItemV6) obj).id) && this.title.equals(((AchievementItemV6) obj).title) && this.locked == ((AchievementItemV6) obj).locked && this.tier == ((AchievementItemV6) obj).tier;
        }
        return true;
    }

    /**
     * Uses the same four fields as equals, so equal items hash alike. A null tier adds 0, but a
     * null id or title throws.
     */
    public final int hashCode() {
        int hash = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + Boolean.hashCode(this.locked)) * 31;
        Rarity rarity = this.tier;
        return hash + (rarity == null ? 0 : rarity.hashCode());
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        boolean z = this.locked;
        Rarity rarity = this.tier;
        StringBuilder sb = new StringBuilder("AchievementItemV6(id=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", locked=");
        sb.append(z);
        sb.append(", tier=");
        sb.append(rarity);
        sb.append(")");
        return sb.toString();
    }
}
