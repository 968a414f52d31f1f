/*
 * Builds the activity-level component from the singleton and activity-retained component instances
 * it was created with, plus an activity given through activity(). build() passes all three into a
 * new ActivityCImpl, so activity() must be called first; a null argument is rejected there by
 * checkNotNull.
 */
package build.designand.cyvaro;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityCBuilder
    implements
        ActivityComponentBuilder {
  /**
   * Stays null until activity() is called; build() then fails its builder-requirement check.
   */
  public Activity activity;

  public final DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl;

  public ActivityCBuilder(DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerMainApp_HiltComponents_SingletonC.ActivityCImpl(singletonImpl, activityRetainedImpl, activity);
  }
}
