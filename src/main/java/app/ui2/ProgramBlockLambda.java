/*
 * Captures the arguments of one of six composable calls and replays them with the Composer passed
 * to invoke. Each constructor fixes its own kind from 0 to 5. The two int fields swap roles by
 * kind. In kinds 0, 2 and 5, flags is the flags word and extra a trailing argument, while in kinds
 * 1, 3 and 4, flags is a plain argument and extra becomes the flags.
 */
package app.ui2;

import build.designand.cyvaro.data.program.Program;
import build.designand.cyvaro.data.season.LeaderboardEntry;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgramBlockLambda implements Function2{
    public final int kind;
    public final int flags;
    /**
     * entry, first, second and content are untyped slots whose meaning depends on kind. content
     * holds a Modifier in kinds 0, 2 and 5, a Function0 in 1 and 3, and a List in 4.
     */
    public final Object entry;
    public final Object first;
    public final Object second;
    public final Object content;
    /**
     * Passed through as a boolean argument in every branch.
     */
    public final boolean selected;
    public final int extra;

    /**
     * Kind 1: the leading int is stored in flags but becomes the first argument of
     * LeaderboardEntryItem, and the trailing int is the flags word.
     */
    public ProgramBlockLambda(int i, LeaderboardEntry leaderboardEntry, boolean z, app.rewards.SeasonPageViewModel seasonPageViewModel, app.season.ui.LeaderboardState leaderboardState, Function0 function0, int i2) {
        this.kind = 1;
        this.flags = i;
        this.entry = leaderboardEntry;
        this.selected = z;
        this.first = seasonPageViewModel;
        this.second = leaderboardState;
        this.content = function0;
        this.extra = i2;
    }

    public ProgramBlockLambda(String str, String str2, String str3, boolean z, Modifier function3, int i, int i2) {
        this.kind = 0;
        this.entry = str;
        this.first = str2;
        this.second = str3;
        this.selected = z;
        this.content = function3;
        this.flags = i;
        this.extra = i2;
    }

    /**
     * Kind 2 takes a Modifier and three Function2 slots, which are passed to slotLayout in entry,
     * first, second order.
     */
    public ProgramBlockLambda(Modifier function3, boolean z, Function2 function2, Function2 function22, Function2 function23, int i, int i2) {
        this.kind = 2;
        this.content = function3;
        this.selected = z;
        this.entry = function2;
        this.first = function22;
        this.second = function23;
        this.flags = i;
        this.extra = i2;
    }

    /**
     * Kind 3: i is a plain argument to drawProgramItem, and the two Function0 values go into
     * second and content, in that order.
     */
    public ProgramBlockLambda(app.featureflags.DarkModeViewModel darkModeViewModel, Program program, boolean z, int i, Function0 function0, Function0 function02, int i2) {
        this.kind = 3;
        this.entry = darkModeViewModel;
        this.first = program;
        this.selected = z;
        this.flags = i;
        this.second = function0;
        this.content = function02;
        this.extra = i2;
    }

    public ProgramBlockLambda(String str, Function0 function0, Modifier function3, app.preview.FieldStyle fieldStyle, boolean z, int i, int i2) {
        this.kind = 5;
        this.entry = str;
        this.first = function0;
        this.content = function3;
        this.second = fieldStyle;
        this.selected = z;
        this.flags = i;
        this.extra = i2;
    }

    /**
     * Kind 4 holds three lists, passed to ProgramContent in parameter order, with i as an argument
     * and the last int as flags.
     */
    public ProgramBlockLambda(app.overlay.LayoutType layoutType, int i, List list, List list2, List list3, boolean z, int i2) {
        this.kind = 4;
        this.entry = layoutType;
        this.flags = i;
        this.first = list;
        this.second = list2;
        this.content = list3;
        this.selected = z;
        this.extra = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of flags, so flags 0 is passed as 1; extra goes through
                // unchanged.
                app.ui2.SyncActions.labeledTextBlock((String) this.entry, (String) this.first, (String) this.second, this.selected, (Modifier) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return Unit.INSTANCE;
            case 1:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.entry;
                app.rewards.SeasonPageViewModel seasonPageViewModel = (app.rewards.SeasonPageViewModel) this.first;
                app.season.ui.LeaderboardState leaderboardState = (app.season.ui.LeaderboardState) this.second;
                Function0 function0 = (Function0) this.content;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here extra supplies the flags and flags is an ordinary argument; for example,
                // extra 2 becomes 3.
                app.leaderboard.BaseDecoder.LeaderboardEntryItem(this.flags, leaderboardEntry, this.selected, seasonPageViewModel, leaderboardState, function0, composer1, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 2:
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                yv.CompareUtil.slotLayout((Modifier) this.content, this.selected, (Function2) this.entry, (Function2) this.first, (Function2) this.second, c, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                return Unit.INSTANCE;
            case 3:
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags is passed just after selected as a plain int, while extra carries the
                // flags word.
                app.breath.BreathUi.drawProgramItem((app.featureflags.DarkModeViewModel) this.entry, (Program) this.first, this.selected, this.flags, (Function0) this.second, (Function0) this.content, c2, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 4:
                Composer c3 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.ui8.StreakScreens.ProgramContent((app.overlay.LayoutType) this.entry, this.flags, (List) this.first, (List) this.second, (List) this.content, this.selected, c3, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            // Reached only by kind 5, since every other constructor sets a kind from 0 to 4.
            default:
                Composer c4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                app.ui8.UserDialogsExtra.actionField((String) this.entry, (Function0) this.first, (Modifier) this.content, (app.preview.FieldStyle) this.second, this.selected, c4, iH, this.extra);
                return Unit.INSTANCE;
        }
    }
}
