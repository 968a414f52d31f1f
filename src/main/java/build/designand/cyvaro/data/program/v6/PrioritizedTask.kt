/*
 * Task key with a base priority and domain boost, ordered by their sum.
 */
package build.designand.cyvaro.data.program.v6

data class PrioritizedTask(
    val taskKey: String,
    val basePriority: Int,
    val domainBoost: Int,
) : Comparable<PrioritizedTask> {
    val effectivePriority: Int get() = basePriority + domainBoost
    /**
     * Higher sums sort first: 5+2=7 precedes 4+1=5; equal sums compare as 0.
     */
    override fun compareTo(other: PrioritizedTask): Int =
        other.effectivePriority - effectivePriority // descending
}
