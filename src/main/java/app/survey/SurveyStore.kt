package app.survey

import android.util.Log
import app.billing.AuthenticationManager
import app.journal.ExcavationAnswerRow
import io.github.jan.supabase.postgrest.from

/** Writes the signed-in user's survey answers to the back end. */
class SurveyStore(private val authenticationManager: AuthenticationManager) {

    /**
     * Stores the answer to one identity excavation question, one row per user and question. With
     * no signed-in user nothing is sent; a failed request is logged and the local copy stays.
     */
    suspend fun upsertExcavationAnswer(questionIndex: Int, answer: String) {
        val userId = authenticationManager.getUserId() ?: return
        try {
            authenticationManager.supabase.from("identity_excavation_answers")
                .upsert(ExcavationAnswerRow(user_id = userId, question_index = questionIndex, answer = answer)) {
                    onConflict = "user_id,question_index"
                }
        } catch (e: Exception) {
            Log.e("SurveyStore", "Error saving identity excavation answer", e)
        }
    }
}
