/*
 * Holds three mutable flags describing attendance, partial status and work for one day.
 */
package build.designand.cyvaro.data.program

data class DayAttendance(var attended: Boolean, var isPartial: Boolean, var hasWork: Boolean)
