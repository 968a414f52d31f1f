/*
 * Holds one immutable snapshot of computed program results: a tone mode, the selected insights, an
 * assigned archetype, four pillar scores each with a sub-score pair, derived signals, and the
 * empathy, diagnosis, merge and life wheel content built alongside them.
 */
package build.designand.cyvaro.data.program.v6

/**
 * As a data class it gets value equality, hashCode and copy over every constructor property. Only
 * the two insight fields may be null. The weakest pillar and sub-domain are plain strings, so
 * matching them depends on exact text.
 */
data class V6ComputedResults(
    // ── Tone ──────────────────────────────────────────────────────────────
    val toneMode: String,

    // ── Insights selected ─────────────────────────────────────────────────
    val empathyReframeInsight: MatchedInsight?,
    val diagnosisHiddenBlocker: MatchedInsight?,

    // ── Archetype ─────────────────────────────────────────────────────────
    val archetype: AssignedArchetype,

    // ── Pillar scores ─────────────────────────────────────────────────────
    val bodyScore: Int,
    val mindScore: Int,
    val driveScore: Int,
    val worldScore: Int,

    // ── Sub-domain scores ─────────────────────────────────────────────────
    val bodySubScores: SubScorePair,
    val mindSubScores: SubScorePair,
    val driveSubScores: SubScorePair,
    val worldSubScores: SubScorePair,

    // ── Computed signals ──────────────────────────────────────────────────
    val weakestPillar: String,
    val weakestSubDomain: String,
    val followThroughScore: Double,
    val engagementTier: Int,

    // ── Empathy content ───────────────────────────────────────────────────
    val empathyMirror: String,
    val empathyValidate: String,
    val empathyReframe: String,

    // ── Diagnosis content ─────────────────────────────────────────────────
    val hiddenBlockerText: String,
    val microWinType: MicroWinType,

    // ── Merge content ─────────────────────────────────────────────────────
    val restatement: String,
    val immediateSuggestions: List<ImmediateSuggestion>,

    // ── Life Wheel ────────────────────────────────────────────────────────
    val wheelAreas: List<WheelArea>,
    val wheelInsightText: String
)
