/*
 * Builds the fragment-level component beneath a given activity. The singleton, activity-retained
 * and activity component instances come in through the constructor, and the fragment comes through
 * fragment(). build() passes all four to a new FragmentCImpl, so fragment() must run first or
 * build() fails its requirement check.
 */
package build.designand.cyvaro;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;


public final class FragmentCBuilder
    implements
        FragmentComponentBuilder {
  public Fragment fragment;

  public final DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl;

  public final DaggerMainApp_HiltComponents_SingletonC.ActivityCImpl activityImpl;

  public FragmentCBuilder(DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl,
      DaggerMainApp_HiltComponents_SingletonC.ActivityCImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected here by checkNotNull; a later call replaces the stored fragment, so the
    // last one given is used.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerMainApp_HiltComponents_SingletonC.FragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl, fragment);
  }
}
