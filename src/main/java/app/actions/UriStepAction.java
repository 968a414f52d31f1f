/*
 * Renders one of three composables that each need many arguments, when invoked with a Composer and
 * an Integer. The constructor used fixes kind; its arguments go into six untyped slots plus a
 * callback, and invoke casts each slot back to the type that constructor stored there before
 * passing everything on. Kind 0 opens the wrapped sheet with view models, managers and the user.
 * Kinds 1 and 2 take a ConfigHolder and four Uris and show the completion screen or the media
 * preview.
 */
package app.actions;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import build.designand.cyvaro.data.model.user.User;

import app.billing.AuthenticationManager;
import app.media.ConfigHolder;
import app.dispatch.AppUtil;
import app.progress.DayItemManager;
import app.progress.ProgramDayManager;
import app.featureflags.DarkModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriStepAction implements Function2 {
    /**
     * Set only by the chosen constructor, so it always matches the types held in the slots below.
     */
    public final int kind;
    public final Function0 action;
    public final Object extra;
    /**
     * The slot names fit kinds 1 and 2 only; in kind 0, firstUri to fourthUri hold a
     * ProgramDayManager, DayItemManager, DarkModeViewModel and AuthenticationManager.
     */
    public final Object firstUri;
    public final Object fourthUri;
    public final Object secondUri;
    public final Object source;
    public final Object thirdUri;

    /**
     * For kind 2, extra holds a second callback that is passed after action to MediaPreviewScreen.
     */
    public UriStepAction(ConfigHolder configHolder, Uri uri, Uri uri2, Uri uri3, Uri uri4, Function0 function0, Function0 function02, int i) {
        this.kind = 2;
        this.source = configHolder;
        this.firstUri = uri;
        this.secondUri = uri2;
        this.thirdUri = uri3;
        this.fourthUri = uri4;
        this.action = function0;
        this.extra = function02;
    }

    public UriStepAction(Function0 function0, ProgramStatsViewModel programStatsViewModel, ProgramDayManager programDayManager, DayItemManager dayItemManager, DarkModeViewModel darkModeViewModel, AuthenticationManager authenticationManager, User user, int i) {
        this.kind = 0;
        this.action = function0;
        this.source = programStatsViewModel;
        this.firstUri = programDayManager;
        this.secondUri = dayItemManager;
        this.thirdUri = darkModeViewModel;
        this.fourthUri = authenticationManager;
        this.extra = user;
    }

    /**
     * Kind 1 differs from kind 2's constructor by taking a String in place of the second callback,
     * and it stores that String in extra.
     */
    public UriStepAction(ConfigHolder configHolder, Uri uri, Uri uri2, Uri uri3, Uri uri4, String str, Function0 function0, int i) {
        this.kind = 1;
        this.source = configHolder;
        this.firstUri = uri;
        this.secondUri = uri2;
        this.thirdUri = uri3;
        this.fourthUri = uri4;
        this.extra = str;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i;
        // Each branch casts the slots in the same order its constructor filled them; changing a
        // constructor's assignments without the matching casts here causes a ClassCastException.
        switch (this.kind) {
            case 0:
                ProgramStatsViewModel programStatsViewModel = (ProgramStatsViewModel) this.source;
                ProgramDayManager programDayManager = (ProgramDayManager) this.firstUri;
                DayItemManager dayItemManager = (DayItemManager) this.secondUri;
                DarkModeViewModel darkModeViewModel = (DarkModeViewModel) this.thirdUri;
                AuthenticationManager authenticationManager = (AuthenticationManager) this.fourthUri;
                User user = (User) this.extra;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                WrappedPages.showWrappedSheet(this.action, programStatsViewModel, programDayManager, dayItemManager, darkModeViewModel, authenticationManager, user, composer, i);
                break;
            case 1:
                ConfigHolder configHolder = (ConfigHolder) this.source;
                Uri uri = (Uri) this.firstUri;
                Uri uri2 = (Uri) this.secondUri;
                Uri uri3 = (Uri) this.thirdUri;
                Uri uri4 = (Uri) this.fourthUri;
                String str = (String) this.extra;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.showCompletionScreen(configHolder, uri, uri2, uri3, uri4, str, this.action, composer, i);
                break;
            // The default branch handles kind 2 and any other value.
            default:
                ConfigHolder configHolder2 = (ConfigHolder) this.source;
                Uri uri5 = (Uri) this.firstUri;
                Uri uri6 = (Uri) this.secondUri;
                Uri uri7 = (Uri) this.thirdUri;
                Uri uri8 = (Uri) this.fourthUri;
                Function0 function0 = (Function0) this.extra;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch uses 196609 as the updateChangedFlags literal; keep it paired
                // with MediaPreviewScreen.
                i = RecomposeScopeImplKt.updateChangedFlags(196609);
                AppUtil.MediaPreviewScreen(configHolder2, uri5, uri6, uri7, uri8, this.action, function0, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
