package app.widget;

import app.ui8.GoalComponents;

/**
 * Stores $photo.variant under the "photo_variant" key of the preference store given to create.
 * Both $r8$classId values run the same steps.
 */
public final class PhotoVariantSuspendLambda extends er.i_2 implements nr.n_2 {
    public final BadgeType $photo;
    public final int $r8$classId;
    public Object store;

    public PhotoVariantSuspendLambda(BadgeType badgeType, cr.e_2 completion, int i) {
        super(2, completion);
        this.$r8$classId = i;
        this.$photo = badgeType;
    }

    @Override
    public final cr.e_2 create(Object obj, cr.e_2 completion) {
        // Each call builds a fresh instance that keeps the same $photo and classId and holds obj
        // as store.
        switch (this.$r8$classId) {
            case 0:
                PhotoVariantSuspendLambda photoVariantSuspendLambda = new PhotoVariantSuspendLambda(this.$photo, completion, 0);
                photoVariantSuspendLambda.store = obj;
                return photoVariantSuspendLambda;
            default:
                PhotoVariantSuspendLambda photoVariantSuspendLambda2 = new PhotoVariantSuspendLambda(this.$photo, completion, 1);
                photoVariantSuspendLambda2.store = obj;
                return photoVariantSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The branches below never return the suspend marker, so the result of
                // invokeSuspend can be dropped and Unit returned.
                PhotoVariantSuspendLambda photoVariantSuspendLambda = (PhotoVariantSuspendLambda) create((o6.b_2) obj, (cr.e_2) obj2);
                yq.c0_2 unit = yq.c0_2.a;
                photoVariantSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                PhotoVariantSuspendLambda photoVariantSuspendLambda2 = (PhotoVariantSuspendLambda) create((o6.b_2) obj, (cr.e_2) obj2);
                yq.c0_2 unit2 = yq.c0_2.a;
                photoVariantSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
                GoalComponents.throwIfFailure(obj);
                o6.b_2 preferenceStore = (o6.b_2) this.store;
                o6.e_2 preferenceKey = new o6.e_2("photo_variant");
                // num is null when the key was never set. That case also causes the write below.
                Integer num = (Integer) preferenceStore.a(preferenceKey);
                int i = this.$photo.variant;
                // Only writes the stored variant when it changed.
                if (num == null || num.intValue() != i) {
                    preferenceStore.c(preferenceKey, new Integer(i));
                }
                return yq.c0_2.a;
            default:
                dr.a_2 coroutineSingletons2 = dr.a_2.COROUTINE_SUSPENDED;
                GoalComponents.throwIfFailure(obj);
                o6.b_2 preferenceStore2 = (o6.b_2) this.store;
                o6.e_2 preferenceKey2 = new o6.e_2("photo_variant");
                Integer num2 = (Integer) preferenceStore2.a(preferenceKey2);
                int i2 = this.$photo.variant;
                // Same rule as branch 0: a missing or different value is written, and an equal
                // value leaves the store untouched.
                if (num2 == null || num2.intValue() != i2) {
                    preferenceStore2.c(preferenceKey2, new Integer(i2));
                }
                return yq.c0_2.a;
        }
    }
}
