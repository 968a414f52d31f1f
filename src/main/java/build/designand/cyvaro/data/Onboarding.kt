/*
 * Defines the fixed answer options for the onboarding survey pages and for each habit question,
 * plus lookups over them. The page tables are built once, when this file's top-level values are
 * first initialized. The habit tables are rebuilt on every call to getSurveyItemsForKey.
 * getSurveyItemDataInt maps a measured amount back to the id of the habit option whose value is
 * nearest to it. Lookups by page index or by key fall back to 0f, an empty list or id 1 rather
 * than throwing.
 */
package build.designand.cyvaro.data

import build.designand.cyvaro.R
import app.strings.StringFormatter.formatResource
import kotlin.math.abs

/**
 * The outer index is the page number, and page 0 has no options. Ids restart at "1" on every page,
 * so an id only means something together with its page. Every value here is 0f, which means
 * getOnboardingItemValue returns 0f for any page and text in these tables. A few labels are plain
 * literals rather than resource lookups.
 */
private val onboardingPageItems: List<List<SurveyItemData>> = listOf(
    emptyList(),
    listOf(
        SurveyItemData("1", formatResource(R.string.s_13_to_17), 0f),
        SurveyItemData("2", formatResource(R.string.s_18_to_24), 0f),
        SurveyItemData("3", formatResource(R.string.s_25_to_34), 0f),
        SurveyItemData("4", formatResource(R.string.s_35_to_44), 0f),
        SurveyItemData("5", formatResource(R.string.s_45_to_54), 0f),
        SurveyItemData("6", formatResource(R.string.s_55_or_above), 0f)
    ),
    listOf(
        SurveyItemData("1", formatResource(R.string.i_m_satisfied_with_my_life_now), 0f),
        SurveyItemData("2", formatResource(R.string.i_m_alright_and_want_to_self_improve), 0f),
        SurveyItemData("3", formatResource(R.string.i_m_doing_okay_not_good_or_bad), 0f),
        SurveyItemData("4", formatResource(R.string.i_m_often_sad_and_rarely_happy), 0f),
        SurveyItemData("5", formatResource(R.string.i_m_at_the_lowest_and_need_help), 0f)
    ),
    listOf(
        SurveyItemData("1", formatResource(R.string.fix_my_bad_habits_and_discipline), 0f),
        SurveyItemData("2", formatResource(R.string.improve_my_study_and_career), 0f),
        SurveyItemData("3", formatResource(R.string.improve_physical_health_and_look), 0f),
        SurveyItemData("4", formatResource(R.string.fix_my_broken_mental_health), 0f),
        SurveyItemData("5", formatResource(R.string.overcome_major_life_setbacks), 0f),
        SurveyItemData("6", formatResource(R.string.win_back_my_failed_life), 0f)
    ),
    listOf(
        SurveyItemData("1", formatResource(R.string.just_today), 0f),
        SurveyItemData("2", formatResource(R.string.few_days_ago), 0f),
        SurveyItemData("3", formatResource(R.string.few_weeks_ago), 0f),
        SurveyItemData("4", formatResource(R.string.few_months_ago), 0f),
        SurveyItemData("5", formatResource(R.string.too_long_i_can_t_remember), 0f)
    ),
    listOf(
        SurveyItemData("1", formatResource(R.string.make_money_to_support_my_needs), 0f),
        SurveyItemData("2", formatResource(R.string.to_not_get_fired_or_expelled), 0f),
        SurveyItemData("3", formatResource(R.string.to_provide_for_my_family), 0f),
        SurveyItemData("4", formatResource(R.string.achieve_my_goals_and_dreams), 0f),
        SurveyItemData("5", formatResource(R.string.i_don_t_really_know), 0f),
        SurveyItemData("6", formatResource(R.string.none_of_the_above), 0f)
    ),
    listOf(
        SurveyItemData("1", "Under-achieved", 0f),
        SurveyItemData("2", "Lack of confidence", 0f),
        SurveyItemData("3", "Distracted", 0f),
        SurveyItemData("4", formatResource(R.string.anxious), 0f),
        SurveyItemData("5", formatResource(R.string.failed), 0f),
        SurveyItemData("6", "Broken", 0f)
    )
)

/**
 * Returns the same read-only list instance on every call, so all callers share these page tables.
 */
fun getOnboardingPageItems() = onboardingPageItems

/**
 * Callers must pass a non-negative index, because only the upper bound is checked before indexing.
 * An index at or above the page count prints a message and yields 0f, and so does text that
 * matches no label on the page.
 */
fun getOnboardingItemValue(index: Int, text: String = ""): Float {
    if (index >= onboardingPageItems.size) {
        println("Invalid page index")
        return 0f
    }
    // forEach is inline, so the return inside the lambda leaves the whole function at the first
    // option whose label equals text exactly.
    onboardingPageItems[index].forEach {
        if (it.text == text) return it.value
    }
    return 0f
}

/**
 * Returns the numeric id of the closest option for key. For example, "water" with 2.8 gives
 * distances 0.8, 0.3, 0.2, 0.7 and 1.2, so the result is id 3. On a tie, minByOrNull keeps the
 * earlier option in list order: 2.25 is 0.25 from both 2 and 2.5, so the result is id 1. For
 * "sleep" the list starts at id 5, so ties resolve toward the higher id there. An unknown key
 * gives an empty list, so the result is 1.
 */
fun getSurveyItemDataInt(key: String, targetValue: Float): Int {
    // find the option whose value is nearest to targetValue
    return getSurveyItemsForKey(key).minByOrNull {
        // The distance is the absolute difference, so overshooting and undershooting a value count
        // the same.
        abs(it.value - targetValue)
    }?.id?.toIntOrNull() ?: 1
}

/**
 * getOrNull turns both negative and too-large page numbers into an empty list instead of an
 * exception.
 */
fun getSurveyItemsForPage(page: Int): List<SurveyItemData> {
    return onboardingPageItems.getOrNull(page) ?: emptyList()
}

/**
 * Each option's value is a single point standing in for the range its label describes. For
 * example, "2 to 4 hours" maps to 3f and "3 to 5 days per week" maps to 4f, and
 * getSurveyItemDataInt compares against these points. The lists and their formatted labels are
 * created fresh on each call.
 */
fun getSurveyItemsForKey(key: String): List<SurveyItemData> {
    // Several keys share the same labels and the 0, 1.5, 4, 5 value scale, and "pushup" and
    // "situp" share the 0, 10, 20, 30 scale. Under "sleep", ids fall as values rise, so an earlier
    // wake hour gets a higher id. Any other key returns an empty list, which makes
    // getSurveyItemDataInt fall back to 1.
    return when (key) {
        "water" -> listOf(
            SurveyItemData("1", formatResource(R.string.less_than_2l_or_less_than_8_cups), 2f),
            SurveyItemData("2", formatResource(R.string.around_2_5l), 2.5f),
            SurveyItemData("3", formatResource(R.string.around_3l), 3f),
            SurveyItemData("4", formatResource(R.string.around_3_5l), 3.5f),
            SurveyItemData("5", formatResource(R.string.s_4l_or_more), 4f)
        )

        "sleep" -> listOf(
            //1 is later, 5 is earlier
            SurveyItemData("5", formatResource(R.string.s_7am_or_earlier), 7f),
            SurveyItemData("4", formatResource(R.string.between_7_to_7_59_am), 7.5f),
            SurveyItemData("3", formatResource(R.string.between_8_to_8_59_am), 8.5f),
            SurveyItemData("2", formatResource(R.string.between_9_to_9_59_am), 9.5f),
            SurveyItemData("1", formatResource(R.string.s_10am_or_later), 10f)
        )

        "pray" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_pray), 0f),
            SurveyItemData("2", formatResource(R.string.s_1_to_2_days_per_week), 1.5f),
            SurveyItemData("3", formatResource(R.string.s_3_to_5_days_per_week), 4f),
            SurveyItemData("4", formatResource(R.string.more_than_5_days_per_week), 5f)
        )

        "read" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_read_books), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_10_pages), 1f),
            SurveyItemData("3", formatResource(R.string.s_10_to_15_pages), 2f),
            SurveyItemData("4", formatResource(R.string.s_15_to_30_pages), 4f),
            SurveyItemData("5", formatResource(R.string.more_than_30_pages), 5f)
        )
        //study 0 0.5 1.5 2
        "study" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_study), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_30_minutes_1e09383d), 0.5f),
            SurveyItemData("3", formatResource(R.string.s_1_to_2_hours), 1.5f),
            SurveyItemData("4", formatResource(R.string.more_than_2_hours_e09bdde8), 2f)
        )
        //gym 0 2 3 4
        "gym" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_workout), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_2_hours), 2f),
            SurveyItemData("3", formatResource(R.string.s_2_to_4_hours), 3f),
            SurveyItemData("4", formatResource(R.string.more_than_4_hours), 4f)
        )
        //running 0 2 3.5 5
        "run" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_run), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_2km_or_1_2_miles), 2f),
            SurveyItemData("3", formatResource(R.string.s_2_to_5km), 3.5f),
            SurveyItemData("4", formatResource(R.string.more_than_5_km_654d10f4), 5f)
        )
        //pushup 0 10 20 30
        "pushup" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_do_push_up), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_10), 10f),
            SurveyItemData("3", formatResource(R.string.s_10_to_30), 20f),
            SurveyItemData("4", formatResource(R.string.more_than_30), 30f)
        )
        //situp 0 10 20 30
        "situp" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_do_sit_up), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_10), 10f),
            SurveyItemData("3", formatResource(R.string.s_10_to_30), 20f),
            SurveyItemData("4", formatResource(R.string.more_than_30), 30f)
        )
        //journal 0 1.5 4 5
        "journal" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_journal), 0f),
            SurveyItemData("2", formatResource(R.string.s_1_to_2_days_per_week), 1.5f),
            SurveyItemData("3", formatResource(R.string.s_3_to_5_days_per_week), 4f),
            SurveyItemData("4", formatResource(R.string.more_than_5_days_per_week), 5f)
        )

        "smoke" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_smoke), 0f),
            SurveyItemData("2", formatResource(R.string.s_1_to_2_days_per_week), 1.5f),
            SurveyItemData("3", formatResource(R.string.s_3_to_5_days_per_week), 4f),
            SurveyItemData("4", formatResource(R.string.more_than_5_days_per_week), 5f)
        )

        "alcohol" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_drink), 0f),
            SurveyItemData("2", formatResource(R.string.s_1_to_2_days_per_week), 1.5f),
            SurveyItemData("3", formatResource(R.string.s_3_to_5_days_per_week), 4f),
            SurveyItemData("4", formatResource(R.string.more_than_5_days_per_week), 5f)
        )

        "fap" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_fap), 0f),
            SurveyItemData("2", formatResource(R.string.s_1_to_2_days_per_week), 1.5f),
            SurveyItemData("3", formatResource(R.string.s_3_to_5_days_per_week), 4f),
            SurveyItemData("4", formatResource(R.string.more_than_5_days_per_week), 5f)
        )

        // 0,10,15,45,60
        "meditate" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_meditate), 0f),
            SurveyItemData("2", formatResource(R.string.less_than_10_minutes), 10f),
            SurveyItemData("3", formatResource(R.string.around_10_to_20_minutes), 15f),
            SurveyItemData("4", formatResource(R.string.around_30_to_60_minutes), 45f),
            SurveyItemData("5", formatResource(R.string.more_than_an_hour), 60f)
        )

        "shower" -> listOf(
            SurveyItemData("1", formatResource(R.string.i_don_t_take_cold_shower), 0f),
            SurveyItemData("2", formatResource(R.string.once_per_week), 1f),
            SurveyItemData("3", formatResource(R.string.twice_per_week), 2f),
            SurveyItemData("4", formatResource(R.string.three_times_a_week), 3f),
            SurveyItemData("5", formatResource(R.string.s_4_or_more_times_a_week), 4f)
        )

        // 60, 90, 150, 210,240
        "screentime" -> listOf(
            SurveyItemData("1", formatResource(R.string.less_than_an_hour), 60f),
            SurveyItemData("2", formatResource(R.string.around_1_to_2_hours), 90f),
            SurveyItemData("3", formatResource(R.string.around_2_to_3_hours), 150f),
            SurveyItemData("4", formatResource(R.string.around_3_to_4_hours), 210f),
            SurveyItemData("5", formatResource(R.string.more_than_4_hours), 240f)
        )

        else -> emptyList()
    }
}
