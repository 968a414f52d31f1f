/*
 * Builds app-wide components from Initializer classes, creating each one's dependencies first and
 * caching every result by class. getInstance lazily makes one shared instance that holds the
 * application context. discoverInitializers finds classes named by metadata keys and passes each
 * to initialize. initialize recurses depth-first through dependencies() before it calls create, so
 * a dependent can rely on its dependencies already being in createdComponents.
 */
package app.startup2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.ui8.OnboardingScreens;
import build.designand.cyvaro.R;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile lets the double-checked test in getInstance see a fully built instance without
     * taking the lock on every call.
     */
    public static volatile AppInitializer instance;
    
    public final Context appContext;
    public final HashMap createdComponents;
    public final HashSet discoveredInitializers;

    public AppInitializer(Context context) {
        // Only the application context is kept, and the context passed to any later getInstance
        // call is ignored.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.createdComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        String appStartupKey = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class> initializers = new HashSet<Class>();
                // Keys are class names. A key is kept only when its string value equals the
                // startup string and its class implements Initializer.
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (appStartupKey.equals(value)) {
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discoveredInitializers.add(clazz);
                        }
                    }
                }
                for (Class clazz : (HashSet<Class>) this.discoveredInitializers) {
                    initialize(clazz, initializers);
                }
            } catch (ClassNotFoundException cause) {
                throw new StartupException(cause);
            }
        }
    }

    public final synchronized Object initialize(Class initializerClass, HashSet path) {
        HashMap cache = this.createdComponents;
        boolean isTraceEnabled = OnboardingScreens.isTraceEnabled();
        Object result;
        try {
            if (isTraceEnabled) {
                String className = initializerClass.getSimpleName();

                Trace.beginSection(OnboardingScreens.truncateTraceName(className));
            }
            // path holds the classes whose dependencies are still being built. With A needing B
            // and B needing A, initialize(A) adds A, recurses into B, then meets A again here. The
            // catch blocks of B and then A below wrap this exception twice in StartupException.
            if (path.contains(initializerClass)) {
                throw new IllegalStateException("Cannot initialize " + initializerClass.getName() + ". Cycle detected.");
            }
            if (!cache.containsKey(initializerClass)) {
                path.add(initializerClass);
                try {
                    // Needs a no-argument constructor. Any failure here, in dependencies or in
                    // create is wrapped in StartupException, and nothing is cached.
                    Initializer initInstance = (Initializer) initializerClass.getDeclaredConstructor((Class[]) null)
                            .newInstance((Object[]) null);
                    List dependencies = initInstance.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class dependencyClass : (List<Class>) dependencies) {
                            if (!cache.containsKey(dependencyClass)) {
                                initialize(dependencyClass, path);
                            }
                        }
                    }
                    Object createdObject = initInstance.create(appContext);
                    path.remove(initializerClass);
                    cache.put(initializerClass, createdObject);
                    result = createdObject;
                } catch (Throwable ex) {
                    throw new StartupException(ex);
                }
            } else {
                result = cache.get(initializerClass);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

}
