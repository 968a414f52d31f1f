package app.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Base class for database migrations.
 *
 * <p>A migration can handle moving from a given set of versions to another.
 */
@SuppressWarnings("unused")
public abstract class Migration {
  public final int startVersion;
  public final int endVersion;

  /**
   * Creates a new migration between {@code startVersion} and {@code endVersion}.
   *
   * @param startVersion The start version of the database.
   * @param endVersion The end version of the database after this migration is applied.
   */
  public Migration(int startVersion, int endVersion) {
    // The constructor accepts any pair of ints, in either order; endVersion is the version the
    // database is at after migrate returns.
    this.startVersion = startVersion;
    this.endVersion = endVersion;
  }

  /**
   * Should run the necessary migrations.
   *
   * @param database The database instance.
   */
  public abstract void migrate(androidx.sqlite.db.SupportSQLiteDatabase database);
}
