/*
 * Saves and loads program snapshots as JSON files, named by program id, in a programs folder under
 * the app's files directory. createProgram numbers the new program from the readable snapshots,
 * builds it and writes it with saveProgram. Loading decodes each .json file through loadProgram.
 * File work runs on the IO dispatcher, and failures become null or false rather than exceptions.
 */
package app.progress

import android.content.Context
import android.util.Log
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.Program
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

class ProgramSnapshotManager(
    internal val context: Context,
    private val json: Json
) {

    suspend fun createProgram(
        startedAt: Instant,
        totalCycles: Int,
        weeks: List<Schedule>,
        days: List<Journey>,
        tasks: List<DayItem>
    ): Program? {
        val existingSnapshots = loadAllPrograms()
        // Counts only snapshots that decode, so with two readable files and one corrupt one the
        // title becomes Program 3.
        val programNumber = existingSnapshots.size + 1

        val program = Program(
            id = UUID.randomUUID(),
            startDate = startedAt,
            endDate = Clock.System.now(),
            endingDay = totalCycles,
            title = "Program $programNumber",
            schedules = weeks,
            journeys = days,
            dayItems = tasks
        )

        val success = saveProgram(program)

        // Returns null when the file could not be written, so callers never get a program that was
        // not stored.
        return if (success) program else null
    }

    suspend fun loadAllPrograms(): List<Program> = withContext(Dispatchers.IO) {
        val programsDir = File(context.filesDir, "programs")
        if (!programsDir.exists() || !programsDir.isDirectory) {
            return@withContext emptyList()
        }

        programsDir.listFiles()
            ?.filter { it.extension == "json" }
            ?.mapNotNull { file ->
                try {
                    // A file whose name is not a UUID throws here and is skipped, just like one
                    // that fails to decode.
                    val uuid = UUID.fromString(file.nameWithoutExtension)
                    loadProgram(uuid, file)
                } catch (e: Exception) {
                    null
                }
            }
            ?: emptyList()
    }

    suspend fun saveProgram(program: Program): Boolean = withContext(Dispatchers.IO) {
        // mkdirs creates the folder on first save and changes nothing when it already exists.
        val programsDir = File(context.filesDir, "programs").apply { mkdirs() }
        val file = File(programsDir, "${program.id}.json")
        try {
            val jsonString = json.encodeToString(Program.serializer(), program)
            file.writeText(jsonString, Charsets.UTF_8)
            true
        } catch (e: Exception) {
            Log.e("ProgramSnapshotManager", "Error writing snapshot to file ${file.name}", e)
            false
        }
    }

    private fun loadProgram(uuid: UUID, file: File): Program? {
        if (!file.exists() || !file.isFile) return null
        return try {
            val jsonString = file.readText(Charsets.UTF_8)
            json.decodeFromString(Program.serializer(), jsonString)
        } catch (e: Exception) {
            val fileName = file.name
            Log.e("ProgramSnapshotManager", "Error loading snapshot $uuid from file $fileName", e)
            null
        }
    }

}
