package app.animation;

import app.dayitem.AppHelpers;

/**
 * Replays one AppHelpers.ProgressActions call with captured arguments in parameter order. Five
 * adjacent Function0 fields share a type, so a swap compiles but wires the wrong action.
 */
public final class HeaderAction implements nr.Function2 {
    public final float $progress;
    public final boolean $value;
    public final boolean $addContext;
    public final String $selection;
    public final float $resultBg;
    public final nr.Function0 $title;
    public final nr.Function0 $tools;
    public final nr.Function0 $itemConfig;
    public final nr.Function0 $textAction;
    public final nr.Function0 $userId;
    public final int $got;

    public HeaderAction(float progress, boolean value, boolean addContext, String selection, float resultBg, nr.Function0 title,
            nr.Function0 tools, nr.Function0 itemConfig, nr.Function0 textAction, nr.Function0 userId, int got) {
        this.$progress = progress;
        this.$value = value;
        this.$addContext = addContext;
        this.$selection = selection;
        this.$resultBg = resultBg;
        this.$title = title;
        this.$tools = tools;
        this.$itemConfig = itemConfig;
        this.$textAction = textAction;
        this.$userId = userId;
        this.$got = got;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        // $got supplies the flags with its lowest bit set, so 2 becomes 3. The second invoke
        // argument is ignored.
        int changedFlags = w2.b_2.H(this.$got | 1);
        AppHelpers.ProgressActions(this.$progress, this.$value, this.$addContext, this.$selection, this.$resultBg, this.$title,
                this.$tools, this.$itemConfig, this.$textAction, this.$userId, composer, changedFlags);
        return yq.Unit.INSTANCE;
    }
}
