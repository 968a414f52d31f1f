/*
 * Checks two SurveyFlowDefinition computations on small hand-built flows: deriveTaskKeys, which
 * merges the task lists of matching rules, and computePathWeights, which weights the pages along
 * an answered path.
 */
package build.designand.cyvaro.data.program.v6

import org.junit.Assert.assertEquals
import org.junit.Test

class SurveyFlowModelTest {
    /**
     * Builds a single-option page whose options jump to the given pages. Each option's id, text
     * and target are the same string, and next is the default target.
     */
    private fun page(id: String, next: String?, vararg jumps: String) = SurveyPageDefinition(
        id = id, title = id, type = SurveyPageType.singleOption, userStateKey = id,
        options = jumps.map { SurveyFlowOption(id = it, text = it, nextPageId = it) },
        defaultNextPageId = next,
    )

    @Test
    fun taskKeysComeFromMatchingRulesByPriorityWithoutRepeats() {
        val flow = SurveyFlowDefinition(
            pages = emptyList(), startPageId = "a",
            taskDerivationRules = listOf(
                TaskDerivationRule(mapOf("primaryDomain" to "Health & fitness"), listOf("run", "water"), 1),
                TaskDerivationRule(mapOf("primaryDomain" to "Health & fitness", "sleepGoal" to "x"), listOf("sleep"), 9),
                TaskDerivationRule(mapOf("primaryDomain" to "Health & fitness"), listOf("gym", "run"), 5),
            ),
        )
        // sleepGoal is null, so the priority-9 rule that needs "x" does not match.
        val answers = mapOf("primaryDomain" to "Health & fitness", "sleepGoal" to null)
        // The priority-5 rule's keys come first, then the priority-1 rule's. The second run is
        // dropped.
        assertEquals(listOf("gym", "run", "water"), flow.deriveTaskKeys(answers))
    }

    @Test
    fun aBranchStartsANewWaveAndTheWeightsAddUpToOne() {
        val flow = SurveyFlowDefinition(
            pages = listOf(page("a", "b", "c"), page("b", "d"), page("c", "d"), page("d", null)),
            startPageId = "a",
        )
        // Page a branches to b by default or to c by option. The path takes the branch to c.
        val weights = flow.computePathWeights(listOf("a", "c", "d"))
        // The branching page takes half the weight, and c and d after it share the other half.
        assertEquals(mapOf("a" to 0.5, "c" to 0.25, "d" to 0.25), weights)
    }
}
