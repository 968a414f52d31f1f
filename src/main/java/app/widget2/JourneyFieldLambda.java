/*
 * Renders one field of a Journey as composable content, with the kind chosen at construction
 * picking the field. Kind 0 is the mood, 1 the image id, 2 the vlog id, and any other value the
 * text. Each branch first skips the group when the changed bits allow it. Otherwise it calls its
 * io.sentry.config.a_2 function with the field value, the stored top spacing, the Composer and
 * flags 0.
 */
package app.widget2;

import build.designand.cyvaro.data.model.journey.Journey;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JourneyFieldLambda implements Function2 {
    public final int kind;
    public final Journey journey;
    /**
     * Passed unchanged to every branch as the second argument of the rendering call.
     */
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
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // The assignment inside the condition happens only when the low bits equal 2, so
                // the cast to Composer is made only in that case.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    io.sentry.config.a_2.n(this.journey.getMood(), this.topSpace, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A null image id is replaced with an empty string, so the callee always
                    // receives a non-null string.
                    String imageId = this.journey.getImageId();
                    io.sentry.config.a_2.m(imageId == null ? "" : imageId, this.topSpace, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same null-to-empty rule as the image id. Mood and text are passed on without
                    // such a check.
                    String vlogId = this.journey.getVlogId();
                    io.sentry.config.a_2.p(vlogId == null ? "" : vlogId, this.topSpace, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // A Number of 6 gives 6 & 3 = 2, so a skipping Composer skips here. A value of 3
                // gives 3, and the text is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    io.sentry.config.a_2.o(this.journey.getText(), this.topSpace, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
