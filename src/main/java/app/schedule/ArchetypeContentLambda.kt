/*
 * Renders one of 29 Compose bodies from a single `Function2<Composer, Int, Any?>`, choosing the
 * body by `caseIndex` and casting `captured` to whatever type that body reads. Most branches emit
 * UI: texts, icons, settings buttons, dialogs, a horizontally scrolling card row, and a long
 * archetype list built by `renderArchetypes`. Branches that need click handlers keep them in the
 * composer's slot table inside replace groups, so the same lambda object is reused across
 * recompositions until its key changes. Branches 6 to 8 return a String instead of emitting
 * anything. The sequence of group, remember and node calls in each branch must stay fixed, because
 * Compose matches slots by position.
 */
package app.schedule

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.actions.ActivityActions
import app.alarm.AlarmScreen
import app.auth.AuthViewModel
import app.cards.CardItem
import app.chat.ChatMessage
import app.checks.LayoutChecks
import app.theme.packed.AppColors
import app.common.CommonActions
import app.day.DayItemState
import app.debug.DebugActions
import app.debug.DebugViewModel
import app.debug.HardModeActions
import app.deck.DeckViewModel
import app.deckdebug.DeckActions
import app.fonts.AppFonts
import app.foundation.Arrangements
import app.foundation.BoxPolicies
import app.foundation.ColumnPolicies
import app.foundation.RowPolicies
import app.foundation.Spacers
import app.graphics.ColorValues
import app.home.DayActions
import app.home.HomeActions
import app.home.HomeTexts
import app.home.HomeViewModel
import app.labels.LabelPair
import app.layout.NodeHelpers
import libbridge.IconKtBridge
import app.coroutines.tasks.AppSurfaceContainer
import app.material.HomeScreenKt
import app.material.MessageData
import app.menu.MenuItem
import app.offers.OfferActions
import app.offers.OfferViewModel
import app.options.OptionItem
import subscription.PromptState
import app.promptui.PromptActions
import app.promptui.PromptDialog
import app.purchases.PurchaseActions
import app.rewards.ArchetypeIcons
import app.rewards.CardViews
import app.ui8.ComposeHelpers
import app.ui8.ComposeScreens2
import app.rewards.DayViews
import app.rewards.PlayIcons
import app.runtime.RuntimeHelpers
import app.scroll.ScrollModifiers
import app.settings.HardModeViewModel
import app.settings.SetupViewModel
import app.setup.SetupActions
import app.setupui.SetupScreen
import app.shapes.Shapes
import app.stepactions.StepActions
import app.steps.StepModel
import app.store.StoreActions
import app.store.StoreTexts
import app.store.StoreViewModel
import app.strings.LocalizedStrings
import app.theme.Palette
import build.designand.cyvaro.alarm.AlarmActivity
import build.designand.riselife.data.model.nutrition.ActivityLevel
import build.designand.riselife.data.model.nutrition.NutritionGoal
import build.designand.riselife.data.model.timeline.TimeSlot
import build.designand.riselife.data.program.v6.AssignedArchetype
import androidx.compose.ui.Alignment
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.ComposeUiNodeBridge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import libbridge.BorderKtBridge

/**
 * Compose content bodies selected by [caseIndex]; [captured] is the value the selected body reads.
 */
class ArchetypeContentLambda(val caseIndex: Int, val captured: Any?) :
  Function2<Composer, Int, Any?> {
  /**
   * Builds a scrolling column with an intro paragraph, a 4dp spacer and one card for each of the
   * seven archetypes, highlighting the card whose key equals the captured archetype's `icon`. Each
   * layout node is emitted by hand in the same sequence: measure policy, composition locals,
   * composite key hash, then modifier. Every `startReusableNode` is closed by a matching
   * `endNode`, and the column's node is closed only after the card loop. Always returns `Unit`.
   */
  private fun renderArchetypes(composer: Composer, changed: Int): Any {
    val start = Alignment.Start
    // The low two bits of `changed` equal 2 when no input changed. If the composer also allows
    // skipping, the whole body is skipped and the UI from the previous composition stays in place.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The scroll state is created through the composer, so the list keeps its scroll offset
      // across recompositions.
      val scrollState = ScrollModifiers.rememberScrollState(composer)
      val modifier = Modifier
      val scrollModifier = ScrollModifiers.scroll(modifier, scrollState, true)
      val spacing = Arrangements.spacedBy(10f)
      // Cast only after the skip check. A `captured` of another type throws `ClassCastException`
      // here and never on a skipped pass.
      val assignedArchetype = captured as AssignedArchetype
      // The column stacks its children starting at `Alignment.Start` with a 10dp gap. So the intro
      // text, the spacer and each of the seven cards are separated by 10dp, on top of any spacer
      // height.
      val columnPolicy = ColumnPolicies.measurePolicy(spacing, start, composer, 6)
      val hash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val materialized = ComposedModifierKtBridge.materializeModifier(composer, scrollModifier)
      // Emits the column node. While inserting, a new node is created from the constructor.
      // Otherwise the existing node at this slot is reused and only its properties are updated.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(ComposeUiNodeBridge.getConstructor())
      } else {
        composer.useNode()
      }
      RuntimeHelpers.set(columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy(), composer)
      RuntimeHelpers.set(localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals(), composer)
      // The composite key hash is written to the node only on first insertion or when the
      // remembered hash differs. This avoids rewriting it on every recomposition.
      if (composer.inserting || composer.rememberedValue() != hash) {
        NodeHelpers.setCompositeKeyHash(hash, composer, hash, ComposeUiNodeBridge.getSetCompositeKeyHash())
      }
      RuntimeHelpers.set(materialized, ComposeUiNodeBridge.getSetModifier(), composer)
      // The intro is drawn at 60% foreground alpha, 14sp, with a 20sp line height.
      val intro = LocalizedStrings.format("Research shows personality-matched coaching increases effectiveness by 40-60%. Your Reset Type determines how your program is calibrated \u2014 the pacing, the tone, and the strategy are all tailored to how you naturally operate.")
      val introFont = AppFonts.bodyFont(400, 2, composer, false)
      val introSize = TextUnitKtBridge.getSp(14)
      TextKtBridge.Text(
        intro, null, ColorValues.withAlpha(0.6f, ColorValues.foreground), introSize, null, null, introFont, 0L,
        null, null, TextUnitKtBridge.getSp(20), 0, false, 0, 0, null, composer, 3456, 6, 129970,
      )
      // This 4dp value serves twice: as the height of the spacers around the intro and the
      // description, and as the corner radius of the "YOU" badge.
      val smallGap = 4f
      Spacers.spacer(modifier.height(Dp(smallGap)), composer)
      // Each triple holds the icon key, the title and the description. The key drives both
      // `ArchetypeIcons` lookups and the comparison that picks the highlighted card. The list
      // order is the display order.
      val archetypes = listOf(
        Triple(
          "fist",
          LocalizedStrings.format("The Fighter"),
          LocalizedStrings.format("You've been knocked down before and you're still swinging. Your program combines grit with strategy."),
        ),
        Triple(
          "phoenix",
          LocalizedStrings.format("The Rebuilder"),
          LocalizedStrings.format("Something broke, and you're turning that breakdown into a breakthrough. Your reset starts from the foundation."),
        ),
        Triple(
          "compass",
          LocalizedStrings.format("The Seeker"),
          LocalizedStrings.format("You're looking for something deeper than habits \u2014 you want meaning. Your program goes beyond surface routines."),
        ),
        Triple(
          "gear",
          LocalizedStrings.format("The Optimizer"),
          LocalizedStrings.format("You're already functional \u2014 you want to be exceptional. Your program fine-tunes what's working and fills the gaps."),
        ),
        Triple(
          "shield",
          LocalizedStrings.format("The Disciplined"),
          LocalizedStrings.format("You have the engine \u2014 you just need the right system. Your program gives structure to your existing drive."),
        ),
        Triple(
          "mountain",
          LocalizedStrings.format("The Striver"),
          LocalizedStrings.format("Your ambition is clear but your daily actions haven't caught up yet. Your program bridges that gap."),
        ),
        Triple(
          "seedling",
          LocalizedStrings.format("The Starter"),
          LocalizedStrings.format("Every journey begins with one decision. You just made yours. Your program builds the foundation step by step."),
        ),
      )
      // Wraps the loop's output in one replace group, so the list's slots stay separate from the
      // column's other children.
      composer.startReplaceGroup(-1162477681)
      for ((key, title, description) in archetypes) {
        val iconColor = ArchetypeIcons.colorFor(key)
        // For example, if `assignedArchetype.icon` is "gear", only the fourth card, The Optimizer,
        // gets the accent styling and the "YOU" badge. If the icon equals none of the seven keys,
        // no card is highlighted.
        val selected = assignedArchetype.icon == key
        val fullWidth = modifier.fillMaxWidth(1.0f)
        // A selected card fills with the accent at 6% alpha. The others use the foreground at 2%
        // alpha.
        val background = if (selected) ColorValues.withAlpha(0.06f, AppColors.accent) else ColorValues.withAlpha(0.02f, ColorValues.foreground)
        val cornerRadius = 12f
        // The border is 1dp, accent at 20% alpha when selected and foreground at 6% otherwise. It
        // uses the same 12dp rounded shape as the background, so fill and outline corners line up.
        val card = BorderKtBridge.border(BackgroundKtBridge.background(fullWidth, background, Shapes.rounded(cornerRadius)), 1f, if (selected) ColorValues.withAlpha(0.2f, AppColors.accent) else ColorValues.withAlpha(0.06f, ColorValues.foreground), Shapes.rounded(cornerRadius))
        val cardPadding = 14f
        // Adds 14dp of padding on both axes inside the border.
        val paddedCard = card.padding(Dp(cardPadding), Dp(cardPadding))
        val top = Alignment.Top
        // The card row places the icon box and the text column with a 14dp gap, aligned to the
        // top, so a multi-line description does not recenter the icon.
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(cardPadding), top, composer, 54)
        val rowHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = ComposedModifierKtBridge.materializeModifier(composer, paddedCard)
        // The node constructor and the four property setters below are fetched once per card and
        // reused for all four nodes that the card emits: row, icon box, text column and title row.
        val constructor = ComposeUiNodeBridge.getConstructor()
        // Opens the card row. Its node stays open until the final `endNode` of the loop body.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
        RuntimeHelpers.set(rowPolicy, setMeasurePolicy, composer)
        val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
        RuntimeHelpers.set(rowLocalMap, setLocals, composer)
        val setHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        if (composer.inserting || composer.rememberedValue() != rowHash) {
          NodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
        }
        val setModifier = ComposeUiNodeBridge.getSetModifier()
        RuntimeHelpers.set(rowModifier, setModifier, composer)
        // A fixed 32dp box centers the 22dp icon, which leaves 5dp on each side.
        val iconBox = modifier.size(Dp(32f))
        val boxPolicy = BoxPolicies.measurePolicy(Alignment.Center, false)
        val boxHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxModifier = ComposedModifierKtBridge.materializeModifier(composer, iconBox)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        RuntimeHelpers.set(boxPolicy, setMeasurePolicy, composer)
        RuntimeHelpers.set(boxLocalMap, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
          NodeHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
        }
        RuntimeHelpers.set(boxModifier, setModifier, composer)
        // The icon is tinted with the color that `ArchetypeIcons` gives for this key, whether or
        // not the card is selected.
        IconKtBridge.Icon(
          ArchetypeIcons.iconFor(key), null, modifier.size(Dp(22f)), iconColor,
          composer, 432, 0,
        )
        // Closes the icon box, so the text column becomes the next child of the card row rather
        // than a child of the box.
        composer.endNode()
        // Layout weight must be greater than zero. With the constant 1.0 the guard passes, and the
        // text column takes all width left after the 32dp box and the 14dp gap.
        if (!(1.0f > 0.0)) {
          LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val weight = LayoutWeightElementBridge.create(1.0f, true)
        // The text column holds the title row, a 4dp spacer and the description, stacked from the
        // top with no extra gap.
        val textColumnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, start, composer, 0)
        val textColumnHash = composer.compoundKeyHash
        val textColumnLocalMap = composer.currentCompositionLocalMap
        val textColumnModifier = ComposedModifierKtBridge.materializeModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        RuntimeHelpers.set(textColumnPolicy, setMeasurePolicy, composer)
        RuntimeHelpers.set(textColumnLocalMap, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != textColumnHash) {
          NodeHelpers.setCompositeKeyHash(textColumnHash, composer, textColumnHash, setHash)
        }
        RuntimeHelpers.set(textColumnModifier, setModifier, composer)
        val centerVertically = Alignment.CenterVertically
        // The title row puts the title and the optional badge side by side with an 8dp gap,
        // centered vertically.
        val titleRowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(8f), centerVertically, composer, 54)
        val titleRowHash = composer.compoundKeyHash
        val titleRowLocalMap = composer.currentCompositionLocalMap
        val titleRowModifier = ComposedModifierKtBridge.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        RuntimeHelpers.set(titleRowPolicy, setMeasurePolicy, composer)
        RuntimeHelpers.set(titleRowLocalMap, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != titleRowHash) {
          NodeHelpers.setCompositeKeyHash(titleRowHash, composer, titleRowHash, setHash)
        }
        RuntimeHelpers.set(titleRowModifier, setModifier, composer)
        val titleFont = AppFonts.headingFont(600, 2, composer, false)
        val titleSize = TextUnitKtBridge.getSp(15)
        val foreground = ColorValues.foreground
        // The title is drawn at full foreground color, 15sp, with a weight-600 heading font.
        TextKtBridge.Text(
          title, null, foreground, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
          composer, 3456, 0, 130994,
        )
        // The badge sits in its own replace group, so its slots can appear or disappear when the
        // selection changes without shifting the slots that follow.
        composer.startReplaceGroup(722363601)
        if (selected) {
          val badgeText = LocalizedStrings.format("YOU")
          val badgeFont = AppFonts.headingFont(700, 2, composer, false)
          val badgeSize = TextUnitKtBridge.getSp(9)
          val badgeLetterSpacing = TextUnitKtBridge.getSp(1)
          TextKtBridge.Text(
            badgeText,
            BackgroundKtBridge.background(modifier, AppColors.accent, Shapes.rounded(smallGap)).padding(Dp(6f), Dp(2f)),
            foreground, badgeSize, null, null, badgeFont, badgeLetterSpacing, null, null, 0L, 0, false, 0, 0, null,
            composer, 12586368, 0, 130864,
          )
        }
        // Closes the badge group and the title row before building the spacer modifier.
        composer.endReplaceGroup()
        composer.endNode()
        // This 4dp spacer separates the title row from the description inside the text column.
        Spacers.spacer(modifier.height(Dp(smallGap)), composer)
        val descriptionFont = AppFonts.bodyFont(400, 2, composer, false)
        val descriptionSize = TextUnitKtBridge.getSp(13)
        // The description is drawn at 50% foreground alpha, 13sp, with an 18sp line height.
        TextKtBridge.Text(
          description, null, ColorValues.withAlpha(0.5f, foreground), descriptionSize, null, null, descriptionFont, 0L,
          null, null, TextUnitKtBridge.getSp(18), 0, false, 0, 0, null, composer, 3456, 6, 129970,
        )
        // Closes the text column first and then the card row, which mirrors the order in which
        // they were opened.
        composer.endNode()
        composer.endNode()
      }
      // Ends the loop group and then the scrolling column that was opened before the intro.
      composer.endReplaceGroup()
      composer.endNode()
    }
    return Unit
  }

  /**
   * Dispatches on `caseIndex`. Branches that emit UI fall through to return `Unit`. Branches 6 to
   * 8 return the captured object's label or title, and branch 27 returns the result of
   * `renderArchetypes`. Any index outside 0 to 27, including negatives, reaches the `else` branch.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, changed: Int): Any? {
    when (caseIndex) {
      0 -> {
        // Every emitting branch follows this test: when the low two bits of `changed` equal 2 and
        // the composer is skipping, `skipToGroupEnd` keeps the prior output. Otherwise the body
        // runs.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The target's display name is passed as the single argument to the localized "Move to"
          // pattern. All styling arguments are left at their defaults.
          TextKtBridge.Text(
            LocalizedStrings.format("Move to %1\$@", (captured as MoveOption).target.displayName),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
          )
        }
      }

      1 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The label is built by plain concatenation, for example "Move to " plus a slot name,
          // and is not passed through `LocalizedStrings`.
          SheetTexts.label("Move to " + (captured as TimeSlot).displayName, composer, 0)
        }
      }

      2 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val labels = captured as LabelPair
          // The two parts are joined with one space. For example, a leading "Mon" and a trailing
          // "9:00" give "Mon 9:00". An empty leading part still leaves the leading space.
          TextKtBridge.Text(
            labels.leading + " " + labels.trailing,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
          )
        }
      }

      3 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val closeIcon = Icons.Filled.Close
          // Draws an 18dp close icon, tinted with the palette's icon tint and described as
          // "Close".
          val tint = (captured as Palette).iconTint
          IconKtBridge.Icon(
            closeIcon, "Close", Modifier.size(Dp(18f)), tint, composer, 432, 0,
          )
        }
      }

      4 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          TextKtBridge.Text(
            (captured as OptionItem).label,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
          )
        }
      }

      5 -> {
        // Here the cast happens before the skip check, so a wrong type fails even on a skipped
        // pass.
        val stepModel = captured as StepModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Remember pattern: the handler is rebuilt only when `changedInstance` reports a
          // different `stepModel` instance or the slot is still empty. The replace group keeps
          // this slot separate from the screen's own slots.
          composer.startReplaceGroup(-1735149075)
          val invalid = composer.changedInstance(stepModel)
          var onDone = composer.rememberedValue()
          if (invalid || onDone === Composer.Empty) {
            onDone = StepActions(stepModel, 5)
            composer.updateRememberedValue(onDone)
          }
          val onDoneAction = onDone as () -> Unit
          composer.endReplaceGroup()
          BaseDecoder.stepScreen(stepModel, onDoneAction, composer, 0)
        }
      }

      6 -> {
        // These three branches read a value inside a replace group and return it instead of
        // emitting UI. They do no skip test, so they read the value on every call.
        composer.startReplaceGroup(666084174)
        val label = (captured as MenuItem).label
        composer.endReplaceGroup()
        return label
      }

      7 -> {
        composer.startReplaceGroup(950061013)
        // The label is converted with `toString()` so that callers receive a String.
        val label = (captured as TextClassification).label.toString()
        composer.endReplaceGroup()
        return label
      }

      8 -> {
        composer.startReplaceGroup(-1376593684)
        // The remote action's title is converted to a String in the same way.
        val title = (captured as RemoteAction).title.toString()
        composer.endReplaceGroup()
        return title
      }

      9 -> {
        val activity = captured as AlarmActivity
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1613938068)
          // Unlike the other branches, this one uses `changed`, which compares by equality instead
          // of by instance. An equal but distinct activity keeps the old handler.
          val invalid = composer.changed(activity)
          var onDismiss = composer.rememberedValue()
          if (invalid || onDismiss === Composer.Empty) {
            onDismiss = ActivityActions(28, activity)
            composer.updateRememberedValue(onDismiss)
          }
          val onDismissAction = onDismiss as () -> Unit
          composer.endReplaceGroup()
          AlarmScreen.content(onDismissAction, composer, 0)
        }
      }

      10 -> {
        val promptState = captured as PromptState
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else if (promptState.visible.value as Boolean) {
          val message = promptState.message.value as String
          composer.startReplaceGroup(2130927038)
          val invalid = composer.changedInstance(promptState)
          var onDismiss = composer.rememberedValue()
          if (invalid || onDismiss === Composer.Empty) {
            onDismiss = PromptActions(promptState, 1)
            composer.updateRememberedValue(onDismiss)
          }
          val onDismissAction = onDismiss as () -> Unit
          composer.endReplaceGroup()
          // The dismiss handler is remembered per `promptState` instance, so reopening the dialog
          // for the same state reuses the same handler object.
          PromptDialog.show(0, message, onDismissAction, composer)
        }
      }

      11 -> {
        val storeViewModel = captured as StoreViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-428626658)
          val invalid = composer.changedInstance(storeViewModel)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            // The click handler wraps the store view model and is rebuilt only when the view model
            // instance changes.
            onClick = StoreActions(storeViewModel, 2)
            composer.updateRememberedValue(onClick)
          }
          val onClickAction = onClick as () -> Unit
          composer.endReplaceGroup()
          // Only the handler and the content are supplied. The trailing flag arguments leave the
          // other parameters at their defaults.
          AppSurfaceContainer.button(
            onClickAction,
            null,
            false,
            null,
            null,
            null,
            StoreTexts.buttonContent,
            composer,
            805306368,
            510,
          )
        }
      }

      12 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = Modifier
          val scrollModifier = ScrollModifiers.scroll(
            modifier.fillMaxWidth(1.0f),
            ScrollModifiers.rememberScrollState(composer),
            false,
          )
          val spacing = Arrangements.spacedBy(12f)
          // The unchecked cast succeeds for any `List`. A wrong element type would only fail
          // later, when `CardViews.card` uses an item.
          val items = captured as List<CardItem>
          // The row arranges its children with 12dp gaps. That spacing also applies between each
          // edge spacer and the nearest card.
          val rowPolicy = RowPolicies.measurePolicy(spacing, Alignment.Top, composer, 6)
          val hash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKtBridge.materializeModifier(composer, scrollModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNodeBridge.getConstructor())
          } else {
            composer.useNode()
          }
          RuntimeHelpers.set(rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy(), composer)
          RuntimeHelpers.set(localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals(), composer)
          if (composer.inserting || composer.rememberedValue() != hash) {
            NodeHelpers.setCompositeKeyHash(hash, composer, hash, ComposeUiNodeBridge.getSetCompositeKeyHash())
          }
          RuntimeHelpers.set(materialized, ComposeUiNodeBridge.getSetModifier(), composer)
          // For example, 3 cards give 5 children and 4 gaps: 40dp of edge spacers plus 48dp of
          // gaps, on top of the card widths. An empty list still emits both spacers with one 12dp
          // gap, 52dp in total.
          val edgeGap = 20f
          Spacers.spacer(modifier.width(Dp(edgeGap)), composer)
          composer.startReplaceGroup(-1602032384)
          // The cards are emitted inside one replace group, so a change in list length only
          // affects slots within this group.
          for (item in items) {
            CardViews.card(item, composer, 0)
          }
          composer.endReplaceGroup()
          Spacers.spacer(modifier.width(Dp(edgeGap)), composer)
          composer.endNode()
        }
      }

      13 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Passes the message with the three optional parameters left null or zero.
          HomeScreenKt.show((captured as MessageData), null, null, 0, composer, 0)
        }
      }

      14 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The chat text is drawn in the foreground color at 14sp.
          TextKtBridge.Text(
            (captured as ChatMessage).text, null, ColorValues.foreground, TextUnitKtBridge.getSp(14), null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058,
          )
        }
      }

      15 -> {
        val holder = captured as DayItemState
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The day item is read from the holder, but the remembered handler is keyed on the
          // holder instance itself.
          val dayItem = holder.dayItem
          composer.startReplaceGroup(-111711986)
          val invalid = composer.changedInstance(holder)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = DayActions(holder, 3)
            composer.updateRememberedValue(onClick)
          }
          val onClickAction = onClick as () -> Unit
          composer.endReplaceGroup()
          DayViews.dayRow(dayItem, onClickAction, composer, 0)
        }
      }

      16 -> {
        val homeViewModel = captured as HomeViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1349933992)
          val invalid = composer.changedInstance(homeViewModel)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            // Same remember pattern: the handler is rebuilt only when a different `HomeViewModel`
            // instance arrives.
            onClick = HomeActions(homeViewModel, 6)
            composer.updateRememberedValue(onClick)
          }
          val onClickAction = onClick as () -> Unit
          composer.endReplaceGroup()
          AppSurfaceContainer.button(
            onClickAction,
            null,
            false,
            null,
            null,
            null,
            HomeTexts.buttonContent,
            composer,
            805306368,
            510,
          )
        }
      }

      17 -> {
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
          throw NullPointerException()
        }
        composer.skipToGroupEnd()
      }

      18 -> {
        // Both icon choices read `isRunningState.value`, so a change to it recomposes this branch.
        // True shows the pause icon with "Pause", false shows the play icon with "Play", filling
        // the available size.
        val isRunningState = captured as State<Boolean>
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          IconKtBridge.Icon(
            if (isRunningState.value) ComposeScreens2.pauseIcon() else PlayIcons.playIcon(),
            if (isRunningState.value) "Pause" else "Play",
            Modifier.fillMaxSize(),
            ColorValues.foreground,
            composer,
            3456,
            0,
          )
        }
      }

      19 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Shows the goal's display name with the default text style.
          TextKtBridge.Text(
            (captured as NutritionGoal).displayName,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
          )
        }
      }

      20 -> {
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Shows the activity level's display name with the default text style.
          TextKtBridge.Text(
            (captured as ActivityLevel).displayName,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
          )
        }
      }

      21 -> {
        val context = captured as Context
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val restoreText = LocalizedStrings.format("Restore Purchases")
          composer.startReplaceGroup(-1453617641)
          // This handler captures nothing from `captured`, so it has no key. It is created once,
          // when the slot is empty, and is kept for the life of this composition.
          var onRestore = composer.rememberedValue()
          val empty = Composer.Empty
          if (onRestore === empty) {
            onRestore = PurchaseActions(11)
            composer.updateRememberedValue(onRestore)
          }
          val onRestoreAction = onRestore as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton(restoreText, false, onRestoreAction, composer, 384, 2)
          composer.startReplaceGroup(-1453615274)
          // The cleared flag starts false and lives in the slot table, so it survives
          // recompositions but resets when this content leaves the composition.
          var clearedState = composer.rememberedValue()
          if (clearedState === empty) {
            clearedState = RuntimeHelpers.mutableStateOf(false)
            composer.updateRememberedValue(clearedState)
          }
          val cleared = clearedState as MutableState<Boolean>
          composer.endReplaceGroup()
          // After the flag becomes true, the button label switches to the cleared text with a
          // check mark.
          val clearText = if (cleared.value) "Onboarding Progress Cleared \u2713" else "Clear Onboarding Progress"
          composer.startReplaceGroup(-1453606616)
          // The clear handler is keyed on the context instance and receives the same
          // `MutableState` that drives the label.
          val invalid = composer.changedInstance(context)
          var onClear = composer.rememberedValue()
          if (invalid || onClear === empty) {
            // The three remembered slots in this branch (restore, cleared flag, clear) are read in
            // fixed order. Reordering them would hand each read another slot's value.
            onClear = ContextActions(context, cleared, 5)
            composer.updateRememberedValue(onClear)
          }
          val onClearAction = onClear as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton(clearText, false, onClearAction, composer, 0, 2)
        }
      }

      22 -> {
        val hardModeViewModel = captured as HardModeViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1810732392)
          // Enter and exit each have their own group and slot. Both are keyed on the same view
          // model but built with different tags, 0 and 1.
          val enterInvalid = composer.changedInstance(hardModeViewModel)
          var onEnter = composer.rememberedValue()
          val empty = Composer.Empty
          if (enterInvalid || onEnter === empty) {
            onEnter = HardModeActions(hardModeViewModel, 0)
            composer.updateRememberedValue(onEnter)
          }
          val onEnterAction = onEnter as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("Enter Hardmode", false, onEnterAction, composer, 6, 2)
          composer.startReplaceGroup(-1810728809)
          val exitInvalid = composer.changedInstance(hardModeViewModel)
          var onExit = composer.rememberedValue()
          if (exitInvalid || onExit === empty) {
            onExit = HardModeActions(hardModeViewModel, 1)
            composer.updateRememberedValue(onExit)
          }
          val onExitAction = onExit as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("Exit Hardmode", false, onExitAction, composer, 6, 2)
        }
      }

      23 -> {
        val authViewModel = captured as AuthViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val signOutText = LocalizedStrings.format("Sign Out")
          composer.startReplaceGroup(-1453256073)
          val invalid = composer.changedInstance(authViewModel)
          var onSignOut = composer.rememberedValue()
          if (invalid || onSignOut === Composer.Empty) {
            onSignOut = CommonActions(19, authViewModel)
            composer.updateRememberedValue(onSignOut)
          }
          val onSignOutAction = onSignOut as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton(signOutText, false, onSignOutAction, composer, 0, 2)
        }
      }

      24 -> {
        val debugViewModel = captured as DebugViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-129683171)
          val invalid = composer.changedInstance(debugViewModel)
          var onToggle = composer.rememberedValue()
          if (invalid || onToggle === Composer.Empty) {
            // The toggle handler is remembered per `DebugViewModel` instance.
            onToggle = DebugActions(debugViewModel, 7)
            composer.updateRememberedValue(onToggle)
          }
          val onToggleAction = onToggle as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("Toggle Achievement Dot", false, onToggleAction, composer, 6, 2)
        }
      }

      25 -> {
        val deckViewModel = captured as DeckViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-227042217)
          // Five buttons, each with its own group and remembered `DeckActions`, built with tags 0
          // to 4 in the order they appear on screen.
          val commonInvalid = composer.changedInstance(deckViewModel)
          var onCommon = composer.rememberedValue()
          val empty = Composer.Empty
          if (commonInvalid || onCommon === empty) {
            onCommon = DeckActions(deckViewModel, 0)
            composer.updateRememberedValue(onCommon)
          }
          val onCommonAction = onCommon as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("common", false, onCommonAction, composer, 6, 2)
          composer.startReplaceGroup(-227038091)
          val rareInvalid = composer.changedInstance(deckViewModel)
          var onRare = composer.rememberedValue()
          if (rareInvalid || onRare === empty) {
            onRare = DeckActions(deckViewModel, 1)
            composer.updateRememberedValue(onRare)
          }
          val onRareAction = onRare as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("rare", false, onRareAction, composer, 6, 2)
          composer.startReplaceGroup(-227033796)
          val masterRareInvalid = composer.changedInstance(deckViewModel)
          var onMasterRare = composer.rememberedValue()
          if (masterRareInvalid || onMasterRare === empty) {
            onMasterRare = DeckActions(deckViewModel, 2)
            composer.updateRememberedValue(onMasterRare)
          }
          val onMasterRareAction = onMasterRare as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("master-rare", false, onMasterRareAction, composer, 6, 2)
          composer.startReplaceGroup(-227029449)
          val extraRareInvalid = composer.changedInstance(deckViewModel)
          var onExtraRare = composer.rememberedValue()
          if (extraRareInvalid || onExtraRare === empty) {
            onExtraRare = DeckActions(deckViewModel, 3)
            composer.updateRememberedValue(onExtraRare)
          }
          val onExtraRareAction = onExtraRare as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("x-rare", false, onExtraRareAction, composer, 6, 2)
          composer.startReplaceGroup(-227025109)
          val resetInvalid = composer.changedInstance(deckViewModel)
          var onReset = composer.rememberedValue()
          if (resetInvalid || onReset === empty) {
            onReset = DeckActions(deckViewModel, 4)
            composer.updateRememberedValue(onReset)
          }
          val onResetAction = onReset as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("Reset quota", false, onResetAction, composer, 6, 2)
        }
      }

      26 -> {
        val offerViewModel = captured as OfferViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1181915528)
          val invalid = composer.changedInstance(offerViewModel)
          var onToggle = composer.rememberedValue()
          if (invalid || onToggle === Composer.Empty) {
            // The weekly limit toggle handler is rebuilt only when the offer view model instance
            // changes.
            onToggle = OfferActions(offerViewModel, 2)
            composer.updateRememberedValue(onToggle)
          }
          val onToggleAction = onToggle as () -> Unit
          composer.endReplaceGroup()
          ComposeHelpers.settingsButton("Toggle Weekly Limit", false, onToggleAction, composer, 6, 2)
        }
      }

      // The archetype list handles its own skip test and returns `Unit`.
      27 -> return renderArchetypes(composer, changed)

      else -> {
        // Every index not matched above lands here, so `captured` must be a `SetupViewModel` or
        // the cast throws.
        val setupViewModel = captured as SetupViewModel
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1993858091)
          val invalid = composer.changedInstance(setupViewModel)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = SetupActions(setupViewModel, 5)
            composer.updateRememberedValue(onClick)
          }
          val onClickAction = onClick as () -> Unit
          composer.endReplaceGroup()
          SetupScreen.content(onClickAction, composer, 0)
        }
      }
    }
    // All emitting branches end here and return `Unit` to the caller.
    return Unit
  }
}
