package app.time

import java.util.Date

/**
 * This moment moved back by the day boundary, so that its calendar day is the program day it
 * belongs to: 02:00 with a 4 o'clock boundary still counts as the day before.
 */
fun Date.toRiseDate(): Date = Date(time - RiseDateConfig.dayBoundary * 3_600_000L)
