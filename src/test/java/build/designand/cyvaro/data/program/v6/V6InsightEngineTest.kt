/*
 * Runs V6InsightEngine.compute against a small survey definition written inline as JSON. It has
 * four pages over body and mind sections, prioritized archetype and tone rules, follow-through
 * weights and two cross-reference triggers. One answer map is traced through scores, weakest
 * pillar, archetype, follow-through score, engagement tier, tone and insights. Then one changed
 * answer is traced through again.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class V6InsightEngineTest {
    /**
     * Only the sleep and focus options carry values, the bad sleep option carries the tag tired,
     * and energy is a slider scored from the raw answer.
     */
    private val definition = Json.decodeFromString(SurveyFlowDefinition.serializer(), """
        {"startPageId": "sleep", "pages": [
          {"id": "sleep", "title": "t", "type": "singleOption", "userStateKey": "sleepQuality", "section": "body.sleep",
           "defaultNextPageId": "energy", "options": [{"id": "good", "text": "Good", "value": 8}, {"id": "bad", "text": "Bad", "value": 2, "_tag": "tired"}]},
          {"id": "energy", "title": "t", "type": "slider", "userStateKey": "energy", "section": "body.energy", "defaultNextPageId": "focus"},
          {"id": "focus", "title": "t", "type": "singleOption", "userStateKey": "focus", "section": "mind.focus",
           "defaultNextPageId": "readinessBaseline", "options": [{"id": "sharp", "text": "Sharp", "value": 9}, {"id": "scattered", "text": "Scattered", "value": 4}]},
          {"id": "readinessBaseline", "title": "t", "type": "singleOption", "userStateKey": "readinessBaseline",
           "options": [{"id": "struggle", "text": "I usually struggle to stay consistent"}, {"id": "basics", "text": "I have the basics down"}]}],
         "archetypeRules": [
          {"id": "seeker", "name": "S", "icon": "compass", "priority": 9, "description": "d", "conditions": {"weakestPillar": "mind"}},
          {"id": "rebuilder", "name": "R", "icon": "phoenix", "priority": 5, "description": "d",
           "conditions": {"weakestPillar": "body", "readinessBaseline": {"contains": "struggle"}}},
          {"id": "starter", "name": "St", "icon": "seedling", "priority": 0, "description": "d", "conditions": {}}],
         "toneAssignment": {"modes": [{"id": "direct", "priority": 2, "conditions": {"archetype": "seeker"}},
          {"id": "gentle", "priority": 1, "conditions": {"engagementTier": 1}}]},
         "followThroughScoreWeights": {"readinessBaseline": {"struggle": 0.5, "basics": 1.0},
          "confidenceRuler": {"1-4": 0.5, "5-10": 1.5}, "tiers": {"tier1": 0, "tier2": 1.5}},
         "crossReferenceInsightTriggers": [
          {"id": "b1", "type": "hidden_blocker", "insightKey": "halt_sleep", "priority": 3,
           "signalA": {"key": "sleepQuality", "tagEquals": "tired"}, "signalB": {"key": "confidenceRuler", "lessThanOrEqual": 4}},
          {"id": "r1", "type": "empathy_reframe", "insightKey": "k", "priority": 1,
           "signalA": {"key": "focus", "equals": "Scattered"}, "signalB": {"key": "focus"}}]}
    """.trimIndent())

    /** Path-weighted scores pick the weakest pillar, which with the readiness answer picks the archetype, and so on. */
    @Test
    fun theDefinitionsRulesGiveScoresArchetypeToneTierAndInsights() {
        val answers = mapOf(
            "sleepQuality" to "Bad", "energy" to 6, "focus" to "Sharp",
            "readinessBaseline" to "I usually struggle to stay consistent", "confidenceRuler" to 3,
        )
        val results = V6InsightEngine.compute(answers, definition)
        // Bad sleep gives 2 and energy gives 6, so body is 4. Sharp gives mind 9. Drive and world
        // have no pages and stay at 0.
        assertEquals(listOf(4, 9, 0, 0), listOf(results.bodyScore, results.mindScore, results.driveScore, results.worldScore))
        assertEquals(SubScorePair(2, 6), results.bodySubScores)
        // Body at 4 is below mind at 9. Drive and world at 0 are not picked, and sleep is body's
        // lower sub-domain.
        assertEquals("body" to "sleep", results.weakestPillar to results.weakestSubDomain)
        // seeker needs mind as the weakest pillar and fails. rebuilder needs body and a readiness
        // answer containing "struggle", so it wins over the catch-all starter.
        assertEquals("rebuilder", results.archetype.id)
        // The struggle weight of 0.5 and the weight of 0.5 for confidence 3, in the range 1-4,
        // give 1.0.
        assertEquals(1.0, results.followThroughScore, 0.0)
        // 1.0 is below the tier2 threshold of 1.5, so the tier is 1.
        assertEquals(1, results.engagementTier)
        // direct needs the seeker archetype. gentle needs tier 1, which holds.
        assertEquals("gentle", results.toneMode)
        // b1 fires because the Bad sleep answer carries the tag tired and confidence 3 is at most
        // 4.
        assertEquals("b1", results.diagnosisHiddenBlocker?.id)
        // r1 needs focus to equal Scattered, and the answer is Sharp.
        assertNull(results.empathyReframeInsight)
        assertEquals(MicroWinType.HALT, results.microWinType)

        // Without the struggle answer only the rule without conditions holds, and no tone mode does.
        val basics = V6InsightEngine.compute(answers + ("readinessBaseline" to "I have the basics down"), definition)
        assertEquals("starter", basics.archetype.id)
        // When no tone mode matches, toneMode is an empty string, not null.
        assertEquals("", basics.toneMode)
    }
}
