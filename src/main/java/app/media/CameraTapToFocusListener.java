/*
 * Touch listener that turns a finger-down on the camera preview into a call on the camera
 * session's control object. It maps the touch point through the metering point factory's matrix,
 * packs the mapped point and the factory's Rational into a y0_2, and passes that on wrapped twice
 * in h0_2.
 */
package app.media;

import app.dispatch.h0_2;
import app.dispatch.y0_2;
import app.dispatch.z0_2;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.View;

public final class CameraTapToFocusListener implements View.OnTouchListener {

    public final CameraSession owner;

    public CameraTapToFocusListener(CameraSession cameraSession) {
        this.owner = cameraSession;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        CameraSession owner = this.owner;
        // Action 0 is MotionEvent.ACTION_DOWN; every other action does nothing here.
        if (event.getAction() == 0) {
            float x = event.getX();
            float y = event.getY();
            z0_2 factory = owner.camera.getMeteringPointFactory();
            // The cast throws ClassCastException if the factory is of any other type.
            c1.l_2 previewFactory = (c1.l_2) factory;
            float[] coordinates = {x, y};
            // Map the touch position through the preview transform; without one, use the factory's fallback point.
            PointF point;
            mapping: {
                // Reading the matrix and mapping through it both happen under the factory's lock;
                // mapPoints writes the result back into coordinates.
                synchronized (previewFactory) {
                    Matrix matrix = previewFactory.d;
                    if (matrix == null) {
                        point = c1.l_2.e;
                        break mapping;
                    }
                    matrix.mapPoints(coordinates);
                }
                point = new PointF(coordinates[0], coordinates[1]);
            }
            float pointX = point.x;
            float pointY = point.y;
            Rational rational = factory.a;
            y0_2 data = new y0_2();
            data.a = pointX;
            data.b = pointY;
            data.c = rational;
            r0.b_2 binding = owner.binding;
            // With no binding or no control, the tap is dropped but still reported as handled.
            if (binding != null) {
                c0.a_2 control = binding.X.I.X;
                if (control != null) {
                    h0_2 config = new h0_2(data);
                    control.b(new h0_2(config));
                    return true;
                }
            }
        }
        // Returning true consumes every event, not only the ones acted on above.
        return true;
    }
}
