/*
 * Runs one of two hand-built suspend bodies, chosen by kind, as a resumable state machine. label
 * records the resume point, and each suspending call either returns COROUTINE_SUSPENDED or falls
 * through with its result. Kind 0 waits briefly, looks up the bounds of a coachmark's target day
 * and animates a ScrollState so that day sits mid-screen. Kind 1 either prepares season-end
 * prerequisites through the view model or, for a known past season, fetches that season's final
 * leaderboard. It then publishes the entries and a finished loading flag into Compose state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.calendar

import android.content.res.Configuration
import android.util.Log
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.logging.ErrorLogger.logError
import app.progress.SeasonFinalLeaderboardEntry
import app.rewards.SeasonPageViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.FastOutSlowInEasing

class SeasonEndReviewCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
	@JvmField
	var label: Int = 0
	@JvmField
	val kind: Int
	/**
	 * These Object fields hold different types for each kind. The two constructors show the
	 * mapping, and create and invokeSuspend cast the fields back to match.
	 */
	@JvmField
	val scrollStateOrSeason: Any?
	@JvmField
	val flag: Boolean
	@JvmField
	val holderOrViewModel: Any?
	@JvmField
	val stepOrStepState: Any?
	@JvmField
	val densityOrEntries: Any?
	@JvmField
	val configurationOrLoading: Any?
	
	constructor(
		scrollState: ScrollState?,
		flag: Boolean,
		holder: CalendarStateHolder,
		step: CoachmarkStep,
		density: Density,
		configuration: Configuration,
		completion: Continuation<Any?>?,
	) : super(2, completion) {
		this.kind = 0
		this.scrollStateOrSeason = scrollState
		this.flag = flag
		this.holderOrViewModel = holder
		this.stepOrStepState = step
		this.densityOrEntries = density
		this.configurationOrLoading = configuration
	}
	
	constructor(
		isPastSeasonMode: Boolean,
		pastSeason: Int?,
		viewModel: SeasonPageViewModel,
		stepState: State<*>,
		entriesState: MutableState<Any?>,
		loadingState: MutableState<Any?>,
		completion: Continuation<Any?>?,
	) : super(2, completion) {
		this.kind = 1
		this.flag = isPastSeasonMode
		this.scrollStateOrSeason = pastSeason
		this.holderOrViewModel = viewModel
		this.stepOrStepState = stepState
		this.densityOrEntries = entriesState
		this.configurationOrLoading = loadingState
	}
	
	/**
	 * Returns a new instance with the same captured values and label 0, so each invoke starts the
	 * body from the beginning.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return when (this.kind) {
			0 -> SeasonEndReviewCoroutine(
				this.scrollStateOrSeason as ScrollState?,
				this.flag,
				this.holderOrViewModel as CalendarStateHolder,
				this.stepOrStepState as CoachmarkStep,
				this.densityOrEntries as Density,
				this.configurationOrLoading as Configuration,
				completion as Continuation<Any?>
			)
			
			else -> SeasonEndReviewCoroutine(
				this.flag,
				this.scrollStateOrSeason as Int?,
				this.holderOrViewModel as SeasonPageViewModel,
				this.stepOrStepState as State<*>,
				this.densityOrEntries as MutableState<Any?>,
				this.configurationOrLoading as MutableState<Any?>,
				completion as Continuation<Any?>
			)
		}
	}
	
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
		return (this.create(p1, p2) as SeasonEndReviewCoroutine).invokeSuspend(Result.success(Unit))
	}
	
	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (this.kind) {
			0 -> {
				val scrollState = this.scrollStateOrSeason as ScrollState?
				val suspended = COROUTINE_SUSPENDED
				when (this.label) {
					0 -> {
						result.getOrThrow()
						// Without a ScrollState there is nothing to scroll, and a true flag also
						// skips the scroll entirely.
						if (scrollState == null || this.flag) return Unit
						this.label = 1
						// Short pause before reading the target bounds
						if ((suspend { delay(50L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
							return suspended
						}
					}
					
					1 -> result.getOrThrow()
					
					2 -> {
						result.getOrThrow()
						return Unit
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Reached after the delay. If there is no entry for the target id, the coroutine
				// ends without scrolling.
				val rect = (this.holderOrViewModel as CalendarStateHolder).dayStates[(this.stepOrStepState as CoachmarkStep).targetId] as androidx.compose.ui.geometry.Rect?
				if (rect != null) {
					val screenHeight = with(this.densityOrEntries as Density) {
						(this@SeasonEndReviewCoroutine.configurationOrLoading as Configuration).screenHeightDp.dp.toPx()
					}
					// Worked example: top 1200, bottom 1400 and a screen height of 2000 px give
					// 1300 - 1000 = 300, which is then clamped to 0..maxValue. With the scroll at
					// 100, the animation scrolls by 200.
					val scroll = scrollState!!
					// Scroll offset that puts the middle of the target rect in the middle of the screen
					val scrollTarget = (rect.top + ((rect.bottom - rect.top) / 2.0f) - (screenHeight / 2.0f)
						).coerceIn(
						0.0f,
						scroll.maxValue.toFloat()
					).toInt()
					val spec = tween<Float>(
						durationMillis = 300,
						easing = FastOutSlowInEasing
					)
					// Label 2 means the scroll animation has already run, so resuming there just
					// returns Unit.
					this.label = 2
					if ((suspend { scroll.animateScrollBy((scrollTarget - scroll.value).toFloat(), spec) })
							.startCoroutineUninterceptedOrReturn(this) === suspended
					) {
						return suspended
					}
					return Unit
				}
				return Unit
			}
			
			else -> {
				val loadingState = this.configurationOrLoading as MutableState<Any?>
				val entriesState = this.densityOrEntries as MutableState<Any?>
				val viewModel = this.holderOrViewModel as SeasonPageViewModel
				val pastSeason = this.scrollStateOrSeason as Int?
				val suspended = COROUTINE_SUSPENDED
				when (this.label) {
					0 -> {
						result.getOrThrow()
						// stepState must hold a Number; the step is only logged.
						val step = ((this.stepOrStepState as State<*>).value as Number).toInt()
						val isPastSeasonMode = this.flag
						Log.d(
							"SeasonEndReviewDialog",
							"onAppear: step=$step isPastSeasonMode=$isPastSeasonMode"
						)
						// Without past-season mode or a season number, only the prerequisites step
						// runs, and loadingState and entriesState are left unchanged here.
						if (!isPastSeasonMode || pastSeason == null) {
							this.label = 2
							if ((suspend { viewModel.prepareSeasonEndPrerequisites() })
									.startCoroutineUninterceptedOrReturn(this) === suspended
							) {
								return suspended
							}
							return Unit
						}
						Log.d(
							"SeasonEndReviewDialog",
							"\uD83D\uDCCA Fetching past season $pastSeason leaderboard via RPC get_season_final_leaderboard"
						)
					}
					
					// At label 1 the fetch result is unwrapped inside the try below. A failed
					// fetch therefore throws there and lands in the catch.
					1 -> {}
					
					2 -> {
						result.getOrThrow()
						return Unit
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				try {
					val fetched: Any?
					if (this.label == 0) {
						val seasonManager = viewModel.seasonManager
						val season: Int = pastSeason!!
						this.label = 1
						fetched = (suspend { seasonManager.fetchSeasonFinalLeaderboard(season) })
							.startCoroutineUninterceptedOrReturn(this)
						if (fetched === suspended) return suspended
					} else {
						fetched = result.getOrThrow()
					}
					val entries = fetched as List<*>
					Log.d(
						"SeasonEndReviewDialog",
						"\u2705 Got ${entries.size} leaderboard entries for past season $pastSeason"
					)
					(entries as List<SeasonFinalLeaderboardEntry>).forEach { entry: SeasonFinalLeaderboardEntry ->
						Log.d(
							"SeasonEndReviewDialog",
							"  - Entry: username=${entry.username}, tier=${entry.tier}, sub_level=${entry.sub_level}, xp=${entry.overall_xp}, rank=${entry.rank}, is_current_user=${entry.is_current_user}"
						)
					}
					// The entries are published before loading turns false. The catch does the
					// same with an empty list, so loading ends false on both paths.
					entriesState.value = entries
					loadingState.value = false
				} catch (e: Exception) {
					logError(
						"\u274C Failed to fetch past season leaderboard: ",
						e.message,
						"SeasonEndReviewDialog",
						e
					)
					entriesState.value = emptyList<Any?>()
					loadingState.value = false
				}
				return Unit
			}
		}
	}
}
