/*
 * A Dagger provider for ProgramMetaDataRepository. It holds a provider of the DAO, and on each
 * get() it fetches a DAO and passes it to the repository constructor. The two create overloads
 * accept either a Dagger provider or a javax.inject provider, and the javax.inject one is adapted
 * first.
 */
package build.designand.cyvaro.data.model.programMetaData;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramMetaDataRepository_Factory implements Provider<ProgramMetaDataRepository> {
  private final Provider<ProgramMetaDataDao> programMetaDataDaoProvider;

  public ProgramMetaDataRepository_Factory(
      Provider<ProgramMetaDataDao> programMetaDataDaoProvider) {
    this.programMetaDataDaoProvider = programMetaDataDaoProvider;
  }

  @Override
  public ProgramMetaDataRepository get() {
    // Each call builds a new repository, and this factory caches no instance.
    return newInstance(programMetaDataDaoProvider.get());
  }

  public static ProgramMetaDataRepository_Factory create(
      javax.inject.Provider<ProgramMetaDataDao> programMetaDataDaoProvider) {
    // The javax.inject provider is wrapped so that the field always holds a Dagger Provider.
    return new ProgramMetaDataRepository_Factory(Providers.asDaggerProvider(programMetaDataDaoProvider));
  }

  public static ProgramMetaDataRepository_Factory create(
      Provider<ProgramMetaDataDao> programMetaDataDaoProvider) {
    return new ProgramMetaDataRepository_Factory(programMetaDataDaoProvider);
  }

  public static ProgramMetaDataRepository newInstance(ProgramMetaDataDao programMetaDataDao) {
    return new ProgramMetaDataRepository(programMetaDataDao);
  }
}
