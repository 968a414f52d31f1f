/*
 * Coordinates several use cases that share a parent camera and an optional secondary one. The
 * constructor resolves each use case's config against the parent's info, builds crop distributors
 * from those configs, and gives every use case a false attached flag and its own VirtualCamera.
 * updatePipelines installs the pipeline nodes that the lifecycle callbacks i, c, d and e later
 * look up. Those callbacks toggle the flag and either submit the use case's single surface to its
 * node or call the node's b() and l.a(). createStreamSpec and getCropRects derive per-use-case
 * output geometry from a node's matrix and d rect.
 */
package app.virtualcamera;

import app.dispatch.d1_2;
import app.dispatch.p0_2;
import app.dispatch.r1_2;
import app.dispatch.s1_2;
import app.dispatch.w0;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import c0.c2_2;
import c0.e1_2;
import c0.e2_2;
import c0.f0_2;
import c0.p2;
import c0.s2_2;
import c0.v0_2;

import app.login.t_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import m0.j;
import m0.o_2;

import t.l1_2;

import zq.g0_2;

/**
 * Manages the UseCases that share one parent camera, each through its own VirtualCamera.
 */
public final class VirtualUseCaseManager implements r1_2 {
    public final f0_2 parentCamera;
    public final f0_2 secondaryCamera;
    public final CropDistributor primaryDistributor;
    /**
     * Stays null unless a secondary camera was given.
     */
    public CropDistributor secondaryDistributor;
    public final s2_2 sessionConfigs;
    public final HashSet useCases;
    /**
     * Maps each use case to its config resolved against the parent camera's info; filled once in
     * the constructor and never changed.
     */
    public final HashMap useCaseCameraMap;
    /**
     * Holds the distinct configs given to both distributors; equal configs collapse into one
     * entry.
     */
    public final HashSet useCaseConfigs;
    /**
     * Filled only by updatePipelines, which replaces every entry. getPipelineNode throws for a use
     * case that has no entry here.
     */
    public final HashMap pipelineNodes = new HashMap<>();
    public final HashMap virtualCameras = new HashMap<>();
    /**
     * Every use case starts false. isAttached throws NullPointerException for a use case not
     * passed to the constructor.
     */
    public final HashMap attachedFlags = new HashMap<>();
    public final w0 handler = new w0(2, this);

    public VirtualUseCaseManager(f0_2 parentCamera,
                                 f0_2 secondaryCamera,
                                 HashSet useCases,
                                 s2_2 sessionConfigs,
                                 io.sentry.cache.e_2 cameraErrorListener) {
        this.parentCamera = parentCamera;
        this.secondaryCamera = secondaryCamera;
        this.sessionConfigs = sessionConfigs;
        this.useCases = useCases;
        HashMap camMap = new HashMap<>();
        for (s1_2 useCase : (HashSet<s1_2>) useCases) {
            // The config is resolved against the parent camera's info, not a virtual camera's,
            // because no virtual cameras exist yet.
            camMap.put(useCase, useCase.n(parentCamera.q(), null,
                    useCase.g(true, sessionConfigs)));
        }
        this.useCaseCameraMap = camMap;
        this.useCaseConfigs = new HashSet(useCaseCameraMap.values());
        this.primaryDistributor = new CropDistributor(parentCamera, useCaseConfigs);
        if (this.secondaryCamera != null) {
            this.secondaryDistributor = new CropDistributor(this.secondaryCamera,
                    useCaseConfigs);
        }
        // A second pass over the same set, run after the distributors exist. Each use case gets
        // its own VirtualCamera, and all of them share this manager.
        for (s1_2 useCase : (HashSet<s1_2>) useCases) {
            this.attachedFlags.put(useCase, false);
            this.virtualCameras.put(useCase,
                    new VirtualCamera(parentCamera, this, cameraErrorListener));
        }
    }

    /**
     * e() runs outside the try, so a failure there propagates. A v0_2 thrown by the later steps is
     * caught instead, and the config's c2_2 reference is called with the config when it is
     * non-null; otherwise the failure is dropped.
     */
    public static void submitRequest(o_2 pipelineNode,
                                     c0.w0 surface,
                                     e2_2 updatedConfig) {
        pipelineNode.e();
        try {
            hb.f_2.M();
            pipelineNode.b();
            pipelineNode.l.g(surface,
                    new j(pipelineNode.l, 0));
        } catch (v0_2 e) {
            c2_2 reference = updatedConfig.f;
            if (reference != null) {
                reference.a(updatedConfig);
            }
        }
    }

    /**
     * For a p0_2 use case the surfaces come from m.b(); otherwise they come from m.g.a in a
     * read-only view. g0_2.x receives the condition that at most one surface exists. The method
     * returns that surface, or null for an empty list.
     */
    public static c0.w0 getSingleConfig(s1_2 useCase) {
        List surfaces;
        if (useCase instanceof p0_2) {
            surfaces = useCase.m.b();
        } else {
            surfaces = Collections.unmodifiableList(
                    useCase.m.g.a);
        }
        g0_2.x(null, surfaces.size() <= 1);
        return surfaces.size() == 1 ? (c0.w0) surfaces.get(0) : null;
    }

    /**
     * Ignored while detached. With one surface it resubmits to the node; with none it calls the
     * node's b() and l.a() instead.
     */
    @Override
    public void c(s1_2 useCase) {
        hb.f_2.M();
        if (!isAttached(useCase)) {
            return;
        }
        o_2 pipelineNode = getPipelineNode(useCase);
        c0.w0 surface = getSingleConfig(useCase);
        if (surface != null) {
            submitRequest(pipelineNode, surface, useCase.m);
        } else {
            hb.f_2.M();
            pipelineNode.b();
            pipelineNode.l.a();
        }
    }

    /**
     * The flag is set to false before the node is touched, so a second call returns early at the
     * attached check.
     */
    @Override
    public void d(s1_2 useCase) {
        hb.f_2.M();
        if (!isAttached(useCase)) {
            return;
        }
        attachedFlags.put(useCase, false);
        o_2 pipelineNode = getPipelineNode(useCase);
        hb.f_2.M();
        pipelineNode.b();
        pipelineNode.l.a();
    }

    @Override
    public void e(s1_2 useCase) {
        hb.f_2.M();
        // The lookup comes before the attached check, so e needs an installed node even for a
        // detached use case. Without a surface nothing is submitted.
        o_2 pipelineNode = getPipelineNode(useCase);
        if (!isAttached(useCase)) {
            return;
        }
        c0.w0 surface = getSingleConfig(useCase);
        if (surface != null) {
            submitRequest(pipelineNode, surface, useCase.m);
        }
    }

    /**
     * Acts only on a detached use case. The flag becomes true first and the single surface is then
     * submitted if there is one, so a repeat call does nothing.
     */
    @Override
    public void i(s1_2 useCase) {
        hb.f_2.M();
        if (!isAttached(useCase)) {
            attachedFlags.put(useCase, true);
            c0.w0 surface = getSingleConfig(useCase);
            if (surface != null) {
                submitRequest(getPipelineNode(useCase), surface, useCase.m);
            }
        }
    }

    public final o0.b_2 createStreamSpec(
            s1_2 useCase,
            CropDistributor distributor,
            f0_2 camera,
            o_2 node,
            int targetRotation,
            boolean mirrorMode) {
        // The target camera's own rotation for targetRotation; it is subtracted when
        // rotationSurface is computed.
        int rotation = camera.b().k(targetRotation);
        Matrix matrix = node.b;
        RectF normalizedRect = t_2.a;
        // Signed angle between the transformed (0, 1) and (1, 0) vectors; positive means the X axis is flipped.
        float[] vectors = {0.0F, 1.0F, 1.0F, 0.0F};
        matrix.mapVectors(vectors);
        float x0 = vectors[0];
        float y0 = vectors[1];
        float x1 = vectors[2];
        float y1 = vectors[3];
        // Product of both vector lengths, used to normalise the cross and dot products; a pure
        // rotation keeps it at 1.
        double length = Math.sqrt(y0 * y0 + x0 * x0) * Math.sqrt(y1 * y1 + x1 * x1);
        // Example: the identity matrix leaves (0,1) and (1,0) unchanged, so the cross product is
        // 0*0 - 1*1 = -1, the dot product is 0, and atan2 gives -90 degrees, meaning no flip.
        // Mirroring X turns (1,0) into (-1,0), so the cross product becomes +1 and the angle +90
        // degrees, meaning a flip. A zero length produces NaN, which compares false.
        boolean flipXAxis = (float) Math.toDegrees(
                Math.atan2((x0 * y1 - y0 * x1) / length, (y0 * y1 + x0 * x1) / length)) > 0.0F;
        // Throws for a use case not given to the constructor.
        p2 config = (p2) useCaseCameraMap.get(useCase);
        Objects.requireNonNull(config);
        int rotationDegrees = t_2.b(node.b);
        // The distributor argument chooses which camera's crop resolution applies; the rotation
        // comes from the node's matrix.
        CropResult result = distributor.resolve(
                config, node.d, rotationDegrees, mirrorMode);
        Rect crop = result.cropRect;
        Size transformedSize = result.size;
        // An int from n() on the use case's e1_2 config, which is then passed through the parent's
        // k().
        int dynamicRange =
                ((e1_2) useCase.f).n();
        int additionalRotation = parentCamera.b().k(dynamicRange);
        VirtualCamera virtualCamera = (VirtualCamera) virtualCameras.get(useCase);
        Objects.requireNonNull(virtualCamera);
        // Written onto the shared info, so later k() and b() calls on that virtual camera subtract
        // this offset.
        virtualCamera.virtualInfo.rotationOffset = additionalRotation;
        // Example: node.i = 90, additionalRotation = 180 and rotation = 90 give t_2.i(180).
        int rotationSurface = t_2.i(
                node.i + additionalRotation - rotation);
        // Default type 2. A d1_2 use case gets 1 and a p0_2 use case gets 4, tested in that order.
        int streamType = 2;
        if (useCase instanceof d1_2) {
            streamType = 1;
        } else if (useCase instanceof p0_2) {
            streamType = 4;
        }
        int dataFormat = useCase instanceof p0_2 ? 256 : 34;
        // The resolved size is passed with rotationSurface to t_2.h.
        Size rotatedSurfaceSize =
                t_2.h(transformedSize, rotationSurface);
        boolean mirror = useCase.m(camera);
        // A flipped matrix inverts the use case's own mirror choice, so the two cancel when both
        // hold.
        if (flipXAxis) {
            mirror = !mirror;
        }
        // A new random UUID on every call, so repeated specs for the same use case carry different
        // ids.
        return new o0.b_2(UUID.randomUUID(), streamType,
                dataFormat, crop, rotatedSurfaceSize, rotationSurface, mirror);
    }

    /**
     * Uses only the primary distributor, even when a secondary camera exists, and maps every use
     * case to its outputSize. All use cases share one d rect and one rotation taken from the given
     * node.
     */
    public final HashMap getCropRects(o_2 node, boolean mirrorMode) {
        HashMap res = new HashMap();
        for (s1_2 useCase : (HashSet<s1_2>) useCases) {
            p2 config = (p2) useCaseCameraMap.get(useCase);
            Objects.requireNonNull(config);
            Rect sensorRect = node.d;
            int rotationDegrees = t_2.b(node.b);
            CropResult cropResult = primaryDistributor.resolve(
                    config, sensorRect, rotationDegrees, mirrorMode);
            res.put(useCase, cropResult.outputSize);
        }
        return res;
    }

    public final o_2 getPipelineNode(s1_2 useCase) {
        o_2 pipelineNode = (o_2) pipelineNodes.get(useCase);
        Objects.requireNonNull(pipelineNode);
        return pipelineNode;
    }

    public final boolean isAttached(s1_2 useCase) {
        Boolean attached = (Boolean) attachedFlags.get(useCase);
        Objects.requireNonNull(attached);
        return attached;
    }

    public final void updatePipelines(HashMap pipelineNodes,
                                      HashMap targetRotation) {
        this.pipelineNodes.clear();
        this.pipelineNodes.putAll(pipelineNodes);
        for (Map.Entry entry : (Set<Map.Entry>) this.pipelineNodes.entrySet()) {
            s1_2 useCase = (s1_2) entry.getKey();
            o_2 pipelineNode = (o_2) entry.getValue();
            useCase.z(pipelineNode.d);
            // A copy, so later changes to the node's matrix do not reach the use case.
            useCase.j = new Matrix(pipelineNode.b);
            l1_2 config = pipelineNode.g.a();
            // targetRotation actually maps use cases to sizes; a missing entry keeps the config's
            // own V.
            Size targetSize = (Size) targetRotation.get(useCase);
            if (targetSize != null) {
                config.V = targetSize;
            }
            // The result of x with the updated config replaces useCase.g before q() is called.
            useCase.g = useCase.x(
                    config.m(), null);
            useCase.q();
        }
    }
}
