package promotion;

import e3.c_2;

public abstract class LambdaHolder {
    /**
     * Built once at class load from the ClaimDiscountButton singleton and a fixed integer
     * argument.
     */
    public static final c_2 composableLambda = new c_2(ClaimDiscountButton.INSTANCE, false, -1446728271);
}
