/*
 * Stores the arguments for one of four composable calls and makes that call when invoked with a
 * Composer and an Integer. The constructor chosen sets kind: 0 for LeaderboardRankRow, 1 for
 * drawSeasonRank, 2 for ValueRow and 3 for A. Each constructor places its single object in
 * argument, which invoke() casts back to the matching type. Which of first, second and third
 * carries the changed bits differs by kind, so the int fields have no single meaning.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import app.breath.BreathUi;
import app.featureflags.DarkModeViewModel;
import app.progress.SeasonFinalLeaderboardEntry;
import app.ui7.RitualComposables;
import build.designand.cyvaro.data.season.LeaderboardEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchLeaderboardLambda implements Function2 {
    // Selects the composable that invoke() calls.
    public final int kind;
    public final int first;
    public final int second;
    /**
     * Holds a LeaderboardEntry, SeasonFinalLeaderboardEntry, Modifier or DarkModeViewModel,
     * depending on kind.
     */
    public final Object argument;
    public final int third;

    public DispatchLeaderboardLambda(int first, int second, int third, Modifier modifier) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.argument = modifier;
        this.third = third;
    }

    public DispatchLeaderboardLambda(SeasonFinalLeaderboardEntry seasonFinalLeaderboardEntry, int first, int second, int third) {
        this.kind = 1;
        this.argument = seasonFinalLeaderboardEntry;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchLeaderboardLambda(int first, LeaderboardEntry leaderboardEntry, int second, int third) {
        this.kind = 0;
        this.first = first;
        this.argument = leaderboardEntry;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 3. The fourth int parameter is dropped, and third is stored as the trailing
     * argument.
     */
    public DispatchLeaderboardLambda(int first, int second, DarkModeViewModel darkModeViewModel, int ignored, int third) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.argument = darkModeViewModel;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the low bit on third to form the changed flags for LeaderboardRankRow; a
                // third of 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                BreathUi.LeaderboardRankRow(this.first, leaderboardEntry, this.second, composer, flags);
                return Unit.INSTANCE;
            case 1:
                SeasonFinalLeaderboardEntry seasonFinalLeaderboardEntry = (SeasonFinalLeaderboardEntry) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here second, not third, holds the changed bits, and third is passed in the last
                // position after the flags.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                BreathUi.drawSeasonRank(seasonFinalLeaderboardEntry, this.first, composer2, flags2, this.third);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) this.argument;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                RitualComposables.ValueRow(this.first, this.second, modifier, composer3, flags3);
                return Unit.INSTANCE;
            default:
                DarkModeViewModel darkModeViewModel = (DarkModeViewModel) this.argument;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 3 captures no changed bits, so updateChangedFlags always receives the
                // constant 1.
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                q2.m_2.A(this.first, this.second, darkModeViewModel, composer4, flags4, this.third);
                return Unit.INSTANCE;
        }
    }
}
