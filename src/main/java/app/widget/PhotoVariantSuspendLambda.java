/*
 * Works on a MutablePreferences passed to invoke. invoke makes a fresh instance through create,
 * which keeps the variant and records the preferences as store, then runs invokeSuspend on it with
 * Unit. invokeSuspend rethrows a failed result, reads the Integer under the key and compares it
 * with $variant.id.
 */
package app.widget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;

/**
 * Stores $variant.id under the "photo_variant" key of the preference store given to create.
 * Both $r8$classId values run the same steps.
 */
public final class PhotoVariantSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BadgeType $variant;
    public final int $r8$classId;
    /**
     * Only create sets this, and only on the instance it builds. An instance from the constructor
     * has null here, so invokeSuspend must run on an instance from create.
     */
    public Object store;

    /**
     * super(2, completion) declares a two-parameter lambda, matching the preferences and
     * continuation that invoke receives.
     */
    public PhotoVariantSuspendLambda(BadgeType variant, Continuation completion, int classId) {
        super(2, completion);
        this.$r8$classId = classId;
        this.$variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance that keeps the same $variant and classId and holds value
        // as store.
        switch (this.$r8$classId) {
            case 0:
                PhotoVariantSuspendLambda photoVariantSuspendLambda = new PhotoVariantSuspendLambda(this.$variant, completion, 0);
                photoVariantSuspendLambda.store = value;
                return photoVariantSuspendLambda;
            default:
                PhotoVariantSuspendLambda photoVariantSuspendLambda2 = new PhotoVariantSuspendLambda(this.$variant, completion, 1);
                photoVariantSuspendLambda2.store = value;
                return photoVariantSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        switch (this.$r8$classId) {
            case 0:
                // The new instance does the work, not this one. invokeSuspend's return value is
                // dropped and Unit is returned; since invokeSuspend has no suspension point, the
                // write has finished by the time invoke returns.
                PhotoVariantSuspendLambda photoVariantSuspendLambda = (PhotoVariantSuspendLambda) create((MutablePreferences) preferences, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                photoVariantSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                PhotoVariantSuspendLambda photoVariantSuspendLambda2 = (PhotoVariantSuspendLambda) create((MutablePreferences) preferences, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                photoVariantSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$r8$classId) {
            case 0:
                // Throws if result carries a failure. invoke always passes Unit, so this never
                // throws on that path.
                ResultKt.throwOnFailure(result);
                MutablePreferences preferenceStore = (MutablePreferences) this.store;
                Preferences.Key preferenceKey = new Preferences.Key("photo_variant");
                // storedVariant is null when the key was never set. That case also causes the write below.
                Integer storedVariant = (Integer) preferenceStore.get(preferenceKey);
                // Example: a stored 3 with $variant.id 5 writes 5, while a stored 5 leaves the
                // store untouched.
                int variantId = this.$variant.id;
                // Only writes the stored variant when it changed.
                if (storedVariant == null || storedVariant.intValue() != variantId) {
                    // The key is untyped, so the value must stay an Integer; anything else would
                    // make the Integer cast on the next read throw.
                    preferenceStore.set(preferenceKey, new Integer(variantId));
                }
                return Unit.INSTANCE;
            default:
                // Same steps as case 0, so a change to the key name or the comparison has to be
                // made in both branches.
                ResultKt.throwOnFailure(result);
                MutablePreferences preferenceStore2 = (MutablePreferences) this.store;
                Preferences.Key preferenceKey2 = new Preferences.Key("photo_variant");
                Integer storedVariant2 = (Integer) preferenceStore2.get(preferenceKey2);
                int variantId2 = this.$variant.id;
                if (storedVariant2 == null || storedVariant2.intValue() != variantId2) {
                    preferenceStore2.set(preferenceKey2, new Integer(variantId2));
                }
                return Unit.INSTANCE;
        }
    }
}
