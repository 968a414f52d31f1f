/*
 * Builds the settings screen in Compose. An outer full-width column holds the info, privacy and
 * logout dialogs. A padded, scrollable inner column then holds a header row and the progression,
 * account, toggle, version, footer and support sections, followed by the hint and retry sheets.
 * All data and flags come in through the constructor. The same MutableState objects decide which
 * dialog or sheet is shown and are also wrapped in remembered callbacks handed to the sections, so
 * a section opens its dialog only by writing that shared state; for example, the account section's
 * logout callback and the logout dialog both use showLogoutDialog. Each layout node goes through
 * the same fixed sequence of composer calls, and groups must open and close in the same order on
 * every pass.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import libbridge.ColumnKtBridge.columnMeasurePolicy as columnMeasurePolicy
import libbridge.RowKtBridge.rowMeasurePolicy as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.about.AboutRows
import app.auth.StateSetAction
import app.auth2.AuthHelpers
import app.compose.ComposerCalls
import app.coroutines.tasks.AppSurfaceContainer
import app.coroutines.tasks.SheetContainer
import app.settings.DayContentLambda
import app.devpanel.DevPanelManager
import app.fonts.AppFonts as FontFamilies
import app.home3.MainViewModel
import app.journal.NavigationViewModel
import app.lambda.JourneySlotContent
import app.layout.LayoutParts
import app.strings.LocalizedStrings
import app.modifiers.ModifierParts
import app.mood2.StateSetterLambda
import app.preconditions.ArgumentChecks
import app.progression.ProgressionItems
import app.runtime.NodeUpdates
import app.sections.SettingsRows
import app.sections.ToggleRows
import app.sheets.SheetBodyContent
import app.coroutines.tasks.SurfaceCompose
import app.state.StateGroups
import app.support.SupportRows
import app.theme.ThemeColors
import app.ui.AppHelpers
import app.ui.SettingsEffects
import app.ui.habit.DayComposables
import app.util.AppUtils
import app.util.arrays.ActionLambda
import build.designand.cyvaro.R
import libbridge.PainterResources_androidKtBridge
import libbridge.TextUnitKtBridge
import libbridge.LayoutWeightElementBridge
import libbridge.TextKtBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposeUiNodeBridge

/**
 * Works as a composable body: the Composer calls invoke with change flags, and every value it
 * draws with is captured as a constructor field instead of being passed as a parameter.
 */
class SettingsContent(
    private val isExpanded: Boolean,
    private val settingsState: MainViewModel,
    private val showInfoDialog: MutableState<Boolean>,
    private val showPrivacyDialog: MutableState<Boolean>,
    private val context: Context,
    private val showLogoutDialog: MutableState<Boolean>,
    private val sections: List<*>,
    private val links: List<*>,
    private val accentColor: Long,
    private val onSelect: (Any?) -> Unit,
    private val navigator: NavigationViewModel,
    private val profile: DevPanelManager,
    private val spacing: Float,
    private val textColor: Long,
    private val isLoading: State<Boolean>,
    private val titleColor: Long,
    private val isSyncing: State<Boolean>,
    private val showReset: MutableState<Boolean>,
    private val isAvailable: State<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val isMuted: MutableState<Boolean>,
    private val showHint: MutableState<Boolean>,
    private val showRetry: MutableState<Boolean>,
    private val title: MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The body runs unless the two low bits of changedFlags equal 2 and the composer allows
        // skipping; in that case nothing is recomposed and control jumps to skipToGroupEnd at the
        // bottom.
        if ((changedFlags and 3) != 2 || !composer.skipping) {
            val modifier = Modifier
            val fillModifier = modifier.fillMaxWidth(1.0f)
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start

            // Outer column node
            val columnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            // The key hash, current composition locals and materialized modifier are read before
            // the node starts, because the setters below apply them to the node that is about to
            // be created or reused.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierParts.materialize(fillModifier, composer)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // New nodes are created only while the composer is inserting; on recomposition the
            // existing node is reused, and the NodeUpdates setters then push only the properties
            // that changed.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            NodeUpdates.set(columnPolicy, setMeasurePolicy, composer)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            NodeUpdates.set(localMap, setLocals, composer)
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash, so an unchanged hash costs no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerCalls.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            NodeUpdates.set(columnModifier, setModifier, composer)
            // The top spacer uses LayoutParts.insetTop, and the same kind of spacer opens the
            // inner content column again below.
            LayoutParts.spacer(LayoutParts.insetTop(modifier), composer)
            // Receives the six repositories from settingsState together with isExpanded on every
            // composition, ahead of any dialog, so it runs whether or not a dialog is open.
            SettingsEffects.observe(
                settingsState.userRepository,
                settingsState.preferenceRepository,
                settingsState.authenticationManager,
                settingsState.subscriptionRepository,
                settingsState.notificationRepository,
                settingsState.syncRepository,
                isExpanded,
                null,
                composer,
                4168
            )

            // Info dialog
            val infoVisible = StateGroups.nextGroupValue(composer, true, -190938482, showInfoDialog) as Boolean
            // Composer.Empty marks a remember slot that has never been filled; each remembered
            // callback below is built only when its slot still holds this marker.
            val empty = Composer.Empty
            // The dismiss callback is built on first composition and then reused, so
            // AppSurfaceContainer receives the same lambda instance on every recomposition.
            if (infoVisible) {
                composer.startReplaceGroup(-190936577)
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == empty) {
                    rememberedValue = StateSetAction(showInfoDialog, 23)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onDismissInfo = rememberedValue as () -> Unit
                composer.endReplaceGroup()
                // The confirm slot gets settingsState and showInfoDialog, and the dismiss slot
                // gets a separate content lambda over the same state; title and text come from the
                // shared SettingsDialogSlots.
                AppSurfaceContainer(
                    onDismissInfo,
                    SurfaceCompose(1999496418, ConfirmButtonContent(settingsState, showInfoDialog, 0), composer),
                    null,
                    SurfaceCompose(-1108493536, JourneySlotContent(showInfoDialog, 7), composer),
                    SettingsDialogSlots.infoDialogTitle,
                    SettingsDialogSlots.infoDialogText,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1772598,
                    16276
                )
            }

            // Privacy dialog
            val privacyVisible = StateGroups.nextGroupValue(composer, false, -190910745, showPrivacyDialog) as Boolean
            // Follows the same pattern as the info dialog, except that the confirm slot also
            // receives the Context.
            if (privacyVisible) {
                composer.startReplaceGroup(-190909249)
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 == empty) {
                    rememberedValue2 = StateSetAction(showPrivacyDialog, 27)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val onDismissPrivacy = rememberedValue2 as () -> Unit
                composer.endReplaceGroup()
                AppSurfaceContainer(
                    onDismissPrivacy,
                    SurfaceCompose(-916343463, ActionLambda(settingsState, context, showPrivacyDialog, 5), composer),
                    null,
                    SurfaceCompose(1602548759, JourneySlotContent(showPrivacyDialog, 8), composer),
                    SettingsDialogSlots.privacyDialogTitle,
                    SettingsDialogSlots.privacyDialogText,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1772598,
                    16276
                )
            }

            // Logout dialog
            val logoutVisible = StateGroups.nextGroupValue(composer, false, -190870139, showLogoutDialog) as Boolean
            if (logoutVisible) {
                composer.startReplaceGroup(-190866511)
                // Unlike the other callbacks, the confirm action is rebuilt whenever settingsState
                // changes, so confirming logout never acts on an older MainViewModel.
                val changed = composer.changed(settingsState)
                var rememberedValue3 = composer.rememberedValue()
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = SettingsActions(settingsState, showLogoutDialog, 0)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val onConfirmLogout = rememberedValue3 as () -> Unit
                // ComposerCalls.nextGroup is used here to obtain the next remembered slot for the
                // dismiss callback; the two callbacks are remembered separately, so a new
                // settingsState replaces only the confirm action.
                var rememberedValue4 = ComposerCalls.nextGroup(-190860088, composer, false)
                if (rememberedValue4 == empty) {
                    rememberedValue4 = StateSetAction(showLogoutDialog, 28)
                    composer.updateRememberedValue(rememberedValue4)
                }
                val onDismissLogout = rememberedValue4 as () -> Unit
                composer.endReplaceGroup()
                AppHelpers.setupWeb2AppWorkflow(isExpanded, onConfirmLogout, onDismissLogout, composer, 384)
            }
            // Runs whether or not the logout branch was taken, so the composer sees the same group
            // structure on both paths.
            composer.endReplaceGroup()

            // Scrollable content column node
            val rememberState = AppUtils.rememberState(composer)
            // Scrolling comes from the remembered state passed to scrollableLayout, so the scroll
            // position survives recomposition.
            val scrollModifier = AppUtils.scrollableLayout(Modifier.fillMaxSize(), rememberState, true)
            val padding = 20f
            // The padding modifiers are applied after scrolling, so the 20f and 40f padding scroll
            // with the content instead of staying fixed at the viewport edges.
            val contentModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(scrollModifier, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 40f, 7)
            val contentPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.compositeKeyHashCode.hashCode()
            val contentLocalMap = composer.currentCompositionLocalMap
            val materializedContent = ModifierParts.materialize(contentModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(contentPolicy, setMeasurePolicy, composer)
            NodeUpdates.set(contentLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                ComposerCalls.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            NodeUpdates.set(materializedContent, setModifier, composer)
            LayoutParts.spacer(LayoutParts.insetTop(modifier), composer)
            composer.startReplaceGroup(455259606)
            // Reading isLoading.value here subscribes this composition to it; while it is true, an
            // extra 54 dp gap is inserted above the header.
            if (isLoading.value) {
                LayoutParts.spacer(modifier.height(Dp(54f)), composer)
            }
            composer.endReplaceGroup()

            // Header row node
            val centerVertically = Alignment.CenterVertically
            // The header row centers its children vertically and places them from the start edge.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ModifierParts.materialize(modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(rowPolicy, setMeasurePolicy, composer)
            NodeUpdates.set(rowLocalMap, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerCalls.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdates.set(rowModifier, setModifier, composer)
            val settingsTitle = LocalizedStrings.format("Settings")
            val titleSize = TextUnitKtBridge.getSp(32)
            val titleFont = FontFamilies.fontFamily(700, 2, composer, false)
            TextKtBridge.Text(
                settingsTitle,
                null,
                titleColor,
                titleSize,
                null,
                null,
                titleFont,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3072,
                0,
                130994
            )
            // The logo is 28 dp tall and shifted 6 to the left, which pulls it closer to the title
            // text.
            DayComposables.image(
                PainterResources_androidKtBridge.painterResource(R.drawable.logo_icon, composer, 0),
                "Rise Logo",
                OffsetKtBridge.offset(modifier.height(Dp(28f)), -6f, 0.0f, 2),
                null,
                null,
                0.0f,
                null,
                composer,
                432,
                120
            )
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill enabled makes this spacer take all leftover row width, which
            // pushes the header action to the row's end.
            LayoutParts.spacer(LayoutWeightElementBridge.create(1.0f, true), composer)
            SettingsRows.headerAction(null, false, null, composer, 0, 7)
            // Closes only the header row node that was started for the title, logo and header
            // action.
            composer.endNode()

            // Reuses the value that pads the content column, so changing padding also changes this
            // gap below the header.
            LayoutParts.spacer(modifier.height(Dp(padding)), composer)
            // The progression section is the only section here that receives the sections and
            // links lists.
            ProgressionItems.showProgressionItems(settingsState, sections, links, accentColor, onSelect, composer, 0)
            val syncing = isSyncing.value
            AuthHelpers.SettingsScreen(
                settingsState,
                isExpanded,
                syncing,
                accentColor,
                navigator,
                onSelect,
                composer,
                32768
            )

            // isSyncing is read again just before the account section, and both reads return the
            // same snapshot value within a single composition.
            val syncingForAccount = isSyncing.value
            val loading = isLoading.value
            composer.startReplaceGroup(455318622)
            var rememberedValue5 = composer.rememberedValue()
            if (rememberedValue5 == empty) {
                // The reset callback wraps showReset and is remembered once, like the dialog
                // dismiss callbacks.
                rememberedValue5 = StateSetAction(showReset, 29)
                composer.updateRememberedValue(rememberedValue5)
            }
            val onReset = rememberedValue5 as () -> Unit
            var rememberedValue6 = ComposerCalls.nextGroup(455320866, composer, false)
            if (rememberedValue6 == empty) {
                // This callback toggles showLogoutDialog, the same state that the logout dialog
                // block above reads, so tapping logout in the account section opens that dialog on
                // the next recomposition.
                rememberedValue6 = StateToggleAction(showLogoutDialog, 0)
                composer.updateRememberedValue(rememberedValue6)
            }
            val onLogout = rememberedValue6 as () -> Unit
            composer.endReplaceGroup()
            SettingsRows.accountSection(accentColor, syncingForAccount, loading, navigator, onSelect, onReset, onLogout, composer, 1773568)

            val available = isAvailable.value
            val editing = isEditing.value
            val locked = isLocked.value
            val muted = isMuted.value
            // The four toggle values are read as plain Booleans for display, while writes go back
            // through the remembered callbacks built in this group.
            composer.startReplaceGroup(455337789)
            var rememberedValue7 = composer.rememberedValue()
            if (rememberedValue7 == empty) {
                // The editing callback takes a value and wraps isEditing, so toggleSection can
                // report a new state instead of only flipping it.
                rememberedValue7 = StateSetterLambda(isEditing, 24)
                composer.updateRememberedValue(rememberedValue7)
            }
            val onEditingChange = rememberedValue7 as (Any?) -> Unit
            var rememberedValue8 = ComposerCalls.nextGroup(455339804, composer, false)
            if (rememberedValue8 == empty) {
                // Toggles showHint, which controls the hint sheet further down.
                rememberedValue8 = StateToggleAction(showHint, 1)
                composer.updateRememberedValue(rememberedValue8)
            }
            val onHint = rememberedValue8 as () -> Unit
            var rememberedValue9 = ComposerCalls.nextGroup(455341854, composer, false)
            if (rememberedValue9 == empty) {
                // Wraps showRetry, which the retry sheet below reads directly.
                rememberedValue9 = StateSetAction(showRetry, 24)
                composer.updateRememberedValue(rememberedValue9)
            }
            val onRetry = rememberedValue9 as () -> Unit
            composer.endReplaceGroup()
            ToggleRows.toggleSection(
                settingsState,
                isExpanded,
                accentColor,
                available,
                editing,
                locked,
                muted,
                profile,
                onEditingChange,
                onHint,
                onRetry,
                composer,
                905969664
            )

            // title.value is read during composition, so a new title recomposes this body and
            // updates the version row.
            AboutRows.versionRow(title.value, spacing, accentColor, textColor, onSelect, composer, 0)
            BaseDecoder.footer(isExpanded, spacing, accentColor, onSelect, composer, 0)
            composer.startReplaceGroup(455367869)
            // The context callback is rebuilt when the Context changes, so the support section
            // never holds an outdated Context.
            val changed2 = composer.changed(context)
            var rememberedValue10 = composer.rememberedValue()
            if (changed2 || rememberedValue10 == empty) {
                rememberedValue10 = ContextAction(context, 0)
                composer.updateRememberedValue(rememberedValue10)
            }
            val onContextAction = rememberedValue10 as () -> Unit
            composer.endReplaceGroup()
            SupportRows.supportSection(
                settingsState,
                accentColor,
                navigator,
                onSelect,
                onContextAction,
                composer,
                512
            )

            // Hint sheet; this call also closes the content column node
            if (StateGroups.nextGroupValue(composer, true, -190732023, showHint) as Boolean) {
                composer.startReplaceGroup(-190729858)
                var rememberedValue11 = composer.rememberedValue()
                if (rememberedValue11 == empty) {
                    rememberedValue11 = StateSetAction(showHint, 25)
                    composer.updateRememberedValue(rememberedValue11)
                }
                val onDismissHint = rememberedValue11 as () -> Unit
                composer.endReplaceGroup()
                SheetContainer(
                    onDismissHint,
                    null,
                    null,
                    0.0f,
                    null,
                    if (isExpanded) ThemeColors.darkContainer else ThemeColors.lightContainer,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    SurfaceCompose(-1586148480, DayContentLambda(settingsState, isLocked, showHint, 5), composer),
                    composer,
                    6,
                    4062
                )
            }
            // Runs whether or not the hint sheet was shown, so the composer sees the same group
            // structure on both paths.
            composer.endReplaceGroup()

            // Retry sheet
            if (showRetry.value) {
                composer.startReplaceGroup(-190714144)
                var rememberedValue12 = composer.rememberedValue()
                if (rememberedValue12 == empty) {
                    rememberedValue12 = StateSetAction(showRetry, 26)
                    composer.updateRememberedValue(rememberedValue12)
                }
                val onDismissRetry = rememberedValue12 as () -> Unit
                composer.endReplaceGroup()
                // Uses the same container color rule as the hint sheet, and its body receives
                // showRetry so it can close itself.
                SheetContainer(
                    onDismissRetry,
                    null,
                    null,
                    0.0f,
                    null,
                    if (isExpanded) ThemeColors.darkContainer else ThemeColors.lightContainer,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    SurfaceCompose(-331366463, SheetBodyContent(settingsState, 4, showRetry), composer),
                    composer,
                    6,
                    4062
                )
            }
            return
        }
        // Reached only on the skip path, where the composer keeps everything composed last time.
        composer.skipToGroupEnd()
    }
}
