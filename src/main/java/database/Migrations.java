/*
 * Declares the Room migration chain from database version 1 to 13 as twelve VersionMigration
 * instances, one for each single-version step.
 */
package database;

public abstract class Migrations {
    public static final VersionMigration MIGRATION_1_2 = new VersionMigration(1, 2, 3);
    public static final VersionMigration MIGRATION_2_3 = new VersionMigration(2, 3, 4);
    public static final VersionMigration MIGRATION_3_4 = new VersionMigration(3, 4, 5);
    public static final VersionMigration MIGRATION_4_5 = new VersionMigration(4, 5, 6);
    public static final VersionMigration MIGRATION_5_6 = new VersionMigration(5, 6, 7);
    public static final VersionMigration MIGRATION_6_7 = new VersionMigration(6, 7, 8);
    public static final VersionMigration MIGRATION_7_8 = new VersionMigration(7, 8, 9);
    public static final VersionMigration MIGRATION_8_9 = new VersionMigration(8, 9, 10);
    public static final VersionMigration MIGRATION_9_10 = new VersionMigration(9, 10, 11);
    /**
     * The third argument picks the migrate() variant and is not a version. Steps 1 to 2 through 9
     * to 10 use variants 3 to 11, and these last three wrap around to 0, 1 and 2. As a result,
     * step 9 to 10 (variant 11, the default branch) creates program_meta_data before steps 10 to
     * 11 and 11 to 12 alter it.
     */
    public static final VersionMigration MIGRATION_10_11 = new VersionMigration(10, 11, 0);
    public static final VersionMigration MIGRATION_11_12 = new VersionMigration(11, 12, 1);
    public static final VersionMigration MIGRATION_12_13 = new VersionMigration(12, 13, 2);
}
