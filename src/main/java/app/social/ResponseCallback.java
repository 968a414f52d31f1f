package app.social;

import app.items.CachedItem;

import app.ui8.DevPanelComposables;

import g3.k_2;

import wi.d0_2;
import wi.w_2;

import java.util.ArrayList;

/**
 * Response callback that switches on {@code kind}:
 *
 * kind 0 → deletes the cached file of a {@link TimeoutRunnable} after a successful response
 * kind 1 → reads the token fields of the response into a {@link k_2}
 * other  → deletes the cached file of every item in an {@link ArrayList} after a successful response
 */
public final class ResponseCallback
        implements w_2 {

    public final int  kind;
    public final Object payload;

    public ResponseCallback(int kind, Object payload) {
        this.kind    = kind;
        this.payload = payload;
    }

    @Override public void a(d0_2 response) {
        // payload must match kind: a TimeoutRunnable for 0, a k_2 for 1, and an ArrayList for any
        // other value, or the cast throws.
        switch (kind) {
            case 0: {
                // After a successful response, remove the cached local copy.
                TimeoutRunnable self = (TimeoutRunnable) payload;
                // If reading the body throws hw.b_2, it is swallowed and the cached file stays.
                try {
                    // Deletion needs a null response.c, a non-null body and body.d("success") to
                    // be true.
                    if (response.c == null) {
                        hw.c_2 body = response.d;
                        if (body != null && body.d("success")) {
                            DevPanelComposables.deleteCachedFile(self.cachedFile);
                        }
                    }
                } catch (hw.b_2 ignored) {}
                break;
            }
            case 1: {
                // Parse the token response and store it.
                k_2 self = (k_2) payload;
                // Unlike the other cases, response.c is not checked and hw.b_2 is not caught.
                hw.c_2 body = response.d;
                // A null body leaves every field unchanged. Each read passes a fallback: "" for
                // the token, 0 for the times, and null for graph_domain.
                if (body != null) {
                    self.c = body.t("access_token", "");
                    self.a = body.o(0, "expires_at");
                    self.b = body.o(0, "expires_in");
                    self.d = body.r("data_access_expiration_time", 0L);
                    self.e = body.t("graph_domain", null);
                }
                break;
            }
            default: {
                // After a successful response, delete the cached file of every item in the list.
                ArrayList<CachedItem> items = (ArrayList<CachedItem>) payload;
                try {
                    // The same checks as kind 0 apply, but one success result covers the whole
                    // list.
                    if (response.c == null) {
                        hw.c_2 body = response.d;
                        if (body != null && body.d("success")) {
                            // An empty list deletes nothing, even after a success.
                            for (CachedItem item : items) {
                                DevPanelComposables.deleteCachedFile(item.cachedFile);
                            }
                        }
                    }
                } catch (hw.b_2 ignored) {}
                break;
            }
        }
    }
}
