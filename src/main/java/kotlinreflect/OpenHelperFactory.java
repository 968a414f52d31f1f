/*
 * Factory contract that builds a SupportOpenHelper from an androidx SupportSQLiteOpenHelper
 * configuration.
 */
package kotlinreflect;

public interface OpenHelperFactory {
    SupportOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration);
}
