package app.nutrition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class RangeCheckSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public float heightCm;
    public float weightKg;
    public int age;

    @Override
    public final Object invoke(Object heightArg, Object weightArg, Object ageArg, Object completion) {
        float heightCm = ((Number) heightArg).floatValue();
        float weightKg = ((Number) weightArg).floatValue();
        int age = ((Number) ageArg).intValue();
        // Each call builds a fresh instance, so values from one check never carry into another.
        RangeCheckSuspend rangeCheckSuspend = new RangeCheckSuspend(4, (Continuation) completion);
        rangeCheckSuspend.heightCm = heightCm;
        rangeCheckSuspend.weightKg = weightKg;
        rangeCheckSuspend.age = age;
        return rangeCheckSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Bounds are 100 to 250 for the first value and 30 to 300 for the second, both inclusive.
        // Age must be 13 to 100, since 101 is excluded. Example: 170, 70, 12 gives false. NaN
        // fails.
        // True only when all three values lie inside their accepted ranges.
        return Boolean.valueOf(100.0f <= heightCm && heightCm <= 250.0f && 30.0f <= weightKg && weightKg <= 300.0f && 13 <= age && age < 101);
    }

    public RangeCheckSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
