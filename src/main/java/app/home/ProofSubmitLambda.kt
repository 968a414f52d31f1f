/*
 * Adapts a callback taking a day item and proof text into HabitProofViewModel.submitProof, keyed
 * by the item's key.
 */
package app.home

import app.settings2.HabitProofViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem

class ProofSubmitLambda(
    private val submitter: HabitProofViewModel,
    val variant: Int
) : Function2<DayItem, String, Unit> {
    override fun invoke(
        item: DayItem,
        proof: String
    ) {
        val key = item.key
        submitter.submitProof(key, proof)
    }
}
