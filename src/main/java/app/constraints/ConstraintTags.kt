/*
 * Holds one logging tag, built with WorkManager's Logger prefix helper.
 */
package app.constraints

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
