/*
 * Dagger factory for GiftRepository: get pulls a GiftDao from the held provider and builds a new
 * repository on each call. The javax create overload wraps its provider first.
 */
package build.designand.cyvaro.data.model.gift;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class GiftRepository_Factory implements Provider {
    private final Provider giftDaoProvider;

    public GiftRepository_Factory(Provider giftDaoProvider) {
        this.giftDaoProvider = giftDaoProvider;
    }

    public static GiftRepository_Factory create(javax.inject.Provider provider) {
        return new GiftRepository_Factory(Providers.asDaggerProvider(provider));
    }

    public static GiftRepository newInstance(GiftDao giftDao) {
        return new GiftRepository(giftDao);
    }

    public static GiftRepository_Factory create(Provider provider) {
        return new GiftRepository_Factory(provider);
    }

    @Override
    public GiftRepository get() {
        // The provider's result is cast to GiftDao, so it must supply that type.
        return newInstance((GiftDao) this.giftDaoProvider.get());
    }
}
