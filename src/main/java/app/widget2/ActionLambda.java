package app.widget2;

/**
 * Forwards title and content to one of three composables picked by kind. Any kind other than 0 or
 * 1 takes the last branch. The changed argument is not stored.
 */
public final class ActionLambda implements nr.n_2 {
    public final int kind;
    public final String title;
    public final e3.c_2 content;

    public ActionLambda(String title, e3.c_2 content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final String str = this.title;
        final e3.c_2 composableLambda = this.content;
        // The second argument is ignored. The first must be the composer, or the cast throws.
        w2.n_2 composer = (w2.n_2) obj;
        switch (this.kind) {
            case 0: {
                final int i3 = w2.b_2.H(49);
                io.sentry.config.a_2.q(str, composableLambda, composer, i3);
                break;
            }
            case 1: {
                int i4 = w2.b_2.H(49);
                app.alarm.AlarmScreenKt.settingSection(str, composableLambda, composer, i4);
                break;
            }
            default: {
                final int i5 = w2.b_2.H(49);
                q2.l_2.j(str, composableLambda, composer, i5);
                break;
            }
        }
        return yq.c0_2.a;
    }
}
