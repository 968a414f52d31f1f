/*
 * Builds credential-retrieval exceptions whose type string comes from one of four constructors.
 * They cover a fixed no-provider message with a configuration type, a numeric code mapped to
 * interrupted or user-canceled, an explicit type, or a DOM-exception prefix joined to a value from
 * a_2. Every path ends in CredentialBaseException, which passes only the message to Exception.
 */
package app.credentials.exceptions

import e6.a_2

class GetCredentialProviderException : CredentialBaseException {
    companion object {
        @JvmField
        val defaultErrorCode: Int = 0

        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Uses the fixed message for missing provider dependencies.
     */
    constructor() : super(
        "getCredentialAsync no " +
            "provider dependencies found - please ensure the desired provider dependencies " +
            "are added",
        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
    )

    /**
     * An [errorCode] of 2 selects the interrupted type; any other value selects user-canceled.
     */
    public constructor(errorMessage: String?, errorCode: Int) : super(
        errorMessage,
        if (errorCode == 2) {
            "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
        } else {
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
        }
    )

    /**
     * The require runs after the base constructor, so an empty type throws
     * IllegalArgumentException only once super has already run.
     */
    constructor(type: String, errorMessage: String?) : super(errorMessage, type) {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    /**
     * Delegates to the type-first constructor with a fixed prefix plus "/" plus errorCode.a, so
     * the type is never empty and the require there always passes.
     */
    public constructor(errorCode: a_2, errorMessage: String?) : this(
        ("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + errorCode.a),
        errorMessage
    )

}
