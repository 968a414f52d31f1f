/*
 * Pairs a tier with display strings; the random default id makes each instance unequal.
 */
package app.season.ui

import build.designand.cyvaro.data.playerprogress.MasteryTier
import java.util.UUID

data class RankInfo(
    val tier: MasteryTier,
    val topPercentage: String,
    val count: String,
    val id: UUID = UUID.randomUUID()
)
