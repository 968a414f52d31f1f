/*
 * Applies one schema step to a SQLite database for Room, with variant choosing the SQL that
 * migrate runs. Room selects an instance by its start and end versions, and Migrations assigns
 * each step its variant. Several variants use tables or columns that an earlier step created, so
 * the steps rely on running in version order.
 */
package database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionMigration extends Migration {
    // Selects which schema change migrate() applies.
    public final int variant;

    /**
     * startVersion and endVersion go to Room's Migration, while variant is independent of them; in
     * Migrations, step 10 to 11 uses variant 0.
     */
    public VersionMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    /**
     * Each branch runs its statements one after another and returns. The default branch covers
     * every unlisted variant, which Migrations reaches only with 11.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // Adds a nullable column, so existing rows get NULL and no default is needed. It
                // relies on program_meta_data, which the default branch creates.
                db.execSQL("ALTER TABLE `program_meta_data` ADD COLUMN `day0TargetStartDate` INTEGER");
                return;
            case 1:
                // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT
                // 66 is required and fills every existing row with 66.
                db.execSQL("ALTER TABLE `program_meta_data` ADD COLUMN `programDuration` INTEGER NOT NULL DEFAULT 66");
                return;
            case 2:
                // IF NOT EXISTS lets these run on a database that already has the indexes. The
                // journeys and gifts tables must exist, and variants 5 and 6 create them.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_day_items_day` ON `day_items` (`day`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_journeys_day` ON `journeys` (`day`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_gifts_day` ON `gifts` (`day`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_learning_records_type` ON `learning_records` (`type`)");
                return;
            case 3:
                // Existing learning_records rows are discarded and the table is recreated empty
                // with a progress column. Variant 4 runs exactly the same two statements.
                db.execSQL("DROP TABLE IF EXISTS learning_records");
                db.execSQL("CREATE TABLE IF NOT EXISTS `learning_records` (\n    `id` TEXT NOT NULL,\n    `type` TEXT NOT NULL,\n    `completeDate` TEXT,\n    `progress` REAL NOT NULL DEFAULT 0.0,\n    PRIMARY KEY(`id`)\n)");
                return;
            case 4:
                db.execSQL("DROP TABLE IF EXISTS learning_records");
                db.execSQL("CREATE TABLE IF NOT EXISTS `learning_records` (\n    `id` TEXT NOT NULL,\n    `type` TEXT NOT NULL,\n    `completeDate` TEXT,\n    `progress` REAL NOT NULL DEFAULT 0.0,\n    PRIMARY KEY(`id`)\n)");
                return;
            case 5:
                // The three day_items columns must be added before the UPDATE statements below,
                // which write to them.
                db.execSQL("ALTER TABLE day_items ADD COLUMN title TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE day_items ADD COLUMN desc TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE day_items ADD COLUMN currentQuantity REAL DEFAULT 0");
                db.execSQL("ALTER TABLE schedules ADD COLUMN weekNum TEXT DEFAULT '[]'");
                db.execSQL("CREATE TABLE IF NOT EXISTS `journeys` (\n    `id` TEXT NOT NULL,\n    `text` TEXT NOT NULL,\n    `mood` TEXT NOT NULL,\n    `day` INTEGER NOT NULL,\n    `imageId` TEXT,\n    `vlogId` TEXT,\n    `createDate` INTEGER NOT NULL,\n    PRIMARY KEY(`id`)\n)");
                // Copies title and desc from the schedule whose id matches scheduleId. WHERE
                // EXISTS skips rows with no matching schedule, so those keep their NULL defaults.
                db.execSQL("\n                UPDATE day_items\n                SET title = (\n                    SELECT title FROM schedules WHERE id = day_items.scheduleId\n                ),\n                desc = (\n                    SELECT desc FROM schedules WHERE id = day_items.scheduleId\n                )\n                WHERE EXISTS (\n                    SELECT 1 FROM schedules WHERE id = day_items.scheduleId\n                )\n            ");
                // A completed item gets its quantity, or 0 when quantity is NULL; any other status
                // gets 0. For example, a completed row with quantity 3.0 gets 3.0, and a pending
                // row gets 0.
                db.execSQL("\n                UPDATE day_items\n                SET currentQuantity = CASE\n                    WHEN status = 'completed' THEN COALESCE(quantity, 0)\n                    ELSE 0\n                END\n            ");
                return;
            case 6:
                db.execSQL("ALTER TABLE day_items ADD COLUMN isExtra INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE day_items ADD COLUMN level INTEGER DEFAULT 1");
                // schedules is rebuilt through schedules_new because SQLite's ALTER TABLE cannot
                // change existing columns. The copy must finish before the old table is dropped
                // and the new one is renamed into its place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `schedules_new` (\n    `id` TEXT NOT NULL,\n    `key` TEXT NOT NULL,\n    `category` TEXT NOT NULL,\n    `startDate` INTEGER NOT NULL,\n    `endDate` INTEGER NOT NULL,\n    `title` TEXT NOT NULL,\n    `desc` TEXT NOT NULL,\n    `schedule` TEXT NOT NULL,\n    `quantity` REAL,\n    `days` TEXT NOT NULL DEFAULT '[]',\n    `level` INTEGER DEFAULT 1,\n    PRIMARY KEY(`id`)\n)");
                // weekNum, which variant 5 adds, becomes days with NULL replaced by '[]', and
                // every copied row gets level 1.
                db.execSQL("INSERT INTO schedules_new (id, key, category, startDate, endDate, title, desc, schedule, quantity, days, level)\nSELECT id, key, category, startDate, endDate, title, desc, schedule, quantity, \n       COALESCE(weekNum, '[]') as days, 1 as level\nFROM schedules");
                db.execSQL("DROP TABLE schedules");
                db.execSQL("ALTER TABLE schedules_new RENAME TO schedules");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gifts` (\n    `id` TEXT NOT NULL,\n    `day` INTEGER NOT NULL,\n    `unlockedAt` INTEGER,\n    `claimedAt` INTEGER,\n    `desc` TEXT NOT NULL,\n    PRIMARY KEY(`id`)\n)");
                // Each new user_states column is NOT NULL with a default, so existing rows receive
                // '' for the text columns and 0.0 for the numeric ones.
                db.execSQL("ALTER TABLE user_states ADD COLUMN basketballText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN cyclingText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN hikeText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN tennisText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN businessText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN sideProjectText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN proteinText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN vitaminsText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN languageText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN musicText TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN basketball REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN cycling REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN hike REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN tennis REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN business REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN sideProject REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN protein REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN vitamins REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN language REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN music REAL NOT NULL DEFAULT 0.0");
                return;
            case 7:
                db.execSQL("ALTER TABLE user_states ADD COLUMN userName TEXT NOT NULL DEFAULT ''");
                // Existing rows get the stated defaults: 'None of the above' for the two text
                // choices, 10.0 for distraction hours and 0.0 for hourly rate.
                db.execSQL("ALTER TABLE user_states ADD COLUMN badHabits TEXT NOT NULL DEFAULT 'None of the above'");
                db.execSQL("ALTER TABLE user_states ADD COLUMN longTermGoal TEXT NOT NULL DEFAULT 'None of the above'");
                db.execSQL("ALTER TABLE user_states ADD COLUMN distractionHoursPerWeek REAL NOT NULL DEFAULT 10.0");
                db.execSQL("ALTER TABLE user_states ADD COLUMN hourlyRate REAL NOT NULL DEFAULT 0.0");
                return;
            case 8:
                // Existing rows get 'Other' for each of these three text columns.
                db.execSQL("ALTER TABLE user_states ADD COLUMN heardFrom TEXT NOT NULL DEFAULT 'Other'");
                db.execSQL("ALTER TABLE user_states ADD COLUMN transformationStage TEXT NOT NULL DEFAULT 'Other'");
                db.execSQL("ALTER TABLE user_states ADD COLUMN resultsTimeline TEXT NOT NULL DEFAULT 'Other'");
                return;
            case 9:
                db.execSQL("ALTER TABLE user_states ADD COLUMN identityRelationship TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN identityPersonality TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE user_states ADD COLUMN identityHabitInterest TEXT NOT NULL DEFAULT ''");
                return;
            case 10:
                // Adds programDuration to users; variant 1 adds a column of the same name to
                // program_meta_data separately.
                db.execSQL("ALTER TABLE users ADD COLUMN programDuration INTEGER NOT NULL DEFAULT 66");
                return;
            default:
                // Reached with variant 11 for step 9 to 10. id defaults to 'default' and is the
                // primary key, so inserts that omit id all target that one key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `program_meta_data` (\n    `id` TEXT NOT NULL DEFAULT 'default',\n    `isMiniProgram` INTEGER NOT NULL DEFAULT 0,\n    `miniProgramDuration` INTEGER NOT NULL DEFAULT 0,\n    `day0StartedAt` INTEGER,\n    `day0CompletedAt` INTEGER,\n    `selectedTaskKeys` TEXT NOT NULL DEFAULT '',\n    PRIMARY KEY(`id`)\n)");
                return;
        }
    }
}
