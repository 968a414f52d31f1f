package app.widget2;

import build.designand.cyvaro.data.model.journey.Journey;

/**
 * Renders one journey field chosen by kind: 0 is the mood, 1 the image id, 2 the vlog id, and
 * anything else the text. Each field receives topSpace.
 */
public final class JourneyFieldLambda implements nr.n_2 {
    public final int kind;
    public final Journey journey;
    public final float topSpace;

    public JourneyFieldLambda(Journey journey, float topSpace, int i) {
        this.kind = i;
        this.journey = journey;
        this.topSpace = topSpace;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                w2.n_2 composer = (w2.n_2) obj;
                w2.r_2 composerImpl;
                // The assignment inside the condition happens only when the low bits equal 2, so
                // the cast to w2.r_2 is made only in that case.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    io.sentry.config.a_2.n(this.journey.getMood(), this.topSpace, composer, 0);
                }
                return yq.c0_2.a;
            }
            case 1: {
                w2.n_2 composer = (w2.n_2) obj;
                w2.r_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    String imageId = this.journey.getImageId();
                    // A null image id is passed on as an empty string. Mood and text are passed
                    // exactly as returned, with no null check.
                    io.sentry.config.a_2.m(imageId == null ? "" : imageId, this.topSpace, composer, 0);
                }
                return yq.c0_2.a;
            }
            case 2: {
                w2.n_2 composer = (w2.n_2) obj;
                w2.r_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    String vlogId = this.journey.getVlogId();
                    io.sentry.config.a_2.p(vlogId == null ? "" : vlogId, this.topSpace, composer, 0);
                }
                return yq.c0_2.a;
            }
            default: {
                w2.n_2 composer = (w2.n_2) obj;
                w2.r_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    io.sentry.config.a_2.o(this.journey.getText(), this.topSpace, composer, 0);
                }
                return yq.c0_2.a;
            }
        }
    }
}
