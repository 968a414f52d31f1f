/*
 * Supplies one of two composable sheet bodies as a single Function3 over ColumnScope, Composer and
 * an Int, and the secondary constructor that was used decides which body invoke draws. caseKind 0
 * remembers one FlagSetterAction callback and passes it to FriendshipInvite.InviteScreen. caseKind
 * 1 remembers three callbacks and passes them to a_2.l. Every callback is built from the shared
 * scope state, so the sheet body and whoever holds scope act on the same MutableState.
 */
package app.actions

import app.billing.AuthenticationManager
import app.debug.DevPanelToggleAction
import app.featureflags.DarkModeViewModel
import app.habit3.StateUpdater
import app.schedule.FlagSetterAction
import app.share.FriendshipInvite
import io.sentry.config.a_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The primary constructor is private, so caseKind is only ever 0 or 1; any value other than 0
 * takes the else branch.
 */
class HabitSheetContent private constructor(
    private val caseKind: Int,
    private val theme: DarkModeViewModel,
    private val sheetState: AuthenticationManager,
    private val scope: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Both secondary constructors take the same three values, and only the order of the first two
     * picks caseKind; passing sheetState first gives 0, passing theme first gives 1.
     */
    constructor(sheetState: AuthenticationManager, theme: DarkModeViewModel, scope: MutableState<Any?>) : this(
        0, theme, sheetState, scope
    )

    constructor(theme: DarkModeViewModel, sheetState: AuthenticationManager, scope: MutableState<Any?>) : this(
        1, theme, sheetState, scope
    )

    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ) {
        when (caseKind) {
            0 -> {
                val composer = p2 as Composer
                // When the masked p3 bits equal 16 and the composer is skipping, the earlier
                // output is kept and nothing below runs, so no callback is read or rebuilt.
                if (((p3 and 0x11) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group gives the remembered slot its own key, so the same cached
                    // callback is read back on each recomposition.
                    composer.startReplaceGroup(-1562874192)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // The callback is built and passed to o0 only when the value read back
                        // equals Composer.Empty. Otherwise the value read back is cast and used as it is.
                        remembered = FlagSetterAction(
                            scope, 5
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    FriendshipInvite.InviteScreen(
                        onAction, sheetState, theme, composer, 6
                    )
                }
            }
            else -> {
                val composer = p2 as Composer
                if (((p3 and 0x11) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each of the three callbacks sits in its own replace group with a distinct
                    // key, so the slots are read in a fixed order and never return each other's
                    // value.
                    composer.startReplaceGroup(412491381)
                    var rememberedUpdater = composer.rememberedValue()
                    if (rememberedUpdater === Composer.Empty) {
                        rememberedUpdater = StateUpdater(scope, 8)
                        composer.updateRememberedValue(rememberedUpdater)
                    }
                    val onUpdate = rememberedUpdater as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(412497176)
                    var rememberedFirst = composer.rememberedValue()
                    if (rememberedFirst === Composer.Empty) {
                        // The two DevPanelToggleAction instances differ only in their number, 11
                        // or 12, so onFirstAction and onSecondAction are separate callbacks over
                        // the same scope.
                        rememberedFirst = DevPanelToggleAction(scope, 11)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val onFirstAction = rememberedFirst as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(412502112)
                    var rememberedSecond = composer.rememberedValue()
                    if (rememberedSecond === Composer.Empty) {
                        rememberedSecond = DevPanelToggleAction(scope, 12)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val onSecondAction = rememberedSecond as Function0<Unit>
                    composer.endReplaceGroup()
                    a_2.l(
                        theme, sheetState, onUpdate, onFirstAction, onSecondAction, composer, 28032
                    )
                }
            }
        }
    }
}
