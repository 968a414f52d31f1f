/*
 * Packs several Compose callbacks into one function object from Any? to Any?. The integer in
 * `call` picks a branch, and invoke casts the seven untyped slots back to the types that branch
 * expects. The secondary constructors fix `call` to 0, 1 or 3 and put their typed arguments in the
 * slot order those branches read. Branches 2 and 4-and-above can only be built through the primary
 * constructor. Branch 0 works as a DisposableEffect body and returns its dispose result; every
 * other branch starts a coroutine in the given scope and returns Unit.
 */
package app.ui5

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.account.AccountTasks
import app.auth.AuthManager
import app.features.ProgramSettings
import app.features.ProgramsState
import app.pages.PageSelectedTask
import app.pages.PageState
import app.program.ProgramMetaDataTask
import app.state.setBoolean
import app.tasks.BackgroundTasks
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState

/**
 * Slot names do not describe what they hold, and each branch reads them its own way. For example,
 * onDismiss is the LifecycleOwner in branch 0 but the CoroutineScope in branches 1 and 3.
 */
class EffectHandlers(
    // Selects which handler invoke() runs.
    private val call: Int,
    private val onDismiss: Any?,
    private val size: Any?,
    private val clipPath: Any?,
    private val shape: Any?,
    private val path: MutableState<*>,
    private val set: Any?,
    private val handler: Any?,
) : (Any?) -> Any? {

    /**
     * Builds branch 0: owner goes into onDismiss, helper into size, the observed state into path
     * and context into handler, matching the casts in invoke.
     */
    constructor(
        owner: LifecycleOwner,
        helper: PreferencesHelper,
        state: MutableState<*>,
        context: Context,
        clipPath: MutableState<*>,
        shape: MutableState<*>,
        set: MutableState<*>,
    ) : this(0, owner, helper, clipPath, shape, state, set, context)

    /**
     * Builds branch 1, with onStart stored in size and the PageState in shape. The page index
     * itself arrives later as the argument to invoke.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        onStart: () -> Unit,
        clipPath: () -> Unit,
        shape: PageState,
        set: MutableIntState,
        state: MutableState<*>,
    ) : this(1, scope, onStart, clipPath, shape, state, set, context)

    /**
     * Builds branch 3 with the scope in onDismiss and the AuthManager in size. That is the reverse
     * of the layout branch 2 reads, so this constructor cannot serve branch 2.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        clipPath: MutableState<*>,
        authManager: AuthManager,
        context: Context,
        shape: MutableState<*>,
        set: () -> Unit,
    ) : this(3, scope, authManager, clipPath, shape, state, set, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (call) {
            0 -> {
                val owner = onDismiss as LifecycleOwner
                val helper = size as PreferencesHelper
                val context = handler as Context
                // The observer receives the helper, the context and all four states, and is added
                // to the owner's lifecycle so it gets that owner's lifecycle events.
                val observer = PreferencesLifecycleObserver(
                    helper,
                    path,
                    context,
                    clipPath as MutableState<*>,
                    shape as MutableState<*>,
                    set as MutableState<*>
                )
                owner.lifecycle.addObserver(observer)
                // onDispose returns the DisposableEffectResult the effect needs. Removing the
                // observer there keeps it from outliving the composition that added it.
                return (p1 as DisposableEffectScope).onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            1 -> {
                val scope = onDismiss as CoroutineScope
                val context = handler as Context
                // The argument is the selected page index; anything other than an Int throws
                // ClassCastException.
                val index = p1 as Int
                scope.launch(
                    block = PageSelectedTask(
                        index,
                        context,
                        scope,
                        size as () -> Unit,
                        clipPath as () -> Unit,
                        shape as PageState,
                        set as MutableIntState,
                        path
                    )
                )
            }
            2 -> {
                val authManager = onDismiss as AuthManager
                val scope = size as CoroutineScope
                val textState = clipPath as MutableState<String>
                val flagState = shape as MutableState<*>
                val emailState = set as MutableState<String>
                val resultState = handler as MutableState<*>
                val email = p1 as String
                // Resets the text, raises the flag and records the email before the launch, so
                // these writes have already happened when AccountTasks starts.
                textState.value = ""
                setBoolean(flagState, true)
                emailState.value = email
                // Copies the String currently held in path into the auth request before the task
                // runs; path must hold a String here.
                authManager.request.inputText = path.value as String
                scope.launch(block = AccountTasks(authManager, email, flagState, resultState, textState, 23))
            }
            3 -> {
                val scope = onDismiss as CoroutineScope
                val flagState = clipPath as MutableState<*>
                val authManager = size as AuthManager
                val context = handler as Context
                val resultState = shape as MutableState<*>
                val onSuccess = set as () -> Unit
                val otpCode = p1 as String
                val codeState = path as MutableState<String>
                // The code state is cleared before the launch, but otpCode is an immutable String
                // already read from the argument, so clearing does not change what BackgroundTasks
                // receives.
                codeState.value = ""
                setBoolean(flagState, true)
                scope.launch(
                    block = BackgroundTasks(authManager, otpCode, context, resultState, onSuccess, flagState, codeState, 7)
                )
            }
            else -> {
                // Any call value other than 0 to 3 lands here, for example 4 or -1.
                val scope = onDismiss as CoroutineScope
                val repository = size as ProgramMetaDataRepository
                val programsState = clipPath as ProgramsState
                val programSettings = shape as ProgramSettings
                val firstState = set as MutableIntState
                val secondState = handler as MutableIntState
                val enabled = p1 as Boolean
                (path as MutableState<Boolean>).value = enabled
                // The Boolean state is updated on the calling thread first. The metadata task then
                // runs on Dispatchers.IO, keeping repository work off the main thread.
                scope.launch(
                    Dispatchers.IO,
                    block = ProgramMetaDataTask(repository, enabled, programsState, programSettings, firstState, secondState)
                )
            }
        }
        // Branches 1 to 4 end here; only branch 0 returns early with a different value.
        return Unit
    }
}
