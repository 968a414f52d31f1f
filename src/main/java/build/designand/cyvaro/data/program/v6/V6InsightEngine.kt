package build.designand.cyvaro.data.program.v6

import kotlin.math.roundToInt

/**
 * Computes the v6 results from the survey answers (answer key → answer) by evaluating the survey
 * definition's own rules. Every text comes from the definition; a text it does not carry stays
 * empty, and a section it lacks gives no match (no archetype, tone, insight or tier).
 *
 * - Scores: a page whose section reads "<pillar>.<subDomain>" (pillar body, mind, drive or world)
 *   scores that sub-domain with the chosen options' values (a slider with its number), weighted
 *   along the answered path by [computePathWeights]; a pillar scores the mean of its sub-domains.
 * - Conditions (archetype rules, tone modes) test the answers and the computed signals: a string
 *   must equal one choice, an array holds the allowed choices, a number is compared as a number, a
 *   bool tells whether the key was answered, an object reads as an [InsightSignal].
 * - Rules, modes and triggers are tried from the highest priority down; the first that matches
 *   wins. A rule or mode without conditions always holds; when none holds there is none.
 */
object V6InsightEngine {

    private val pillars = listOf("body", "mind", "drive", "world")

    fun compute(answers: Map<String, Any?>, definition: SurveyFlowDefinition): V6ComputedResults {
        val text = answers.mapNotNull { (key, value) -> answerText(value)?.let { key to it } }.toMap()
        val diagnosis = diagnose(text, definition)
        val followThrough = followThroughScore(text, definition)
        val tier = engagementTier(followThrough, definition)
        val signals = text + mapOf(
            "bodyScore" to diagnosis.body.toString(), "mindScore" to diagnosis.mind.toString(),
            "driveScore" to diagnosis.drive.toString(), "worldScore" to diagnosis.world.toString(),
            "weakestPillar" to diagnosis.weakestPillar, "weakestSubDomain" to diagnosis.weakestSubDomain,
            "followThroughScore" to followThrough.toString(), "engagementTier" to tier.toString(),
        )
        val rule = pick(definition.archetypeRules, { it.priority }) { conditionsHold(it.conditions, signals, definition) }
        val archetype = rule?.let { AssignedArchetype(it.id, it.name, it.icon, it.description) }
            ?: AssignedArchetype("", "", "", "")
        val toneSignals = signals + ("archetype" to archetype.id)
        val tone = pick(definition.toneAssignment?.modes, { it.priority }) { conditionsHold(it.conditions, toneSignals, definition) }
        val insights = (definition.crossReferenceInsightTriggers ?: emptyList())
            .filter { signalHolds(it.signalA, text, definition) && signalHolds(it.signalB, text, definition) }
            .sortedByDescending { it.priority }
            .map { MatchedInsight(it.id, it.type, it.insightKey, it.priority) }
        val blocker = insights.firstOrNull { it.type.contains("blocker", ignoreCase = true) }
        // The micro-win named in the blocker's key (or another matched key); else the first kind.
        val microWin = (listOfNotNull(blocker) + insights).firstNotNullOfOrNull { insight ->
            MicroWinType.entries.firstOrNull { insight.insightKey.contains(it.rawValue, ignoreCase = true) }
        } ?: MicroWinType.entries.first()
        return V6ComputedResults(
            toneMode = tone?.id ?: "",
            empathyReframeInsight = insights.firstOrNull { it.type.contains("reframe", ignoreCase = true) },
            diagnosisHiddenBlocker = blocker,
            archetype = archetype,
            bodyScore = diagnosis.body, mindScore = diagnosis.mind,
            driveScore = diagnosis.drive, worldScore = diagnosis.world,
            bodySubScores = diagnosis.bodySub, mindSubScores = diagnosis.mindSub,
            driveSubScores = diagnosis.driveSub, worldSubScores = diagnosis.worldSub,
            weakestPillar = diagnosis.weakestPillar,
            weakestSubDomain = diagnosis.weakestSubDomain,
            followThroughScore = followThrough,
            engagementTier = tier,
            empathyMirror = "", empathyValidate = "", empathyReframe = "",
            hiddenBlockerText = "",
            microWinType = microWin,
            restatement = "",
            immediateSuggestions = emptyList(),
            wheelAreas = wheelAreas(text, definition),
            wheelInsightText = "",
        )
    }

    /** Pillar and sub-domain scores; the weakest pillar is the lowest scored one, first on a tie. */
    fun diagnose(answers: Map<String, String>, definition: SurveyFlowDefinition): DiagnosisResult {
        val path = answeredPath(answers, definition)
        val weights = definition.computePathWeights(path.map { it.id })
        // pillar → sub-domain → (weighted sum, weight), in page order
        val sums = linkedMapOf<String, LinkedHashMap<String, DoubleArray>>()
        for (page in path) {
            val parts = page.section?.split('.', '/') ?: continue
            val pillar = parts[0].trim().lowercase()
            if (pillar !in pillars) continue
            val score = pageScore(page, answers[keyOf(page, answers)] ?: continue) ?: continue
            val weight = weights[page.id] ?: continue
            val acc = sums.getOrPut(pillar) { linkedMapOf() }.getOrPut(parts.getOrNull(1)?.trim() ?: page.id) { DoubleArray(2) }
            acc[0] += weight * score
            acc[1] += weight
        }
        val subs = sums.mapValues { (_, byDomain) ->
            byDomain.mapValues { (_, acc) -> if (acc[1] > 0) (acc[0] / acc[1]).roundToInt() else 0 }
        }
        val scores = pillars.associateWith { p -> subs[p]?.values?.let { if (it.isEmpty()) 0 else it.average().roundToInt() } ?: 0 }
        val pair = { p: String -> subs[p]?.values?.toList().orEmpty().let { SubScorePair(it.getOrElse(0) { 0 }, it.getOrElse(1) { 0 }) } }
        val weakest = pillars.filter { it in subs }.minByOrNull { scores.getValue(it) } ?: ""
        val weakestSub = subs[weakest]?.entries?.minByOrNull { it.value }?.key ?: ""
        return DiagnosisResult(
            scores.getValue("body"), scores.getValue("mind"), scores.getValue("drive"), scores.getValue("world"),
            pair("body"), pair("mind"), pair("drive"), pair("world"), weakest, weakestSub,
        )
    }

    /**
     * Sum of the points each weighted answer earns: a section maps an answer (its text or option id,
     * or for a number a "low-high" range) to points.
     */
    fun followThroughScore(answers: Map<String, String>, definition: SurveyFlowDefinition): Double {
        val w = definition.followThroughScoreWeights ?: return 0.0
        val sections = listOf(
            "identityFraming" to w.identityFraming, "confidenceRuler" to w.confidenceRuler,
            "readinessBaseline" to w.readinessBaseline, "discipline_attempts" to w.discipline_attempts,
            "schedulePredictability" to w.schedulePredictability, "progressionPreference" to w.progressionPreference,
        )
        var total = 0.0
        for ((key, points) in sections) {
            val answer = answers[key] ?: continue
            points ?: continue
            val ids = choices(key, answer, definition).mapNotNull { optionFor(key, it, definition)?.id }
            val number = answer.toDoubleOrNull()
            val hit = points[answer] ?: ids.firstNotNullOfOrNull { points[it] }
                ?: number?.let { n -> points.entries.firstOrNull { inRange(it.key, n) }?.value }
            total += hit?.doubleValue ?: 0.0
        }
        return total
    }

    /** The highest numbered tier whose threshold the score reaches; 0 below every tier or without tiers. */
    fun engagementTier(score: Double, definition: SurveyFlowDefinition): Int =
        definition.followThroughScoreWeights?.tiers.orEmpty().entries
            .filter { (it.value.doubleValue ?: Double.MAX_VALUE) <= score }
            .mapNotNull { it.key.filter(Char::isDigit).toIntOrNull() }
            .maxOrNull() ?: 0

    /** One area per option of the page the task rules branch on, suggesting the tasks they derive for it. */
    private fun wheelAreas(answers: Map<String, String>, definition: SurveyFlowDefinition): List<WheelArea> {
        val key = definition.taskDerivationRules?.firstNotNullOfOrNull { it.conditions.keys.firstOrNull() } ?: return emptyList()
        val page = pageFor(key, definition) ?: return emptyList()
        return page.options.map { option ->
            WheelArea(option.id, option.text, "", option.value.roundToInt(), "", definition.deriveTaskKeys(answers + (key to option.text)))
        }
    }

    private fun <T> pick(items: List<T>?, priority: (T) -> Int, holds: (T) -> Boolean): T? =
        items?.sortedByDescending(priority)?.firstOrNull(holds)

    private fun conditionsHold(conditions: Map<String, AnyCodableValue>, signals: Map<String, String>, definition: SurveyFlowDefinition) =
        conditions.all { (key, expected) ->
            val answer = signals[key]
            val picked = answer?.let { choices(key, it, definition) }.orEmpty()
            when (expected) {
                is AnyCodableValue.StringValue -> expected.value in picked
                is AnyCodableValue.ArrayValue -> picked.any { it in expected.value.mapNotNull { v -> v.stringValue ?: v.doubleValue?.let(::plain) } }
                is AnyCodableValue.IntValue, is AnyCodableValue.DoubleValue -> answer?.toDoubleOrNull() == expected.doubleValue
                is AnyCodableValue.BoolValue -> !answer.isNullOrEmpty() == expected.value
                is AnyCodableValue.Null -> answer.isNullOrEmpty()
                is AnyCodableValue.DictionaryValue -> signalHolds(signalOf(key, expected.value), signals, definition)
            }
        }

    private fun signalOf(key: String, spec: Map<String, AnyCodableValue>) = InsightSignal(
        key = key, equals = spec["equals"]?.stringValue, equalsAny = spec["equalsAny"]?.stringArrayValue,
        contains = spec["contains"]?.stringValue, containsAny = spec["containsAny"]?.stringArrayValue,
        lessThanOrEqual = spec["lessThanOrEqual"]?.doubleValue?.toInt(), tagEquals = spec["tagEquals"]?.stringValue,
    )

    /** Every condition the signal sets must hold; an unanswered key never matches. */
    private fun signalHolds(signal: InsightSignal, answers: Map<String, String>, definition: SurveyFlowDefinition): Boolean {
        val answer = answers[signal.key] ?: return false
        val picked = choices(signal.key, answer, definition)
        return (signal.equals == null || signal.equals in picked) &&
            (signal.equalsAny == null || picked.any { it in signal.equalsAny }) &&
            (signal.contains == null || answer.contains(signal.contains)) &&
            (signal.containsAny == null || signal.containsAny.any { answer.contains(it) }) &&
            (signal.lessThanOrEqual == null || (answer.toDoubleOrNull() ?: return false) <= signal.lessThanOrEqual) &&
            (signal.tagEquals == null || picked.any { optionFor(signal.key, it, definition)?._tag == signal.tagEquals })
    }

    /** The answered pages in the order the flow reaches them, honouring jumps and skips. */
    private fun answeredPath(answers: Map<String, String>, definition: SurveyFlowDefinition): List<SurveyPageDefinition> {
        val path = mutableListOf<SurveyPageDefinition>()
        val visited = mutableSetOf<String>()
        var id: String? = definition.startPageId
        while (id != null && visited.add(id)) {
            val page = definition.page(id) ?: break
            val skip = page.conditionalSkip
            if (skip != null) {
                val prior = answers[skip.ifAnswerKey]
                if (prior != null && (prior == skip.equals || skip.equalsAny?.contains(prior) == true)) {
                    id = skip.skipToPageId
                    continue
                }
            }
            val answer = answers[keyOf(page, answers)]
            if (answer != null) path.add(page)
            val jump = if (page.type == SurveyPageType.singleOption && answer != null) optionOf(page, answer)?.nextPageId else null
            id = jump ?: page.defaultNextPageId
        }
        return path
    }

    private fun pageScore(page: SurveyPageDefinition, answer: String): Double? =
        if (page.type == SurveyPageType.slider) answer.toDoubleOrNull()
        else choices(page, answer).mapNotNull { optionOf(page, it)?.value?.toDouble() }.takeIf { it.isNotEmpty() }?.sum()

    private fun keyOf(page: SurveyPageDefinition, answers: Map<String, String>) =
        if (page.userStateKey in answers) page.userStateKey else page.id

    private fun pageFor(key: String, definition: SurveyFlowDefinition) =
        definition.pages.firstOrNull { it.userStateKey == key } ?: definition.page(key)

    private fun optionOf(page: SurveyPageDefinition, choice: String) =
        page.options.firstOrNull { it.text == choice } ?: page.options.firstOrNull { it.id == choice }

    private fun optionFor(key: String, choice: String, definition: SurveyFlowDefinition) =
        pageFor(key, definition)?.let { optionOf(it, choice) }

    /** A multiple-choice answer reads as its choices joined by commas; any other answer is one choice. */
    private fun choices(key: String, answer: String, definition: SurveyFlowDefinition) =
        pageFor(key, definition)?.let { choices(it, answer) } ?: listOf(answer)

    private fun choices(page: SurveyPageDefinition, answer: String) =
        if (page.type == SurveyPageType.multipleOption) answer.split(",").map { it.trim() }.filter { it.isNotEmpty() } else listOf(answer)

    private fun inRange(key: String, n: Double): Boolean {
        val bounds = key.split("-").mapNotNull { it.trim().toDoubleOrNull() }
        return bounds.size == 2 && n >= bounds[0] && n <= bounds[1]
    }

    private fun plain(n: Double) = if (n % 1.0 == 0.0) n.toLong().toString() else n.toString()

    private fun answerText(value: Any?): String? = when (value) {
        is String -> value
        is List<*> -> value.filterNotNull().joinToString(",")
        is Number -> plain(value.toDouble())
        is Boolean -> value.toString()
        else -> null
    }
}
