/*
 * Runs one of three short state updates, chosen by kind, over three MutableStates whose meaning
 * depends on the kind. None of the bodies suspends, so each invoke finishes in a single
 * invokeSuspend pass. create only copies the states into a fresh instance of the same kind. Kind 0
 * derives an invite code and link, kind 1 toggles a habit task's done flag, and kind 2 pairs two
 * bitmaps into a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.share

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.program.HabitTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class InviteShareCoroutine(
	@JvmField val firstState: MutableState<Any?>,
	@JvmField val secondState: MutableState<Any?>,
	@JvmField val thirdState: MutableState<Any?>,
	completion: Continuation<Any?>?,
	@JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
	
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return when (this.kind) {
			0 -> InviteShareCoroutine(
				this.firstState, this.secondState, this.thirdState, completion as Continuation<Any?>, 0
			)
			
			1 -> InviteShareCoroutine(
				this.firstState, this.secondState, this.thirdState, completion as Continuation<Any?>, 1
			)
			
			else -> InviteShareCoroutine(
				this.firstState,
				this.secondState,
				this.thirdState,
				completion as Continuation<Any?>,
				2
			)
		}
	}
	
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
		return when (this.kind) {
			0 -> {
				(this.create(p1, p2) as InviteShareCoroutine).invokeSuspend(Result.success(Unit))
				Unit
			}
			
			1 -> {
				(this.create(
					p1,
					p2
				) as InviteShareCoroutine).invokeSuspend(Result.success(Unit))
				Unit
			}
			
			else -> {
				(this.create(
					p1,
					p2
				) as InviteShareCoroutine).invokeSuspend(Result.success(Unit))
				Unit
			}
		}
	}
	
	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (this.kind) {
			0 -> {
				result.getOrThrow()
				val user = this.firstState.value as AppUser?
				val code = user?.invite_code
				// A null user, a null code or an empty code falls back to the placeholder text,
				// and that same value is then used to build the link.
				val inviteCode =
					if (code?.isNotEmpty() == true) code else "LOADING..."
				this.secondState.value = inviteCode
				// Invite link is built from the lowercased code
				val lowercaseCode = inviteCode.lowercase()
				// For the code AB12, the third state receives the invite prefix followed by ab12.
				this.thirdState.value = "https://invite.example/join/$lowercaseCode"
				return Unit
			}
			
			1 -> {
				result.getOrThrow()
				if (this.firstState.value as Boolean) {
					val state = this.secondState.value as HabitTask?
					if (state != null) {
						// isDone becomes the inverse of the third state, so a true third state
						// gives isDone false. A null task or a false first state leaves everything
						// unchanged.
						this.secondState.value = state.copy(isDone = !(this.thirdState.value as Boolean))
					}
				}
				return Unit
			}
			
			else -> {
				result.getOrThrow()
				val firstBitmap = this.firstState.value as Bitmap?
				if (firstBitmap != null) {
					val secondBitmap = this.secondState.value as Bitmap?
					if (secondBitmap != null) {
						// The list is written only when both bitmaps exist, ordered first then
						// second. Otherwise the third state keeps its old value.
						this.thirdState.value = listOf(firstBitmap, secondBitmap)
					}
				}
				return Unit
			}
		}
	}
}
