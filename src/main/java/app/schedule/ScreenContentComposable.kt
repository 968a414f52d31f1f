package app.schedule

import layout.NodeUpdates
import app.coroutines.tasks.c4_2

/**
 * Branch 0 builds one button. Every other caseId builds a row of two buttons.
 */
class ScreenContentComposable(val calendarText: TimelineStore, val onStatusClick: PendingMove, val caseId: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?, index2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = arg as w2.n_2
                if (((index2 as Number).toInt() and 3) == 2 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(-384987792)
                    val store = calendarText
                    val storeChanged = composerImpl.i(store)
                    val move = onStatusClick
                    val changed = storeChanged or composerImpl.g(move)
                    var onClick = composerImpl.Q()
                    // A new MoveClickAction is built and stored only when store or move reports a
                    // change, or when the slot still holds w2.m_2.a. Otherwise the earlier
                    // instance is passed on unchanged.
                    if (changed || onClick === w2.m_2.a) {
                        onClick = MoveClickAction(store, move, 0)
                        composerImpl.o0(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.q(false)
                    c4_2.i(onClickAction, null, false, null, null, null, ButtonLabels.single, composerImpl, 805306368, 510)
                }
                return Unit
            }
        }
        val composer = arg as w2.n_2
        if (((index2 as Number).toInt() and 3) == 2 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            val rowMeasurePolicy = u1.j1_2.a(u1.m_2.a, i3.c_2.o0, composer, 0)
            val composerImpl = composer as w2.r_2
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val modifier = i3.a_2.c(i3.p_2.a, composer)
            val factory = h4.j.b
            composerImpl.h0()
            // When S is true a node is created with factory. Otherwise r0() is called instead.
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(rowMeasurePolicy, h4.j.g, composer)
            w2.b_2.E(localMap, h4.j.f, composer)
            val setKeyHash = h4.j.j
            // The key hash is written only when S is true or the stored value differs from
            // hashCode, which avoids a redundant write.
            if (composerImpl.S || composerImpl.Q() != hashCode) {
                NodeUpdates.setKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }
            w2.b_2.E(modifier, h4.j.d, composer)
            composerImpl.d0(1594973918)
            val store = calendarText
            val storeChanged = composerImpl.i(store)
            var firstClick = composerImpl.Q()
            val empty = w2.m_2.a
            // The first action reads only store, so only a store change rebuilds it. The second
            // action below also checks move.
            if (storeChanged || firstClick === empty) {
                firstClick = TimelineClickAction(store, 2)
                composerImpl.o0(firstClick)
            }
            val firstAction = firstClick as () -> Unit
            composerImpl.q(false)
            c4_2.i(firstAction, null, false, null, null, null, ButtonLabels.first, composer, 805306368, 510)
            composerImpl.d0(1594982720)
            val storeChangedAgain = composerImpl.i(store)
            val move = onStatusClick
            val changed = storeChangedAgain or composerImpl.g(move)
            var secondClick = composerImpl.Q()
            if (changed || secondClick === empty) {
                secondClick = MoveClickAction(store, move, 1)
                composerImpl.o0(secondClick)
            }
            val secondAction = secondClick as () -> Unit
            composerImpl.q(false)
            c4_2.i(secondAction, null, false, null, null, null, ButtonLabels.second, composer, 805306368, 510)
            // q(true) closes the row opened by h0() above, after both buttons are emitted.
            composerImpl.q(true)
        }
        return Unit
    }
}
