/*
 * Holds a season participant's profile as a kotlinx.serialization model, mapping snake_case JSON
 * keys to Kotlin properties through @SerialName.
 */
package build.designand.cyvaro.data.season

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so absent keys decode to null, and numeric
 * fields keep "missing" distinct from zero.
 */
@Serializable
data class SeasonUserProfile(
    @SerialName("user_id")
    val userId: String? = null,

    @SerialName("display_name")
    val displayName: String? = null,

    val icon: String? = null,
    val frame: String? = null,
    val banner: String? = null,

    val streak: Int? = null,

    val level: Int? = null,

    @SerialName("xp_boost")
    val xpBoost: Float? = null,

    @SerialName("country_flag")
    val countryFlag: String? = null,

    @SerialName("today_tasks")
    val todayTasks: Map<String, List<String>>? = null,

    @SerialName("current_program_day")
    val currentProgramDay: Int? = null,

    val goal: String? = null,
)
