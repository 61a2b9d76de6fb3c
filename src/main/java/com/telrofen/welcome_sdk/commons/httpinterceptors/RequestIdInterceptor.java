/*
 * OkHttp interceptor that reads an internal_request_id header from the outgoing request and
 * removes it before the request goes down the chain. It then wraps the response body in a
 * TrackedResponseBody built from the original body, the parsed id and the ResponseTracker given to
 * the constructor.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import java.io.IOException;

import com.telrofen.welcome_sdk.data.remote.TrackedResponseBody;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestIdInterceptor implements Interceptor {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    private TrackedResponseBody.ResponseTracker requestListener;

    public RequestIdInterceptor(TrackedResponseBody.ResponseTracker requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response $this$apply;
        // The id defaults to 0 when the header is absent or is not a decimal integer. For example,
        // "42" yields 42, while "abc" prints the NumberFormatException stack trace and leaves 0.
        int i = 0;
        String header = chain.request().header("internal_request_id");
        if (header != null) {
            flowSeed = (flowState + 85) % 128;
            try {
                i = Integer.parseInt(header);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The header is removed from the request sent onward, so only this interceptor sees it.
        Response response = chain.proceed(chain.request().newBuilder().removeHeader("internal_request_id").build());
        // Only the body is replaced; the status, headers and other response fields are copied by
        // newBuilder.
        $this$apply = response.newBuilder().body(new TrackedResponseBody(response.body(), i, this.requestListener)).build();
        int i2 = flowSeed + 115;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return $this$apply;
    }
}
