package app.ui2;

/**
 * Calls guestPassCard for kind 0 and iconTextRow for any other kind. Title, subtitle and caption
 * go in that order to both.
 */
public final class TitleSubtitleBlockLambda implements nr.Function2{
    public final String title;
    public final String subtitle;
    public final String caption;
    public final int flags;
    public final int kind;

    /**
     * The argument order differs from the field order: the first int is flags, the second is kind,
     * and then come the three strings.
     */
    public TitleSubtitleBlockLambda(int i, int i2, String str, String str2, String str3) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.flags = i;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.caption;
        w2.Composer composer = (w2.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int iH = w2.Updater.updateChangedFlags(this.flags | 1);
                app.ui2.SeasonScreensKt.guestPassCard(str, str2, str3, composer, iH);
                return yq.Unit.INSTANCE;
            default:
                int iH2 = w2.Updater.updateChangedFlags(this.flags | 1);
                app.login.LoginScreenKt.iconTextRow(str, str2, str3, composer, iH2);
                return yq.Unit.INSTANCE;
        }
    }
}
