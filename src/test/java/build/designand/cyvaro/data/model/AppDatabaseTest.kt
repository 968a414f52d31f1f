/*
 * Runs AppDatabase under Robolectric in three ways: a UserState round trip through its DAO, the
 * one-row-per-(day, key) rule that DayItemRepository keeps, and a step-by-step upgrade of a
 * hand-made version 9 file to version 16. All three get their database from open, so every test
 * shares the same migration chain. The migration test first lets Room create the current schema.
 * It then cuts that schema back with raw SQLite and reopens the file through Room.
 */
package build.designand.cyvaro.data.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.migration.MIGRATION_13_14
import build.designand.cyvaro.data.migration.MIGRATION_14_15
import build.designand.cyvaro.data.migration.MIGRATION_15_16
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.userState.UserState
import database.Migrations
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Gives an in-memory database for a null name and a file-backed one otherwise. The migrations
     * are registered in both cases, so a file at any version from 9 to 15 can be brought up to
     * date when build runs.
     */
    private fun open(name: String?): AppDatabase {
        val builder = if (name == null) {
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        } else {
            Room.databaseBuilder(context, AppDatabase::class.java, name)
        }
        // The steps from 13 on come from a different package than the earlier ones. Dropping any
        // single step breaks the path from 9, and then Room cannot open the file that the
        // migration test prepares.
        builder.addMigrations(
            Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12,
            Migrations.MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
        )
        return builder.build()
    }

    @Test
    fun userStateRoundTripsThroughItsDao() = runBlocking<Unit> {
        val db = open(null)
        val state = UserState(gender = "Male", selectedKeys = listOf("run", "read"), sleep = 7.5f, water = 2f)
        db.userStateDao().insertUserState(state)
        // getUserState is a Flow. first() takes its current value, which is the row just inserted.
        val read = db.userStateDao().getUserState().first()
        assertEquals(state.id, read.id)
        assertEquals(listOf("run", "read"), read.selectedKeys)
        assertEquals(7.5f, read.sleep)
        // badHabits is not passed to the constructor above, so this checks that its default value
        // is stored and read back.
        assertEquals("None of the above", read.badHabits)
        db.close()
    }

    /** The repository keeps one item per (day, key): a second id for the pair gets the stored one. */
    @Test
    fun aSecondItemForTheSameDayAndKeyIsNotInserted() = runBlocking<Unit> {
        val db = open(null)
        val repository = DayItemRepository(db.dayItemDao())
        val first = DayItem(day = 3, key = "run", status = "completed", quantity = 5f)
        // With no row yet for day 3 and run, the item passed in is stored and comes back as it is.
        assertEquals(first, repository.insertDayItem(first))
        // This item has the same day and key but a different id and default fields. The call
        // returns the stored first item, and no second row is added.
        assertEquals(first, repository.insertDayItem(DayItem(day = 3, key = "run")))
        assertEquals(listOf(first), repository.getDayItemsByDay(3))
        // Day 4 has no run row, so the lookup gives null, not an exception.
        assertNull(repository.findByDayKey(4, "run"))
        db.close()
    }

    /**
     * A version 9 file (the version 16 tables without what versions 10 to 16 add) upgrades step by
     * step; the upgraded schema passes Room's validation and the duplicate (day, key) rows collapse
     * to the most progressed one.
     */
    @Test
    fun aVersion9DatabaseMigratesTo16() = runBlocking<Unit> {
        val name = "migrate-test.db"
        // Removes any file left by an earlier run, so that the next step creates the schema from
        // scratch.
        context.deleteDatabase(name)
        // Touching writableDatabase makes Room create the file at the current version before the
        // database is closed.
        open(name).apply { openHelper.writableDatabase; close() }
        // The file is opened through the platform SQLite API, outside Room, so the schema can be
        // edited freely. use closes this handle before Room opens the file again.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { raw ->
            raw.execSQL("DROP TABLE sync_meta")
            raw.execSQL("DROP TABLE sync_mutation_queue")
            raw.execSQL("DROP TABLE program_meta_data")
            raw.execSQL("DROP INDEX index_day_items_day_key")
            for (index in listOf("index_day_items_day", "index_journeys_day", "index_gifts_day", "index_learning_records_type")) {
                raw.execSQL("DROP INDEX $index")
            }
            for (table in listOf("day_items", "users", "user_states", "schedules", "journeys", "gifts", "learning_records")) {
                // Every listed table loses the version and deletedAt columns. The migrations must
                // add these columns back.
                raw.execSQL("ALTER TABLE $table DROP COLUMN version")
                raw.execSQL("ALTER TABLE $table DROP COLUMN deletedAt")
            }
            raw.execSQL("ALTER TABLE day_items DROP COLUMN pendingProgressFields")
            // Three rows share day 1, key run and one scheduleId, and differ only in status and
            // currentQuantity. They are there to test the duplicate collapse.
            val insert = "INSERT INTO day_items (id, day, `key`, scheduleId, category, status, currentQuantity) VALUES (?, 1, 'run', ?, 'Body', ?, ?)"
            raw.execSQL(insert, arrayOf<Any>("00000000-0000-0000-0000-000000000001", "00000000-0000-0000-0000-00000000000a", "todo", 0))
            raw.execSQL(insert, arrayOf<Any>("00000000-0000-0000-0000-000000000002", "00000000-0000-0000-0000-00000000000a", "completed", 2))
            raw.execSQL(insert, arrayOf<Any>("00000000-0000-0000-0000-000000000003", "00000000-0000-0000-0000-00000000000a", "partial", 5))
            // Setting user_version to 9 makes Room run each step from 9_10 through 15_16 when the
            // file is next opened.
            raw.version = 9
        }
        val db = open(name)
        val items = db.dayItemDao().getDayItemsByDay(1)
        assertEquals(1, items.size)
        assertEquals("completed", items[0].status)
        // The version column that was added back starts at 0 for rows that already existed.
        assertEquals(0L, items[0].version)
        assertNotNull(db.programMetaDataDao())
        // The recreated program_meta_data table has no rows, so the first value of its flow is
        // null.
        assertNull(db.programMetaDataDao().getProgramMetaData().first())
        db.close()
        // Deletes the file so that later runs start clean.
        context.deleteDatabase(name)
    }
}
