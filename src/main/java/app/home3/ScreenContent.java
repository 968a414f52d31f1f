/*
 * Builds one composable screen body. An instance captures sixty state holders, callbacks and
 * services at construction. When Compose invokes it with a Composer and a change mask, it reads
 * two of those holders to derive a busy flag and remembers two no-argument callbacks. It then
 * hands everything to HabitScreensKt.animatedOptionCard together with two nested composable
 * lambdas, which receive the same holder objects rather than copies of their values. Inside invoke
 * the order matters: the busy flag and both remembered callbacks must exist before the card call
 * that consumes them.
 */
package app.home3;

import android.content.Context;
import app.alarm.ScreenBlockerViewModel;
import app.dimens.Attribute;
import app.identity.IdentityStoryAction;
import app.journal.FeatureShownManager;
import app.journal.HomeScreenBlockerSetupManager;
import app.settings.ActionHandlerLambda;
import app.toast.ToastQueue;
import app.ui8.HabitScreensKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import runtime.MutableStateImpl;
import androidx.compose.runtime.State;

/**
 * Implements Function2 so Compose can call it as a composable lambda taking a Composer and a
 * change-flags int and returning Unit. Both arguments arrive as Object and are cast inside invoke.
 */
public final class ScreenContent implements Function2 {
    /**
     * Every field is final and set once by the constructor. The fields hold State holders rather
     * than their values, so a getValue() call inside invoke sees the value current at that
     * composition pass.
     */
    public final State viewModelState;
    public final MainViewModel navHost;
    public final FeatureShownManager repository;
    public final MutableState isLoading;
    public final MutableState onRetry;
    public final MutableState onSelect;
    public final MutableState errorState;
    public final MutableState scrollState;
    public final MutableState onDismiss;
    public final MutableState onRefresh;
    public final MutableState onOpen;
    public final MutableState onBack;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final CoroutineScope uiStyle;
    public final Function1 theme;
    public final Context context;
    public final State pageCount;
    public final State currentPage;
    public final State totalItems;
    public final IntState pagerState;
    public final MutableState onSearch;
    public final HomeScreenBlockerSetupManager paging;
    public final Attribute analytics;
    public final State filterState;
    public final MutableState onSort;
    public final MutableState onFilter;
    public final MutableState onToggle;
    public final MutableState onExpand;
    public final State selection;
    public final MutableState onCreate;
    public final MutableState onDelete;
    public final MutableState onEdit;
    public final MutableState onShare;
    public final MutableState onCopy;
    public final MutableState onMove;
    public final IntState dialogState;
    public final IntState sheetState;
    public final MutableState messageState;
    public final MutableState actionState;
    public final State listState;
    public final State gridState;
    public final MutableState onLoadMore;
    public final State tabState;
    public final MutableState formatter;
    public final ScreenBlockerViewModel clock;
    public final ToastQueue locale;
    public final MutableState onSubmit;
    public final IntState keyboardState;
    public final State focusState;
    public final MutableState onPrevious;
    public final MutableState onNext;
    public final MutableState onReset;
    public final MutableState onApply;
    public final State drawerState;
    public final MutableState onSelectAll;
    public final State snackbarState;
    public final IntState scaffoldState;
    public final State listenerState;
    public final MutableState onClose;

    /**
     * Stores each argument unchanged, with no null checks, so a null only surfaces when invoke or
     * a nested lambda dereferences it. formatter and onSubmit are accepted as MutableStateImpl but
     * kept under the wider MutableState type.
     */
    public ScreenContent(State viewModelState, MainViewModel navHost, FeatureShownManager repository, MutableState isLoading, MutableState onRetry, MutableState onSelect, MutableState errorState, MutableState scrollState, MutableState onDismiss, MutableState onRefresh, MutableState onOpen, MutableState onBack, MutableState titleState, MutableState subtitleState, CoroutineScope uiStyle, Function1 theme, Context context, State pageCount, State currentPage, State totalItems, IntState pagerState, MutableState onSearch, HomeScreenBlockerSetupManager paging, Attribute analytics, State filterState, MutableState onSort, MutableState onFilter, MutableState onToggle, MutableState onExpand, State selection, MutableState onCreate, MutableState onDelete, MutableState onEdit, MutableState onShare, MutableState onCopy, MutableState onMove, IntState dialogState, IntState sheetState, MutableState messageState, MutableState actionState, State listState, State gridState, MutableState onLoadMore, State tabState, MutableStateImpl formatter, ScreenBlockerViewModel clock, ToastQueue locale, MutableStateImpl onSubmit, IntState keyboardState, State focusState, MutableState onPrevious, MutableState onNext, MutableState onReset, MutableState onApply, State drawerState, MutableState onSelectAll, State snackbarState, IntState scaffoldState, State listenerState, MutableState onClose) {
        this.viewModelState = viewModelState;
        this.navHost = navHost;
        this.repository = repository;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.errorState = errorState;
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.uiStyle = uiStyle;
        this.theme = theme;
        this.context = context;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.totalItems = totalItems;
        this.pagerState = pagerState;
        this.onSearch = onSearch;
        this.paging = paging;
        this.analytics = analytics;
        this.filterState = filterState;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onToggle = onToggle;
        this.onExpand = onExpand;
        this.selection = selection;
        this.onCreate = onCreate;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onMove = onMove;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.messageState = messageState;
        this.actionState = actionState;
        this.listState = listState;
        this.gridState = gridState;
        this.onLoadMore = onLoadMore;
        this.tabState = tabState;
        this.formatter = formatter;
        this.clock = clock;
        this.locale = locale;
        this.onSubmit = onSubmit;
        this.keyboardState = keyboardState;
        this.focusState = focusState;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onReset = onReset;
        this.onApply = onApply;
        this.drawerState = drawerState;
        this.onSelectAll = onSelectAll;
        this.snackbarState = snackbarState;
        this.scaffoldState = scaffoldState;
        this.listenerState = listenerState;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low two bits of the mask decide skipping. With mask 2 on a skipping composer the
        // body jumps to skipToGroupEnd. With mask 3, or any composer that is not skipping, the
        // body composes.
        Composer composer = (Composer) obj;
        // Skips recomposition when the composer reports nothing to redraw.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            // Busy while isLoading holds true or viewModelState holds any non-null value. For
            // example, false with null gives false, and false with an AlertLevel present gives
            // true. isLoading must hold a non-null Boolean, and viewModelState must hold null or
            // an AlertLevel, or the unboxing or cast throws.
            final boolean busy = ((Boolean) this.isLoading.getValue()).booleanValue() || (AlertLevel) this.viewModelState.getValue() != null;
            Composer composerImpl = (Composer) composer;
            // Remembered callbacks are rebuilt only when their inputs change.
            composerImpl.startReplaceableGroup(-705853529);
            // Bitwise | rather than || makes all three changed checks run every time, because each
            // one records its argument in the slot table and short-circuiting would misalign later
            // slots. viewModelState is compared as a holder object, not by its current value, so a
            // new value inside the same holder does not rebuild the callback.
            boolean changed = composerImpl.changed(this.viewModelState) | composerImpl.changedInstance(this.navHost) | composerImpl.changedInstance(this.repository);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker companion = Composer.Companion.getEmpty();
            // The Empty sentinel marks the first composition, when nothing is remembered yet, so
            // the callback is built then even if no input was reported as changed.
            if (changed || rememberedValue == companion) {
                rememberedValue = new IdentityStoryAction(this.navHost, this.onRetry, this.repository, this.viewModelState, this.onSelect, this.errorState, this.scrollState, this.onDismiss, this.onRefresh, this.onOpen);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Passed to animatedOptionCard as its fourth argument. The cast requires
            // IdentityStoryAction to implement Function0.
            final Function0 retryAction = (Function0) rememberedValue;
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(-705861580);
            boolean changed2 = composerImpl.changedInstance(this.navHost);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Keyed only on the navHost instance. The same callback object is reused across
            // recompositions until a different MainViewModel arrives, even if a different onBack
            // holder is passed in.
            if (changed2 || rememberedValue2 == companion) {
                rememberedValue2 = new ActionHandlerLambda(this.navHost, this.onBack, 4);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final Function0 blockerAction = (Function0) rememberedValue2;
            composerImpl.endReplaceableGroup(false);
            // HomeScreenContent becomes the card's main content and is wrapped by composableLambda
            // under a fixed key with the current composer. It must be built before the card call
            // because it is one of that call's arguments.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(-1575984875, new HomeScreenContent(this.navHost, this.titleState, this.subtitleState, this.uiStyle, this.theme, this.context, this.pageCount, this.currentPage, this.totalItems, this.pagerState, this.onSearch, this.paging, this.repository, this.analytics, this.onRetry, this.viewModelState, this.onBack, this.filterState, this.onSort, this.onFilter, this.onToggle, this.onExpand, this.selection, this.onCreate, this.onDelete, this.onEdit, this.onShare, this.onCopy, this.onMove, this.dialogState, this.sheetState, this.onOpen, this.messageState, this.actionState, this.listState, this.onRefresh, this.gridState, this.onLoadMore, this.onDismiss, this.tabState, this.errorState, this.isLoading, this.formatter, this.clock, this.locale, this.onSubmit), composerImpl);
            // The card receives busy, both remembered callbacks and two nested lambdas.
            // MainViewContent gets a different subset of the same holders, overlapping with
            // HomeScreenContent on fields such as titleState, onRetry and navHost, so writes
            // through one are visible to the other.
            HabitScreensKt.animatedOptionCard(null, busy, 0.0f, retryAction, blockerAction, content, ComposableLambdaFactory.composableLambda(633139606, new MainViewContent(this.onCopy, this.pagerState, this.keyboardState, this.titleState, this.subtitleState, this.locale, this.onRetry, this.theme, this.navHost, this.currentPage, this.focusState, this.onPrevious, this.onNext, this.onReset, this.onApply, this.drawerState, this.onRefresh, this.onDelete, this.onSelectAll, this.onFilter, this.onEdit, this.onOpen, this.messageState, this.onCreate, this.snackbarState, this.uiStyle, this.context, this.totalItems, this.filterState, this.pageCount, this.scaffoldState, this.listenerState, this.onClose), composerImpl), composerImpl, 1769472, 5);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Both branches reach this point, returning Unit as the Object result that Function2
        // requires.
        return Unit.INSTANCE;
    }
}
