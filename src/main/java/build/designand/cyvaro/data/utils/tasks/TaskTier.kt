/*
 * Enum of two tiers, TAP_RIGHT_NOW and EFFORT, carrying values 1 and 2.
 */
package build.designand.cyvaro.data.utils.tasks

enum class TaskTier(val value: Int) {

    TAP_RIGHT_NOW (1),

    EFFORT(2)

}
