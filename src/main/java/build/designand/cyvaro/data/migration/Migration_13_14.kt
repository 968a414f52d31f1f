package build.designand.cyvaro.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrates the database from version 13 to version 14.
 *
 * This migration adds the `version` and `deletedAt` columns to the existing tables
 * and creates the two sync tables (`sync_meta`, `sync_mutation_queue`).
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
  // The ALTER statements fail if a column already exists, while the CREATE statements below are
  // skipped for tables that already exist.
  override fun migrate(db: SupportSQLiteDatabase) {

    // Add version and deletedAt columns to all existing tables.
    // DEFAULT 0 gives existing rows version 0.
    val existingTables = listOf(
      "day_items",
      "users",
      "user_states",
      "schedules",
      "journeys",
      "gifts",
      "learning_records",
      "program_meta_data",
    )
    for (table in existingTables) {
      // SQLite adds one column per ALTER, and adding a NOT NULL column to existing rows needs a
      // DEFAULT.
      db.execSQL("ALTER TABLE `$table` ADD COLUMN `version` INTEGER NOT NULL DEFAULT 0")
      // Nullable with no default, so every existing row gets NULL here.
      db.execSQL("ALTER TABLE `$table` ADD COLUMN `deletedAt` INTEGER")
    }

    // Create sync_meta table
    db.execSQL(
      """
      CREATE TABLE IF NOT EXISTS `sync_meta` (
          `compositeKey` TEXT NOT NULL,
          `lastSyncedVersion` INTEGER NOT NULL DEFAULT 0,
          `isDirty` INTEGER NOT NULL DEFAULT 0,
          `isPendingDelete` INTEGER NOT NULL DEFAULT 0,
          `lastSyncAtMillis` INTEGER,
          PRIMARY KEY(`compositeKey`)
      )
      """.trimIndent(),
    )

    // Create sync_mutation_queue table
    db.execSQL(
      """
      CREATE TABLE IF NOT EXISTS `sync_mutation_queue` (
          `id` TEXT NOT NULL,
          `userId` TEXT NOT NULL,
          `tableName` TEXT NOT NULL,
          `rowId` TEXT NOT NULL,
          `op` TEXT NOT NULL,
          `payloadJson` TEXT,
          `ifVersion` INTEGER,
          `createdAtMillis` INTEGER NOT NULL,
          PRIMARY KEY(`id`)
      )
      """.trimIndent(),
    )

    // Create index on sync_mutation_queue (userId, tableName, createdAtMillis)
    db.execSQL(
      """
      CREATE INDEX IF NOT EXISTS `index_sync_mutation_queue_userId_tableName_createdAtMillis`
      ON `sync_mutation_queue` (`userId`, `tableName`, `createdAtMillis`)
      """.trimIndent(),
    )
  }
}
