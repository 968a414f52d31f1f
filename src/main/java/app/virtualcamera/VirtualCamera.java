/*
 * A camera facade that reuses a parent camera's state while routing use-case lifecycle calls to a
 * shared VirtualUseCaseManager. The four use-case callbacks i, c, d and e each call hb.f_2.M() and
 * then forward to the manager method of the same name. It returns its own VirtualCameraInfo from
 * q() and its own c0.a_2 from h(). g() is passed through to the parent. o() reports false, and
 * a(), l() and m() throw UnsupportedOperationException.
 */
package app.virtualcamera;

import app.dispatch.s1_2;

import c0.c0_2;
import c0.d0_2;
import c0.f0_2;
import c0.p1_2;

import java.util.ArrayList;
import java.util.Collection;

public final class VirtualCamera implements f0_2 {
    public final VirtualCameraInfo virtualInfo;
    public final VirtualUseCaseManager useCaseManager;
    public final c0.a_2 sessionProcessor;
    public final f0_2 camera;

    public VirtualCamera(f0_2 camera, VirtualUseCaseManager useCaseManager,
                         io.sentry.cache.e_2 cameraErrorListener) {
        this.camera = camera;
        this.useCaseManager = useCaseManager;
        // Built once from the parent's h() result and the error listener; h() on this class
        // returns this object instead of the parent's.
        sessionProcessor = new c0.a_2(camera.h(), cameraErrorListener);
        // Created once per instance, so its random id stays the same for the life of this camera.
        virtualInfo = new VirtualCameraInfo(camera.q());
    }

    @Override
    public d0_2 q() {
        return virtualInfo;
    }

    @Override
    public p1_2 g() {
        return camera.g();
    }

    @Override
    public qm.c_2 a() {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera."
        );
    }

    @Override
    public c0_2 h() {
        return sessionProcessor;
    }

    @Override
    public void i(s1_2 useCase) {
        hb.f_2.M();
        useCaseManager.i(useCase);
    }

    @Override
    public void l(Collection surfaces) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera."
        );
    }

    @Override
    public void m(ArrayList surfaces) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera."
        );
    }

    @Override
    public boolean o() {
        return false;
    }

    @Override
    public void c(s1_2 useCase) {
        hb.f_2.M();
        useCaseManager.c(useCase);
    }

    @Override
    public void d(s1_2 useCase) {
        hb.f_2.M();
        useCaseManager.d(useCase);
    }

    @Override
    public void e(s1_2 useCase) {
        hb.f_2.M();
        useCaseManager.e(useCase);
    }
}
