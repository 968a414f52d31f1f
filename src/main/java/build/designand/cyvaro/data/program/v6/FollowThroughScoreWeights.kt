/*
 * Carries seven optional groups of follow-through score weights, each a string-keyed map of
 * AnyCodableValue.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

/**
 * With every field defaulting to null, decoding accepts absent keys; the JSON keys are the
 * property names as written, such as discipline_attempts.
 */
@Serializable
data class FollowThroughScoreWeights(
    val identityFraming:           Map<String, AnyCodableValue>? = null,
    val confidenceRuler:           Map<String, AnyCodableValue>? = null,
    val readinessBaseline:         Map<String, AnyCodableValue>? = null,
    val discipline_attempts:       Map<String, AnyCodableValue>? = null,
    val schedulePredictability:    Map<String, AnyCodableValue>? = null,
    val progressionPreference:     Map<String, AnyCodableValue>? = null,
    val tiers:                     Map<String, AnyCodableValue>? = null,
)
