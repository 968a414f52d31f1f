/*
 * Widget onboarding events, encoded by the strings in their SerialName annotations rather than by
 * the constant names.
 */
package build.designand.cyvaro.data.preferences

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The constants can be renamed without changing the encoded form, but editing a SerialName string
 * changes what is written and read back.
 */
@Serializable
enum class WidgetOnboardingEvent  {
    @SerialName("shown")
    SHOWN,

    @SerialName("dismissed")
    DISMISSED,

    @SerialName("shownAfterCompletion")
    SHOWN_AFTER_COMPLETION
}
