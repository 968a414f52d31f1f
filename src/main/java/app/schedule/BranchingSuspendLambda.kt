/*
 * Packs many small coroutine bodies into one SuspendLambda class and picks the body by caseIndex,
 * holding its two inputs in primary and secondary. A caller builds an instance with those inputs,
 * and invoke or create makes a fresh copy bound to a continuation, optionally taking primary from
 * the invocation argument. invokeSuspend then casts the inputs to the types its branch expects and
 * runs that branch straight through. The result argument is ignored and no branch suspends. Each
 * call returns either the branch's value or the shared Unit at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.schedule

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.session.SessionWorker
import app.callbacks.ResultCallback
import app.events.ResultEvent
import app.featureflags.FeatureFlagManager
import app.accounts.GiftClaimManager
import app.host.HostController
import app.jobs.LatestJobRunner
import app.journey.JourneyVariant
import app.coroutine.LearningViewModel
import app.listeners.ContextListener
import app.onboarding.OnboardingFlows
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingViewModel
import app.sync3.Web2AppProgramInit
import app.progress.ProgressSuspendLambda
import app.progress.UserStateViewModel
import app.journal.RoutinesManager
import app.runnables.IndexedRunnable
import app.session.SessionController
import app.session.SessionSuspendLambda
import app.settings.DataResetController
import app.status.ErrorStatus
import app.status.PendingStatus
import app.status.ReadyStatus
import app.status.StatusHolder
import app.billing.SubscriptionStatus
import app.web2app.Web2AppAuthController
import build.designand.cyvaro.AppSuspendLambda
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.Program
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import io.github.jan.supabase.realtime.PostgresAction

/**
 * primary is mutable because create assigns it after construction for cases that take it from the
 * invocation argument; secondary and caseIndex are fixed per instance, and a cast in invokeSuspend
 * fails with ClassCastException if a caller pairs the wrong types with an index.
 */
@Suppress("UNCHECKED_CAST")
class BranchingSuspendLambda(
    var primary: Any?,
    val secondary: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Leaves primary null so create can fill it from the argument it receives.
   */
  constructor(secondary: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
      this(null, secondary, completion, caseIndex)

  /**
   * Returns a new instance each time so per-call state is never shared with the template instance
   * that holds the captured inputs.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    // Order matters: indices 3, 8, 10, 26, 27 and 28 are also inside 0..28, so they must be
    // matched first or they would keep the stale primary instead of value; any index above 28 or
    // below 0 becomes 29, which invokeSuspend handles in its else branch.
    val lambda = when (caseIndex) {
      // These branches take their first value from the invocation argument.
      3, 8, 10, 26, 27, 28 -> BranchingSuspendLambda(secondary, continuation, caseIndex).also { it.primary = value }
      in 0..28 -> BranchingSuspendLambda(primary, secondary, continuation, caseIndex)
      else -> BranchingSuspendLambda(primary, secondary, continuation, 29)
    }
    return lambda as Continuation<Unit>
  }

  /**
   * Calls invokeSuspend directly on the fresh copy instead of resuming it, so the branch runs on
   * the caller's thread and its return value comes back synchronously.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as BranchingSuspendLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (caseIndex) {
      28 -> {
        val scope = this.primary as CoroutineScope
        val holder = this.secondary as LatestJobRunner
        // The previous job is taken out of the slot atomically and handed to the new coroutine, so
        // no other caller can also receive it.
        val existingJob = holder.currentJob.getAndSet(null)
        val currentJob = holder.currentJob
        val newJob = scope.launch(
            block = ProgressSuspendLambda(existingJob, holder, null, 27) as suspend CoroutineScope.() -> Unit)
        // Publish the new job only if no other job was stored in the meantime.
        while (true) {
          // Returns true when the slot is still empty and now holds newJob, and false as soon as
          // another caller has stored a job first; the loop repeats only if the compare-and-set
          // fails while the slot still reads null.
          if (currentJob.compareAndSet(null, newJob)) return true
          if (currentJob.get() != null) return false
        }
      }
      27 -> {
        val currentStatus = this.primary as l6.z_2
        val newStatus = this.secondary as l6.z_2
        // Compares by identity, so two equal but distinct status objects give false; for example,
        // passing the same instance twice gives true unless it is a b_2 or an f_2.
        return newStatus !is l6.b_2 && newStatus !is l6.f_2 && currentStatus === newStatus
      }
      26 -> {
        val scope = this.primary as CoroutineScope
        val coroutineContext = scope.coroutineContext
        val block = this.secondary as a4.b_2
        try {
          val blocking = ku.y1_2()
          // The blocking helper is registered against the scope's Job before the block runs, so
          // cancelling the parent can interrupt the blocking call.
          blocking.k0 = ku.d0_2.v(coroutineContext.job, true, blocking)
          val stateUpdater = ku.y1_2.l0
          // Wait until the thread state is settled before running the blocking call.
          while (true) {
            // Spins until the helper's state is 0 (confirmed by compare-and-set), 2 or 3; any
            // other state is passed to m and read again.
            val state = stateUpdater.get(blocking)
            if (state == 0) {
              if (stateUpdater.compareAndSet(blocking, state, 0)) break
            } else if (state == 2 || state == 3) {
              break
            } else {
              ku.y1_2.m(state)
            }
          }
          try {
            return block.invoke()
          } finally {
            // Runs whether the block returns or throws, so the helper is always released after the
            // block.
            blocking.l()
          }
        } catch (e: InterruptedException) {
          // Converts an interrupt into a CancellationException with the original as cause, so
          // callers see normal coroutine cancellation.
          throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
      }
      25 -> {
        val onByteChanged = this.primary as Function1<Int, Unit>
        // Reads the value once from the pager and passes that single value to the callback.
        val byteValue = (this.secondary as PagerState).k()
        onByteChanged.invoke(byteValue)
        return Unit
      }
      24 -> {
        val latestState = this.secondary as MutableState<Any?>
        // The result falls through to the shared return Unit.
        latestState.value = this.primary
      }
      23 -> {
        val context = this.primary as Context
        val directory = File(context.getFilesDir(), "pinned_album")
        directory.mkdirs()
        // Deletes every file already in pinned_album first, so the returned list fully replaces
        // the earlier pinned set; if listFiles returns null, nothing is deleted.
        directory.listFiles()?.forEach { it.delete() }

        val copiedUris = ArrayList<File>()
        for (selectedUri in this.secondary as List<Uri>) {
          // A URI whose copy throws or whose input stream is null yields null and is left out, so
          // with 3 URIs and 1 failure the result holds 2 files.
          val copiedFile: File? = try {
            val extension = io.sentry.config.a_2.j0(context, selectedUri)
            val dir = File(context.getFilesDir(), "pinned_album")
            dir.mkdirs()
            // A millisecond timestamp plus a random UUID keeps names unique even when two files
            // share an extension and a timestamp.
            val fileName = System.currentTimeMillis().toString() + "_" +
                UUID.randomUUID().toString() + "." + extension
            val targetFile = File(dir, fileName)
            val inputStream = context.getContentResolver().openInputStream(selectedUri)
            if (inputStream == null) {
              null
            } else {
              // Both streams are closed by use even when copyTo throws; the outer catch then logs
              // and skips that URI.
              inputStream.use { input ->
                targetFile.outputStream().use { outputStream ->
                  input.copyTo(outputStream)
                }
              }
              targetFile
            }
          } catch (e: Exception) {
            Log.e("PinnedAlbumGrid", "copyToPinnedDir failed for $selectedUri", e)
            null
          }
          if (copiedFile != null) {
            copiedUris.add(copiedFile)
          }
        }

        return copiedUris
      }
      22 -> {
        val latestFilePath = this.primary as String?
        val latestState = this.secondary as MutableState<String?>
        latestState.value = latestFilePath
      }
      21 -> {
        val callback = this.primary as Function1<Any?, Unit>
        val event = this.secondary as ResultEvent
        callback.invoke(event.payload)
        return Unit
      }
      20 -> {
        val context = this.primary as Context
        val widgetBitmap = this.secondary as Bitmap
        try {
          // Writes to a fixed name, so each call overwrites the previous widget photo.
          val file = File(context.getFilesDir(), "widget_photo.png")
          FileOutputStream(file).use { outputStream ->
            widgetBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
          }
          // Only IOException maps to false; any other exception propagates to the caller.
          return true
        } catch (ignored: IOException) {
          return false
        }
      }
      19 -> {
        val currentBitmap = this.primary as Bitmap?
        val bitmapState = this.secondary as MutableState<Bitmap?>
        bitmapState.value = currentBitmap
      }
      18 -> {
        val context = this.primary as Context
        // Rituals are reset before the general reset service runs, and AppSuspendLambda is passed
        // to resetAll as its completion callback.
        RoutinesManager.Companion.getInstance(context).resetAllRituals(context)
        val manager = this.secondary as DataResetController
        manager.resetService.resetAll(context, manager.resetOptions, AppSuspendLambda(manager, null, 2))
        return Unit
      }
      17 -> {
        val stateHolder = this.primary as StatusHolder
        val session = this.secondary as SessionController
        // The status is read once, so all three checks test the same snapshot; a status of any
        // other type launches nothing.
        val currentStatus = stateHolder.status.value
        if (currentStatus is ReadyStatus) {
          session.coroutineScope.launch(
              block = SessionSuspendLambda(session, null, 13) as suspend CoroutineScope.() -> Unit)
        } else if (currentStatus is PendingStatus) {
          session.coroutineScope.launch(
              block = SessionSuspendLambda(session, null, 12) as suspend CoroutineScope.() -> Unit)
        } else if (currentStatus is ErrorStatus) {
          session.coroutineScope.launch(
              block = SessionSuspendLambda(session, null, 11) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
      }
      16 -> {
        val activity = this.primary as HostController
        val context = this.secondary as Context
        activity.contextListener = ContextListener(context, 1)
        return Unit
      }
      15 -> {
        val session = this.primary as SessionController
        val flags = session.flags
        // The flags update runs before the delayed runnable is posted, so the runnable sees the
        // updated flags.
        com.google.android.gms.internal.measurement.u3_2.u(flags.activeState, null, false, flags)
        val continuation = this.secondary as ResultCallback
        // The runnable is posted on the session handler with a delay of 300 milliseconds.
        session.handler.postDelayed(IndexedRunnable(session, 5, continuation), 300L)
        return Unit
      }
      14 -> {
        val selectedProgram = this.primary as Program
        val activeProgramId = this.secondary as MutableState<UUID?>
        // Only the first selection is stored; later programs do not replace an id that is already
        // set.
        if (activeProgramId.value == null) {
          activeProgramId.value = selectedProgram.id
        }
        return Unit
      }
      13 -> {
        val requiredKeys = this.primary as Map<*, *>
        val callback = this.secondary as Web2AppAuthController
        return Web2AppProgramInit.initialize(requiredKeys, callback.programConfig)
      }
      12 -> {
        val callback = this.primary as Function1<String, Unit>
        val exception = this.secondary as Exception
        // If the exception has no localized message, the string template inserts "null" at the end
        // of the message.
        callback.invoke("Setup failed. Please check your internet connection and try again. (${exception.localizedMessage})")
        return Unit
      }
      11 -> {
        val preferences = this.primary as SharedPreferences
        // All three removals go into one editor and one apply, so they are written together, and
        // apply writes asynchronously.
        val editor = preferences.edit()
        editor.remove("cameFromWeb2App")
        editor.remove("web2appPreTransactionId")
        editor.remove("web2appStripeCustomerId")
        editor.apply()
        Log.d("Web2AppAuthPage", "Cleared Web2App flags, setting subscription status to SUBSCRIBED")
        (this.secondary as Web2AppAuthController).subscriptionRepository.updateStatus(SubscriptionStatus.SUBSCRIBED)
        return Unit
      }
      10 -> {
        val freshState = this.primary as UserState
        val viewModel = this.secondary as UserStateViewModel
        viewModel.userState.publish(freshState)
        return Unit
      }
      9 -> {
        val event = this.primary as io.github.jan.supabase.realtime.PostgresAction
        Log.d("Rise [FeatureFlagManager]", "Received realtime update: $event")
        val manager = this.secondary as FeatureFlagManager
        val configState = manager.configState
        // While the client is pushing its own change, incoming realtime events are dropped so they
        // cannot overwrite it.
        if (manager.isUpdatingFromClient) {
          Log.d("Rise [FeatureFlagManager]", "Ignoring realtime update - currently updating from client")
          return Unit
        }
        try {
          when (event) {
            is io.github.jan.supabase.realtime.PostgresAction.Delete -> {
              Log.d("Rise [FeatureFlagManager]", "User record deleted, resetting to default configuration")
              // The config is replaced, listeners are notified and lastAppliedConfig is set only
              // when the current value differs from V(), so repeated deletes do not trigger
              // repeated notifications.
              if (configState.value != android.support.v4.media.session.b_2.V()) {
                configState.value = android.support.v4.media.session.b_2.V()
                manager.notifyConfigurationChanged()
                manager.lastAppliedConfig = android.support.v4.media.session.b_2.V()
              }
            }
            is io.github.jan.supabase.realtime.PostgresAction.Insert -> {
              // Insert and Update are handled the same way: the new record is applied as the
              // remote config.
              manager.applyRemoteConfig(event.record)
            }
            is io.github.jan.supabase.realtime.PostgresAction.Update -> {
              manager.applyRemoteConfig(event.record)
            }
            else -> {
              Log.d("Rise [FeatureFlagManager]", "Unhandled action type: ${event::class.simpleName}")
            }
          }
        } catch (e: Exception) {
          Log.e("Rise [FeatureFlagManager]", "Error parsing realtime configuration update", e)
        }
        return Unit
      }
      8 -> {
        val stateMap = this.primary as g7.l_2
        val sessionWorker = this.secondary as SessionWorker
        val sessionId = sessionWorker.q0
        // Looks up the entry for the worker's q0 key and returns null when the map has no such
        // entry.
        return stateMap.a.get(sessionId) as y6.l_2?
      }
      7 -> {
        val activeTaskIds = this.primary as ArrayList<String>
        val context = this.secondary as Context
        // An empty list cancels nothing.
        for (taskId in activeTaskIds) {
          LocalNotificationScheduler.cancelTodayTaskReminders(context, taskId)
        }
        return Unit
      }
      6 -> {
        val saveManager = this.primary as GiftClaimManager
        val galleryUri = this.secondary as Uri
        try {
          val galleryIntent = Intent(Intent.ACTION_VIEW)
          // The first attempt opens the exact image and grants read access to that URI.
          galleryIntent.setDataAndType(galleryUri, "image/*")
          // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on a context that may
          // not be an Activity.
          galleryIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
          saveManager.context.startActivity(galleryIntent)
          Log.d("GiftClaimManager", "Gallery app opened successfully")
        } catch (e: Exception) {
          Log.e("GiftClaimManager", "Failed to open gallery app: ${e.localizedMessage}", e)
          try {
            // The fallback has a MIME type but no URI and no permission grant, so it opens a
            // generic image viewer rather than the saved image.
            val fallbackIntent = Intent(Intent.ACTION_VIEW)
            fallbackIntent.setType("image/*")
            fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            saveManager.context.startActivity(fallbackIntent)
          } catch (fallbackException: Exception) {
            Log.e("GiftClaimManager", "Failed to open gallery app with fallback: ${fallbackException.localizedMessage}", fallbackException)
          }
        }
        return Unit
      }
      5 -> {
        val currentIndex = this.primary as Int?
        val indexState = this.secondary as MutableState<Int>
        // A null index leaves the state unchanged, and an equal index skips the write so observers
        // are not triggered.
        if (currentIndex != null) {
          val newIndex = currentIndex
          if (newIndex != indexState.value) {
            indexState.value = newIndex
          }
        }
      }
      4 -> {
        val blockingTask = this.primary as Callable<*>
        val continuation = this.secondary as CancellableContinuation<Any?>
        try {
          // Any Throwable from call(), including errors, resumes the continuation as a failure
          // instead of escaping this branch.
          continuation.resumeWith(Result.success(blockingTask.call()))
        } catch (exception: Throwable) {
          continuation.resumeWith(Result.failure(exception))
        }
        return Unit
      }
      3 -> {
        val preferenceStore = this.primary as MutablePreferences
        val preferenceKey = stringPreferencesKey("journey_variant")
        val currentVariant = preferenceStore[preferenceKey]
        val targetVariant = this.secondary as JourneyVariant
        // The write happens only when the stored id differs, so unchanged preferences are not
        // rewritten.
        if (currentVariant != targetVariant.id) {
          preferenceStore[preferenceKey] = targetVariant.id
        }
      }
      2 -> {
        val viewModel = this.primary as LazyListState
        // Copies a single int from the list state into the int state on each invocation.
        val selectedValue = viewModel.e.b.k()
        (this.secondary as MutableIntState).intValue = selectedValue
      }
      1 -> {
        val safeIndices = OnboardingFlows.v6Pages
        val rawIndex = (this.secondary as State<OnboardingPage>).value.id
        val viewModel = this.primary as OnboardingViewModel
        val onboardingVariant = viewModel.variant()
        // Membership is checked on the page object, while only its id is logged.
        val isV6Page = safeIndices.contains((this.secondary as State<OnboardingPage>).value)
        Log.d("OnboardingView_v6", "[V6] LaunchedEffect: currentPage=$rawIndex, variant=$onboardingVariant, inV6Flow=$isV6Page")

        // A page outside the v6 flow is reset to the first v6 page; a page already in the flow is
        // left alone.
        if (!safeIndices.contains((this.secondary as State<OnboardingPage>).value)) {
          val pageBeforeReset = (this.secondary as State<OnboardingPage>).value.id
          Log.d("OnboardingView_v6", "[V6] RACE FIX: resetting from $pageBeforeReset to first v6 page")
          viewModel.resetToFirstV6Page()
        }
      }
      0 -> {
        val selectedSlot = this.primary as String?
        if (selectedSlot != null) {
          val chosenSlot = this.secondary as TimeSlotState
          // A raw value that fromRawValue does not recognize falls back to MORNING; a null
          // selection leaves the slot unchanged.
          chosenSlot.selectedSlot.value = TimeSlot.fromRawValue(selectedSlot) ?: TimeSlot.MORNING
        }
      }
      else -> {
        val viewModel = this.primary as LearningViewModel
        val book = this.secondary as LearningBook
        // Only records whose type is "book" and whose id matches the book are considered, and the
        // first match is used.
        val record = viewModel.learningRecords.value.firstOrNull {
          it.type == "book" && it.id == book.id
        }
        if (record != null) {
          // A completed record always shows 100; otherwise the stored progress is used, so
          // progress 42 with no completeDate gives 42.0f. With no matching record, bookProgress is
          // left unchanged.
          val progress = if (record.completeDate != null) 100.0f else record.progress.toFloat()
          viewModel.bookProgress.value = progress
        }
      }
    }
    // Branches with no return of their own (24, 22, 19, 5, 3, 2, 1, 0 and else) end here and
    // produce Unit.
    return Unit
  }
}
