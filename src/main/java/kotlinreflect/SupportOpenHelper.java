/*
 * Opens readable or writable SupportDatabase connections for a named database and can switch
 * write-ahead logging on or off.
 */
package kotlinreflect;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    SupportDatabase getWritableDatabase();
    SupportDatabase getReadableDatabase();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
