/*
 * Supplies JourneyRepository objects for Dagger: get() draws a JourneyDao from the provider passed
 * at construction and hands it to newInstance, which builds a new repository on every call.
 */
package build.designand.cyvaro.data.model.journey;


import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneyRepository_Factory implements Provider<JourneyRepository> {
  // Consulted on each get(), so which DAO each repository receives depends on this provider.
  private final Provider<JourneyDao> journeyDaoProvider;

  public JourneyRepository_Factory(Provider<JourneyDao> journeyDaoProvider) {
    this.journeyDaoProvider = journeyDaoProvider;
  }

  @Override
  public JourneyRepository get() {
    return newInstance(journeyDaoProvider.get());
  }

  // Behaves like the overload below once Providers.asDaggerProvider has adapted the argument.
  public static JourneyRepository_Factory create(
      javax.inject.Provider<JourneyDao> journeyDaoProvider) {
    return new JourneyRepository_Factory(Providers.asDaggerProvider(journeyDaoProvider));
  }

  public static JourneyRepository_Factory create(
      Provider<JourneyDao> journeyDaoProvider) {
    return new JourneyRepository_Factory(journeyDaoProvider);
  }

  // Builds the repository straight from a DAO the caller already holds, without any provider.
  public static JourneyRepository newInstance(JourneyDao journeyDao) {
    return new JourneyRepository(journeyDao);
  }
}
