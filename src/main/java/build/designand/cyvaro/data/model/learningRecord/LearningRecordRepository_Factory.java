/*
 * Supplies LearningRecordRepository instances to Dagger by taking a LearningRecordDao from the
 * injected provider and passing it to the repository's constructor.
 */
package build.designand.cyvaro.data.model.learningRecord;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class LearningRecordRepository_Factory implements Provider<LearningRecordRepository> {
  private final Provider<LearningRecordDao> learningRecordDaoProvider;

  public LearningRecordRepository_Factory(Provider<LearningRecordDao> learningRecordDaoProvider) {
    this.learningRecordDaoProvider = learningRecordDaoProvider;
  }

  @Override
  public LearningRecordRepository get() {
    // The DAO provider is queried on each call, so every get() builds a new repository; whether
    // the DAO is shared depends on that provider.
    return newInstance(learningRecordDaoProvider.get());
  }

  /**
   * Overload for the Provider provider type. It is passed through V so it can be kept in the Provider field.
   */
  public static LearningRecordRepository_Factory create(
      javax.inject.Provider<LearningRecordDao> learningRecordDaoProvider) {
    return new LearningRecordRepository_Factory(Providers.asDaggerProvider(learningRecordDaoProvider));
  }

  public static LearningRecordRepository_Factory create(
      Provider<LearningRecordDao> learningRecordDaoProvider) {
    return new LearningRecordRepository_Factory(learningRecordDaoProvider);
  }

  /**
   * Builds the repository straight from a ready DAO, with no provider lookup.
   */
  public static LearningRecordRepository newInstance(LearningRecordDao learningRecordDao) {
    return new LearningRecordRepository(learningRecordDao);
  }
}
