/*
 * Wraps one extractor behind the m_2 interface and forwards each call to it, choosing that
 * delegate once in the constructor and never replacing it. The two-argument constructor builds a
 * b0_2 with "image/bmp" for kind 1 and with "image/png" for any other kind. The one-argument
 * constructor fixes kind 2 and picks its delegate by flags.
 */
package app.imagecodec;

import java.io.IOException;

import media.seek.b0_2;
import media.seek.m_2;
import media.seek.n_2;
import media.seek.o_2;
import media.seek.q_2;

/**
 * Image extractor that delegates to a PNG, BMP or JPEG extractor depending on its kind.
 */
public final class ImageCodecAdapter implements m_2 {
    public final m_2 delegate;
    public final int kind;

    public ImageCodecAdapter(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 1: this.delegate = new b0_2(0x424D, "image/bmp", 2); break;
            default: this.delegate = new b0_2(0x8950, "image/png", 2); break;
        }
    }

    private void finish() {
    }

    private void complete() {
    }

    @Override
    public void a() {
        switch (kind) {
            case 0: /* no-op */ break;
            case 1: /* no-op */ break;
            // Only kind 2 forwards a() to the delegate; kinds 0 and 1 return without calling it.
            default: delegate.a(); break;
        }
    }

    @Override
    public boolean c(n_2 input) {
        switch (kind) {
            // The b0_2 casts hold because the two-argument constructor builds nothing else. The
            // default branch calls through m_2, so it also serves a z8.a_2 delegate.
            case 0: return ((b0_2) delegate).c(input);
            case 1: return ((b0_2) delegate).c(input);
            default: return delegate.c(input);
        }
    }

    @Override
    public int e(n_2 input, q_2 holder) throws IOException {
        switch (kind) {
            case 0: return ((b0_2) delegate).e(input, holder);
            case 1: return ((b0_2) delegate).e(input, holder);
            default: return delegate.e(input, holder);
        }
    }

    @Override
    public void g(long position, long timeUs) {
        switch (kind) {
            case 0: ((b0_2) delegate).g(position, timeUs); break;
            case 1: ((b0_2) delegate).g(position, timeUs); break;
            default: delegate.g(position, timeUs); break;
        }
    }

    @Override
    public void h(o_2 output) {
        switch (kind) {
            case 0: ((b0_2) delegate).h(output); break;
            case 1: ((b0_2) delegate).h(output); break;
            default: delegate.h(output); break;
        }
    }

    public ImageCodecAdapter(int flags) {
        this.kind = 2;
        // Bit 0 selects a single-sample JPEG extractor.
        if ((flags & 1) != 0) {
            this.delegate = new b0_2(0xFFD8, "image/jpeg", 2);
        } else {
            this.delegate = new z8.a_2();
        }
    }
}
