package app.auth

import io.sentry.android.core.SentryLogcatAdapter


/**
 * Updates the login state from a callback value. Kinds 0 and 1 pass the value on and
 * mark the work as done; other kinds report a Google login error.
 */
class GoogleLoginCallback(
    private val messageCallback: (Any?) -> Unit,
    private val flagCallback: (Any?) -> Unit,
    private val loadingCallback: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * A non-null value that is not a String throws ClassCastException here.
     */
    override fun invoke(p1: Any?) {
        val errorMessage = p1 as String?
        when (kind) {
            // Kinds 0 and 1 make the same three calls, and loading ends set to true.
            0 -> {
                messageCallback(false)
                flagCallback(errorMessage)
                loadingCallback(true)
            }

            1 -> {
                messageCallback(false)
                flagCallback(errorMessage)
                loadingCallback(true)
            }

            else -> {
                appPagerAutoScroll(
                    errorMessage = errorMessage,
                    setErrorMessageText = messageCallback,
                    setErrorTextVisible = flagCallback,
                    setLoading = loadingCallback,
                )
            }
        }
    }

    private fun appPagerAutoScroll(
        errorMessage: String?,
        setErrorMessageText: (String) -> Unit,
        setErrorTextVisible: (Boolean) -> Unit,
        setLoading: (Boolean) -> Unit,
    ) {
        // The log runs before the cancel check, so a cancelled selector is still logged.
        SentryLogcatAdapter.e("Rise [IntroView_v5]", "Google login error: $errorMessage")
        // A cancelled selector is not shown as an error
        if (errorMessage != "User cancelled the selector") {
            // A null message is shown as empty text.
            setErrorMessageText(errorMessage ?: "")

            setErrorTextVisible(true)
        }
        // Loading is cleared on every error path, including a cancelled selector.
        setLoading(false)
    }
}
