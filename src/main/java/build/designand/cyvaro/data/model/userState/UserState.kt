package build.designand.cyvaro.data.model.userState

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import build.designand.cyvaro.data.serializer.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The survey answers and habit baselines of the user, one row of `user_states`. The first 75
 * properties are the table's columns in column order; the defaults of the later columns are those
 * the migrations give old rows. The last four are onboarding-only answers that are neither stored
 * nor serialized.
 */
@Entity(tableName = "user_states")
@Serializable
data class UserState(
    @PrimaryKey
    @Serializable(with = UUIDSerializer::class)
    var id: UUID = UUID.randomUUID(),
    var userName: String = "",
    var gender: String = "",
    var age: String = "",
    var lifeDescription: String = "",
    var resetReason: String = "",
    var proudOfYourself: String = "",
    var wakeUpMotivation: String = "",
    var selfConfidence: String = "",
    var badHabits: String = "None of the above",
    var longTermGoal: String = "None of the above",
    var heardFrom: String = "Other",
    var transformationStage: String = "Other",
    var resultsTimeline: String = "Other",
    var distractionHoursPerWeek: Float = 10f,
    var hourlyRate: Float = 0f,
    var sleepText: String = "",
    var waterText: String = "",
    var runText: String = "",
    var gymText: String = "",
    var pushupText: String = "",
    var readText: String = "",
    var meditateText: String = "",
    var screentimeText: String = "",
    var showerText: String = "",
    var situpText: String = "",
    var studyText: String = "",
    var journalText: String = "",
    var prayText: String = "",
    var fapText: String = "",
    var alcoholText: String = "",
    var smokeText: String = "",
    var basketballText: String = "",
    var cyclingText: String = "",
    var hikeText: String = "",
    var tennisText: String = "",
    var businessText: String = "",
    var sideProjectText: String = "",
    var proteinText: String = "",
    var vitaminsText: String = "",
    var languageText: String = "",
    var musicText: String = "",
    @Serializable(with = UUIDSerializer::class)
    var userId: UUID = UUID.randomUUID(),
    var selectedKeys: List<String> = emptyList(),
    var sleep: Float? = null,
    var water: Float = 0f,
    var run: Float = 0f,
    var gym: Float = 0f,
    var pushup: Float = 0f,
    var read: Float = 0f,
    var meditate: Float = 0f,
    var screentime: Float = 0f,
    var shower: Float = 0f,
    var situp: Float = 0f,
    var study: Float = 0f,
    var journal: Float = 0f,
    var pray: Float = 0f,
    var fap: Float = 0f,
    var alcohol: Float = 0f,
    var smoke: Float = 0f,
    var basketball: Float = 0f,
    var cycling: Float = 0f,
    var hike: Float = 0f,
    var tennis: Float = 0f,
    var business: Float = 0f,
    var sideProject: Float = 0f,
    var protein: Float = 0f,
    var vitamins: Float = 0f,
    var language: Float = 0f,
    var music: Float = 0f,
    var identityRelationship: String = "",
    var identityPersonality: String = "",
    var identityHabitInterest: String = "",
    var version: Long = 0L,
    var deletedAt: Long? = null,
    @Ignore @Transient
    var currentState: String = "",
    @Ignore @Transient
    var sleepHours: Float = 0f,
    @Ignore @Transient
    var exerciseHours: Float = 0f,
    @Ignore @Transient
    var screenTimeMinutes: Float = 0f,
) {
    /** The stored columns only, in column order: the constructor UserStateDao_Impl reads a row through. */
    constructor(
        id: UUID, userName: String, gender: String, age: String, lifeDescription: String,
        resetReason: String, proudOfYourself: String, wakeUpMotivation: String,
        selfConfidence: String, badHabits: String, longTermGoal: String, heardFrom: String,
        transformationStage: String, resultsTimeline: String, distractionHoursPerWeek: Float,
        hourlyRate: Float, sleepText: String, waterText: String, runText: String, gymText: String,
        pushupText: String, readText: String, meditateText: String, screentimeText: String,
        showerText: String, situpText: String, studyText: String, journalText: String,
        prayText: String, fapText: String, alcoholText: String, smokeText: String,
        basketballText: String, cyclingText: String, hikeText: String, tennisText: String,
        businessText: String, sideProjectText: String, proteinText: String, vitaminsText: String,
        languageText: String, musicText: String, userId: UUID, selectedKeys: List<String>,
        sleep: Float?, water: Float, run: Float, gym: Float, pushup: Float, read: Float,
        meditate: Float, screentime: Float, shower: Float, situp: Float, study: Float,
        journal: Float, pray: Float, fap: Float, alcohol: Float, smoke: Float, basketball: Float,
        cycling: Float, hike: Float, tennis: Float, business: Float, sideProject: Float,
        protein: Float, vitamins: Float, language: Float, music: Float,
        identityRelationship: String, identityPersonality: String, identityHabitInterest: String,
        version: Long, deletedAt: Long?,
    ) : this(
        id, userName, gender, age, lifeDescription, resetReason, proudOfYourself, wakeUpMotivation,
        selfConfidence, badHabits, longTermGoal, heardFrom, transformationStage, resultsTimeline,
        distractionHoursPerWeek, hourlyRate, sleepText, waterText, runText, gymText, pushupText,
        readText, meditateText, screentimeText, showerText, situpText, studyText, journalText,
        prayText, fapText, alcoholText, smokeText, basketballText, cyclingText, hikeText,
        tennisText, businessText, sideProjectText, proteinText, vitaminsText, languageText,
        musicText, userId, selectedKeys, sleep, water, run, gym, pushup, read, meditate, screentime,
        shower, situp, study, journal, pray, fap, alcohol, smoke, basketball, cycling, hike, tennis,
        business, sideProject, protein, vitamins, language, music, identityRelationship,
        identityPersonality, identityHabitInterest, version, deletedAt,
        currentState = "",
    )
}
