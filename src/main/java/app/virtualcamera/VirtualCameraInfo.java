/*
 * Camera info for a virtual camera. Its id joins "virtual-", the parent's id, "-" and a random
 * UUID, so two instances over the same parent get different ids. Rotation queries subtract
 * rotationOffset before t_2.i is applied.
 */
package app.virtualcamera;

import c0.b1_2;
import c0.d0_2;

import app.login.t_2;

import java.util.UUID;

public final class VirtualCameraInfo extends b1_2 {
    /**
     * Set from outside by VirtualUseCaseManager.createStreamSpec; it stays 0 until then.
     */
    public int rotationOffset;
    public final String cameraId;

    public VirtualCameraInfo(d0_2 cameraInfo) {
        super(cameraInfo);
        this.cameraId = "virtual-" + cameraInfo.d() + "-"
                + UUID.randomUUID().toString();
    }

    @Override
    public String d() {
        return cameraId;
    }

    @Override
    public int b() {
        return k(0);
    }

    @Override
    public int k(int targetRotation) {
        return t_2.i(
                a.k(targetRotation) - rotationOffset);
    }
}
