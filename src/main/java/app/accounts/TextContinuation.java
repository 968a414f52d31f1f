package app.accounts;

public final class TextContinuation extends er.c_2 {
    public final GiftClaimManager outer;
    public Object result;
    public int label;
    public String text;

    public TextContinuation(GiftClaimManager outer, er.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    /**
     * Sets the sign bit of label and re-enters isGiftClaimed with this continuation and a null
     * first argument.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.isGiftClaimed(null, this);
    }
}
