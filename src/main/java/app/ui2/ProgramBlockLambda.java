package app.ui2;

import build.designand.cyvaro.data.program.Program;
import build.designand.cyvaro.data.season.LeaderboardEntry;

import java.util.List;

/**
 * Calls one of six composables. Each constructor overload fixes the kind and the concrete types
 * held in entry, first, second and content. Field names do not describe every kind: kind 2 keeps
 * Function2 slots in entry, first and second, and kind 4 keeps a List in content.
 */
public final class ProgramBlockLambda implements nr.Function2{
    public final int kind;
    public final int flags;
    public final Object entry;
    public final Object first;
    public final Object second;
    public final Object content;
    public final boolean selected;
    public final int extra;

    /**
     * Kind 1: flags is a data argument passed first to LeaderboardEntryItem, and extra supplies
     * the flag bits.
     */
    public ProgramBlockLambda(int i, LeaderboardEntry leaderboardEntry, boolean z, app.rewards.SeasonPageViewModel seasonPageViewModel, app.season.ui.LeaderboardState leaderboardState, nr.Function0 function0, int i2) {
        this.kind = 1;
        this.flags = i;
        this.entry = leaderboardEntry;
        this.selected = z;
        this.first = seasonPageViewModel;
        this.second = leaderboardState;
        this.content = function0;
        this.extra = i2;
    }

    /**
     * Kind 0: flags supplies the flag bits, and extra is passed after them as a separate int.
     */
    public ProgramBlockLambda(String str, String str2, String str3, boolean z, i3.Modifier2 function3, int i, int i2) {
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
     * Kind 2: three Function2 slots are held in entry, first and second, in that order. Flags are
     * the flag bits and extra is the trailing int.
     */
    public ProgramBlockLambda(i3.Modifier2 function3, boolean z, nr.Function2 function2, nr.Function2 function22, nr.Function2 function23, int i, int i2) {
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
     * Kind 3: flags is data and extra supplies the flag bits. Second and content hold two
     * Function0 callbacks, passed in that order.
     */
    public ProgramBlockLambda(app.featureflags.DarkModeViewModel darkModeViewModel, Program program, boolean z, int i, nr.Function0 function0, nr.Function0 function02, int i2) {
        this.kind = 3;
        this.entry = darkModeViewModel;
        this.first = program;
        this.selected = z;
        this.flags = i;
        this.second = function0;
        this.content = function02;
        this.extra = i2;
    }

    /**
     * Kind 5: first holds the Function0 and second the FieldStyle. Flags are the flag bits and
     * extra is the trailing int.
     */
    public ProgramBlockLambda(String str, nr.Function0 function0, i3.Modifier2 function3, app.preview.FieldStyle fieldStyle, boolean z, int i, int i2) {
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
     * Kind 4: the three lists are held in first, second and content. Flags is data and extra
     * supplies the flag bits.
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

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since it is unboxed. Its value is
        // otherwise unused.
        switch (this.kind) {
            case 0:
                w2.Composer composer = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                app.ui2.SyncActions.labeledTextBlock((String) this.entry, (String) this.first, (String) this.second, this.selected, (i3.Modifier2) this.content, composer, w2.Updater.updateChangedFlags(this.flags | 1), this.extra);
                return yq.Unit.INSTANCE;
            case 1:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.entry;
                app.rewards.SeasonPageViewModel seasonPageViewModel = (app.rewards.SeasonPageViewModel) this.first;
                app.season.ui.LeaderboardState leaderboardState = (app.season.ui.LeaderboardState) this.second;
                nr.Function0 function0 = (nr.Function0) this.content;
                w2.Composer composer1 = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                app.leaderboard.BaseDecoder.LeaderboardEntryItem(this.flags, leaderboardEntry, this.selected, seasonPageViewModel, leaderboardState, function0, composer1, w2.Updater.updateChangedFlags(this.extra | 1));
                return yq.Unit.INSTANCE;
            case 2:
                w2.Composer c = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                yv.CompareUtil.slotLayout((i3.Modifier2) this.content, this.selected, (nr.Function2) this.entry, (nr.Function2) this.first, (nr.Function2) this.second, c, w2.Updater.updateChangedFlags(this.flags | 1), this.extra);
                return yq.Unit.INSTANCE;
            case 3:
                w2.Composer c2 = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                app.breath.BreathUi.drawProgramItem((app.featureflags.DarkModeViewModel) this.entry, (Program) this.first, this.selected, this.flags, (nr.Function0) this.second, (nr.Function0) this.content, c2, w2.Updater.updateChangedFlags(this.extra | 1));
                return yq.Unit.INSTANCE;
            case 4:
                w2.Composer c3 = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                app.ui8.StreakScreens.ProgramContent((app.overlay.LayoutType) this.entry, this.flags, (List) this.first, (List) this.second, (List) this.content, this.selected, c3, w2.Updater.updateChangedFlags(this.extra | 1));
                return yq.Unit.INSTANCE;
            default:
                w2.Composer c4 = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                // Covers kind 5 and any value outside 0 to 4.
                int iH = w2.Updater.updateChangedFlags(this.flags | 1);
                app.ui8.UserDialogsExtra.actionField((String) this.entry, (nr.Function0) this.first, (i3.Modifier2) this.content, (app.preview.FieldStyle) this.second, this.selected, c4, iH, this.extra);
                return yq.Unit.INSTANCE;
        }
    }
}
