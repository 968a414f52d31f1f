package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

/**
 * Top-level data model for a survey flow definition.
 * Contains a list of pages and the id of the page the flow starts with.
 */
@Serializable
data class SurveyFlowDefinition(
    val pages: List<SurveyPageDefinition>,
    val startPageId: String,
    val taskDerivationRules: List<TaskDerivationRule>? = null,
    val crossReferenceInsightTriggers: List<CrossReferenceInsightTrigger>? = null,
    val archetypeRules: List<ArchetypeRule>? = null,
    val toneAssignment: ToneAssignment? = null,
    val followThroughScoreWeights: FollowThroughScoreWeights? = null,
    val badHabitTaskMapping: Map<String, @Serializable(with = AnyCodableValueSerializer::class) AnyCodableValue>? = null
)
