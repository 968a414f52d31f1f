package app.dayplan.ui

import android.content.Context
import app.widget.provider.WidgetProviderLookup
import app.widget.provider.WidgetUpdateRequest

// Moved aside from WidgetUpdateJob.kt (an R8 merge): glance-appwidget's
// GlanceAppWidgetManager.cleanReceivers, which keeps the app's installed receivers in its store.
class WidgetUpdateJobLibrary(private val appContext: Context) {
    /**
     * Collects the class names of this app's installed widget providers and
     * passes them on as an update request.
     */
    suspend fun updateRequestedProviders() {
        val lookup = WidgetProviderLookup(appContext)
        val packageName = appContext.packageName
        // Only providers from this app's own package are kept; toSet drops duplicate class names,
        // and the set is empty when none are installed.
        val receivers = lookup.appWidgetManager.installedProviders
            .filter { it.provider.packageName == packageName }
            .map { it.provider.className }
            .toSet()
        // Unlike the methods above, nothing here catches failures, so lookup or send errors reach
        // the caller.
        lookup.sender.value.update(
            WidgetUpdateRequest(receivers, null, 0)
        )
    }
}
