/*
 * Database connection contract covering transaction control, compiled statements and raw SQL
 * execution. Queries return an Android Cursor and can come either from SQL text or from a SqlQuery
 * with an optional CancellationSignal.
 */
package kotlinreflect;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    boolean inTransaction();
    SqlStatement compileStatement(String sql);
    Cursor query(SqlQuery query, CancellationSignal signal);
    void beginTransaction();

    void endTransaction();
    Cursor rawQuery(String sql);

    void setTransactionSuccessful();
    boolean isOpen();

    void beginTransactionNonExclusive();
    boolean yieldIfContendedSafely();

    void execSQL(String sql);
    Cursor query(SqlQuery query);
}
