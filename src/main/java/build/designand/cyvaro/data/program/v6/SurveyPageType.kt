/*
 * Enumerates the survey page kinds, which serialize under these exact constant names.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
enum class SurveyPageType {
    singleOption,
    multipleOption,
    statement,
    testimonial,
    slider,
    socialProofBreather,
    processingAnimation
}
