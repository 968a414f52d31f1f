package build.designand.cyvaro.data.model.alarm

/**
 * Stores all configurable settings for the smart alarm feature.
 */
data class AlarmConfig(
    /** Whether the alarm is currently enabled/scheduled. */
    val isEnabled: Boolean = false,

    /** Hour of the day for the alarm (0-23). */
    val hour: Int = 6,

    /** Minute of the hour for the alarm (0-59). */
    val minute: Int = 0,

    /** Days of the week on which the alarm repeats (1-7). */
    val repeatDays: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7),

    /** Custom alarm sound name. */
    val soundName: String = "wake_up_you_lazy_shit",

    /** Whether device vibration should accompany the alarm. */
    val vibrationEnabled: Boolean = true,

    /** Whether the volume should gradually increase or be set to maximum immediately. */
    val gradualVolumeIncrease: Boolean = true,
)
