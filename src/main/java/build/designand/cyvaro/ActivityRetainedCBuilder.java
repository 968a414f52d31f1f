/*
 * Builds the activity-retained component from the singleton component it was given and a
 * SavedStateHandleHolder set through savedStateHandleHolder(). build() checks that the holder was
 * set and hands both objects to a new ActivityRetainedCImpl.
 */
package build.designand.cyvaro;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;


public final class ActivityRetainedCBuilder
    implements
        ActivityRetainedComponentBuilder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public final DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public ActivityRetainedCBuilder(DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Null throws here at once; a later call replaces the stored holder, so the last one given is
    // used.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Fails if savedStateHandleHolder() was never called before build().
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl(singletonImpl, savedStateHandleHolder);
  }
}
