/*
 * Immutable pair of float bounds, compared by value as a data class.
 */
package build.designand.cyvaro.data.program

data class FloatRange(val min: Float, val max: Float)
