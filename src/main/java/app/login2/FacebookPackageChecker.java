/*
 * Builds an `xi.l_2` delegate from the context and app id and keeps it in a `wu.m_2` holder. It
 * then looks up the "com.facebook.katana" package. The result is discarded, and a missing package
 * is silently swallowed.
 */
package app.login2;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Executors;

public final class FacebookPackageChecker {
    public static final int defaultValue;
    public final String appId;
    public final wu.m_2 holder;

    static {
        defaultValue = 0;
        Executors.newSingleThreadScheduledExecutor();
    }

    public FacebookPackageChecker(Context context, String appId) {
        this.appId = appId;
        xi.l_2 delegate = new xi.l_2(context, appId);
        wu.m_2 delegateHolder = new wu.m_2();
        delegateHolder.I = delegate;
        this.holder = delegateHolder;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Skips the lookup when the context supplies no package manager.
            if (packageManager != null) {
                packageManager.getPackageInfo("com.facebook.katana", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The Facebook app is not installed.
        }
    }
}
