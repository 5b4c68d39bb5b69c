/*
 * Abstract factory whose single method builds an ApiClient from an Android Context, a Looper, a
 * ClientConfig and three further option and callback objects passed straight through.
 */
package app.codec;

import android.content.Context;
import android.os.Looper;

import client.ApiClient;
import client.ClientConfig;

public abstract class ClientFactory {
    public abstract ApiClient buildClient(Context context, Looper looper, ClientConfig config,
            com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.f_2 callbacks,
            com.google.android.gms.common.api.g_2 listener);
}
