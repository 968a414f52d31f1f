/*
 * Plain pair of two integer sub-scores.
 */
package build.designand.cyvaro.data.program.v6

data class SubScorePair(val first: Int, val second: Int)
