/*
 * Immutable pair of int bounds; inside this package it takes precedence over Kotlin's IntRange.
 */
package build.designand.cyvaro.data.program

data class IntRange(val min: Int, val max: Int)
