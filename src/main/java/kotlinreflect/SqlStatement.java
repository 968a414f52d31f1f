/*
 * A binder that can also execute itself, returning a count of changed rows or an insert result.
 */
package kotlinreflect;

public interface SqlStatement extends SqlBinder {
    int executeUpdateDelete();
    long executeInsert();
}
