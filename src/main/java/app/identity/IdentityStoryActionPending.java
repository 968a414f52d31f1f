/*
 * Runs one of three click actions from the fields captured on IdentityStoryAction, chosen by its
 * md value: 0, 2, or any other value. Every branch reads the same slots (context, source, argN to
 * argP, stateFlowA to stateFlowE) and casts them to the types that mode stored there. The meaning
 * of a slot therefore depends on the mode, and a mismatched cast throws ClassCastException. Mode 0
 * saves and syncs the chosen identity categories and then resets the statements. Mode 2 either
 * asks for a media permission or starts the image pick, and the default branch closes dialogs or
 * clears a detail selection depending on the alert level.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import app.async.SuspendTask;
import app.billing.AuthenticationManager;
import app.home.StateUpdateLambda;
import app.home3.AlertLevel;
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
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

/**
 * IdentityStoryAction modes 0, 2 and 3, which wait on own pieces nobody has written: mode 0 on
 * app.async.SuspendTask (kind 24), mode 2 on HabitTipCoroutine and PlayerCallback in the forms it
 * calls (the built ones take other parameters), mode 3 on app.home3.AlertLevel. Nothing built
 * creates these modes; each goes back into IdentityStoryAction.invoke as it compiles.
 */
final class IdentityStoryActionPending {
    /**
     * All slots are read before the switch, so each branch only casts. stateFlowA and stateFlowB
     * are typed MutableState up front because all three branches use them, and each branch returns
     * Unit.INSTANCE.
     */
    static Object invoke(IdentityStoryAction self) {
        int i = self.md;
        MutableState mutableState = self.stateFlowB;
        MutableState mutableState2 = self.stateFlowA;
        Unit unit = Unit.INSTANCE;
        Object argP = self.argP;
        Object argO = self.argO;
        Object stateFlowE = self.stateFlowE;
        Object stateFlowD = self.stateFlowD;
        Object stateFlowC = self.stateFlowC;
        Object argN = self.argN;
        Object source = self.source;
        Object context = self.context;
        switch (i) {
            case 0:
                MutableState mutableState3 = (MutableState) stateFlowC;
                MutableIntState intState = (MutableIntState) argN;
                MutableFloatState extraState = (MutableFloatState) argO;
                String str = (String) argP;
                MutableState mutableState4 = (MutableState) stateFlowD;
                MutableState mutableState5 = (MutableState) stateFlowE;
                Context appContext = (Context) context;
                AuthenticationManager authenticationManager = (AuthenticationManager) source;
                List list = IdentityStoryScreenKt.cardColors;
                Set set = (Set) mutableState2.getValue();
                // Mode 0 is Context.MODE_PRIVATE. The selection is read from stateFlowA before
                // anything is written.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("identity_story_prefs", 0);
                Json json = Json.Default;
                Iterable<IdentityStatementCategory> iterable = (Iterable<IdentityStatementCategory>) set;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (IdentityStatementCategory identityStatementCategory : iterable) {
                    // Enum constant names are stored rather than ordinals, so the saved JSON does
                    // not depend on the declaration order of IdentityStatementCategory.
                    arrayList.add(identityStatementCategory.name());
                }
                json.getClass();
                // Writes a JSON array of names under identityStoryCategorySelection; for example,
                // a set of X and Y gives ["X","Y"] in set iteration order. apply() updates memory
                // at once and writes to disk in the background.
                sharedPreferences.edit().putString("identityStoryCategorySelection", json.encodeToString((KSerializer) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), arrayList)).apply();
                Iterable<IdentityStatementCategory> iterable2 = (Iterable<IdentityStatementCategory>) ((Set) mutableState2.getValue());
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (IdentityStatementCategory identityStatementCategory2 : iterable2) {
                    arrayList2.add(identityStatementCategory2.name());
                }
                // The second list is sorted before joining with commas, with no prefix, suffix or
                // limit (-1), so the same selection always gives the same string: {Y, X} and {X,
                // Y} both give "X,Y".
                String joinToString = CollectionsKt.joinToString(CollectionsKt.sorted(arrayList2), ",", "", "", -1, "...", null);
                // The job runs in a fresh CoroutineScope on Dispatchers.IO that nothing here keeps
                // or cancels, so it outlives this click. Its Job is discarded.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(authenticationManager, joinToString, null, 24));
                // The reset runs after the selection is saved and uses the current stateFlowA
                // value; both flags below are cleared only after it.
                IdentityStoryScreenKt.resetStatements(mutableState, mutableState2, mutableState3, intState, extraState, str);
                mutableState4.setValue(Boolean.FALSE);
                mutableState5.setValue(Boolean.FALSE);
                return unit;
            case 2:
                d.j permissionLauncher = (d.j) source;
                Context pickerContext = (Context) context;
                CoroutineScope coroutineScope2 = (CoroutineScope) argN;
                BeginnerQuestManager beginnerQuestManager = (BeginnerQuestManager) argO;
                S3ImageManager s3ImageManager = (S3ImageManager) argP;
                MutableState mutableState6 = (MutableState) stateFlowC;
                MutableState mutableState7 = (MutableState) stateFlowD;
                MutableState mutableState8 = (MutableState) stateFlowE;
                int i2 = Build.VERSION.SDK_INT;
                // On API 33 and up, only the READ_MEDIA_IMAGES permission string is passed to the
                // launcher's a, and no picking starts in this call.
                if (i2 >= 33) {
                    permissionLauncher.a("android.permission.READ_MEDIA_IMAGES");
                } else if (i2 >= 29) {
                    StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(mutableState2, 3);
                    PlayerCallback playerCallback = new PlayerCallback(mutableState, mutableState6, mutableState7, mutableState8, 1);
                    // The lambda is invoked with true before the launch, so its effect on
                    // stateFlowA is in place before the coroutine starts.
                    stateUpdateLambda.invoke(Boolean.TRUE);
                    // Launched in the caller's scope (argN), so unlike mode 0 this work is
                    // cancelled along with that scope.
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HabitTipCoroutine(pickerContext, s3ImageManager, stateUpdateLambda, beginnerQuestManager, playerCallback, null));
                } else {
                    // Below API 29 the storage write permission is requested instead.
                    permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return unit;
            default:
                MainViewModel mainViewModel = (MainViewModel) context;
                FeatureShownManager featureShownManager = (FeatureShownManager) source;
                State state = (State) argN;
                MutableState mutableState9 = (MutableState) stateFlowC;
                MutableState mutableState10 = (MutableState) stateFlowD;
                MutableState mutableState11 = (MutableState) stateFlowE;
                MutableState mutableState12 = (MutableState) argO;
                MutableState mutableState13 = (MutableState) argP;
                // STANDARD clears stateFlowB, turns off the popup manager and clears the flags in
                // stateFlowC, D and E.
                if (((AlertLevel) state.getValue()) == AlertLevel.STANDARD) {
                    mutableState.setValue(Boolean.FALSE);
                    mainViewModel.popupManager.setActive(false);
                    mutableState9.setValue(Boolean.FALSE);
                    mutableState10.setValue(Boolean.FALSE);
                    mutableState11.setValue(Boolean.FALSE);
                }
                // The level is read again for this test. ITEM_DETAIL clears stateFlowA and the
                // states in argO and argP and dismisses the feature. Any other level changes
                // nothing.
                if (((AlertLevel) state.getValue()) == AlertLevel.ITEM_DETAIL) {
                    mutableState2.setValue(null);
                    mutableState12.setValue(null);
                    featureShownManager.dismissFeature();
                    mutableState13.setValue(null);
                }
                return unit;
        }
    }
}
