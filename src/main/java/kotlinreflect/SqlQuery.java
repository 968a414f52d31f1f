/*
 * Pairs SQL text with bindTo, which feeds the query's parameter values to a binder.
 */
package kotlinreflect;

public interface SqlQuery {
    void bindTo(SqlBinder statement);
    String getSql();
}
