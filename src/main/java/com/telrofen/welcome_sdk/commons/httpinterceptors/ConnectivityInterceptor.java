/*
 * OkHttp interceptor that refuses to send a request when the device reports no connected active
 * network, and reports socket timeouts as the same NoConnectivityException. intercept checks
 * connectivity through the static isNetworkAvailable, rebuilds the request unchanged, forwards it
 * down the chain and returns the response as received. Dagger supplies the Application through the
 * injected constructor, and the same Application is used for every check.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public final class ConnectivityInterceptor implements Interceptor {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    private Application application;

    @Inject
    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response $this$apply;
        flowSeed = (flowState + 5) % 128;
        // The check runs before the chain proceeds, so an offline caller fails at once instead of
        // waiting on a socket.
        if (!isNetworkAvailable(this.application)) {
            throw new NoConnectivityException();
        }
        Request.Builder newBuilder = chain.request().newBuilder();
        try {
            $this$apply = chain.proceed(newBuilder.build());
        } catch (SocketTimeoutException e) {
            throw new NoConnectivityException();
        }
        flowState = (flowSeed + 119) % 128;
        return $this$apply;
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network, or one that is not connected, returns false. The service is looked up by the
     * literal name behind Context.CONNECTIVITY_SERVICE.
     */
    public static boolean isNetworkAvailable(Context context) {
        flowState = (flowSeed + 79) % 128;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            int i = flowSeed + 51;
            flowState = i % 128;
            boolean connected = activeNetwork.isConnected();
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (connected) {
                flowSeed = (flowState + 25) % 128;
                return true;
            }
        }
        flowState = (flowSeed + 89) % 128;
        return false;
    }
}
