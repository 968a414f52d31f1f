package app.ui5

import build.designand.cyvaro.data.preferences.UserPreferenceData

class PreferenceCopyAction(
    val photos: Boolean,
    val tones: Boolean,
    val colorTones: Boolean,
    val notifications: Boolean,
    val location: Boolean
): Function1<Any?, UserPreferenceData> {
    @Override
    override fun invoke(any: Any?): UserPreferenceData {
        // A non-UserPreferenceData argument throws ClassCastException.
        val prefs = any as UserPreferenceData
        // Each copy sets one field, so the result carries all five flags and keeps every other
        // field.
        val withTones = prefs.copy(photos = photos)
        val withNotifications = withTones.copy(tones = tones)
        val withLocation = withNotifications.copy(colorTones=colorTones)
        val withFlags = withLocation.copy(notifications = notifications)
        return withFlags.copy(location = location)
    }
}
