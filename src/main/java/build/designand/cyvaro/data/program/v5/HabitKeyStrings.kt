package build.designand.cyvaro.data.program.v5

import app.strings.LocalizedStrings

/**
 * This English text in the app's language, its placeholders filled with [args].
 */
fun String.localizedString(vararg args: Any?): String = LocalizedStrings.format(this, *args)

/**
 * Habits the user created have keys starting with "custom_".
 */
fun String.isCustomHabitKey(): Boolean = startsWith("custom_")
