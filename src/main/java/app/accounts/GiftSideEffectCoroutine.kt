package app.accounts

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

// Kind 0 stores the hoodie discount code, any other kind shows the message as a toast.
fun GiftSideEffectCoroutine(
    giftClaimManager: GiftClaimManager,
    message: String,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        0 -> giftClaimManager.sharedPreferences.value.edit().putString("hoodieDiscountCode", message).apply()
        else -> Toast.makeText(giftClaimManager.context, message, 1).show()
    }
}
