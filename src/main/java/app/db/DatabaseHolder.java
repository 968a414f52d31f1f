/*
 * Mutable holder for one DatabaseConnection, which stays null until a caller assigns it.
 */
package app.db;

public final class DatabaseHolder {
    public DatabaseConnection database = null;
}
