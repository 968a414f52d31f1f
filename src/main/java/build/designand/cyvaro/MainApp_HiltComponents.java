/*
 * Declares the Hilt component base classes as abstract nested classes, one for each scope:
 * application, activity-retained, activity and fragment. Each class lists, through its implemented
 * interfaces, the entry points and injectors that its scope must supply. The application-wide
 * class is the one that application code reaches, for example through
 * EntryPointAccessors.fromApplication with DatabaseProvider in JourneyWidgetUpdater.
 */
package build.designand.cyvaro;

import app.image.S3ImageManager;
import app.progress.BeginnerQuestManager;
import app.tabs.VisibilityState;
import build.designand.cyvaro.data.model.AppDatabase;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import database.DatabaseProvider;
import di.BeginnerQuestManagerEntryPoint;
import di.S3ImageManagerEntryPoint;
import di.TabBarManagerEntryPoint;
import initialization.AppInitializer;

/**
 * Holder of the component base classes, one per Hilt scope, as nested classes.
 */
public final class MainApp_HiltComponents {
  /**
   * The private constructor means the outer class only groups the nested classes and is never
   * created.
   */
  private MainApp_HiltComponents() {
  }

  /**
   * The application-wide component. Each accessor below overrides a method from one of the
   * entry-point or injector interfaces it implements, and all of them share this single scope.
   */
  public abstract static class SingletonC
      implements
          MainAppInjector, DatabaseProvider, BeginnerQuestManagerEntryPoint,
          S3ImageManagerEntryPoint, TabBarManagerEntryPoint, AppInitializer.Dependencies, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent, GeneratedComponent {
    /**
     * The database that widgets and other non-injected code obtain through DatabaseProvider.
     */
    @Override
    public abstract AppDatabase appDatabase();

    @Override
    public abstract BeginnerQuestManager beginnerQuestManager();

    /**
     * Fills the injected members of the MainApp instance it is given.
     */
    @Override
    public abstract void injectMainApp(MainApp mainApp);

    @Override
    public abstract S3ImageManager s3ImageManager();

    /**
     * The accessor is named tabBarManager but returns VisibilityState.
     */
    @Override
    public abstract VisibilityState tabBarManager();
  }

  /**
   * Declares no members of its own. Hilt keeps this scope alive across configuration changes, and
   * activity components are built from it.
   */
  public abstract static class ActivityRetainedC
      implements
          ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  public abstract static class ActivityC
      implements
          MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Fills the injected members of the MainActivity instance it is given.
     */
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);
  }

  /**
   * Declares no members of its own. It supplies the fragment-level view-model factory and builds
   * view components for views attached to a fragment.
   */
  public abstract static class FragmentC
      implements
          FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }
}
