package app.scheduling;

import android.content.Context;

/**
 * 设备存储相关工具类
 */
public abstract class DeviceStorageUtils {
    /**
     * 判断 Context 是否使用设备加密存储
     * @return true - 设备加密存储 / false - 其他存储
     */
    public static boolean isDeviceProtected(Context context) {
       // True only when this Context was obtained for device-protected storage.
       return context.isDeviceProtectedStorage();
    }
}
