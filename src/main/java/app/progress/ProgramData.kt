/*
 * Bundles one user's program state into a single kotlinx-serializable value: user and user state,
 * schedules, day items, journeys, gifts, programs and metadata.
 */
package app.progress

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.Program
import kotlinx.serialization.Serializable

/**
 * schedules and dayItems are non-null lists; every other field accepts null, and only
 * programMetaData has a default (null).
 */
@Serializable
data class ProgramData(
    val user: User?,
    val userStates: UserState?,
    val schedules: List<Schedule>,
    val dayItems: List<DayItem>,
    val journeys: List<Journey>?,
    val gifts: List<Gift>?,
    val programs: List<Program>?,
    val programMetaData: ProgramMetaData? = null
)
