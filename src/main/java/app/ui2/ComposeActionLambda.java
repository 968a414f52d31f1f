package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import app.schedule2.ScheduleTask;
import app.pillars.PillarScope;
import app.pillars.PillarScreens;
import app.pillars.ProgressState;
import app.preview.DisplayMode;
import app.preview.PreviewItem;
import app.ui7.RitualComposables;
import app.analytics7.UiHelpersKt;
import app.ui8.DebugMenuBase;
import app.ui8.CyvaRoUiKt;
import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

/**
 * One class serves six call sites. mode picks which composable invoke calls, and the fields mean
 * something different in each mode, so each constructor's assignments must match the casts in its
 * case.
 */
public final class ComposeActionLambda implements nr.n_2 {
    public final int mode;
    public final Object host;
    public final Object tag;
    public final Object label;
    public final Object key;
    public final boolean enabled;
    public final Object modifier;
    public final Object action;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Mode 0, read back by the showSeasonHero case.
     */
    public ComposeActionLambda(ThemeStyle host, String tag, String label, String key, boolean enabled, i3.s_2 modifier, e3.c_2 actionSlot, int changedBits, int defaultBits) {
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
     * Mode 2: key holds an nr.k_2 and action an nr.n_2, the types StyledTextField is called with.
     */
    public ComposeActionLambda(ThemeStyle host, String tag, String label, nr.k_2 key, i3.s_2 modifier, boolean enabled, nr.n_2 callback, int changedBits, int defaultBits) {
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
     * Mode 1: host holds the ScheduleTask here, not a ThemeStyle.
     */
    public ComposeActionLambda(String tag, ScheduleTask host, boolean enabled, i3.s_2 modifier, String label, String key, nr.a_2 onClick, int changedBits, int defaultBits) {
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
     * Mode 3 shifts the arguments: host keeps the first list, tag the UserState, changedBits the
     * int key and defaultBits the last int. The PillarScope argument is not stored, and invoke
     * passes null in its place.
     */
    public ComposeActionLambda(PillarScope host, List tag, UserState label, int key, List state, ProgressState goal, nr.k_2 onClick, nr.k_2 content, boolean enabled, int extraContent) {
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

    public ComposeActionLambda(ThemeStyle host, PreviewItem tag, nr.a_2 label, i3.s_2 modifier, boolean enabled, nr.n_2 key, nr.n_2 action, int changedBits, int defaultBits) {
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
     * action the p3.t_2.
     */
    public ComposeActionLambda(ThemeStyle host, DisplayMode tag, String state, nr.a_2 onClick, i3.s_2 modifier, boolean enabled, p3.t_2 key, int changedBits, int defaultBits) {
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
        // The second argument must be a non-null Integer or the cast throws; its value is unused.
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // Any mode other than 0 to 4 lands in the ActionButton branch.
        switch (this.mode) {
            case 1:
                // The low bit is forced on before passing; e.g. changedBits 6 becomes 7.
                UiHelpersKt.StageTaskItem((String) this.tag, (ScheduleTask) this.host, this.enabled, (i3.s_2) this.modifier, (String) this.label, (String) this.key, (nr.a_2) this.action, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
                break;
            case 0:
                SeasonScreensKt.showSeasonHero((ThemeStyle) this.host, (String) this.tag, (String) this.label, (String) this.key, this.enabled, (i3.s_2) this.modifier, (e3.c_2) this.action, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
                break;
            case 2:
                RitualComposables.StyledTextField((ThemeStyle) this.host, (String) this.tag, (String) this.label, (nr.k_2) this.key, (i3.s_2) this.modifier, this.enabled, (nr.n_2) this.action, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
                break;
            case 3:
                List list = (List) this.host;
                UserState userState = (UserState) this.tag;
                int i = this.changedBits;
                List list2 = (List) this.label;
                ProgressState progressState = (ProgressState) this.key;
                // Here defaultBits, not changedBits, is ORed with 1, matching where the mode 3
                // constructor put the last int.
                PillarScreens.PillarsList(null, list, userState, i, list2, progressState, (nr.k_2) this.modifier, (nr.k_2) this.action, this.enabled, $composer, w2.b_2.H(this.defaultBits | 1));
                break;
            case 4:
                CyvaRoUiKt.TapButton((ThemeStyle) this.host, (PreviewItem) this.tag, (nr.a_2) this.label, (i3.s_2) this.modifier, this.enabled, (nr.n_2) this.key, (nr.n_2) this.action, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
                break;
            default:
                DebugMenuBase.ActionButton((ThemeStyle) this.host, (DisplayMode) this.label, (String) this.tag, (nr.a_2) this.key, (i3.s_2) this.modifier, this.enabled, (p3.t_2) this.action, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
                break;
        }
        return yq.c0_2.a;
    }
}
