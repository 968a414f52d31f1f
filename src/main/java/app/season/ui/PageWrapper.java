/*
 * Wraps a season page view model and an int as a Compose content lambda. invoke draws either
 * ProfileHeader or UnlockableSection, depending on md.
 */
package app.season.ui;

import app.rewards.SeasonPageViewModel;
import app.screens.AffirmationScreens;
import app.auth2.AuthHelpers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageWrapper implements Function2 {

    public final SeasonPageViewModel viewModel;
    /**
     * Mode 0 treats this value as a changed mask, not as an index: 2 becomes 2 | 1 = 3 before
     * updateChangedFlags. Mode 1 passes it to UnlockableSection as an argument and uses a mask of
     * 1.
     */
    public final int pageIndex;
    public final int md;

    public PageWrapper(SeasonPageViewModel viewModel, int pageIndex) {
        this.md = 0;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    /**
     * The two-argument constructor selects mode 0; this one selects mode 1.
     */
    public PageWrapper(SeasonPageViewModel viewModel, int pageIndex, int md) {
        this.md = 1;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (md) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AffirmationScreens.ProfileHeader(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(pageIndex | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AuthHelpers.UnlockableSection(viewModel, pageIndex, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
