/*
 * Open exception base for subclasses; the constructors hand any message or cause to the matching
 * Exception constructor.
 */
package app.dispatch

open class CodedException : Exception {
    constructor()

    constructor(message: String?) : super(message)

    constructor(message: String, code: Int) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
