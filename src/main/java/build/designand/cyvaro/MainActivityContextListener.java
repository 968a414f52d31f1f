package build.designand.cyvaro;

import activities.HostActivity;
import dagger.hilt.internal.UnsafeCasts;
import listeners.ContextAvailableListener;

/**
 * Injects MainActivity on the first context-available callback. The shared injected flag turns any
 * later callback into a no-op.
 */
public final class MainActivityContextListener implements ContextAvailableListener {
  public final MainActivity activity;

  public MainActivityContextListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(HostActivity context) {
    MainActivityBase base = this.activity;
    // The flag is set before injecting, so a repeated callback cannot inject twice.
    if (!base.injected) {
      base.injected = true;
      ((MainActivityInjector) base.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(base));
    }
  }
}
