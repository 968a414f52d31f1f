/*
 * Packages the inputs of a notification-settings confirmation into a callback that takes no
 * arguments. Each constructor fixes md and stores its arguments in shared Object or MutableState
 * fields whose meaning depends on that mode. invoke reads the fields back and casts them to the
 * types that constructor received. For mode 1 it saves the notification choice and compares it
 * with a second state. It then either starts a background coroutine to reset or cancel
 * notifications, or pops the navigation stack.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.billing.AuthenticationManager;
import app.home3.MainViewModel;
import app.image.S3ImageManager;
import app.journal.FeatureShownManager;
import app.journal.NavigationViewModel;
import app.media.PlayerCallback;
import app.progress.BeginnerQuestManager;
import app.ui5.CancelNotificationsCoroutine;
import app.ui5.ResetNotificationsCoroutine;
import app.widget.HabitTipCoroutine;

import build.designand.cyvaro.data.IdentityStatementCategory;
import build.designand.cyvaro.data.PreferencesHelper;
import build.designand.cyvaro.data.model.user.User;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

public final class IdentityStoryAction implements Function0<Unit> {
    // Selects which of the four actions invoke() performs
    public final int md;
    /**
     * These Object fields hold different types per constructor. For example, source is a
     * PreferencesHelper in mode 1 but an AuthenticationManager in mode 0. invoke must cast them
     * with the types of the matching mode, or a ClassCastException follows.
     */
    public final Object context;
    public final Object source;
    public final Object stateFlowC;
    public final Object stateFlowD;
    public final Object stateFlowE;
    public final Object argN;
    public final Object argO;
    public final Object argP;
    /**
     * In mode 1, stateFlowA holds the Boolean that gets saved and stateFlowB holds the Boolean it
     * is compared with. Both must hold non-null Booleans or unboxing throws.
     */
    public final MutableState stateFlowA;
    public final MutableState stateFlowB;

    public IdentityStoryAction(Context context, AuthenticationManager source,
                               MutableState stateFlowA,
                               MutableState stateFlowB, MutableState stateFlowC,
                               MutableIntState argN, MutableFloatState argO, String argP, MutableState stateFlowD, MutableState stateFlowE
    ) {
        this.md = 0;
        this.stateFlowA = stateFlowA;
        this.context = context;
        this.source = source;
        this.stateFlowB = stateFlowB;
        this.stateFlowC = stateFlowC;
        this.argN = argN;
        this.argO = argO;
        this.argP = argP;
        this.stateFlowD = stateFlowD;
        this.stateFlowE = stateFlowE;
    }



    /**
     * This constructor sets mode 1. argN is a second List, and argP is the scope that launches the
     * notification coroutines.
     */
    public IdentityStoryAction(Context context, PreferencesHelper source, User stateFlowC,
                                LocalDate stateFlowD, List stateFlowE, List argN,
                               NavigationViewModel argO, CoroutineScope argP,
                               MutableState stateFlowA,
                               MutableState stateFlowB) {
        this.md = 1;
        this.context = context;
        this.source = source;
        this.stateFlowC = stateFlowC;
        this.stateFlowD = stateFlowD;
        this.stateFlowE = stateFlowE;
        this.argN = argN;
        this.argO = argO;
        this.argP = argP;
        this.stateFlowA = stateFlowA;
        this.stateFlowB = stateFlowB;
    }

    public IdentityStoryAction(androidx.activity.result.ActivityResultLauncher source, Context context, CoroutineScope argN,
                               BeginnerQuestManager argO, S3ImageManager argP,
                               final MutableState stateFlowA, MutableState stateFlowB, MutableState stateFlowC, MutableState stateFlowD, MutableState stateFlowE) {
        this.md = 2;
        this.source = source;
        this.context = context;
        this.argN = argN;
        this.argO = argO;
        this.argP = argP;
        this.stateFlowA = stateFlowA;
        this.stateFlowB = stateFlowB;
        this.stateFlowC = stateFlowC;
        this.stateFlowD = stateFlowD;
        this.stateFlowE = stateFlowE;
    }

    public IdentityStoryAction(MainViewModel context, MutableState stateFlowA,
                               FeatureShownManager source, State argN, MutableState stateFlowB,
                               MutableState stateFlowC, MutableState stateFlowD, MutableState stateFlowE,
                               MutableState argO, MutableState argP) {
        this.md = 3;
        this.context = context;
        this.stateFlowA = stateFlowA;
        this.source = source;
        this.argN = argN;
        this.stateFlowB = stateFlowB;
        this.stateFlowC = stateFlowC;
        this.stateFlowD = stateFlowD;
        this.stateFlowE = stateFlowE;
        this.argO = argO;
        this.argP = argP;
    }



    @Override
    public final Unit invoke() {
        // Every field is first copied into a local, and each branch then casts only the locals its
        // mode needs.
        int i = this.md;
        MutableState mutableState = this.stateFlowB;
        MutableState mutableState2 = this.stateFlowA;
        Unit unit = Unit.INSTANCE;
        Object argP = this.argP;
        Object argO = this.argO;
        Object stateFlowE = this.stateFlowE;
        Object stateFlowD = this.stateFlowD;
        Object stateFlowC = this.stateFlowC;
        Object argN = this.argN;
        Object source = this.source;
        Object context = this.context;
        switch (i) {
            case 1:
                Context notificationContext = (Context) context;
                User user = (User) stateFlowC;
                PreferencesHelper preferencesHelper = (PreferencesHelper) source;
                LocalDate localDate = (LocalDate) stateFlowD;
                List list2 = (List) stateFlowE;
                List list3 = (List) argN;
                NavigationViewModel navigationViewModel = (NavigationViewModel) argO;
                CoroutineScope coroutineScope = (CoroutineScope) argP;
                // Unboxing throws NullPointerException if either state holds null rather than a
                // Boolean.
                boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                // The preference is written before the comparison, so it is stored even when
                // nothing changed and the screen simply closes.
                preferencesHelper.saveBoolean("userNotificationPreference", booleanValue);
                // Example: A true and B false saves true and launches the reset coroutine. A false
                // and B true launches the cancel coroutine. A and B both false saves false and
                // pops.
                if (booleanValue2 != booleanValue) {
                    if (booleanValue) {
                        // This runs on the IO dispatcher, and launch returns at once, so invoke
                        // finishes before the rescheduling does.
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetNotificationsCoroutine(notificationContext, user, localDate, list2, list3, navigationViewModel, 0));
                    } else {
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelNotificationsCoroutine(notificationContext, navigationViewModel, 0));
                    }
                } else {
                    // Navigation is popped here only on the unchanged path. The changed paths pass
                    // the navigation view model to the coroutine instead.
                    navigationViewModel.pop(false);
                }
                return unit;
            // Modes 0, 2 and 3 wait on own pieces not built yet (IdentityStoryActionPending.java,
            // listed); the built code creates only mode 1.
            default:
                throw new IllegalStateException("IdentityStoryAction mode " + i + " is not built");
        }
    }
}
