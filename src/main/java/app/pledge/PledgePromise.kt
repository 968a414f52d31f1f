/*
 * Pairs the key reported on selection with the pledge's display text.
 */
package app.pledge

data class PledgePromise(val key: String, val text: String)
