/*
 * Injects the main activity when its context becomes available, through the component returned by
 * generatedComponent().
 */
package build.designand.cyvaro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityContextListener implements OnContextAvailableListener {
  public final MainActivity activity;

  public MainActivityContextListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    MainActivityBase base = this.activity;
    // The injected flag turns any repeat callback into a no-op, so fields are injected at most
    // once per activity.
    if (!base.injected) {
      base.injected = true;
      ((MainActivityInjector) base.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(base));
    }
  }
}
