package build.designand.cyvaro.data.model.gift;

import di.ValueProvider;

import inject.ProviderSource;
import dagger.internal.Providers;

public final class GiftRepository_Factory implements ValueProvider {
    private final ValueProvider giftDaoProvider;

    public GiftRepository_Factory(ValueProvider giftDaoProvider) {
        this.giftDaoProvider = giftDaoProvider;
    }

    /**
     * Both create overloads end in the same constructor; they differ only in the provider type
     * they accept.
     */
    public static GiftRepository_Factory create(ProviderSource provider) {
        return new GiftRepository_Factory(Providers.asDaggerProvider(provider));
    }

    public static GiftRepository newInstance(GiftDao giftDao) {
        return new GiftRepository(giftDao);
    }

    public static GiftRepository_Factory create(ValueProvider provider) {
        return new GiftRepository_Factory(provider);
    }

    @Override
    public GiftRepository get() {
        return newInstance((GiftDao) this.giftDaoProvider.get());
    }
}
