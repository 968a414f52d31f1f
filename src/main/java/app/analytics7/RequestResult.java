/*
 * Enum of four request outcomes: success, server error, no connectivity, unknown error.
 */
package app.analytics7;

public enum RequestResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
