package database;

/**
 * Each entry moves the schema up exactly one version. The third argument picks the case in
 * VersionMigration.migrate, so variant order differs from version order.
 */
public abstract class Migrations {
    public static final VersionMigration migration1 = new VersionMigration(1, 2, 3);
    public static final VersionMigration migration2 = new VersionMigration(2, 3, 4);
    public static final VersionMigration migration3 = new VersionMigration(3, 4, 5);
    public static final VersionMigration migration4 = new VersionMigration(4, 5, 6);
    public static final VersionMigration migration5 = new VersionMigration(5, 6, 7);
    public static final VersionMigration migration6 = new VersionMigration(6, 7, 8);
    public static final VersionMigration migration7 = new VersionMigration(7, 8, 9);
    public static final VersionMigration migration8 = new VersionMigration(8, 9, 10);
    public static final VersionMigration migration9 = new VersionMigration(9, 10, 11);
    /**
     * This step adds a column to program_meta_data, which the 9 to 10 step creates through the
     * default branch.
     */
    public static final VersionMigration migration10 = new VersionMigration(10, 11, 0);
    public static final VersionMigration migration11 = new VersionMigration(11, 12, 1);
    public static final VersionMigration migration12 = new VersionMigration(12, 13, 2);
}
