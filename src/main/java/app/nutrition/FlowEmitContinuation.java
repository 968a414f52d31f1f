package app.nutrition;

public final class FlowEmitContinuation extends er.c_2 {
    public int label;
    public Object result;
    public final NutritionTargetCollector this$0;

    public FlowEmitContinuation(NutritionTargetCollector nutritionTargetCollector, cr.e_2 continuation) {
        this.this$0 = nutritionTargetCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit while keeping label's low 31 bits, then re-enters emit with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
