/*
 * Maps a task key to the matching survey text stored on a UserState. Keys are matched exactly, so
 * an unrecognised key or one with different letter case returns an empty string.
 */
package build.designand.cyvaro.data.utils

import android.annotation.SuppressLint

import build.designand.cyvaro.data.model.userState.UserState

@SuppressLint("SuspiciousIndentation")
fun getTaskSurveyText(taskKey: String, userStates: UserState): String {
    return when (taskKey) {
        "situp" -> userStates.situpText
        "pushup" -> userStates.pushupText
        "journal" -> userStates.journalText
        "read" -> userStates.readText
        "pray" -> userStates.prayText
        "meditate" -> userStates.meditateText
        "alcohol" -> userStates.alcoholText
        "smoke" -> userStates.smokeText
        "fap" -> userStates.fapText
        "gym" -> userStates.gymText
        "run" -> userStates.runText
        "shower" -> userStates.showerText
        "study" -> userStates.studyText
        "water" -> userStates.waterText
        "screentime" -> userStates.screentimeText
        "sleep" -> userStates.sleepText
        else -> ""
    }
}
