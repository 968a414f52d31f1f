/*
 * Owns the singleton component and records app start timing for the application. onCreate injects
 * the application through the component manager before calling super.onCreate(), so injected
 * fields are ready for the rest of start-up. Sentry's AppStartMetrics calls bracket this work: one
 * before injection and one after super.onCreate().
 */
package build.designand.cyvaro;

import android.app.Application;
import android.os.SystemClock;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.sentry.android.core.performance.AppStartMetrics;

public abstract class MainAppBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier does not run here. It runs when the manager first needs the component, and
   * creates the singleton component around an ApplicationContextModule for this application.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      ApplicationContextModule module = new ApplicationContextModule(MainAppBase.this);
      return new DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl(module);
    }
  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public MainAppBase() {
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Record the start of application creation for Sentry's app start metrics.
    long appStartTime = SystemClock.uptimeMillis();
    AppStartMetrics profiler = AppStartMetrics.getInstance();
    // Only the first caller starts the span and registers the callbacks, so a span that has
    // already started keeps its earlier time.
    if (profiler.getApplicationOnCreateTimeSpan().hasNotStarted()) {
      profiler.getApplicationOnCreateTimeSpan().setStartedAt(appStartTime);
      profiler.registerLifecycleCallbacks(this);
    }
    if (!injected) {
      injected = true;
      ((MainAppInjector) componentManager().generatedComponent()).injectMainApp(UnsafeCasts.<MainApp>unsafeCast(this));
    }
    super.onCreate();
    AppStartMetrics.onApplicationPostCreate(this);
  }
}
