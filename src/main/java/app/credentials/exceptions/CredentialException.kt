package app.credentials.exceptions

/**
 * Exception built from an optional message; [type] is required but not kept.
 */
abstract class CredentialException(
    message: CharSequence?,
    type: String
) : Exception(message?.toString())
