/*
 * Returns the kotlinx serializer of AchievementCacheData, taken from that class's companion
 * object.
 */
package app.progress;


import kotlinx.serialization.KSerializer;

public final class AchievementCacheSerializer {
    public final KSerializer serializer() {
        return AchievementCacheData.Companion.serializer();
    }
}
