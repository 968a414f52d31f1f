/*
 * Adapts an Android SQLiteStatement to the g_2 interface: B runs it as an UPDATE or DELETE and
 * returns the number of affected rows, and F0 runs it as an INSERT and returns the new row id.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import kotlinreflect.g_2;

public final class SqliteStatementWrapper extends StatementBase implements g_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super((SQLiteStatement)statement);
        this.statement = statement;
    }

    @Override
    public int B() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long F0() {
        return this.statement.executeInsert();
    }
}
