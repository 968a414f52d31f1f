package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import build.designand.cyvaro.R

/**
 * Opens the user's mail app on a message to support (the streak screen's "Contact Support"), with
 * the streak-loss subject. Without a mail app nothing opens.
 */
fun openSupportEmail(context: Context) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.streak_issue_subject))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.w("SupportEmail", "No mail app to contact support", e)
    }
}
