package app.actions

import app.billing.AuthenticationManager
import app.debug.DevPanelToggleAction
import app.featureflags.DarkModeViewModel
import app.habit3.StateUpdater
import app.schedule.FlagSetterAction
import app.share.FriendshipInvite
import compose.ComposeRecompose
import io.sentry.config.a_2
import u1.ColumnScope
import w2.Composer
import w2.ComposerImpl
import w2.m_2
import w2.x0_2

/**
 * The private caseKind picks which sheet invoke renders. The public constructors set it to 0 or 1,
 * so callers choose the variant only through argument order.
 */
class HabitSheetContent private constructor(
    private val caseKind: Int,
    private val theme: DarkModeViewModel,
    private val sheetState: AuthenticationManager,
    private val scope: x0_2,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Putting the sheet state first gives caseKind 0, the InviteScreen content.
     */
    constructor(sheetState: AuthenticationManager, theme: DarkModeViewModel, scope: x0_2) : this(
        0, theme, sheetState, scope
    )

    /**
     * Putting the theme first gives caseKind 1, which is rendered through a_2.l.
     */
    constructor(theme: DarkModeViewModel, sheetState: AuthenticationManager, scope: x0_2) : this(
        1, theme, sheetState, scope
    )

    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ) {
        when (caseKind) {
            0 -> {
                val composer = p2 as ComposerImpl
                // When this check holds and composer.F() returns true, composer.W() runs in place
                // of the content, and no callback is built or read.
                if (((p3 and 0x11) == 16) && composer.F()) {
                    composer.W()
                } else {
                    composer.d0(-1562874192)
                    var remembered = composer.Q()
                    if (remembered == m_2.a) {
                        // The callback is built and passed to o0 only when the value read back
                        // equals m_2.a. Otherwise the value read back is cast and used as it is.
                        remembered = FlagSetterAction(
                            scope, 5
                        )
                        composer.o0(remembered)
                    }
                    val onAction = remembered as Function0<Unit>
                    composer.q(false)
                    FriendshipInvite.InviteScreen(
                        onAction, sheetState, theme, composer, 6
                    )
                }
            }
            else -> {
                val composer = p2 as ComposerImpl
                if (((p3 and 0x11) == 16) && composer.F()) {
                    composer.W()
                } else {
                    composer.d0(412491381)
                    var rememberedUpdater = composer.Q()
                    if (rememberedUpdater === m_2.a) {
                        // StateUpdater and both DevPanelToggleAction instances capture the same
                        // scope, so every callback in this sheet acts through one scope.
                        rememberedUpdater = StateUpdater(scope, 8)
                        composer.o0(rememberedUpdater)
                    }
                    val onUpdate = rememberedUpdater as Function1<Any?, Unit>
                    var rememberedFirst = ComposeRecompose.nextRememberedValue(412497176, composer, false)
                    if (rememberedFirst === m_2.a) {
                        rememberedFirst = DevPanelToggleAction(scope, 11)
                        composer.o0(rememberedFirst)
                    }
                    val onFirstAction = rememberedFirst as Function0<Unit>
                    var rememberedSecond = ComposeRecompose.nextRememberedValue(412502112, composer, false)
                    if (rememberedSecond === m_2.a) {
                        rememberedSecond = DevPanelToggleAction(scope, 12)
                        composer.o0(rememberedSecond)
                    }
                    val onSecondAction = rememberedSecond as Function0<Unit>
                    composer.q(false)
                    a_2.l(
                        theme, sheetState, onUpdate, onFirstAction, onSecondAction, composer, 28032
                    )
                }
            }
        }
    }
}
