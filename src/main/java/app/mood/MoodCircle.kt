@file:JvmName("MoodCircleKt")
@file:OptIn(InternalComposeApi::class)

package app.mood

import android.util.Log
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.ThemeColors
import app.viewstate.ComposeActionLambda
import libbridge.BackgroundKtBridge
import libbridge.BorderKtBridge
import libbridge.BoxKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.ComposedModifierKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import theme.MoodColors

/**
 * A journey day's mood circle (log tag JourneyDayMood): the mood's [emoji] in a circle of [size]
 * dp, 1.4 times as large, filled with the mood's colour and ringed in black while it is the chosen
 * mood ([isSelected]); an unselected one is a faded neutral circle. This was a companion static of
 * app/mood/EntrySuggestionComposables.kt (listed, an R8 merge); its restart lambda is
 * app.viewstate.ComposeActionLambda kind 1.
 */
fun moodCircle(emoji: String, isSelected: Boolean, mood: String, size: Float, isDarkTheme: Boolean, composer: Composer, changed: Int) {
    val composerCore = composer
    composerCore.startRestartGroup(-1809135833)
    // Bit flags recording which parameters changed since the last composition
    val dirty = changed or (if (composerCore.changed(emoji)) 4 else 2) or (if (composerCore.changed(isSelected)) 32 else 16) or (if (composerCore.changed(mood)) 256 else 128) or (if (composerCore.changed(isDarkTheme)) 131072 else 65536)
    // Skips only when the masked bits equal 0x12492 exactly: bit 0 of changed is clear and
    // the "same" bit is set in every checked parameter slot.
    if ((0x12493 and dirty) == 74898 && composerCore.skipping) {
        composerCore.skipToGroupEnd()
    } else {
        var alpha = 1.0f
        // With size 40, a selected circle is 56 and an unselected one stays 40.
        val circleSize = (if (isSelected) 1.4f else 1.0f) * size
        if (!isSelected) {
            alpha = 0.7f
        }
        val sizeString = Dp(circleSize).toString()
        Log.d("JourneyDayMood", "MoodCircle - mood: $mood, emoji: $emoji, isSelected: $isSelected, size: $sizeString, opacity: $alpha")
        val circleColor: Long
        if (isSelected) {
            // The match is on the exact, case-sensitive string. Any other mood falls back
            // to the same theme colour an unselected circle uses, so an unknown mood still
            // draws a neutral circle.
            circleColor = when (mood) {
                "Neutral" -> MoodColors.calm
                "Sad" -> MoodColors.calm
                "Good" -> MoodColors.bright
                "Angry" -> ThemeColors.angry.value.toLong()
                "Happy" -> MoodColors.bright
                "Anxious" -> MoodColors.anxious
                else -> (if (isDarkTheme) ThemeColors.darkCircle else ThemeColors.lightCircle).value.toLong()
            }
        } else {
            circleColor = (if (isDarkTheme) ThemeColors.darkCircle else ThemeColors.lightCircle).value.toLong()
        }
        val modifierCompanion = Modifier
        val sizedModifier = modifierCompanion.size(Dp(circleSize))
        val circleShape = CircleShape
        val circleModifier = BackgroundKtBridge.background(sizedModifier, circleColor, circleShape)
            .then(if (isSelected) BorderKtBridge.border(modifierCompanion, 2f, Color.Black, circleShape) else modifierCompanion)
        val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composerCore.compoundKeyHash.hashCode()
        val localMap = composerCore.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKtBridge.materializeModifier(composerCore, circleModifier)
        val nodeFactory = ComposeUiNodeBridge.getConstructor()
        // Emits the layout node and applies its policy, locals, key hash and modifier
        composerCore.startReusableNode()
        if (composerCore.inserting) {
            composerCore.createNode(nodeFactory)
        } else {
            composerCore.useNode()
        }
        UpdaterBridge.set(composerCore, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(composerCore, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The key hash is written only on first insert or when it differs from the
        // remembered one, which avoids rewriting the node on every recomposition.
        if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
            composerCore.updateRememberedValue(keyHash)
            composerCore.apply(keyHash, setKeyHash)
        }
        UpdaterBridge.set(composerCore, materializedModifier, ComposeUiNodeBridge.getSetModifier())
        val fontSize = if (isSelected) TextUnitKtBridge.getSp(24) else TextUnitKtBridge.getSp(16)
        val textColor = Color.Unspecified.value.toLong()
        TextKtBridge.Text(emoji, modifierCompanion.alpha(alpha), textColor, fontSize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, composerCore,
            (dirty and 0xe) or 0x180, 0, 130544)
        // Closes the node opened by startReusableNode above. Every start needs this matching
        // endNode.
        composerCore.endNode()
    }
    val scope = composerCore.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the caller's original changed value, not dirty, so a
        // re-run recomputes every comparison.
        scope.updateScope(ComposeActionLambda(emoji, isSelected, mood, size, isDarkTheme, changed) as (Composer, Int) -> Unit)
    }
}
