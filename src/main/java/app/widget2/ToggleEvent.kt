/*
 * A SettingsRowAction subtype carrying a checked flag and a callback taking a Boolean.
 */
package app.widget2

import app.settings.SettingsRowAction

data class Toggle(val isChecked: Boolean, val onCheckedChange: (Boolean) -> Unit) : SettingsRowAction()
