/*
 * Asks Play for the in-app review flow through the Activity found under a Context. When no
 * Activity is found or the request fails, it opens the app's store listing instead, trying the
 * market scheme before the web page.
 */
@file:JvmName("ComposeHelpersKt2")
@file:JvmMultifileClass

package app.ui8

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play for the in-app review card. When the flow cannot be had (no Play Store, no
 * activity behind [context], or the request fails) the app's store page opens instead.
 */
fun requestReview(context: Context) {
    val activity = context.findActivity()
    if (activity == null) {
        openStorePage(context)
        return
    }
    val manager = ReviewManagerFactory.create(activity)
    // Only a failed request falls back; once the flow is launched, its outcome is not checked.
    manager.requestReviewFlow()
        .addOnSuccessListener { info -> manager.launchReviewFlow(activity, info) }
        .addOnFailureListener { e ->
            Log.w("Rise (requestReview)", "In-app review flow failed, falling back to Play Store", e)
            openStorePage(context)
        }
}

/**
 * Unwraps base contexts until an Activity turns up; a context that is not a ContextWrapper ends
 * the search with null.
 */
private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

private fun openStorePage(context: Context) {
    // The new-task flag lets this start from a context that is not an Activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
