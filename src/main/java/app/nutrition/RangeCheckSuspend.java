package app.nutrition;

import app.ui8.GoalComponents;

public final class RangeCheckSuspend extends er.i_2 implements nr.p_2 {
    public float heightCm;
    public float weightKg;
    public int age;

    @Override
    public final Object g(Object object, Object object2, Object object3, Object object4) {
        float f = ((Number) object).floatValue();
        float f2 = ((Number) object2).floatValue();
        int n = ((Number) object3).intValue();
        // Each call builds a fresh instance, so values from one check never carry into another.
        RangeCheckSuspend rangeCheckSuspend = new RangeCheckSuspend(4, (cr.e_2) object4);
        rangeCheckSuspend.heightCm = f;
        rangeCheckSuspend.weightKg = f2;
        rangeCheckSuspend.age = n;
        return rangeCheckSuspend.invokeSuspend(yq.c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
        GoalComponents.throwIfFailure(object);
        // Bounds are 100 to 250 for the first value and 30 to 300 for the second, both inclusive.
        // Age must be 13 to 100, since 101 is excluded. Example: 170, 70, 12 gives false. NaN
        // fails.
        float f = heightCm;
        float f2 = weightKg;
        int n = age;
        // True only when all three values lie inside their accepted ranges.
        return Boolean.valueOf(100.0f <= f && f <= 250.0f && 30.0f <= f2 && f2 <= 300.0f && 13 <= n && n < 101);
    }

    public RangeCheckSuspend(int n, cr.e_2 continuation) {
        super(n, continuation);
    }
}
