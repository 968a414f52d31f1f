/*
 * Holds one day's length in milliseconds, 86,400,000, computed via TimeUnit.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

/**
 * 时间常量定义
 */
public abstract class TimeConstants {
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
