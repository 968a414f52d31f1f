package build.designand.cyvaro;

import app.config.BeginnerQuestManagerProvider;
import app.config.S3ImageManagerProvider;
import app.config.TabBarManagerProvider;
import app.image.S3ImageManager;
import app.progress.BeginnerQuestManager;
import app.tabs.TabBarManager;
import build.designand.cyvaro.data.model.AppDatabase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import database.DatabaseProvider;

/**
 * Application-wide component. Each provider interface it implements is met by one of the abstract
 * accessors below, so dropping an accessor breaks callers that reach that binding through the
 * interface.
 */
public abstract class MainApp_HiltComponents$SingletonC
    implements
        MainAppInjector, DatabaseProvider, BeginnerQuestManagerProvider,
        S3ImageManagerProvider, TabBarManagerProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent, GeneratedComponent {
  @Override
  public abstract AppDatabase appDatabase();

  @Override
  public abstract BeginnerQuestManager beginnerQuestManager();

  /**
   * Called from MainAppBase.onCreate, which guards it with its injected flag so it runs at most
   * once per instance.
   */
  @Override
  public abstract void injectMainApp(MainApp mainApp);

  @Override
  public abstract S3ImageManager s3ImageManager();

  @Override
  public abstract TabBarManager tabBarManager();
}
