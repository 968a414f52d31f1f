/*
 * Keeps the user's three identity statements (relationship, personality, habit), their completed
 * task ids, their pillar id sets and an onboarding flag in StateFlows, and mirrors them to
 * identity_state.json in app-private storage. The constructor restores the flows from that file
 * once. Each mutating method (updateStatement, updateFromUserState, markOnboarded) changes the
 * in-memory values first and then calls persist, which rewrites the whole file from a snapshot of
 * every flow. updateFromUserState turns short onboarding answers into full statements and resets
 * all three pillar sets.
 */
package app.progress

import android.content.Context
import android.util.Log
import appdata.IdentityStatementType
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import java.io.File

class IdentityManager(private val context: Context) {

    /**
     * Unknown keys in the saved file are skipped instead of failing the decode, so fields that
     * IdentityState does not declare do not discard the whole saved state.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val _hasIdentityOnboarded = MutableStateFlow(false)
    val hasIdentityOnboarded: StateFlow<Boolean> = _hasIdentityOnboarded.asStateFlow()

    private val _relationshipStatement = MutableStateFlow("")
    val relationshipStatement: StateFlow<String> = _relationshipStatement.asStateFlow()
    private val _personalityStatement = MutableStateFlow("")
    val personalityStatement: StateFlow<String> = _personalityStatement.asStateFlow()
    private val _habitStatement = MutableStateFlow("")
    val habitStatement: StateFlow<String> = _habitStatement.asStateFlow()

    /**
     * These task-id flows are writable from outside. Changes made through them reach the file only
     * when one of the methods that calls persist runs next.
     */
    val relationshipCompletedTaskIds = MutableStateFlow(emptyList<String>())
    val personalityCompletedTaskIds = MutableStateFlow(emptyList<String>())
    val habitCompletedTaskIds = MutableStateFlow(emptyList<String>())

    companion object {
        // The same three ids that the relationship, personality and habit pillar sets below start
        // with, one each.
        val defaultPillarIds = listOf("wisdom", "discipline", "strength")
    }

    /**
     * These starting sets stay in place when the saved file has no pillar lists, or when the file
     * is absent.
     */
    val relationshipPillars: MutableStateFlow<Set<String>> = MutableStateFlow(setOf("wisdom"))
    val relationshipPillarsFlow: StateFlow<Set<String>> = relationshipPillars.asStateFlow()
    val personalityPillars: MutableStateFlow<Set<String>> = MutableStateFlow(setOf("discipline"))
    val personalityPillarsFlow: StateFlow<Set<String>> = personalityPillars.asStateFlow()
    val habitPillars: MutableStateFlow<Set<String>> = MutableStateFlow(setOf("strength"))
    val habitPillarsFlow: StateFlow<Set<String>> = habitPillars.asStateFlow()

    /**
     * Builds a new File for the same fixed path on each access; reads and writes go to the same
     * file.
     */
    private val identityStateFile: File
        get() = File(context.filesDir, "identity_state.json")

    /**
     * The file is decoded completely before any flow is assigned. A read or decode failure
     * therefore leaves every flow at its default instead of a partly restored mix.
     */
    init {
        try {
            if (identityStateFile.exists()) {
                val jsonString = identityStateFile.readText(Charsets.UTF_8)
                val state = json.decodeFromString(IdentityState.serializer(), jsonString)
                _hasIdentityOnboarded.value = state.hasIdentityOnboarded
                _relationshipStatement.value = state.relationshipStatement
                _personalityStatement.value = state.personalityStatement
                _habitStatement.value = state.habitStatement
                relationshipCompletedTaskIds.value = state.relationshipCompletedTaskIds
                personalityCompletedTaskIds.value = state.personalityCompletedTaskIds
                habitCompletedTaskIds.value = state.habitCompletedTaskIds
                // A null list means the file had no pillar entry, so the default set is kept. An
                // empty list clears the set. Duplicates collapse in toSet.
                state.relationshipPillars?.let { relationshipPillars.value = it.toSet() }
                state.personalityPillars?.let { personalityPillars.value = it.toSet() }
                state.habitPillars?.let { habitPillars.value = it.toSet() }
                Log.d("IdentityManager", "Restored identity state from file")
            }
        } catch (e: Exception) {
            Log.e("IdentityManager", "Failed to decode identity_state.json", e)
        }
    }

    /**
     * Counts list entries, so an id stored twice counts twice. An empty list gives 0.
     */
    fun getTaskCount(type: StatementType): Int {
        return when (type) {
            StatementType.RELATIONSHIP -> relationshipCompletedTaskIds.value.size
            StatementType.PERSONALITY -> personalityCompletedTaskIds.value.size
            StatementType.HABIT -> habitCompletedTaskIds.value.size
        }
    }

    /**
     * The identity tab's count for a statement card; its middle card (occupation) is the
     * personality statement here.
     */
    fun getTasksFinished(type: IdentityStatementType): Int = when (type) {
        IdentityStatementType.RELATIONSHIP -> getTaskCount(StatementType.RELATIONSHIP)
        IdentityStatementType.OCCUPATION -> getTaskCount(StatementType.PERSONALITY)
        IdentityStatementType.HABIT -> getTaskCount(StatementType.HABIT)
    }

    /**
     * Only the chosen statement changes, but persist writes all fields, so this also saves any
     * pending changes to the task-id and pillar flows.
     */
    fun updateStatement(type: StatementType, newStatement: String) {
        when (type) {
            StatementType.RELATIONSHIP -> _relationshipStatement.value = newStatement
            StatementType.PERSONALITY -> _personalityStatement.value = newStatement
            StatementType.HABIT -> _habitStatement.value = newStatement
        }
        persist()
    }

    /**
     * Each statement is kept as typed unless it matches one of the known answers below. Pillar
     * sets are then overwritten, and a single persist at the end saves all of it together.
     */
    fun updateFromUserState(userState: UserState) {
        var rel = userState.identityRelationship
        // Expand the short onboarding answers into full identity statements
        when {
            rel.startsWith("A present and caring dad") -> rel = "A present and caring dad who prioritizes time and attention"
            rel.startsWith("A present and caring mom") -> rel = "A present and caring mom who prioritizes time and attention"
            rel.startsWith("A present and caring parent") -> rel = "A present and caring parent who prioritizes time and attention"
            rel == "A reliable and supportive partner" -> rel = "A reliable and supportive partner who shows up consistently"
            rel.startsWith("A respectful and responsible son") -> rel = "A respectful and responsible son who shows consideration"
            rel.startsWith("A respectful and responsible daughter") -> rel = "A respectful and responsible daughter who shows consideration"
            rel.startsWith("A respectful and responsible child") -> rel = "A respectful and responsible child who shows consideration"
            rel == "A loyal and trustworthy friend" -> rel = "A loyal and trustworthy friend who keeps their word"
            rel.startsWith("A steady and dependable leader") -> rel = "A steady and dependable leader who provides guidance"
            rel == "Someone others can count on" -> rel = "A dependable person who follows through on commitments"
        }
        _relationshipStatement.value = rel
        var per = userState.identityPersonality
        // Exact, case-sensitive matches only. Any other answer, including an empty one, becomes
        // the statement unchanged.
        when (per) {
            "Resilient and adaptable" -> per = "A resilient person who adapts to change"
            "Honest and authentic" -> per = "An honest person who lives with integrity"
            "Patient and calm" -> per = "A patient person who stays calm"
            "Confident and assertive" -> per = "A confident person who takes action"
            "Disciplined and focused" -> per = "A disciplined person who follows through"
            "Kind and compassionate" -> per = "A kind person who cares for others"
            "Generous and giving" -> per = "A generous person who helps others"
        }
        _personalityStatement.value = per
        var hab = userState.identityHabitInterest
        // Same rule as for personality: only exact matches are expanded, and anything else is
        // stored as given.
        when (hab) {
            "Improving focus and reducing distractions" -> hab = "Someone focused and mindful about protecting their attention"
            "I'm starting from scratch" -> hab = "Someone intentional about building habits from the ground up"
            "Reading and learning regularly" -> hab = "Someone curious and intentional about learning and growth"
            "Writing, creating, or expressing ideas" -> hab = "Someone expressive and intentional about creating ideas"
            "Building consistent daily routines" -> hab = "Someone disciplined and consistent about daily routines"
            "Training my body / staying physically active" -> hab = "Someone physically active and committed to training their body"
        }
        _habitStatement.value = hab
        // These replace any pillar sets restored from the file with the values each StatementType
        // carries in kind.
        relationshipPillars.value = StatementType.RELATIONSHIP.kind
        personalityPillars.value = StatementType.PERSONALITY.kind
        habitPillars.value = StatementType.HABIT.kind
        persist()
    }

    /**
     * Sets are stored as lists to match IdentityState, and writeText replaces the previous file
     * content. If the write fails, only a log entry records it, and memory keeps the new values
     * until a later persist succeeds.
     */
    private fun persist() {
        val state = IdentityState(
            hasIdentityOnboarded = _hasIdentityOnboarded.value,
            relationshipStatement = _relationshipStatement.value,
            personalityStatement = _personalityStatement.value,
            habitStatement = _habitStatement.value,
            relationshipCompletedTaskIds = relationshipCompletedTaskIds.value,
            personalityCompletedTaskIds = personalityCompletedTaskIds.value,
            habitCompletedTaskIds = habitCompletedTaskIds.value,
            relationshipPillars = relationshipPillars.value.toList(),
            personalityPillars = personalityPillars.value.toList(),
            habitPillars = habitPillars.value.toList()
        )
        try {
            val jsonString = json.encodeToString(IdentityState.serializer(), state)
            identityStateFile.writeText(jsonString)
        } catch (e: Exception) {
            Log.e("IdentityManager", "Failed to persist identity_state.json", e)
        }
    }

    /**
     * Calling this again leaves the flag true, but it still rewrites the file.
     */
    fun markOnboarded() {
        _hasIdentityOnboarded.value = true
        persist()
    }
}
