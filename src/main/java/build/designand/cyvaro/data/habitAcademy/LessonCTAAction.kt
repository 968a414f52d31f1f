/*
 * Models lesson call-to-action kinds decoded from JSON, where the "type" field picks the subclass.
 */
package build.designand.cyvaro.data.habitAcademy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A custom "type" key replaces the default discriminator, so {"type":"routeToPage","pageId":"a"}
 * decodes to RouteToPage("a").
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class LessonCTAAction {
    /**
     * Payload-free actions need only the type field in JSON.
     */
    @Serializable
    @SerialName("openTaskEdit")
    data object OpenTaskEdit: LessonCTAAction()

    @Serializable
    @SerialName("adjustDifficulty")
    data object AdjustDifficulty: LessonCTAAction()

    @Serializable
    @SerialName("openHabitStack")
    data object OpenHabitStack: LessonCTAAction()

    @Serializable
    @SerialName("openProgressCheck")
    data object OpenProgressCheck: LessonCTAAction()

    /**
     * Neither field has a default, so JSON lacking either fails to decode.
     */
    @Serializable
    @SerialName("openTextInput")
    data class OpenTextInput(val placeholder: String, val saveKey: String): LessonCTAAction()

    @Serializable
    @SerialName("routeToPage")
    data class RouteToPage(val pageId: String): LessonCTAAction()

    @Serializable
    @SerialName("routeToTool")
    data class RouteToTool(val toolId: String): LessonCTAAction()
}
