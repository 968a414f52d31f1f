package app.settings

/** What a settings row does when used: app.widget2's Navigation, Simple and Toggle. */
abstract class SettingsRowAction
