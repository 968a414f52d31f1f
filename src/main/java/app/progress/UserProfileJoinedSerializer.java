package app.progress;


import kotlinx.serialization.KSerializer;

/**
 * Companion for joined user profile rows.
 */
public final class UserProfileJoinedSerializer {
    /**
     * Returns the single shared serializer INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return UserProfileJoined.Companion.serializer();
    }
}
