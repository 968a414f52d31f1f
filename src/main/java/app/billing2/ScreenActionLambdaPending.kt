/*
 * Carries out further kinds of ScreenActionLambda by picking a branch on kind and reading the
 * lambda's seven shared fields (scope, finalTimes, notificationSettings, context, itemId, onDone,
 * itemTitle), which each kind casts to its own types. Most branches first set a loading or saving
 * flag, or clear an error, in Compose state so the screen reacts at once, then hand the remaining
 * work to a launched coroutine. Kind 5 instead resets media state inline, and kind 8 formats times
 * and schedules reminders before its launch. The file-wide suppression covers the unchecked
 * generic casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.billing2

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.c_2
import app.billing.AuthenticationManager
import app.coroutine.CoroutineTask
import app.editmedia.EditStep
import app.habit2.ReminderLambda
import app.media.deleteMediaFile
import hf.HabitTaskManager
import app.progress.UserProfileManager
import hf.UserPreferenceManager
import app.journal.NavigationViewModel
import app.auth.HomePageViewModel
import app.reminders.scheduleTaskReminders
import app.remote.RemoteRepository
import app.session.ActiveSession
import app.tasks.TaskCreatedCoroutine
import app.user.UserUpdateCoroutine
import app.util.parseCategory
import build.designand.cyvaro.data.model.user.User
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ScreenActionLambda kinds that wait on own pieces not built yet: kinds 0, 1, 2, 3 and 9 on the
 * coroutine bodies androidx.room.c_2 (kinds 2, 4, 3, 6, 13; nowhere in the tree), kind 0 also on
 * app.remote.RemoteRepository,
 * kind 4 on app.user.UserUpdateCoroutine, kind 5 on app.media.deleteMediaFile, kind 7 on
 * app.tasks.TaskCreatedCoroutine, app.util.parseCategory and HabitTaskManager.findTask/createTask,
 * kind 8 on app.session.ActiveSession, app.habit2.ReminderLambda and app.reminders.scheduleTaskReminders
 * (none of them in the tree). Each goes back into ScreenActionLambda.invoke as it compiles.
 */
internal fun ScreenActionLambda.invokePending(): Any? {
        // A kind with no branch here does nothing and falls through to return Unit. A field cast
        // to the wrong class throws ClassCastException at its cast. Casts to generic types such as
        // MutableState<String> check only the class, so a wrong type argument shows up later,
        // where the value is used.
        when (kind) {
            1 -> {
                val setLoading = finalTimes as (Boolean) -> Unit
                val coroutineScope = scope as CoroutineScope
                val viewModel = notificationSettings as HomePageViewModel
                val appContext = context as Context
                val onSuccess = onDone as () -> Unit
                val onResult = itemId as Function1<*, *>
                val onError = itemTitle as Function1<*, *>
                Log.d("Rise [IntroView_v5]", "Google login button tapped")
                // The flag goes on before the launch so the screen shows loading while the
                // coroutine runs; setLoading is also passed into the launched block.
                setLoading(true)
                coroutineScope.launch(
                    block = c_2(viewModel, appContext, setLoading, onSuccess, onResult, onError, null, 4)
                )
            }
            2 -> {
                val setLoading = finalTimes as (Boolean) -> Unit
                val coroutineScope = scope as CoroutineScope
                val viewModel = notificationSettings as HomePageViewModel
                val email = context as String
                val onSuccess = itemId as Function1<*, *>
                val onFailure = onDone as Function1<*, *>
                val onError = itemTitle as Function1<*, *>
                // Kind 2 reads the context field as the email string, where kind 1 reads the same
                // field as an Android Context.
                setLoading(true)
                coroutineScope.launch(
                    block = c_2(viewModel, email, setLoading, onSuccess, onFailure, onError, null, 3)
                )
            }
            3 -> {
                val coroutineScope = scope as CoroutineScope
                val textState = finalTimes as MutableState<String>
                val savingState = notificationSettings as MutableState<Boolean>
                val profileManager = itemId as UserProfileManager
                val navigationViewModel = onDone as NavigationViewModel
                val resultState = context as MutableState<*>
                val preferenceManager = itemTitle as UserPreferenceManager
                // Input that is empty or only whitespace is dropped: nothing is set and nothing is
                // launched. For "  Sam " the block receives "Sam".
                val text = textState.value.trim()
                if (text.length != 0) {
                    savingState.value = true
                    coroutineScope.launch(
                        block = c_2(
                            profileManager, text, navigationViewModel, resultState, preferenceManager,
                            savingState, null, 6
                        )
                    )
                }
                return Unit
            }
            9 -> {
                // Unlike the other launching kinds, this one changes no state before the launch;
                // all six values go to the block unchanged.
                val coroutineScope = scope as CoroutineScope
                val appContext = notificationSettings as Context
                val authManager = context as AuthenticationManager
                val loadingState = finalTimes as MutableState<*>
                val firstState = itemId as State<*>
                val secondState = onDone as State<*>
                val thirdState = itemTitle as State<*>
                coroutineScope.launch(
                    block = c_2(appContext, authManager, loadingState, firstState, secondState, thirdState, null, 13)
                )
            }
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val errorState = finalTimes as MutableState<Any?>
                val loadingState = notificationSettings as MutableState<Boolean>
                val repository = itemId as RemoteRepository
                val onSuccess = onDone as () -> Unit
                val onFailure = itemTitle as () -> Unit
                val resultState = context as MutableState<*>
                // The old error is cleared before loading starts, so a retry does not keep showing
                // the last failure while the new request runs.
                errorState.value = null
                loadingState.value = true
                coroutineScope.launch(
                    block = c_2(repository, onSuccess, onFailure, resultState, loadingState, errorState, null, 2)
                )
            }
            4 -> {
                // Kind 4 reads scope as the user state, not as a CoroutineScope. Its launch
                // therefore runs on a new CoroutineScope(Dispatchers.IO), which is not a child of
                // any screen scope and is not cancelled with it.
                val userState = scope as State<User?>
                val errorState = finalTimes as MutableState<String?>
                val loadingState = notificationSettings as MutableState<Boolean>
                val inputValue = itemId as String
                val authManager = onDone as AuthenticationManager
                val counterState = itemTitle as IntState
                val resultState = context as MutableState<*>
                // With no user the message is set and the launch below is skipped. The value is
                // then read into a local so the smart cast to non-null holds for the launch.
                if (userState.value == null) {
                    errorState.value = "User data is not found. Please try to reinstall the app."
                }
                val user = userState.value
                if (user != null) {
                    loadingState.value = true
                    CoroutineScope(Dispatchers.IO).launch(
                        block = UserUpdateCoroutine(
                            user, inputValue, authManager, counterState, resultState, errorState,
                            loadingState, null, 3
                        )
                    )
                }
                return Unit
            }
            5 -> {
                val mediaUris = scope as SnapshotStateList<Uri>
                val isCameraCapture = finalTimes as State<Boolean>
                val tempPhotoUri = notificationSettings as MutableState<Uri?>
                val tempVideoUri = context as MutableState<Uri?>
                val selectedUri = itemId as MutableState<Uri?>
                val isVideo = onDone as State<Boolean>
                val editStep = itemTitle as MutableState<EditStep>
                Log.d("EditMediaView", "Preview: onBack called")
                // Only camera captures own temporary files here; album picks stay on disk and stay
                // in the list.
                if (isCameraCapture.value) {
                    deleteMediaFile(tempPhotoUri.value)
                    deleteMediaFile(tempVideoUri.value)
                    // Removal uses the Uri values before they are set to null below. Moving the
                    // nulling first would remove null instead of the captured entries.
                    mediaUris.remove(tempPhotoUri.value)
                    mediaUris.remove(tempVideoUri.value)
                    // The selection is cleared only when it points at a file just deleted, so a
                    // chosen album item stays selected.
                    if (selectedUri.value == tempPhotoUri.value || selectedUri.value == tempVideoUri.value) {
                        selectedUri.value = null
                    }
                    tempPhotoUri.value = null
                    tempVideoUri.value = null
                }
                // Going back returns to the step that matches both source and media type. For
                // example, a camera video goes to CAMERA_VIDEO and an album photo goes to
                // ALBUM_PHOTO.
                editStep.value = if (isCameraCapture.value) {
                    if (isVideo.value) EditStep.CAMERA_VIDEO else EditStep.CAMERA_PHOTO
                } else {
                    if (isVideo.value) EditStep.ALBUM_VIDEO else EditStep.ALBUM_PHOTO
                }
            }
            7 -> {
                val nameState = finalTimes as State<String>
                val habitTaskManager = itemId as HabitTaskManager?
                val coroutineScope = scope as CoroutineScope
                val errorState = notificationSettings as MutableState<String?>
                val selectedCategory = context as State<String>
                val dailyTarget = onDone as State<Number>
                val callback = itemTitle as Function2<*, *, *>
                val name = nameState.value.trim()
                // An empty or all-whitespace name creates nothing and sets no error.
                if (name.length > 0) {
                    // Names with non-ASCII characters get an id built from their UTF-8 bytes.
                    val taskId = if (name.all { it <= '\u007f' }) {
                        // For "Morning Run!", spaces become underscores, then everything outside
                        // letters, digits and underscore is stripped, and the rest is lowercased,
                        // giving "custom_morning_run". A name made only of symbols, such as "!!!",
                        // gives just "custom_".
                        val underscored = name.replace(" ", "_")
                        val cleaned = Regex("[^a-zA-Z0-9_]").replace(underscored, "")
                        "custom_" + cleaned.lowercase(Locale.ROOT)
                    } else {
                        // Each UTF-8 byte becomes two lowercase hex digits, so a character taking
                        // two bytes adds four digits. Lowercasing first makes names that differ
                        // only in case share one id.
                        val bytes = name.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
                        "custom_" + bytes.joinToString("") { "%02x".format(it) }
                    }
                    // The derived id, not the display name, decides duplicates, so "Read Book" and
                    // "read book" collide. With a null manager both branches are skipped: nothing
                    // is saved and no error is shown.
                    if (habitTaskManager?.findTask(taskId) != null) {
                        errorState.value =
                            "A task with that name (\"$name\") already exists. Please choose a different name."
                    } else if (habitTaskManager != null) {
                        // The task is added before the coroutine starts, so it is already in the
                        // manager when the block runs. The stored display name is the trimmed
                        // text.
                        habitTaskManager.addTask(
                            HabitTaskManager.createTask(
                                taskId, nameState.value.trim(), parseCategory(selectedCategory.value),
                                dailyTarget.value.toInt(), false, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null
                            )
                        )
                        coroutineScope.launch(
                            block = TaskCreatedCoroutine(habitTaskManager, callback, taskId, dailyTarget, null, 4)
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val appContext = context as Context
                val taskId = itemId as String
                val taskTitle = itemTitle as String
                val coroutineScope = scope as CoroutineScope
                val onComplete = onDone as () -> Unit
                val timesState = finalTimes as State<List<Pair<Number, Number>>>
                val settingsState = notificationSettings as MutableState<*>
                // Each (hour, minute) pair is zero-padded to HH:mm with Locale.US so the digits
                // stay ASCII whatever the device locale. For example, (7, 5) becomes "07:05".
                val formattedTimes = timesState.value.map { time ->
                    String.format(Locale.US, "%02d:%02d", time.first.toInt(), time.second.toInt())
                }
                val habitStore = ActiveSession.habitStore
                // With no active habit store the local update is skipped, but reminders are still
                // scheduled and the IO coroutine still runs.
                if (habitStore != null) {
                    habitStore.update(ReminderLambda(taskId, formattedTimes, settingsState, 2))
                }
                scheduleTaskReminders(appContext, taskId, taskTitle, formattedTimes)
                coroutineScope.launch(Dispatchers.IO, block = CoroutineTask(taskId, formattedTimes, null, 13))
                // onComplete runs right after the launch and does not wait for the IO coroutine to
                // finish.
                onComplete()
            }
        }
        // Kinds 3, 4 and 7 return early; every other kind, including kinds with no branch, ends
        // here.
        return Unit
}
