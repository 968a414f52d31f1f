package app.credentials.exceptions

/**
 * Exception built from an optional message; [type] is required but not kept.
 */
abstract class CredentialBaseException(errorMessage: CharSequence?, type: String) :
    Exception(errorMessage?.toString()) {

}
