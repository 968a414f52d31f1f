/*
 * Implements the app's SQLite database with Room. It builds the open helper whose delegate
 * creates, drops, validates and opens ten tables, and it hands out one data-access object per
 * table group on first request. On a new file the delegate creates every table plus a master row
 * holding the schema identity hash. On later opens Room compares that hash and, after migrations,
 * calls onValidateSchema to check each live table against the expected columns and indices. The
 * invalidation tracker watches the same ten table names, and clearAllTables empties them in one
 * transaction, so a table change must be mirrored in createAllTables, onValidateSchema,
 * dropAllTables, clearAllTables and the tracker list.
 */
package build.designand.cyvaro.data.model

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import build.designand.cyvaro.data.model.dayItem.DayItemDao
import build.designand.cyvaro.data.model.dayItem.DayItemDao_Impl
import build.designand.cyvaro.data.model.gift.GiftDao
import build.designand.cyvaro.data.model.gift.GiftDao_Impl
import build.designand.cyvaro.data.model.journey.JourneyDao
import build.designand.cyvaro.data.model.journey.JourneyDao_Impl
import build.designand.cyvaro.data.model.learningRecord.LearningRecordDao
import build.designand.cyvaro.data.model.learningRecord.LearningRecordDao_Impl
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao_Impl
import build.designand.cyvaro.data.model.schedule.ScheduleDao
import build.designand.cyvaro.data.model.schedule.ScheduleDao_Impl
import build.designand.cyvaro.data.model.user.UserDao
import build.designand.cyvaro.data.model.user.UserDao_Impl
import build.designand.cyvaro.data.model.userState.UserStateDao
import build.designand.cyvaro.data.model.userState.UserStateDao_Impl

import app.serializers.SyncMetaDao
import app.serializers.SyncMutationQueueDao
import syncmeta.SyncMetaDaoImpl
import syncqueue.SyncMutationQueueDaoImpl

/**
 * Unchecked-cast and deprecation warnings are silenced for the whole class, so code added here
 * gets no such warnings either.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO here is built at most once, on the first
   * call to its accessor below, even when threads race. The DAOs from here through
   * _programMetaDataDao receive this database, so their queries and transactions go through the
   * same open helper.
   */
  private val _scheduleDao: Lazy<ScheduleDao> = lazy {
    ScheduleDao_Impl(this)
  }

  private val _dayItemDao: Lazy<DayItemDao> = lazy {
    DayItemDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _userStateDao: Lazy<UserStateDao> = lazy {
    UserStateDao_Impl(this)
  }

  private val _learningRecordDao: Lazy<LearningRecordDao> = lazy {
    LearningRecordDao_Impl(this)
  }

  private val _journeyDao: Lazy<JourneyDao> = lazy {
    JourneyDao_Impl(this)
  }

  private val _giftDao: Lazy<GiftDao> = lazy {
    GiftDao_Impl(this)
  }

  private val _programMetaDataDao: Lazy<ProgramMetaDataDao> = lazy {
    ProgramMetaDataDao_Impl(this)
  }

  /**
   * Unlike the DAOs above, the two sync DAOs are built with no reference to this database; what
   * they read and write is decided inside their own classes.
   */
  private val _syncMetaDao: Lazy<SyncMetaDao> = lazy {
    SyncMetaDaoImpl()
  }

  private val _syncMutationQueueDao: Lazy<SyncMutationQueueDao> = lazy {
    SyncMutationQueueDaoImpl()
  }

  /**
   * Room calls this once while it initialises the database. It wraps the schema delegate in a
   * RoomOpenHelper callback and asks the configured factory for a helper; the file is opened, and
   * the callbacks below fire, only when that helper's database is first requested.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 16 passed to the delegate is the schema version: a lower stored version makes Room run
    // migrations, and a fresh file gets createAllTables followed by onCreate. The two strings
    // after the delegate are the expected identity hash and a legacy hash; if an existing file's
    // stored hash matches neither, Room refuses to open it rather than read tables of an unknown
    // shape.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(16) {
      // Runs on a new file, and again after dropAllTables during a destructive rebuild. Every
      // CREATE here uses IF NOT EXISTS, so rerunning it leaves existing tables and their rows as
      // they are; it does not alter a table whose columns differ from these.
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        // Types and NOT NULL flags here must agree with the schedules Column entries in
        // onValidateSchema. For example, quantity is REAL without NOT NULL, which the validator
        // records as notNull false; changing one side only makes the next post-migration check
        // fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `category` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `schedule` TEXT NOT NULL, `days` TEXT NOT NULL, `quantity` REAL, `level` INTEGER, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // Here title, desc and quantity are nullable, while schedules declares title and desc NOT
        // NULL, so a day item can hold null text where its schedule cannot.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `day_items` (`id` TEXT NOT NULL, `day` INTEGER NOT NULL, `key` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `category` TEXT NOT NULL, `status` TEXT NOT NULL, `completionDate` INTEGER, `quantity` REAL, `title` TEXT, `desc` TEXT, `currentQuantity` REAL, `isExtra` INTEGER, `level` INTEGER, `version` INTEGER NOT NULL, `deletedAt` INTEGER, `pendingProgressFields` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Non-unique, so any number of items may share one day value.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_day_items_day` ON `day_items` (`day`)")
        // The pair (day, key) must be unique: once a row with day 3 and key run exists, inserting
        // a second row with day 3 and key run breaks this index unless the statement resolves
        // conflicts. The same key on another day is allowed.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_day_items_day_key` ON `day_items` (`day`, `key`)")
        // Dates are INTEGER columns. startDate and the free-trial, free-usage and subscription
        // dates may be null, while joinDate and lastLoginDate must be present; airtableInit is
        // also INTEGER NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `startDate` INTEGER, `joinDate` INTEGER NOT NULL, `lastLoginDate` INTEGER NOT NULL, `freeTrialStartDate` INTEGER, `freeUsageStartDate` INTEGER, `freeTrialExpireDate` INTEGER, `subscriptionExpireDate` INTEGER, `status` TEXT NOT NULL, `ritualDays` TEXT NOT NULL, `futureWord` TEXT NOT NULL, `userName` TEXT NOT NULL, `graduateNumber` TEXT NOT NULL, `airtableInit` INTEGER NOT NULL, `airtableRecordId` TEXT NOT NULL, `subscribeMethod` TEXT NOT NULL, `inviteCode` TEXT NOT NULL, `usedCode` TEXT NOT NULL, `gmail` TEXT NOT NULL, `programDuration` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // Among the habit amount columns, sleep is the only nullable REAL; water through music are
        // REAL NOT NULL. The validator repeats that split, so changing a column's nullability
        // means editing both places and migrating existing files.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_states` (`id` TEXT NOT NULL, `userName` TEXT NOT NULL, `gender` TEXT NOT NULL, `age` TEXT NOT NULL, `lifeDescription` TEXT NOT NULL, `resetReason` TEXT NOT NULL, `proudOfYourself` TEXT NOT NULL, `wakeUpMotivation` TEXT NOT NULL, `selfConfidence` TEXT NOT NULL, `badHabits` TEXT NOT NULL, `longTermGoal` TEXT NOT NULL, `heardFrom` TEXT NOT NULL, `transformationStage` TEXT NOT NULL, `resultsTimeline` TEXT NOT NULL, `distractionHoursPerWeek` REAL NOT NULL, `hourlyRate` REAL NOT NULL, `sleepText` TEXT NOT NULL, `waterText` TEXT NOT NULL, `runText` TEXT NOT NULL, `gymText` TEXT NOT NULL, `pushupText` TEXT NOT NULL, `readText` TEXT NOT NULL, `meditateText` TEXT NOT NULL, `screentimeText` TEXT NOT NULL, `showerText` TEXT NOT NULL, `situpText` TEXT NOT NULL, `studyText` TEXT NOT NULL, `journalText` TEXT NOT NULL, `prayText` TEXT NOT NULL, `fapText` TEXT NOT NULL, `alcoholText` TEXT NOT NULL, `smokeText` TEXT NOT NULL, `basketballText` TEXT NOT NULL, `cyclingText` TEXT NOT NULL, `hikeText` TEXT NOT NULL, `tennisText` TEXT NOT NULL, `businessText` TEXT NOT NULL, `sideProjectText` TEXT NOT NULL, `proteinText` TEXT NOT NULL, `vitaminsText` TEXT NOT NULL, `languageText` TEXT NOT NULL, `musicText` TEXT NOT NULL, `userId` TEXT NOT NULL, `selectedKeys` TEXT NOT NULL, `sleep` REAL, `water` REAL NOT NULL, `run` REAL NOT NULL, `gym` REAL NOT NULL, `pushup` REAL NOT NULL, `read` REAL NOT NULL, `meditate` REAL NOT NULL, `screentime` REAL NOT NULL, `shower` REAL NOT NULL, `situp` REAL NOT NULL, `study` REAL NOT NULL, `journal` REAL NOT NULL, `pray` REAL NOT NULL, `fap` REAL NOT NULL, `alcohol` REAL NOT NULL, `smoke` REAL NOT NULL, `basketball` REAL NOT NULL, `cycling` REAL NOT NULL, `hike` REAL NOT NULL, `tennis` REAL NOT NULL, `business` REAL NOT NULL, `sideProject` REAL NOT NULL, `protein` REAL NOT NULL, `vitamins` REAL NOT NULL, `language` REAL NOT NULL, `music` REAL NOT NULL, `identityRelationship` TEXT NOT NULL, `identityPersonality` TEXT NOT NULL, `identityHabitInterest` TEXT NOT NULL, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // completeDate is TEXT, not INTEGER like the date columns of other tables, so it holds a
        // string value; progress is REAL NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `learning_records` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `completeDate` TEXT, `progress` REAL NOT NULL, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // Non-unique index, so many records may share one type.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_records_type` ON `learning_records` (`type`)")
        // imageId and vlogId may be null independently; day and createDate are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `journeys` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `mood` TEXT NOT NULL, `day` INTEGER NOT NULL, `imageId` TEXT, `vlogId` TEXT, `createDate` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // Non-unique, so several journeys may share a day.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_journeys_day` ON `journeys` (`day`)")
        // unlockedAt and claimedAt are separate nullable timestamps; nothing in the schema ties
        // one to the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gifts` (`id` TEXT NOT NULL, `day` INTEGER NOT NULL, `unlockedAt` INTEGER, `claimedAt` INTEGER, `desc` TEXT NOT NULL, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // Non-unique, so more than one gift row may share a day.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gifts_day` ON `gifts` (`day`)")
        // The day0 timestamps are all nullable. programDuration also exists as its own column in
        // users, and nothing in this schema keeps the two values in step.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `program_meta_data` (`id` TEXT NOT NULL, `programDuration` INTEGER NOT NULL, `isMiniProgram` INTEGER NOT NULL, `miniProgramDuration` INTEGER NOT NULL, `day0StartedAt` INTEGER, `day0CompletedAt` INTEGER, `day0TargetStartDate` INTEGER, `selectedTaskKeys` TEXT NOT NULL, `version` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // The whole row is keyed by one TEXT compositeKey, so the database enforces uniqueness
        // only on that full string, not on any part of it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_meta` (`compositeKey` TEXT NOT NULL, `lastSyncedVersion` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `isPendingDelete` INTEGER NOT NULL, `lastSyncAtMillis` INTEGER, PRIMARY KEY(`compositeKey`))")
        // Rows are keyed by their own id rather than by rowId, so several queued entries may name
        // the same tableName and rowId. payloadJson and ifVersion may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_mutation_queue` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `tableName` TEXT NOT NULL, `rowId` TEXT NOT NULL, `op` TEXT NOT NULL, `payloadJson` TEXT, `ifVersion` INTEGER, `createdAtMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The column order matters: a query filtering on userId and tableName can read matching
        // rows in createdAtMillis order straight from this index, while a query filtering on
        // tableName alone cannot use its leading column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_mutation_queue_userId_tableName_createdAtMillis` ON `sync_mutation_queue` (`userId`, `tableName`, `createdAtMillis`)")
        // Room's bookkeeping table; dropAllTables leaves it in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The id is a fixed primary key and the statement is INSERT OR REPLACE, so rerunning this
        // overwrites the single stored hash instead of adding a row. The stored value is what Room
        // compares with the expected hash on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e159d5a8144c672ddf9adca1f68bbd7a')")
      }

      // Room calls this when it falls back to a destructive rebuild, before createAllTables builds
      // the schema again. All ten app tables and their rows are lost; room_master_table survives,
      // and the next createAllTables overwrites its row.
      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `schedules`")
        connection.execSQL("DROP TABLE IF EXISTS `day_items`")
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `user_states`")
        connection.execSQL("DROP TABLE IF EXISTS `learning_records`")
        connection.execSQL("DROP TABLE IF EXISTS `journeys`")
        connection.execSQL("DROP TABLE IF EXISTS `gifts`")
        connection.execSQL("DROP TABLE IF EXISTS `program_meta_data`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_meta`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_mutation_queue`")
        // Builder callbacks are told only after the tables are gone, so an onDestructiveMigration
        // hook finds an empty schema. mCallbacks can be null, and then the loop is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(connection)
          }
        }
      }

      // Runs after createAllTables has built a new file, so builder callbacks can seed data on the
      // same connection; a normal reopen or a migration does not pass through here.
      public override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(connection)
          }
        }
      }

      // Runs on every successful open, after any creation, migration and validation have finished.
      public override fun onOpen(connection: SupportSQLiteDatabase) {
        // The connection is stored first, so RoomDatabase code reached from the callbacks below
        // works against this open database.
        mDatabase = connection
        // The tracker must be set up before the onOpen callbacks run, so that writes those
        // callbacks make are already seen by observers.
        internalInitInvalidationTracker(connection)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      // Removes any leftover FTS content-sync triggers before migrations run. None of the tables
      // built in createAllTables is an FTS table, and onPostMigrate adds no triggers back.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: this schema has no FTS triggers or views to rebuild after migrations.
      public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }

      // Room calls this after migrations. For each table it builds the expected TableInfo from
      // columns, foreign keys and indices, reads the live table, and returns an invalid result at
      // the first mismatch; Room then refuses to continue, so a migration that leaves a table
      // shaped wrongly stops the open. Tables after the first mismatch are not checked in that
      // pass.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Keys must equal the column names. The map's order does not matter, since columns are
        // compared by name.
        val _columnsSchedules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, declared type, notNull, primary-key position, default value and
        // origin. Here id has position 1, the first and only key column; the others pass 0,
        // meaning they are not part of the key, and null, meaning no default is expected.
        _columnsSchedules.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("endDate", TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("schedule", TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("days", TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false because the CREATE statement leaves quantity nullable. Flipping one
        // side without the other turns the next post-migration check into a failure for schedules.
        _columnsSchedules.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("level", TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the live table must also have no foreign keys and no indices, because
        // TableInfo equality compares these as well as the columns.
        val _foreignKeysSchedules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSchedules: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSchedules: TableInfo = TableInfo("schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules)
        // Reads the live table's columns, foreign keys and indices from the open connection. A
        // missing table yields no columns, which cannot equal the expected set.
        val _existingSchedules: TableInfo = read(connection, "schedules")
        // On mismatch the message names the table and its entity class, then prints the expected
        // and found descriptions. That text is what a maintainer sees when a migration misses or
        // mistypes a column.
        if (!_infoSchedules.equals(_existingSchedules)) {
          return RoomOpenHelper.ValidationResult(false, """
              |schedules(build.designand.cyvaro.data.model.schedule.Schedule).
              | Expected:
              |${_infoSchedules}
              | Found:
              |${_existingSchedules}
              """.trimMargin())
        }
        // Same check for day_items, which also has to match its two CREATE INDEX statements.
        val _columnsDayItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDayItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("scheduleId", TableInfo.Column("scheduleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("completionDate", TableInfo.Column("completionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("desc", TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("currentQuantity", TableInfo.Column("currentQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("isExtra", TableInfo.Column("isExtra", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("level", TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayItems.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // pendingProgressFields is INTEGER NOT NULL. SQLite's ADD COLUMN needs a non-null DEFAULT
        // for a NOT NULL column, so a migration that adds it to an existing table must supply one.
        _columnsDayItems.put("pendingProgressFields", TableInfo.Column("pendingProgressFields", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDayItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDayItems: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique flag, column list and sort orders. Name, uniqueness,
        // columns and ASC orders must all match the CREATE INDEX statements; renaming an index in
        // one place only fails validation.
        _indicesDayItems.add(TableInfo.Index("index_day_items_day", false, listOf("day"), listOf("ASC")))
        // true here matches the UNIQUE in the CREATE statement; the column list (day, key) and its
        // order must match too.
        _indicesDayItems.add(TableInfo.Index("index_day_items_day_key", true, listOf("day", "key"), listOf("ASC", "ASC")))
        val _infoDayItems: TableInfo = TableInfo("day_items", _columnsDayItems, _foreignKeysDayItems, _indicesDayItems)
        val _existingDayItems: TableInfo = read(connection, "day_items")
        if (!_infoDayItems.equals(_existingDayItems)) {
          return RoomOpenHelper.ValidationResult(false, """
              |day_items(build.designand.cyvaro.data.model.dayItem.DayItem).
              | Expected:
              |${_infoDayItems}
              | Found:
              |${_existingDayItems}
              """.trimMargin())
        }
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // startDate is nullable here, although schedules declares its own startDate NOT NULL; each
        // check follows its own table's CREATE statement.
        _columnsUsers.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("joinDate", TableInfo.Column("joinDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("lastLoginDate", TableInfo.Column("lastLoginDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("freeTrialStartDate", TableInfo.Column("freeTrialStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("freeUsageStartDate", TableInfo.Column("freeUsageStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("freeTrialExpireDate", TableInfo.Column("freeTrialExpireDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscriptionExpireDate", TableInfo.Column("subscriptionExpireDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("ritualDays", TableInfo.Column("ritualDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("futureWord", TableInfo.Column("futureWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("graduateNumber", TableInfo.Column("graduateNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("airtableInit", TableInfo.Column("airtableInit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("airtableRecordId", TableInfo.Column("airtableRecordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscribeMethod", TableInfo.Column("subscribeMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("inviteCode", TableInfo.Column("inviteCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("usedCode", TableInfo.Column("usedCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("gmail", TableInfo.Column("gmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("programDuration", TableInfo.Column("programDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenHelper.ValidationResult(false, """
              |users(build.designand.cyvaro.data.model.user.User).
              | Expected:
              |${_infoUsers}
              | Found:
              |${_existingUsers}
              """.trimMargin())
        }
        // The user_states map has to list every column from its CREATE statement, in any order,
        // with the same type and nullability.
        val _columnsUserStates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("age", TableInfo.Column("age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("lifeDescription", TableInfo.Column("lifeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("resetReason", TableInfo.Column("resetReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("proudOfYourself", TableInfo.Column("proudOfYourself", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("wakeUpMotivation", TableInfo.Column("wakeUpMotivation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("selfConfidence", TableInfo.Column("selfConfidence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("badHabits", TableInfo.Column("badHabits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("longTermGoal", TableInfo.Column("longTermGoal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("heardFrom", TableInfo.Column("heardFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("transformationStage", TableInfo.Column("transformationStage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("resultsTimeline", TableInfo.Column("resultsTimeline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("distractionHoursPerWeek", TableInfo.Column("distractionHoursPerWeek", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("hourlyRate", TableInfo.Column("hourlyRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("sleepText", TableInfo.Column("sleepText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("waterText", TableInfo.Column("waterText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("runText", TableInfo.Column("runText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("gymText", TableInfo.Column("gymText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("pushupText", TableInfo.Column("pushupText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("readText", TableInfo.Column("readText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("meditateText", TableInfo.Column("meditateText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("screentimeText", TableInfo.Column("screentimeText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("showerText", TableInfo.Column("showerText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("situpText", TableInfo.Column("situpText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("studyText", TableInfo.Column("studyText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("journalText", TableInfo.Column("journalText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("prayText", TableInfo.Column("prayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("fapText", TableInfo.Column("fapText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("alcoholText", TableInfo.Column("alcoholText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("smokeText", TableInfo.Column("smokeText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("basketballText", TableInfo.Column("basketballText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("cyclingText", TableInfo.Column("cyclingText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("hikeText", TableInfo.Column("hikeText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("tennisText", TableInfo.Column("tennisText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("businessText", TableInfo.Column("businessText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("sideProjectText", TableInfo.Column("sideProjectText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("proteinText", TableInfo.Column("proteinText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("vitaminsText", TableInfo.Column("vitaminsText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("languageText", TableInfo.Column("languageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("musicText", TableInfo.Column("musicText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("selectedKeys", TableInfo.Column("selectedKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Matches the CREATE statement, where sleep is the one habit amount without NOT NULL; the
        // habit columns after it are checked as notNull true.
        _columnsUserStates.put("sleep", TableInfo.Column("sleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("water", TableInfo.Column("water", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("run", TableInfo.Column("run", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("gym", TableInfo.Column("gym", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("pushup", TableInfo.Column("pushup", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("read", TableInfo.Column("read", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("meditate", TableInfo.Column("meditate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("screentime", TableInfo.Column("screentime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("shower", TableInfo.Column("shower", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("situp", TableInfo.Column("situp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("study", TableInfo.Column("study", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("journal", TableInfo.Column("journal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("pray", TableInfo.Column("pray", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("fap", TableInfo.Column("fap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("alcohol", TableInfo.Column("alcohol", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("smoke", TableInfo.Column("smoke", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("basketball", TableInfo.Column("basketball", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("cycling", TableInfo.Column("cycling", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("hike", TableInfo.Column("hike", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("tennis", TableInfo.Column("tennis", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("business", TableInfo.Column("business", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("sideProject", TableInfo.Column("sideProject", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("protein", TableInfo.Column("protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("vitamins", TableInfo.Column("vitamins", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("language", TableInfo.Column("language", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("music", TableInfo.Column("music", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("identityRelationship", TableInfo.Column("identityRelationship", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("identityPersonality", TableInfo.Column("identityPersonality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("identityHabitInterest", TableInfo.Column("identityHabitInterest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStates.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserStates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserStates: MutableSet<TableInfo.Index> = mutableSetOf()
        // This is the widest table. A column added to the CREATE statement but not to this map, or
        // the reverse, fails the check even when every other column agrees.
        val _infoUserStates: TableInfo = TableInfo("user_states", _columnsUserStates, _foreignKeysUserStates, _indicesUserStates)
        val _existingUserStates: TableInfo = read(connection, "user_states")
        if (!_infoUserStates.equals(_existingUserStates)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_states(build.designand.cyvaro.data.model.userState.UserState).
              | Expected:
              |${_infoUserStates}
              | Found:
              |${_existingUserStates}
              """.trimMargin())
        }
        // Same pattern for learning_records, including its single index on type.
        val _columnsLearningRecords: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLearningRecords.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearningRecords.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Checked as TEXT and nullable, matching the CREATE statement rather than the INTEGER used
        // for dates elsewhere.
        _columnsLearningRecords.put("completeDate", TableInfo.Column("completeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearningRecords.put("progress", TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearningRecords.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearningRecords.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLearningRecords: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLearningRecords: MutableSet<TableInfo.Index> = mutableSetOf()
        // Non-unique index on type with ASC order, matching index_learning_records_type exactly.
        _indicesLearningRecords.add(TableInfo.Index("index_learning_records_type", false, listOf("type"), listOf("ASC")))
        val _infoLearningRecords: TableInfo = TableInfo("learning_records", _columnsLearningRecords, _foreignKeysLearningRecords, _indicesLearningRecords)
        val _existingLearningRecords: TableInfo = read(connection, "learning_records")
        if (!_infoLearningRecords.equals(_existingLearningRecords)) {
          return RoomOpenHelper.ValidationResult(false, """
              |learning_records(build.designand.cyvaro.data.model.learningRecord.LearningRecord).
              | Expected:
              |${_infoLearningRecords}
              | Found:
              |${_existingLearningRecords}
              """.trimMargin())
        }
        // Same pattern for journeys; imageId and vlogId are the nullable columns, and day carries
        // an index.
        val _columnsJourneys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsJourneys.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("mood", TableInfo.Column("mood", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("imageId", TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("vlogId", TableInfo.Column("vlogId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("createDate", TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneys.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJourneys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesJourneys: MutableSet<TableInfo.Index> = mutableSetOf()
        // Must match the non-unique index_journeys_day created in createAllTables.
        _indicesJourneys.add(TableInfo.Index("index_journeys_day", false, listOf("day"), listOf("ASC")))
        val _infoJourneys: TableInfo = TableInfo("journeys", _columnsJourneys, _foreignKeysJourneys, _indicesJourneys)
        val _existingJourneys: TableInfo = read(connection, "journeys")
        if (!_infoJourneys.equals(_existingJourneys)) {
          return RoomOpenHelper.ValidationResult(false, """
              |journeys(build.designand.cyvaro.data.model.journey.Journey).
              | Expected:
              |${_infoJourneys}
              | Found:
              |${_existingJourneys}
              """.trimMargin())
        }
        // Same pattern for gifts: unlockedAt and claimedAt nullable, desc required, and an index
        // on day.
        val _columnsGifts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGifts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGifts.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGifts.put("unlockedAt", TableInfo.Column("unlockedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGifts.put("claimedAt", TableInfo.Column("claimedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGifts.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGifts.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGifts.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGifts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGifts: MutableSet<TableInfo.Index> = mutableSetOf()
        // Must match the non-unique index_gifts_day created in createAllTables.
        _indicesGifts.add(TableInfo.Index("index_gifts_day", false, listOf("day"), listOf("ASC")))
        val _infoGifts: TableInfo = TableInfo("gifts", _columnsGifts, _foreignKeysGifts, _indicesGifts)
        val _existingGifts: TableInfo = read(connection, "gifts")
        if (!_infoGifts.equals(_existingGifts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |gifts(build.designand.cyvaro.data.model.gift.Gift).
              | Expected:
              |${_infoGifts}
              | Found:
              |${_existingGifts}
              """.trimMargin())
        }
        // program_meta_data has no index, so its index set stays empty and the live table must
        // have none.
        val _columnsProgramMetaData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProgramMetaData.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("programDuration", TableInfo.Column("programDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("isMiniProgram", TableInfo.Column("isMiniProgram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("miniProgramDuration", TableInfo.Column("miniProgramDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("day0StartedAt", TableInfo.Column("day0StartedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("day0CompletedAt", TableInfo.Column("day0CompletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("day0TargetStartDate", TableInfo.Column("day0TargetStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("selectedTaskKeys", TableInfo.Column("selectedTaskKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgramMetaData.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProgramMetaData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProgramMetaData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProgramMetaData: TableInfo = TableInfo("program_meta_data", _columnsProgramMetaData, _foreignKeysProgramMetaData, _indicesProgramMetaData)
        val _existingProgramMetaData: TableInfo = read(connection, "program_meta_data")
        if (!_infoProgramMetaData.equals(_existingProgramMetaData)) {
          return RoomOpenHelper.ValidationResult(false, """
              |program_meta_data(build.designand.cyvaro.data.model.programMetaData.ProgramMetaData).
              | Expected:
              |${_infoProgramMetaData}
              | Found:
              |${_existingProgramMetaData}
              """.trimMargin())
        }
        // The key column here is compositeKey at position 1; sync_meta has no id column.
        val _columnsSyncMeta: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncMeta.put("compositeKey", TableInfo.Column("compositeKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMeta.put("lastSyncedVersion", TableInfo.Column("lastSyncedVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMeta.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMeta.put("isPendingDelete", TableInfo.Column("isPendingDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMeta.put("lastSyncAtMillis", TableInfo.Column("lastSyncAtMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncMeta: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncMeta: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSyncMeta: TableInfo = TableInfo("sync_meta", _columnsSyncMeta, _foreignKeysSyncMeta, _indicesSyncMeta)
        val _existingSyncMeta: TableInfo = read(connection, "sync_meta")
        if (!_infoSyncMeta.equals(_existingSyncMeta)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sync_meta(build.designand.cyvaro.sync.core.SyncMetaEntity).
              | Expected:
              |${_infoSyncMeta}
              | Found:
              |${_existingSyncMeta}
              """.trimMargin())
        }
        // Same pattern for sync_mutation_queue, whose only index spans three columns.
        val _columnsSyncMutationQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncMutationQueue.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("tableName", TableInfo.Column("tableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("rowId", TableInfo.Column("rowId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("op", TableInfo.Column("op", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("payloadJson", TableInfo.Column("payloadJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("ifVersion", TableInfo.Column("ifVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncMutationQueue.put("createdAtMillis", TableInfo.Column("createdAtMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncMutationQueue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncMutationQueue: MutableSet<TableInfo.Index> = mutableSetOf()
        // The three columns must be listed in the same order as in CREATE INDEX; the same columns
        // in another order count as a different index and fail the check.
        _indicesSyncMutationQueue.add(TableInfo.Index("index_sync_mutation_queue_userId_tableName_createdAtMillis", false, listOf("userId", "tableName", "createdAtMillis"), listOf("ASC", "ASC", "ASC")))
        val _infoSyncMutationQueue: TableInfo = TableInfo("sync_mutation_queue", _columnsSyncMutationQueue, _foreignKeysSyncMutationQueue, _indicesSyncMutationQueue)
        val _existingSyncMutationQueue: TableInfo = read(connection, "sync_mutation_queue")
        if (!_infoSyncMutationQueue.equals(_existingSyncMutationQueue)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sync_mutation_queue(build.designand.cyvaro.sync.core.QueuedMutationEntity).
              | Expected:
              |${_infoSyncMutationQueue}
              | Found:
              |${_existingSyncMutationQueue}
              """.trimMargin())
        }
        // Reached only when all ten tables matched their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e159d5a8144c672ddf9adca1f68bbd7a", "8fb6163bbb64b3afe34dd0277ea5dc0f")
    // config.name may be null, which SupportSQLiteOpenHelper treats as an in-memory database. The
    // callback wired in here is what routes create, upgrade and open events into the delegate
    // above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The !! throws a NullPointerException if the configuration carries no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Builds the tracker that tells observers when any of these tables is written to.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty: there are no FTS shadow tables and no database views to map onto base
    // tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Observers can watch only the names listed here. A new table left out of this list would not
    // notify anyone when written, and its name must match the CREATE statement exactly.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedules", "day_items", "users", "user_states", "learning_records", "journeys", "gifts", "program_meta_data", "sync_meta", "sync_mutation_queue")
  }

  /**
   * Empties all ten tables and then compacts the file; the tables, indices and master row stay in
   * place.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, since the deletes, checkpoint and VACUUM below can block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The deletes share one transaction, so a failure on any table rolls back the whole clear
      // instead of leaving some tables empty and others full.
      super.beginTransaction()
      // No table declares foreign keys, so the order of these deletes raises no constraint errors.
      _db.execSQL("DELETE FROM `schedules`")
      _db.execSQL("DELETE FROM `day_items`")
      _db.execSQL("DELETE FROM `users`")
      _db.execSQL("DELETE FROM `user_states`")
      _db.execSQL("DELETE FROM `learning_records`")
      _db.execSQL("DELETE FROM `journeys`")
      _db.execSQL("DELETE FROM `gifts`")
      _db.execSQL("DELETE FROM `program_meta_data`")
      _db.execSQL("DELETE FROM `sync_meta`")
      _db.execSQL("DELETE FROM `sync_mutation_queue`")
      // Marked only after all ten deletes succeed. An exception before this point leaves the
      // transaction unmarked, and endTransaction rolls it back.
      super.setTransactionSuccessful()
    } finally {
      // Runs in finally so the transaction is closed on both success and failure. Room's
      // endTransaction also lets the invalidation tracker notice the changed tables.
      super.endTransaction()
      // A FULL checkpoint copies write-ahead-log pages into the main file; it runs even after a
      // rollback. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction. If the caller still holds an outer transaction,
      // inTransaction stays true and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rewrites the database file so space freed by the deletes is given back; the time this
        // takes grows with the data that remains.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its code declares it needs, which Room
   * matches against converter instances supplied to the database builder.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    _typeConvertersMap.put(ScheduleDao::class.java, ScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DayItemDao::class.java, DayItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserStateDao::class.java, UserStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LearningRecordDao::class.java, LearningRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(JourneyDao::class.java, JourneyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GiftDao::class.java, GiftDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProgramMetaDataDao::class.java, ProgramMetaDataDao_Impl.getRequiredConverters())
    // The two sync DAOs declare no converters, so they map to empty lists.
    _typeConvertersMap.put(SyncMetaDao::class.java, emptyList())
    _typeConvertersMap.put(SyncMutationQueueDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty: no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Empty: no auto-migrations are declared, so moving a file up to version 16 relies on migrations
   * given to the builder or on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call builds the DAO through its lazy field; later calls return that same instance.
   */
  public override fun scheduleDao(): ScheduleDao = _scheduleDao.value

  public override fun dayItemDao(): DayItemDao = _dayItemDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun userStateDao(): UserStateDao = _userStateDao.value

  public override fun learningRecordDao(): LearningRecordDao = _learningRecordDao.value

  public override fun journeyDao(): JourneyDao = _journeyDao.value

  public override fun giftDao(): GiftDao = _giftDao.value

  public override fun programMetaDataDao(): ProgramMetaDataDao = _programMetaDataDao.value

  /**
   * Same lazy pattern as the other accessors, returning the sync DAOs built without a database
   * reference.
   */
  public override fun syncMetaDao(): SyncMetaDao = _syncMetaDao.value

  public override fun syncMutationQueueDao(): SyncMutationQueueDao = _syncMutationQueueDao.value
}
