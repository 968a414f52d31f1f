/*
 * Immutable value holder for one achievement row (id, title, locked flag and Rarity tier), with
 * value-based equality, hashing and a readable string form.
 */
package app.ui2;

import app.cyvaro.ui.Rarity;

public final class AchievementItemV6 {
    public final String id;
    public final boolean locked;
    public final Rarity tier;
    public final String title;

    public AchievementItemV6(String id, String title, boolean locked, Rarity tier) {
        this.id = id;
        this.title = title;
        this.locked = locked;
        this.tier = tier;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when every field matches. id and title use equals, so they must be
            // non-null on this side. tier is compared by reference with ==, which also treats two
            // null tiers as equal.
            return (obj instanceof AchievementItemV6) && this.id.equals(((AchievementItemV6) obj).id) && this.title.equals(((AchievementItemV6) obj).title) && this.locked == ((AchievementItemV6) obj).locked && this.tier == ((AchievementItemV6) obj).tier;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, id "a" (97),
        // title "b" (98), locked true (1231) and a null tier give ((97*31+98)*31+1231)*31+0 =
        // 3022066.
        int hash = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + Boolean.hashCode(this.locked)) * 31;
        Rarity rarity = this.tier;
        return hash + (rarity == null ? 0 : rarity.hashCode());
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        boolean locked = this.locked;
        Rarity tier = this.tier;
        StringBuilder sb = new StringBuilder("AchievementItemV6(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", locked=");
        sb.append(locked);
        sb.append(", tier=");
        sb.append(tier);
        sb.append(")");
        return sb.toString();
    }
}
