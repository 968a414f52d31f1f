package app.theme.packed

import app.theme.AccentColors as Tokens

/**
 * The app.theme.AccentColors tokens as packed colour longs (Color.value), for Java and for Kotlin written in
 * compiled form, which pass colours as longs. A Kotlin Color cannot be a Java field, so this
 * object mirrors the tokens those callers read.
 */
object AccentColors {
    @JvmField val goldEnd: Long = Tokens.goldEnd.value.toLong()
    @JvmField val goldLineTop: Long = Tokens.goldLineTop.value.toLong()
}
