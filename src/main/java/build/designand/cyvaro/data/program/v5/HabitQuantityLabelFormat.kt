/*
 * Declares a three-value enum of quantity label formats, with no behavior attached here.
 */
package build.designand.cyvaro.data.program.v5

enum class HabitQuantityLabelFormat {
    TIME_12_HR_CLOCK,
    HRS_TO_HRS_AND_MINS,
    MINS_TO_HRS_AND_MINS
}
