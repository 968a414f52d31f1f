/*
 * Keeps the device subscribed to one Firebase Cloud Messaging topic for the current app language.
 * syncLanguageTopic builds the topic name, compares it with the name stored in preferences, and
 * returns early when they match. Otherwise it starts the unsubscribe from the old topic and the
 * subscribe to the new one without waiting between them. Only the subscribe success callback
 * changes stored state; the other callbacks just log.
 */
package build.designand.cyvaro.notifications

import android.content.Context
import android.util.Log
import app.strings.AppLanguages
import build.designand.cyvaro.data.PreferencesHelper
import com.google.firebase.messaging.FirebaseMessaging

object FCMTopicManager {

    /**
     * Preferences key holding the last topic whose subscribe succeeded.
     */
    const val TOPIC_KEY = "fcm_subscribed_language_topic"

    fun syncLanguageTopic(context: Context) {
        val currentTag = AppLanguages.languageFlow.value.tag
        // For a language tag "en" the topic is "lang_en".
        val newTopic = "lang_$currentTag"

        val prefs = PreferencesHelper(context)
        // A null result skips the unsubscribe step and goes straight to subscribing.
        val oldTopic = prefs.getString(TOPIC_KEY)

        // already subscribed -> skip
        if (oldTopic == newTopic) {
            Log.d("FCMTopic", "Already subscribed to $newTopic, skipping")
            return
        }

        val fcm = FirebaseMessaging.getInstance()

// unsubscribe old if exists
        oldTopic?.let { old ->
            fcm.unsubscribeFromTopic(old)
                .addOnSuccessListener { onUnsubscribeSuccess(old, it) }
                .addOnFailureListener { onUnsubscribeFailure(old, it) }
        }

// subscribe new
        fcm.subscribeToTopic(newTopic)
            .addOnSuccessListener { onSubscribeSuccess(newTopic, prefs, it) }
            .addOnFailureListener { onSubscribeFailure(newTopic, it) }
    }

    private fun onSubscribeSuccess(newTopic: String, prefs: PreferencesHelper, result: Void?) {
        Log.d("FCMTopic", "Subscribed to $newTopic")
        // The name is saved only after success, so a failed subscribe keeps the old name and the
        // next sync tries again.
        prefs.saveString(TOPIC_KEY, newTopic)
    }

    internal fun onUnsubscribeSuccess(old: String, result: Void?) {
        Log.d("FCMTopic", "Unsubscribed from $old")
    }
}

private fun FCMTopicManager.onSubscribeFailure(newTopic: String, exception: java.lang.Exception) {
    Log.e("FCMTopic", "Failed to subscribe to $newTopic: $exception")
}

private fun FCMTopicManager.onUnsubscribeFailure(old: String, exception: java.lang.Exception) {
    Log.e("FCMTopic", "Failed to unsubscribe from $old: $exception")
}
