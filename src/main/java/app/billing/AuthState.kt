package app.billing

/**
 * Sign-in state kept by AuthenticationManager.
 */
enum class AuthState {
    IDLE,
    LOADING,
    SIGNED_IN,
    SIGNED_OUT,
}
