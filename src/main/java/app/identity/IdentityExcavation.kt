/*
 * Tracks a fixed list of reflection questions that unlock one per day from a stored start date,
 * and keeps the answers in private SharedPreferences. The first construction records today as the
 * start, and later ones read it back, so unlockedCount, the answer queries and unlockLabel all
 * measure from that day. saveAnswer updates the in-memory list before it writes the preferences
 * and computes the count it reports, so that count already includes the new answer.
 */
package app.identity

import android.content.Context
import android.content.SharedPreferences
import app.analytics4.IdentityAnswerCoroutine
import app.billing.AuthenticationManager
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IdentityExcavation(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("identity_excavation_prefs", Context.MODE_PRIVATE)

    val startDate: LocalDate = run {
        // -1 means no start has been stored yet, which sends this run to the else branch.
        val epochDay = prefs.getLong("identity_excavation_start_date", -1L)
        if (epochDay >= 0) {
            LocalDate.ofEpochDay(epochDay)
        } else {
            val today = LocalDate.now()
            prefs.edit().putLong("identity_excavation_start_date", today.toEpochDay()).apply()
            today
        }
    }

    /**
     * Slot i holds the answer to QUESTIONS[i]. A missing key reads as an empty string, so the list
     * always has one slot per question. It is snapshot state: the screen's answered count and check
     * marks follow it as answers are written.
     */
    val answers: SnapshotStateList<String> = mutableStateListOf<String>().apply {
        for (i in QUESTIONS.indices) {
            add(prefs.getString("identity_excavation_answer_$i", "") ?: "")
        }
    }

    fun unlockedCount(): Int {
        val daysSinceStart = ChronoUnit.DAYS.between(startDate, LocalDate.now()).toInt()
        // A negative gap clamps to 0, the start day itself unlocks one question, and the result is
        // capped at the question count. Example: starting two days ago gives 3, and starting ten
        // days ago gives 7.
        return min(max(0, daysSinceStart) + 1, QUESTIONS.size)
    }

    fun answeredCount(): Int {
        // Only unlocked slots count, and whitespace-only answers count as unanswered.
        return answers.take(unlockedCount()).count { it.trim().isNotEmpty() }
    }

    fun firstUnansweredIndex(): Int? {
        // Null once every unlocked question has a non-blank answer.
        return (0 until unlockedCount()).firstOrNull { answers[it].trim().isEmpty() }
    }

    fun lastAnsweredIndex(): Int? {
        // Returns null while no unlocked question has an answer.
        return (0 until unlockedCount()).lastOrNull { answers[it].trim().isNotEmpty() }
    }

    /**
     * Keeps the answer in the preferences, then reports it and stores a non-blank answer for the
     * signed-in user in the background.
     */
    fun saveAnswer(index: Int, answer: String, authenticationManager: AuthenticationManager) {
        answers[index] = answer
        // The untrimmed text is stored; only the reported copy is trimmed.
        prefs.edit().putString("identity_excavation_answer_$index", answer).apply()
        val trimmed = answer.trim()
        val task = IdentityAnswerCoroutine(
            authenticationManager.getUserId(),
            index,
            trimmed.isNotEmpty(),
            answeredCount(),
            QUESTIONS.size,
            trimmed,
            authenticationManager,
        )
        // Launches in a fresh supervisor scope on the IO dispatcher, so the call returns without
        // waiting for the task.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { task(this) }
    }

    fun unlockLabel(index: Int): String {
        val daysSinceStart = ChronoUnit.DAYS.between(startDate, LocalDate.now()).toInt()
        // Example: one day after the start, index 2 gives 1 ("Unlocks tomorrow") and index 4 gives
        // 3 ("Unlocks in 3 days").
        val daysUntil = index - max(0, daysSinceStart)
        return if (daysUntil == 1) "Unlocks tomorrow" else "Unlocks in $daysUntil days"
    }

    companion object {
        /**
         * A question's position is the key suffix of its stored answer, so reordering this list
         * would attach saved answers to other questions.
         */
        val QUESTIONS = listOf(
            "What dissatisfaction in your life have you learned to tolerate?",
            "If someone watched how you spend your time, what would they conclude you actually want in life?",
            "What uncomfortable truth would you avoid admitting to someone you deeply respect?",
            "What goal have you been \u2018working toward\u2019 for over a year without meaningful progress? Why?",
            "What would you do differently if no one you know could see your choices?",
            "What version of yourself are you performing for others that doesn\u2019t match who you actually are?",
            "If you could only change one thing about your daily routine starting tomorrow, what would create the biggest shift?"
        )
    }
}
