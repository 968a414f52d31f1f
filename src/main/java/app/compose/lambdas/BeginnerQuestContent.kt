package app.compose.lambdas

import actions.InvokeAction
import android.content.Context
import animation.SpringSpecs
import arrangement.BoxPolicies
import arrangement.ColumnLayoutPolicy
import arrangement.ColumnPolicies
import arrangement.RowLayoutPolicy
import arrangement.RowPolicies
import arrangement.Spacing
import arrangement.VerticalSpacing
import build.designand.cyvaro.R
import clip.ClipModifiers
import common.ConstantAction
import composable.ComposableLambdas
import flow.FlowController
import fonts.FontHelpers
import graphics.BasicShapes
import graphics.ColorValues
import groups.GroupHelpers
import interaction.InteractionTracker
import layout.LayoutPolicy
import material.MaterialIcon
import material.MaterialText
import model.QuestStep
import node.NodeFactory
import node.NodeSetter
import nodes.NodeHelpers
import outline.ComposerHelpers
import painter.IconImage
import quest.QuestItemClick
import resources.ResourceHelpers
import runtime.ComposerApi
import runtime.ComposerEngine
import runtime.ComposerMarkers
import runtime.EmptyMarker
import runtime.LocalValueMap
import runtime.ObservableValue
import shape.RoundedShapes
import state.StateAction
import steps.QuestViews
import text.TextWeight
import app.theme.QuestColors
import tracker.QuestTracker
import transition.VisibilityTransitions
import ui.BiasPosition
import ui.EmptyUiModifier
import ui.HorizontalPosition
import ui.Positions
import androidx.compose.ui.Modifier
import viewmodel.QuestViewModel
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ClickableKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge
import libbridge.AnimatedVisibilityKtBridge

/**
 * One lambda with two bodies chosen by kind: 0 wraps the quest card in an animated box, 1 draws
 * the card itself. The fields are typed Any because the two constructors pass different types for
 * context, scope and model.
 */
class BeginnerQuestContent : (ComposerApi, Int) -> Unit {
    val kind: Int
    val visible: ObservableValue
    val tasks: List<*>
    val currentIndex: Int
    val highlighted: Boolean
    val model: Any
    val onClose: () -> Unit
    val context: Any
    val scope: Any

    /**
     * Sets kind 0. Context and scope arrive as ObservableValue and model as QuestTracker, which is
     * what the kind 0 branch casts them back to.
     */
    constructor(
        currentIndex: Int,
        tasks: List<*>,
        onClose: () -> Unit,
        visible: ObservableValue,
        context: ObservableValue,
        scope: ObservableValue,
        model: QuestTracker,
        highlighted: Boolean
    ) {
        kind = 0
        this.visible = visible
        this.tasks = tasks
        this.currentIndex = currentIndex
        this.highlighted = highlighted
        this.model = model
        this.onClose = onClose
        this.context = context
        this.scope = scope
    }

    override fun invoke(composer: ComposerApi, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed report no input change and the composer is
                // skipping, the whole group is reused as is.
                if ((changed and 3) == 2 && (composer as ComposerEngine).isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill: Modifier = Modifier.fillMaxSize()
                    val topStart: BiasPosition = Positions.topStart
                    // These casts hold only because kind 0 is set by the first constructor alone.
                    // Calling the other body with these fields would throw ClassCastException.
                    val tracker = this.model as QuestTracker
                    val contextState = this.context as ObservableValue
                    val scopeState = this.scope as ObservableValue
                    val boxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val engine = composer as ComposerEngine
                    val boxHash = engine.compoundKeyHash.hashCode()
                    val boxLocals: LocalValueMap = engine.currentLocalMap()
                    val boxModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, fill)
                    val factory: NodeFactory = ComposeUiNodeBridge.getConstructor()
                    // The order matters: open the node, create it on first insertion or reuse it,
                    // then set policy, locals, key hash and modifier. The matching end(true) comes
                    // after the animated content.
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    UpdaterBridge.set(composer, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, boxLocals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setHash: NodeSetter = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash setter runs only on insertion or when the stored hash differs,
                    // so an unchanged node is not rewritten.
                    if (engine.inserting || engine.rememberedValue() != boxHash) {
                        ComposerHelpers.updateCompositeKeyHash(boxHash, engine, boxHash, setHash)
                    }
                    UpdaterBridge.set(composer, boxModifier, ComposeUiNodeBridge.getSetModifier())
                    val visibleState = visible
                    // visible.value must hold a Boolean or the cast throws. The content is built
                    // only from this pass's fields, and the rememberLambda key must stay the same
                    // between passes.
                    AnimatedVisibilityKtBridge.AnimatedVisibility(
                        visibleState.value as Boolean, null,
                        VisibilityTransitions.scaleIn(SpringSpecs.spring(0.5f, 400.0f, null, 4), 0.9f, 4)
                            .plus(VisibilityTransitions.fadeIn(null, 3)),
                        VisibilityTransitions.scaleOut().plus(VisibilityTransitions.fadeOut(null, 3)), null,
                        ComposableLambdas.rememberLambda(
                            1848047270,
                            BeginnerQuestCard(
                                currentIndex, tasks, onClose, contextState, scopeState, visibleState, tracker,
                                highlighted
                            ),
                            composer
                        ),
                        composer, 199680, 18
                    )
                    engine.end(true)
                }
            }
            else -> {
                // Same skip rule as the kind 0 branch.
                if ((changed and 3) == 2 && (composer as ComposerEngine).isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill: Modifier = Modifier.fillMaxSize()
                    val engine = composer as ComposerEngine
                    engine.startReplaceGroup(-503558159)
                    val rememberedSource = engine.rememberedValue()
                    val empty: EmptyMarker = ComposerMarkers.empty
                    // The interaction source is created on the first pass and reused afterwards,
                    // so pressed state survives recomposition.
                    val backdropSource = (if (rememberedSource === empty) {
                        ComposerHelpers.newInteractionSource(engine)
                    } else {
                        rememberedSource
                    }) as InteractionTracker
                    engine.end(false)
                    engine.startReplaceGroup(-503553583)
                    val dismiss = onClose
                    val dismissChanged = engine.changed(dismiss)
                    var dismissAction = engine.rememberedValue()
                    // Rebuilt when onClose changes, so a tap on the backdrop never calls a stale
                    // callback.
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = InvokeAction(9, dismiss)
                        engine.updateRememberedValue(dismissAction)
                    }
                    val onBackdropClick = dismissAction as () -> Unit
                    engine.end(false)
                    // The full-size backdrop runs the dismiss action, so a tap anywhere outside
                    // the card closes it.
                    val backdrop: Modifier = ClickableKtBridge.clickable(
                        fill, backdropSource, null, false, null, onBackdropClick, 28
                    )
                    val topStart: BiasPosition = Positions.topStart
                    // These casts match the second constructor, which alone sets kind 1.
                    val context = this.context as Context
                    val scope = this.scope as FlowController
                    val model = this.model as QuestViewModel
                    val boxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val boxHash = engine.compoundKeyHash.hashCode()
                    val boxLocals: LocalValueMap = engine.currentLocalMap()
                    val boxModifier: Modifier = ComposedModifierKtBridge.materializeModifier(engine, backdrop)
                    val factory: NodeFactory = ComposeUiNodeBridge.getConstructor()
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    val setPolicy: NodeSetter = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(engine, boxPolicy, setPolicy)
                    val setLocals: NodeSetter = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(engine, boxLocals, setLocals)
                    val setHash: NodeSetter = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (engine.inserting || engine.rememberedValue() != boxHash) {
                        ComposerHelpers.updateCompositeKeyHash(boxHash, engine, boxHash, setHash)
                    }
                    val setModifier: NodeSetter = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(engine, boxModifier, setModifier)
                    val base: EmptyUiModifier = EmptyUiModifier.instance
                    val fullWidth: Modifier = base.fillMaxWidth(1.0f)
                    // horizontalPadding and cornerRadius are also reused below as vertical
                    // spacings and as the close icon size. Changing either moves those too.
                    val horizontalPadding = 20f
                    val padded: Modifier =
                        PaddingKtBridge.padding(fullWidth, horizontalPadding, 0.0f, 2)
                    val cornerRadius = 16f
                    val card: Modifier = BorderKtBridge.border(BackgroundKtBridge.background(ClipModifiers.clip(padded, RoundedShapes.rounded(cornerRadius)), QuestColors.cardBackground, BasicShapes.rectangle), 1f, QuestColors.cardBorder, RoundedShapes.rounded(cornerRadius))
                    engine.startReplaceGroup(1095578256)
                    val rememberedCardSource = engine.rememberedValue()
                    val cardSource = (if (rememberedCardSource === empty) {
                        ComposerHelpers.newInteractionSource(engine)
                    } else {
                        rememberedCardSource
                    }) as InteractionTracker
                    // Remembered once with a fixed action and never rebuilt. The card has its own
                    // click target, so a tap on the card is handled there and does not reach the
                    // backdrop's dismiss.
                    var cardAction = ComposerHelpers.startNextGroup(1095583126, engine, false)
                    if (cardAction === empty) {
                        cardAction = ConstantAction(11)
                        engine.updateRememberedValue(cardAction)
                    }
                    val onCardClick = cardAction as () -> Unit
                    engine.end(false)
                    val clickableCard: Modifier = ClickableKtBridge.clickable(
                        card, cardSource, null, false, null, onCardClick, 28
                    )
                    val top: VerticalSpacing = Spacing.top
                    val start: HorizontalPosition = Positions.start
                    val cardPolicy: ColumnLayoutPolicy = ColumnPolicies.columnPolicy(top, start, engine, 0)
                    val cardHash = engine.compoundKeyHash.hashCode()
                    val cardLocals: LocalValueMap = engine.currentLocalMap()
                    val cardModifier: Modifier = ComposedModifierKtBridge.materializeModifier(engine, clickableCard)
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    UpdaterBridge.set(engine, cardPolicy, setPolicy)
                    UpdaterBridge.set(engine, cardLocals, setLocals)
                    if (engine.inserting || engine.rememberedValue() != cardHash) {
                        ComposerHelpers.updateCompositeKeyHash(cardHash, engine, cardHash, setHash)
                    }
                    UpdaterBridge.set(engine, cardModifier, setModifier)
                    val headerModifier: Modifier = PaddingKtBridge.padding(PaddingKtBridge.padding(base.fillMaxWidth(1.0f), horizontalPadding, 0.0f, 2), 0.0f, horizontalPadding, 0.0f, cornerRadius, 5)
                    val headerPolicy: RowLayoutPolicy =
                        RowPolicies.rowPolicy(Spacing.start, Positions.centerVertically, engine, 6)
                    val headerHash = engine.compoundKeyHash.hashCode()
                    val headerLocals: LocalValueMap = engine.currentLocalMap()
                    val headerNodeModifier: Modifier = ComposedModifierKtBridge.materializeModifier(engine, headerModifier)
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    UpdaterBridge.set(engine, headerPolicy, setPolicy)
                    UpdaterBridge.set(engine, headerLocals, setLocals)
                    if (engine.inserting || engine.rememberedValue() != headerHash) {
                        ComposerHelpers.updateCompositeKeyHash(headerHash, engine, headerHash, setHash)
                    }
                    UpdaterBridge.set(engine, headerNodeModifier, setModifier)
                    val closeIcon: IconImage = ResourceHelpers.painterResource(R.drawable.close_white, engine, 0)
                    val white: Long = ColorValues.white
                    val iconSize: Modifier = base.size(Dp(cornerRadius))
                    engine.startReplaceGroup(1356854414)
                    val close = onClose
                    val closeChanged = engine.changed(close)
                    var closeAction = engine.rememberedValue()
                    if (closeChanged || closeAction === empty) {
                        closeAction = InvokeAction(10, close)
                        engine.updateRememberedValue(closeAction)
                    }
                    val onCloseClick = closeAction as () -> Unit
                    engine.end(false)
                    MaterialIcon.icon(
                        closeIcon, "Close",
                        ClickableKtBridge.clickable(iconSize, false, null, onCloseClick, 15),
                        white, engine, 3120
                    )
                    // Closes the header row, so the title below becomes a sibling in the card
                    // column rather than sitting beside the close icon.
                    engine.end(true)
                    val titleSize: Long = ResourceHelpers.sp(26)
                    val titleWeight: TextWeight = FontHelpers.weight(700, 2, engine, false)
                    MaterialText.text(
                        "Beginner Quest",
                        PaddingKtBridge.padding(PaddingKtBridge.padding(base.fillMaxWidth(1.0f), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, horizontalPadding, 7),
                        white, titleSize, null, null, titleWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, engine, 3510, 0, 130992
                    )
                    val listModifier: Modifier = PaddingKtBridge.padding(PaddingKtBridge.padding(base.fillMaxWidth(1.0f), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
                    val listPolicy: ColumnLayoutPolicy =
                        ColumnPolicies.columnPolicy(Spacing.spacedBy(0f), start, engine, 6)
                    val listHash = engine.compoundKeyHash.hashCode()
                    val listLocals: LocalValueMap = engine.currentLocalMap()
                    val listNodeModifier: Modifier = ComposedModifierKtBridge.materializeModifier(engine, listModifier)
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(factory)
                    } else {
                        engine.useNode()
                    }
                    UpdaterBridge.set(engine, listPolicy, setPolicy)
                    UpdaterBridge.set(engine, listLocals, setLocals)
                    if (engine.inserting || engine.rememberedValue() != listHash) {
                        ComposerHelpers.updateCompositeKeyHash(listHash, engine, listHash, setHash)
                    }
                    // Every element of tasks must be a QuestStep or the cast throws. An empty list
                    // draws no rows, but the finish button still appears.
                    val iterator =
                        GroupHelpers.startListGroup(engine, listNodeModifier, setModifier, 1356886018, tasks)
                    // Example with currentIndex 2: rows 0 and 1 are done, row 2 is active, and
                    // later rows are neither. A negative index marks nothing. An index at or past
                    // the list size marks every row done and none active.
                    var index = 0
                    while (iterator.hasNext()) {
                        val step = iterator.next() as QuestStep
                        // Steps before currentIndex are done; the one at currentIndex is active.
                        val done = index < currentIndex
                        val active = index == currentIndex
                        engine.startReplaceGroup(-206710916)
                        // The row action is rebuilt when the index, context, scope, model or
                        // onClose changes, so each row's click always carries its own current
                        // index.
                        val stepChanged = engine.changed(index) or engine.changedInstance(context) or
                            engine.changedInstance(scope) or engine.changedInstance(model) or engine.changed(close)
                        var stepAction = engine.rememberedValue()
                        if (stepChanged || stepAction === empty) {
                            stepAction = QuestItemClick(index, context, scope, model, close)
                            engine.updateRememberedValue(stepAction)
                        }
                        val onStepClick = stepAction as () -> Unit
                        engine.end(false)
                        QuestViews.stepRow(index, step, done, active, onStepClick, engine, 0)
                        index++
                    }
                    engine.end(false)
                    // True only when currentIndex is exactly 4. Any other value, including a
                    // larger one, leaves it false.
                    val finished = currentIndex == 4
                    engine.startReplaceGroup(1356910395)
                    var finishAction = engine.rememberedValue()
                    // Remembered only on the first pass with no change check, so it keeps the
                    // visible state captured at that time.
                    if (finishAction === empty) {
                        finishAction = StateAction(visible, 20)
                        engine.updateRememberedValue(finishAction)
                    }
                    val onFinish = finishAction as () -> Unit
                    engine.end(false)
                    QuestViews.finishButton(384, onFinish, engine, highlighted, finished)
                    // Closes the nodes still open from this branch. It must stay paired with the
                    // startReusableNode calls above.
                    NodeHelpers.endNodes(engine, true, true, true)
                }
            }
        }
    }

    /**
     * Sets kind 1. It takes Context, FlowController and QuestViewModel, which the kind 1 branch
     * casts the fields back to.
     */
    constructor(
        onClose: () -> Unit,
        tasks: List<*>,
        highlighted: Boolean,
        currentIndex: Int,
        context: Context,
        scope: FlowController,
        model: QuestViewModel,
        visible: ObservableValue
    ) {
        kind = 1
        this.onClose = onClose
        this.tasks = tasks
        this.highlighted = highlighted
        this.currentIndex = currentIndex
        this.context = context
        this.scope = scope
        this.model = model
        this.visible = visible
    }
}
