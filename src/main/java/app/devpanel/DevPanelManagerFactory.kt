/*
 * Lazily creates the single DevPanelManager with double-checked locking: an unlocked read of the
 * volatile instance, then a locked re-check so concurrent first callers build only one manager.
 */
package app.devpanel

import android.content.Context

class DevPanelManagerFactory {

    fun getInstance(context: Context): DevPanelManager {
        val current: DevPanelManager? = DevPanelManager.instance
        if (current == null) {
            return synchronized(this) {
                var created: DevPanelManager? = DevPanelManager.instance
                if (created == null) {
                    created = DevPanelManager(context.applicationContext)
                    DevPanelManager.instance = created
                }
                created
            }
        }
        return current
    }
}
