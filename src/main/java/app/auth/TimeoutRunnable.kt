package app.auth

/**
 * Which step of the e-mail sign-in form is showing: the address entry or the one-time code entry.
 * The reset action goes back from CODE to EMAIL.
 */
enum class TimeoutRunnable {
    EMAIL,
    CODE,
}
