/*
 * Holds the arguments of one of six composable calls and replays that call when invoke receives a
 * Composer, so the same piece of screen can be drawn again later with the same inputs. Each
 * constructor fixes mode and stores its arguments in shared Object fields, sometimes in fields
 * whose names do not match the arguments. invoke switches on mode, casts each field back to the
 * type its target expects, and calls that target. The stored change flags are ORed with 1 and
 * passed through updateChangedFlags, and defaultBits goes through unchanged. Mode 3 differs: its
 * int argument sits in changedBits and its flag word sits in defaultBits.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import app.schedule2.ScheduleTask;
import app.pillars.PillarScope;
import app.pillars.PillarScreens;
import app.pillars.ProgressState;
import androidx.compose.material3.DisplayMode;
import app.preview.PreviewItem;
import app.ui7.RitualComposables;
import app.analytics7.UiHelpersKt;
import app.ui8.DebugMenuBase;
import app.ui8.CyvaRoUiKt;
import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 is showSeasonHero, 1 StageTaskItem, 2 StyledTextField, 3
     * PillarsList and 4 TapButton, and every other value goes to ActionButton.
     */
    public final int mode;
    /**
     * Holds the ThemeStyle in modes 0, 2, 4 and 5, the ScheduleTask in mode 1, and the first List
     * in mode 3.
     */
    public final Object host;
    public final Object tag;
    public final Object label;
    public final Object key;
    public final boolean enabled;
    public final Object modifier;
    public final Object action;
    /**
     * Change flags for the target call, except in mode 3, where it carries the plain int argument
     * that PillarsList takes fourth.
     */
    public final int changedBits;
    /**
     * Passed as the last argument, unchanged, in every mode except 3, where it is the change-flag
     * word that gets the low bit forced.
     */
    public final int defaultBits;

    /**
     * Mode 0 stores each argument in the field of the same name, and the composable slot goes to
     * action.
     */
    public ComposeActionLambda(ThemeStyle host, String tag, String label, String key, boolean enabled, Modifier modifier, ComposableLambdaImpl actionSlot, int changedBits, int defaultBits) {
        this.mode = 0;
        this.host = host;
        this.tag = tag;
        this.label = label;
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = actionSlot;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Mode 2: key holds an Function1 and action an Function2, the types StyledTextField is called with.
     */
    public ComposeActionLambda(ThemeStyle host, String tag, String label, Function1 key, Modifier modifier, boolean enabled, Function2 callback, int changedBits, int defaultBits) {
        this.mode = 2;
        this.host = host;
        this.tag = tag;
        this.label = label;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.action = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Mode 1 keeps the ScheduleTask in host and the click callback in action, which matches the
     * order StageTaskItem is called with in invoke.
     */
    public ComposeActionLambda(String tag, ScheduleTask host, boolean enabled, Modifier modifier, String label, String key, Function0 onClick, int changedBits, int defaultBits) {
        this.mode = 1;
        this.tag = tag;
        this.host = host;
        this.enabled = enabled;
        this.modifier = modifier;
        this.label = label;
        this.key = key;
        this.action = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Mode 3 moves each argument one field over: tag goes to host, the UserState to tag, key to
     * changedBits, state to label, goal to key, onClick to modifier, content to action and
     * extraContent to defaultBits. invoke passes null where the PillarScope would go.
     */
    public ComposeActionLambda(PillarScope host, List tag, UserState label, int key, List state, ProgressState goal, Function1 onClick, Function1 content, boolean enabled, int extraContent) {
        this.mode = 3;
        this.host = tag;
        this.tag = label;
        this.changedBits = key;
        this.label = state;
        this.key = goal;
        this.modifier = onClick;
        this.action = content;
        this.enabled = enabled;
        this.defaultBits = extraContent;
    }

    /**
     * Mode 4 puts the click Function0 in label and the two Function2 slots in key and action.
     */
    public ComposeActionLambda(ThemeStyle host, PreviewItem tag, Function0 label, Modifier modifier, boolean enabled, Function2 key, Function2 action, int changedBits, int defaultBits) {
        this.mode = 4;
        this.host = host;
        this.tag = tag;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.key = key;
        this.action = action;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Mode 5: label holds the DisplayMode and tag the String. key holds the click lambda and
     * action the Color.
     */
    public ComposeActionLambda(ThemeStyle host, DisplayMode tag, String state, Function0 onClick, Modifier modifier, boolean enabled, Color key, int changedBits, int defaultBits) {
        this.mode = 5;
        this.host = host;
        this.label = tag;
        this.tag = state;
        this.key = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.action = key;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the Composer to draw with. The second is only checked to be a
        // non-null Integer, and its value is ignored because the stored flags are used instead.
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (this.mode) {
            case 1:
                // Example: changedBits 6 becomes 7 before updateChangedFlags. The set low bit is
                // the one the Compose runtime reads as a force flag.
                UiHelpersKt.StageTaskItem((String) this.tag, (ScheduleTask) this.host, this.enabled, (Modifier) this.modifier, (String) this.label, (String) this.key, (Function0) this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            case 0:
                SeasonScreensKt.showSeasonHero((ThemeStyle) this.host, (String) this.tag, (String) this.label, (String) this.key, this.enabled, (Modifier) this.modifier, (ComposableLambdaImpl) this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            case 2:
                RitualComposables.StyledTextField((ThemeStyle) this.host, (String) this.tag, (String) this.label, (Function1) this.key, (Modifier) this.modifier, this.enabled, (Function2) this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            case 3:
                List list = (List) this.host;
                UserState userState = (UserState) this.tag;
                int i = this.changedBits;
                List list2 = (List) this.label;
                ProgressState progressState = (ProgressState) this.key;
                // PillarsList takes its change flags last and takes no default mask, so
                // defaultBits supplies the flags here and changedBits supplies the int argument.
                PillarScreens.PillarsList(null, list, userState, i, list2, progressState, (Function1) this.modifier, (Function1) this.action, this.enabled, $composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1));
                break;
            case 4:
                CyvaRoUiKt.TapButton((ThemeStyle) this.host, (PreviewItem) this.tag, (Function0) this.label, (Modifier) this.modifier, this.enabled, (Function2) this.key, (Function2) this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            default:
                // Mode 5 reaches this branch only through default, so any new mode needs its own
                // case above this one.
                DebugMenuBase.ActionButton((ThemeStyle) this.host, (DisplayMode) this.label, (String) this.tag, (Function0) this.key, (Modifier) this.modifier, this.enabled, (Color) this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
        }
        // Unit is returned only because Function2 must return an Object; none of the composable
        // calls produce a value.
        return Unit.INSTANCE;
    }
}
