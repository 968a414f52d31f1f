package build.designand.cyvaro.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds a unique `(day, key)` index on `day_items` and collapses any existing duplicate
 * `(day, key)` rows. The migration keeps one survivor per `(day, key)` group: the
 * most-progressed status (completed > partial > skipped > todo), ties broken by higher
 * `currentQuantity`, then later `completionDate`, then the smallest `id`
 * for a fully deterministic pick.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
  override fun migrate(db: SupportSQLiteDatabase) {
    // Must run before the index is created, because CREATE UNIQUE INDEX fails while duplicate
    // (day, key) rows remain.
    db.execSQL(dayItemDedupByDayKeySql())
    db.execSQL(dayItemDayKeyUniqueIndexSql())
  }
}

/**
 * Removes all but the highest-ranked `day_items` row per `(day, key)`.
 *
 *   status: completed=0, partial=1, skipped=2, todo=3, anything else = 4
 *   tie-break: higher currentQuantity, later completionDate (NULL as -1),
 *              then smallest id.
 */
fun dayItemDedupByDayKeySql(): String {
  // These must match the `a` and `b` aliases used in the SQL below.
  val a = "a"
  val b = "b"
  // A row is deleted when another row in its group outranks it. With distinct ids this is a strict
  // order, so exactly one row per group survives. For example, (completed, qty 2) beats (partial,
  // qty 5) because rank 0 < 1. NULL quantity counts as 0. Rows with NULL day or key never match
  // `=`, so they are kept; the unique index also allows repeated NULLs.
  return """
    DELETE FROM `day_items`
    WHERE `id` IN (
        SELECT a.`id` FROM `day_items` a
        WHERE EXISTS (
            SELECT 1 FROM `day_items` b
            WHERE b.`day` = a.`day` AND b.`key` = a.`key` AND b.`id` <> a.`id`
              AND (
                ${rank(b)} < ${rank(a)}
                OR (${rank(b)} = ${rank(a)}
                    AND COALESCE(b.`currentQuantity`, 0) > COALESCE(a.`currentQuantity`, 0))
                OR (${rank(b)} = ${rank(a)}
                    AND COALESCE(b.`currentQuantity`, 0) = COALESCE(a.`currentQuantity`, 0)
                    AND COALESCE(b.`completionDate`, -1) > COALESCE(a.`completionDate`, -1))
                OR (${rank(b)} = ${rank(a)}
                    AND COALESCE(b.`currentQuantity`, 0) = COALESCE(a.`currentQuantity`, 0)
                    AND COALESCE(b.`completionDate`, -1) = COALESCE(a.`completionDate`, -1)
                    AND b.`id` < a.`id`)
              )
        )
    )
    """.trimIndent()
}

/** Unique `(day, key)` index on `day_items`. */
fun dayItemDayKeyUniqueIndexSql(): String =
  "CREATE UNIQUE INDEX IF NOT EXISTS `index_day_items_day_key` " +
    "ON `day_items` (`day`, `key`)"

/** Status rank of the row with the given table alias; lower is more progressed. */
private fun rank(alias: String): String =
  "(CASE $alias.status WHEN 'completed' THEN 0 WHEN 'partial' THEN 1 WHEN 'skipped' THEN 2 " +
    "WHEN 'todo' THEN 3 ELSE 4 END)"
