/*
 * A SettingsRowAction subtype whose only property is one no-argument callback.
 */
package app.widget2

import app.settings.SettingsRowAction

data class Simple(val action: () -> Unit) : SettingsRowAction()
