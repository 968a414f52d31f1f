/*
 * Contract for binding parameter values by index. Only bindDouble takes the value before the
 * index.
 */
package kotlinreflect;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindDouble(double value, int index);
    void bindNull(int index);
    void bindString(int index, String value);
}
