package app.events

import com.facebook.appevents.AppEventsLogger

/**
 * Holds the Meta (Facebook) app-events logger the paywall and task milestones log through. It is
 * null until the start-up work creates it, and every sender skips its Meta event while it is.
 */
object FacebookEvents {
    @JvmField
    @Volatile
    var logger: AppEventsLogger? = null
}
