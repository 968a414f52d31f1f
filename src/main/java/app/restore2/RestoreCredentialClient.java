/*
 * Client for the API named "RestoreCredential.API". The static block builds that descriptor once
 * from `i_2(7)` and `dm.b_2(8)`, and the constructor forwards all its arguments to `g_2`.
 */
package app.restore2;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import bl.g_2;

import io.sentry.hints.i_2;

public final class RestoreCredentialClient extends g_2 {
    public static final hb.c_2 API;

    static {
        i_2 builder = new i_2(7);
        dm.b_2 key = new dm.b_2(8);
        API = new hb.c_2("RestoreCredential.API", key, builder);
    }

    public RestoreCredentialClient(Context context, HiddenActivity activity, hb.c_2 api, bl.b_2 options, bl.f_2 settings) {
        super(context, activity, api, options, settings);
    }
}
