/*
 * Holds one diagnosis result: integer scores for body, mind, drive and world, each with its
 * sub-score pair, plus the weakest pillar's and sub-domain's names.
 */
package build.designand.cyvaro.data.program.v6

data class DiagnosisResult(
    val body: Int,
    val mind: Int,
    val drive: Int,
    val world: Int,
    val bodySub: SubScorePair,
    val mindSub: SubScorePair,
    val driveSub: SubScorePair,
    val worldSub: SubScorePair,
    val weakestPillar: String,
    val weakestSubDomain: String,
)
