/*
 * Abstract Hilt component type that is both a ViewModelComponent and the entry point
 * HiltViewModelFactory uses to reach view-model factories.
 */
package build.designand.cyvaro;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelEntryPointComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
