package callbacks

/**
 * A dialog's two-step button action. Kind 1 (the unsupported-app sheet's Request Support): runs
 * [first] (the request), then [second] (closing the sheet as Got it does).
 */
class DialogActions(private val first: () -> Unit, private val second: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            first()
            second()
        }
    }
}
