/*
 * Builds the view-model component from the singleton and activity-retained component instances
 * given to its constructor. savedStateHandle() and viewModelLifecycle() each reject null. build()
 * requires both to have been set before it creates a ViewModelCImpl from the two parent
 * components.
 */
package build.designand.cyvaro;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;


public final class ViewModelCBuilder
    implements
        ViewModelComponentBuilder {
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public final DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl;

  public ViewModelCBuilder(DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // If either value is missing, build() fails its requirement check, so both setters must run
    // first, in either order.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelCImpl(singletonImpl, activityRetainedImpl);
  }
}
