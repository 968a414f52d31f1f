/*
 * Runs one of nine short season-page jobs as a coroutine body, chosen by md. The jobs are: launch
 * a reward coroutine, show the tab bar, report one of three page-view events, or launch a page
 * coroutine before reporting. Kotlin's coroutine machinery calls create to get a fresh copy bound
 * to a continuation, then calls invokeSuspend on it; invoke does both in one step. No branch
 * suspends, so each run finishes within one invokeSuspend call and returns Unit. Each event is
 * sent twice: once to SeasonAnalytics as string parameters, and once to AnalyticsEvents as a typed
 * map.
 */
package app.season.ui;

import androidx.lifecycle.ViewModelKt;

import analytics.SeasonAnalytics;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import app.rewards.SeasonPageCoroutine;
import app.rewards.SeasonPageViewModel;
import app.rewards.SeasonRewardCoroutine;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

public final class SeasonAnalyticsCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Every mode acts on this view model. Each copy made by create receives the same reference.
     */
    public final SeasonPageViewModel viewModel;
    /**
     * md is kept unchanged through create, so a copy runs the same branch as the original.
     */
    public final int md;

    /**
     * Passing 2 to SuspendLambda declares the arity: the scope receiver plus the continuation.
     */
    public SeasonAnalyticsCoroutine(SeasonPageViewModel templateTransaction, Continuation continuation, int i) {
        super(2, continuation);
        this.viewModel = templateTransaction;
        this.md = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each mode from 0 to 7 maps to itself. Any other md, such as 8 or a negative value,
        // yields a mode 8 copy, which runs the default branch.
        switch (this.md) {
            case 0:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 0);
            case 1:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 1);
            case 2:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 2);
            case 3:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 3);
            case 4:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 4);
            case 5:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 5);
            case 6:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 6);
            case 7:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 7);
            default:
                return new SeasonAnalyticsCoroutine(viewModel, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.md) {
            case 0:
                // The scope argument is only cast and otherwise ignored. A new instance is built
                // for the given continuation, and its body is run directly with Unit as the
                // resumed result.
                SeasonAnalyticsCoroutine taskCoroutine = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The return value is discarded and Unit is returned instead; every branch of
                // invokeSuspend returns Unit.
                taskCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                SeasonAnalyticsCoroutine taskCoroutine2 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                taskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SeasonAnalyticsCoroutine taskCoroutine3 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                taskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SeasonAnalyticsCoroutine taskCoroutine4 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                taskCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SeasonAnalyticsCoroutine taskCoroutine5 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                taskCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                SeasonAnalyticsCoroutine taskCoroutine6 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                taskCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 6:
                SeasonAnalyticsCoroutine taskCoroutine7 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                taskCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 7:
                SeasonAnalyticsCoroutine taskCoroutine8 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                taskCoroutine8.invokeSuspend(unit8);
                return unit8;
            default:
                SeasonAnalyticsCoroutine taskCoroutine9 = (SeasonAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                taskCoroutine9.invokeSuspend(unit9);
                return unit9;
        }
    }

    /**
     * All state lives in md and viewModel. The locals declared here are reused by the three
     * reporting branches to build the parameter list and the map.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        SeasonPageViewModel templateTransaction;
        ArrayList arrayListOf;
        int intValue;
        Map mutableMapOf;
        switch (this.md) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, so a failure is not
                // treated as normal input.
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel taskModel = this.viewModel;
                // The reward job is launched in the view model's own scope, so it outlives this
                // coroutine and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(taskModel), null, new SeasonRewardCoroutine(taskModel, null), 3);
                unit = Unit.INSTANCE;
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel templateTransaction2 = this.viewModel;
                // Modes 1 to 4 all do only this; they differ only in the mode number.
                templateTransaction2.showTabBar();
                unit = Unit.INSTANCE;
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel taskModel2 = this.viewModel;
                taskModel2.showTabBar();
                unit = Unit.INSTANCE;
                break;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel taskModel3 = this.viewModel;
                taskModel3.showTabBar();
                unit = Unit.INSTANCE;
                break;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel templateTransaction3 = this.viewModel;
                templateTransaction3.showTabBar();
                unit = Unit.INSTANCE;
                break;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel templateTransaction4 = this.viewModel;
                SeasonAnalytics seasonAnalytics = SeasonAnalytics.INSTANCE;
                // The user id may be null. It is still passed to sendEvent, but the map below gets
                // user_id only when it is non-null.
                String currentUserId = templateTransaction4.getCurrentUserId();
                Number number = new Integer(templateTransaction4.getSeasonNumber());
                // The SeasonAnalytics copy carries every value as a string: is_self is "true", and
                // a season number of 3 becomes "3".
                arrayListOf = CollectionsKt.arrayListOf(new AdditionalParam[]{new AdditionalParam("platform", "android"), new AdditionalParam("is_self", "true")});
                // The season number is read once and reused for both the string parameter and the
                // map entry, so the two copies agree.
                intValue = number.intValue();
                arrayListOf.add(new AdditionalParam("season_number", String.valueOf(intValue)));
                // Only the last EventParams argument is supplied here; the other nine are null.
                SeasonAnalytics.sendEvent(seasonAnalytics, "season_profile_view", new EventParams(null, null, null, null, null, null, null, null, null, arrayListOf), currentUserId, "Error sending season profile view event");
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("platform", "android");
                // The AnalyticsEvents copy keeps typed values instead: Boolean true for is_self
                // and Integer 3 for season 3.
                pairArr[1] = new Pair("is_self", Boolean.TRUE);
                mutableMapOf = MapsKt.mutableMapOf(pairArr);
                mutableMapOf.put("season_number", Integer.valueOf(intValue));
                // With a null user id, the map for this event has three keys: platform, is_self
                // and season_number.
                if (currentUserId != null) {
                    mutableMapOf.put("user_id", currentUserId);
                }
                AnalyticsManager manager = AnalyticsEvents.analytics;
                // This is logged after sendEvent has been called, under the same event name.
                AnalyticsEvents.logEvent("season_profile_view", mutableMapOf);
                unit = Unit.INSTANCE;
                break;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel taskModel4 = this.viewModel;
                SeasonAnalytics seasonAnalytics2 = SeasonAnalytics.INSTANCE;
                String currentUserId2 = taskModel4.getCurrentUserId();
                Number number2 = new Integer(taskModel4.getSeasonNumber());
                // Follows the same pattern as mode 5 but without is_self, and reports the rewards
                // page instead.
                arrayListOf = CollectionsKt.arrayListOf(new AdditionalParam[]{new AdditionalParam("platform", "android")});
                intValue = number2.intValue();
                arrayListOf.add(new AdditionalParam("season_number", String.valueOf(intValue)));
                SeasonAnalytics.sendEvent(seasonAnalytics2, "season_rewards_page_view", new EventParams(null, null, null, null, null, null, null, null, null, arrayListOf), currentUserId2, "Error sending season rewards page view event");
                // Here the map starts with only platform, so with a user id it ends with three
                // keys.
                mutableMapOf = MapsKt.mutableMapOf(new Pair("platform", "android"));
                mutableMapOf.put("season_number", Integer.valueOf(intValue));
                if (currentUserId2 != null) {
                    mutableMapOf.put("user_id", currentUserId2);
                }
                AnalyticsManager manager2 = AnalyticsEvents.analytics;
                AnalyticsEvents.logEvent("season_rewards_page_view", mutableMapOf);
                unit = Unit.INSTANCE;
                break;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mode 7 first starts a SeasonPageCoroutine in its mode 2, then reports
                // season_page_view. launch does not wait, so the event goes out whether or not
                // that job has run yet.
                templateTransaction = this.viewModel;
                // getClass throws NullPointerException if viewModel is null, before anything is
                // launched.
                templateTransaction.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(templateTransaction), null, new SeasonPageCoroutine(templateTransaction, null, 2), 3);
                SeasonAnalytics seasonAnalytics3 = SeasonAnalytics.INSTANCE;
                String currentUserId3 = templateTransaction.getCurrentUserId();
                Number number3 = new Integer(templateTransaction.getSeasonNumber());
                arrayListOf = CollectionsKt.arrayListOf(new AdditionalParam[]{new AdditionalParam("platform", "android")});
                intValue = number3.intValue();
                arrayListOf.add(new AdditionalParam("season_number", String.valueOf(intValue)));
                SeasonAnalytics.sendEvent(seasonAnalytics3, "season_page_view", new EventParams(null, null, null, null, null, null, null, null, null, arrayListOf), currentUserId3, "Error sending season page view event");
                mutableMapOf = MapsKt.mutableMapOf(new Pair("platform", "android"));
                mutableMapOf.put("season_number", Integer.valueOf(intValue));
                if (currentUserId3 != null) {
                    mutableMapOf.put("user_id", currentUserId3);
                }
                AnalyticsManager manager3 = AnalyticsEvents.analytics;
                // Example: season 4 with a user id present puts platform android, season_number 4
                // and user_id in the map, and the strings android and 4 in the list.
                AnalyticsEvents.logEvent("season_page_view", mutableMapOf);
                unit = Unit.INSTANCE;
                break;
            default:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SeasonPageViewModel dataModel = this.viewModel;
                // The default branch, reached for mode 8, checks viewModel for null the same way
                // and does nothing else.
                dataModel.getClass();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
