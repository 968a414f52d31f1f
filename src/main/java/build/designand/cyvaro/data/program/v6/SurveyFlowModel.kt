package build.designand.cyvaro.data.program.v6

import kotlin.math.pow

/**
 * Detects convergence points where branches merge again.
 * A convergence target is the default next page of any page that has
 * an option leading to a page other than that default.
 */
fun SurveyFlowDefinition.getConvergenceTargets(): Set<String> {
    val convergenceTargets = mutableSetOf<String>()

    // Identify pages that serve as convergence points:
    // - Pages that some options jump to, but the default path continues to a different page.
    // - This means a page receives flow from multiple sources.
    for (page in pages) {
        val options = page.options ?: continue
        if (options.isEmpty()) continue

        // Find the default next target
        val defaultTarget = page.defaultNextPageId

        for (option in options) {
            val targetPageId = option.nextPageId ?: continue
            if (targetPageId != defaultTarget && defaultTarget != null) {
                // This option jumps to a different page than the default flow.
                // The default target is a convergence point.
                convergenceTargets.add(defaultTarget)
                // One differing option is enough to mark this page's default target.
                break
            }
        }
    }

    return convergenceTargets
}

/**
 * Computes weights for the pages of a given path through the flow.
 *
 * The path is split into waves; a new wave starts at a page reached through a
 * non-default option, at a convergence target and at a page without a default next page.
 * Wave n (counting from 0) gets the weight 0.5^(n + 1), the last wave gets the remainder
 * up to 1.0. Each wave's weight is split evenly among its pages.
 */
fun SurveyFlowDefinition.computePathWeights(path: List<String>): Map<String, Double> {
    if (path.isEmpty()) return emptyMap()

    val convergenceTargets = getConvergenceTargets()

    // Segment the path into waves
    val waves = mutableListOf<MutableList<String>>()
    waves.add(mutableListOf())

    for ((index, pageId) in path.withIndex()) {
        // The first page always opens the first wave, whatever its kind.
        if (index == 0) {
            waves.last().add(pageId)
            continue
        }

        val prevPageId = path[index - 1]
        val prevPage = page(prevPageId)

        // The == true check makes an unknown previous page count as no branching.
        val isBranchingThere = prevPage?.options?.any { option ->
            option.nextPageId == pageId && pageId != prevPage.defaultNextPageId
        } == true

        val isConvergenceTarget = convergenceTargets.contains(pageId)
        // An id with no matching page also counts as terminal and starts a new wave.
        val isTerminalPage = page(pageId)?.defaultNextPageId == null

        if (isBranchingThere || isConvergenceTarget || isTerminalPage) {
            waves.add(mutableListOf(pageId))
        } else {
            waves.last().add(pageId)
        }
    }

    val weights = mutableMapOf<String, Double>()
    val waveCount = waves.size
    var cumulativeWeight = 0.0

    for ((waveIndex, wave) in waves.withIndex()) {
        val isLastWave = waveIndex == waveCount - 1
        // Wave n gets 0.5^(n + 1) and the last wave takes what is left, so the weights sum to 1.0.
        // For example, with 3 waves the weights are 0.5, 0.25 and 0.25, and with 1 wave the weight
        // is 1.0.
        val waveWeight = if (isLastWave) 1.0 - cumulativeWeight else 0.5.pow(waveIndex + 1)
        cumulativeWeight += waveWeight
        val perPageWeight = waveWeight / wave.size
        for (pageId in wave) {
            // A page that appears twice in the path keeps the weight of its later wave.
            weights[pageId] = perPageWeight
        }
    }

    return weights
}

/**
 * Returns an ordered list of unique task keys derived from a set of answers.
 * Rules are sorted by priority descending; within each rule, conditions are checked.
 */
fun SurveyFlowDefinition.deriveTaskKeys(answers: Map<String, String?>): List<String> {
    val rules = taskDerivationRules ?: return emptyList()
    // sortedByDescending is stable, so rules with equal priority keep their list order.
    val sortedRules = rules.sortedByDescending { it.priority }
    val result = mutableListOf<String>()
    val seen = mutableSetOf<String>()

    for (rule in sortedRules) {
        // Check if all conditions are met
        val allConditionsMet = rule.conditions.all { (key, value) ->
            answers[key] == value
        }
        if (allConditionsMet) {
            for (taskKey in rule.taskKeys) {
                if (taskKey !in seen) {
                    result.add(taskKey)
                    seen.add(taskKey)
                }
            }
        }
    }

    return result
}

/**
 * Estimates the number of pages in the flow by following the default next pages
 * from the start page. Detects cycles via visited-set.
 */
fun SurveyFlowDefinition.getEstimatedPageCount(): Int {
    var currentPageId: String? = startPageId
    val visited = mutableSetOf<String>()

    var count = 0
    while (currentPageId != null && currentPageId !in visited) {
        // An id with no matching page is still counted once, and the loop then ends.
        visited.add(currentPageId)
        count++
        val currentPage = page(currentPageId)
        currentPageId = currentPage?.defaultNextPageId
    }
    return count
}

/**
 * Finds a page by its ID within this flow definition.
 */
fun SurveyFlowDefinition.page(withId: String): SurveyPageDefinition? {
    // If ids repeat, the first matching page wins.
    return pages.firstOrNull { it.id == withId }
}
