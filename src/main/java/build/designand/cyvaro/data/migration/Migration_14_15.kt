package build.designand.cyvaro.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the `pendingProgressFields` column to the `day_items` table. Existing rows default
 * to `0`.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
  // Adding a NOT NULL column to existing rows needs a DEFAULT, so each row gets 0.
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(
      "ALTER TABLE `day_items` ADD COLUMN `pendingProgressFields` INTEGER NOT NULL DEFAULT 0",
    )
  }
}
