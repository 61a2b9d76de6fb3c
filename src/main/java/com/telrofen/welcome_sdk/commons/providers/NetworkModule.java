/*
 * Builds the Dagger bindings for the SDK's HTTP stack: two singleton OkHttp clients with a
 * Retrofit over each, plus the logging interceptor, a shared progress subject and the
 * upload-progress interceptor that feeds it. Both clients start from createClientBuilder, which
 * adds logging when enabled, applies the optional SslConfig, then stacks the connectivity,
 * API-key, encryption and request-id interceptors with 30-second timeouts. Each client provider
 * then appends the pinning interceptor, and only the secured one also calls
 * NetworkUtils.enableSSLPinning. Both Retrofit instances share one base URL, call-adapter wrapping
 * and JSON converter. The log text in createClientBuilder comes from decryptString, which depends
 * on the static xorKey and dataTable set in the static initializer.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.StringDecoder;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.EncryptionInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.WrappingCallAdapterFactory;
import com.telrofen.welcome_sdk.commons.serialization.JsonConfig;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.WelcomeEvent;
import com.telrofen.welcome_sdk.data.remote.api.RetrofitClientFactory;
import com.stringcipher.runtime.CipherState;
import com.stringcipher.runtime.reflect.MethodCache;

import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Including StorageModule means any component that installs this module also gets that module's
 * bindings.
 */
@Module(includes = StorageModule.class)
public class NetworkModule {
    /**
     * May be null; it is handed to the graph unchanged by provideConfig, and createClientBuilder
     * uses null to mean keep OkHttp's default TLS setup.
     */
    private IncodeWelcome.SslConfig config;
    /**
     * Read only in createClientBuilder, so it must be set before the first client is built;
     * changing it afterwards has no effect on the singleton clients.
     */
    private boolean loggingEnabled;

    public NetworkModule(IncodeWelcome.SslConfig config, boolean loggingEnabled) {
        this.config = config;
        this.loggingEnabled = loggingEnabled;
    }

    @Provides
    @Singleton
    @Nullable
    IncodeWelcome.SslConfig provideConfig() {
        // Marked @Nullable so Dagger accepts a null config and passes it into the client
        // providers' sslConfig parameters.
        return config;
    }

    @Provides
    @Singleton
    @Named("securedRetrofit")
    Retrofit provideSecuredRetrofit(@Named("securedOkHttpClient") OkHttpClient client) {
        // Same base URL as the unsecured Retrofit; the difference lies only in the injected
        // client, which has host pinning enabled.
        return  createRetrofit(client, StringDecoder.baseUrl);
    }

    @Provides
    @Singleton
    @Named("unsecuredRetrofit")
    Retrofit provideUnsecuredRetrofit(@Named("unsecuredOkHttpClient") OkHttpClient client) {
        // Uses the unsecured client, which still carries the pinning interceptor but skips
        // NetworkUtils.enableSSLPinning.
        return createRetrofit(client, StringDecoder.baseUrl);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        return RetrofitClientFactory.getLoggingInterceptor();
    }

    @Provides
    @Singleton
    PublishSubject<WelcomeEvent> provideProgressSubject() {
        // A single singleton subject is shared by the progress interceptor and whoever subscribes,
        // so events published here reach every observer of the same instance.
        return PublishSubject.create();
    }

    @Provides
    @Singleton
    RequestIdInterceptor provideProgressInterceptor(PublishSubject<WelcomeEvent> subject) {
        return new RequestIdInterceptor((requestId, uploaded, total, currentRequest) -> {
            // A PublishSubject drops events when nobody subscribes, so returning early only skips
            // building the event.
            if (!subject.hasObservers()) {
                return;
            }
            // Percentage is computed in float and rounded: for example 512 of 2048 bytes gives
            // 25.0, which becomes 25, and 1023 of 2048 gives 49.95, which becomes 50. A zero total
            // yields NaN or infinity before rounding.
            int progress = Math.round((uploaded * 100f) / total);
            subject.onNext(new WelcomeEvent(requestId, progress));
        });
    }

    @NonNull
    private static Retrofit createRetrofit(OkHttpClient client, String url) {
        // The trailing slash is added because Retrofit requires base URLs to end in one. The
        // RxJava2 adapter is wrapped by WrappingCallAdapterFactory so every call goes through that
        // wrapper.
        return new Retrofit.Builder().baseUrl(StringUtils.addTrailingSlash(url))
                .addCallAdapterFactory(new WrappingCallAdapterFactory(RxJava2CallAdapterFactory.create()))
                .addConverterFactory(new JsonConfig().getConverterFactory())
                .client(client)
                .build();
    }

    @Singleton
    @Provides
    @Named("securedOkHttpClient")
    OkHttpClient provideSecuredOkHttpClient(RequestIdInterceptor requestIdInterceptor,
                                            EncryptionInterceptor encryptionInterceptor,
                                            HttpLoggingInterceptor loggingInterceptor,
                                            ApiKeyInterceptor apiKeyInterceptor,
                                            ConnectivityInterceptor connectivityInterceptor,
                                            @Nullable IncodeWelcome.SslConfig sslConfig,
                                            SslPinningInterceptor sslPinningInterceptor) {
        OkHttpClient.Builder builder = createClientBuilder(
                requestIdInterceptor,
                encryptionInterceptor,
                loggingInterceptor,
                apiKeyInterceptor,
                connectivityInterceptor,
                sslConfig);
        // Added after the shared interceptors, so the pinning interceptor is the innermost
        // application interceptor and sees the request after encryption and request-id handling.
        builder.addInterceptor(sslPinningInterceptor);
        // Only this client gets the builder-level pinning for the base URL host, on top of
        // whatever sslConfig already set.
        NetworkUtils.enableSSLPinning(builder,  StringDecoder.baseUrl);

        return builder.build();
    }

    @Provides
    @Singleton
    @Named("unsecuredOkHttpClient")
    OkHttpClient provideUnsecuredOkHttpClient(RequestIdInterceptor requestIdInterceptor,
                                              EncryptionInterceptor encryptionInterceptor,
                                              HttpLoggingInterceptor loggingInterceptor,
                                              ApiKeyInterceptor apiKeyInterceptor,
                                              ConnectivityInterceptor connectivityInterceptor,
                                              @Nullable IncodeWelcome.SslConfig sslConfig,
                                              SslPinningInterceptor sslPinningInterceptor) {
        OkHttpClient.Builder builder = createClientBuilder(
                requestIdInterceptor,
                encryptionInterceptor,
                loggingInterceptor,
                apiKeyInterceptor,
                connectivityInterceptor,
                sslConfig);
        builder.addInterceptor(sslPinningInterceptor);

        return builder.build();
    }

    private OkHttpClient.Builder createClientBuilder(RequestIdInterceptor requestIdInterceptor,
                                                     EncryptionInterceptor encryptionInterceptor,
                                                     HttpLoggingInterceptor loggingInterceptor,
                                                     ApiKeyInterceptor apiKeyInterceptor,
                                                     ConnectivityInterceptor connectivityInterceptor,
                                                     @Nullable IncodeWelcome.SslConfig sslConfig) {
        // OkHttp runs application interceptors in the order they are added, so anything added
        // earlier wraps everything added later.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (loggingEnabled) {
            // Added first, so the logger sees the request before the connectivity, API-key and
            // encryption interceptors change it, and sees the response after they have processed
            // it.
            builder.addInterceptor(loggingInterceptor);
        }
        if (sslConfig != null) {
            Object[] tagHolder = new Object[1];
            // Tag and message are produced by decryptString from keys computed at runtime; the two
            // branches pass different message keys, so they log different text.
            decryptString(44939 + (ViewConfiguration.getPressedStateDuration() >> 16), "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decryptString(41479 + TextUtils.indexOf("", "", 0), "", messageHolder);
            Log.d(tag, ((String) messageHolder[0]).intern());
            // A custom socket factory and trust manager, plus the allowed connection specs,
            // replace OkHttp's defaults only when a config was supplied.
            builder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                    .connectionSpecs(sslConfig.connectionSpecs);
        } else {
            Object[] tagHolder = new Object[1];
            decryptString(44938 - MotionEvent.axisFromString(""), "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            Object[] messageHolder = new Object[1];
            decryptString(60679 + (KeyEvent.getMaxKeyCode() >> 16), "", messageHolder);
            Log.d(tag, ((String) messageHolder[0]).intern());
        }
        // The fixed order is connectivity, then API key, then encryption, then request id. The
        // 30-second limits apply separately to connect, read and write.
        builder.addInterceptor(connectivityInterceptor)
                .addInterceptor(apiKeyInterceptor)
                .addInterceptor(encryptionInterceptor)
                .addInterceptor(requestIdInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        return builder;
    }
    /**
     * Combined with a second constant in decryptString to form the mask applied to each step
     * result; it is assigned in the static block after initDataTable.
     */
    private static long xorKey;
    /**
     * Byte source that decodeName walks to produce the member names passed to MethodCache.resolve.
     */
    private static byte[] dataTable;
    private static int tableLimit;

    // Decodes an obfuscated string literal into output[0], using reflectively resolved cipher steps.
    private static void decryptString(int key, String encodedText, Object[] output) {
        try {
            Object text = encodedText;
            if (text != null) {
                text = ((String) text).toCharArray();
            }
            // A null input would leave encoded null, so encoded.length below would throw, and that
            // error is rethrown from the outer catch.
            char[] encoded = (char[]) text;
            CipherState state = new CipherState();
            state.key = key;
            long[] decoded = new long[encoded.length];
            state.index = 0;
            // This loop never increments state.index itself; the second reflective call receives
            // state and must advance it, otherwise the loop would not end.
            while (state.index < encoded.length) {
                int current = state.index;
                char encodedChar = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encodedChar;
                    // Looks up a cached method by id; on a miss, it resolves one from indices
                    // computed from platform values and a name from decodeName, and declares an
                    // (int, Object, Object) signature.
                    Object method = MethodCache.get(1713784714);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classIndex = 28
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int memberIndex = 559 + (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                        char selector = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte nameIndex = (byte) -1;
                        byte nameLength = (byte) (nameIndex + 1);
                        method = MethodCache.resolve(classIndex, memberIndex, selector, 233665109, false,
                                decodeName(nameIndex, nameLength, (byte) nameLength),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The static method is called with the char code and the shared state, and its
                    // boxed Long is the raw value for this position.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the method's own exception in InvocationTargetException, so
                    // throwing the cause surfaces the original error instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Both constants are XORed into the raw value, and the result is stored at the
                // position captured before the call, since the step call may move state.index.
                decoded[current] = value ^ (xorKey ^ 0xd1e964be80e47230L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(1896925609);
                    if (method == null) {
                        int classIndex = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int memberIndex = 315 + TextUtils.lastIndexOf("", '0', 0);
                        char selector = (char) (56939 + ExpandableListView.getPackedPositionGroup(0L));
                        byte nameIndex = (byte) -1;
                        byte nameLength = (byte) (nameIndex + 1);
                        method = MethodCache.resolve(classIndex, memberIndex, selector, 450624630, false,
                                decodeName(nameIndex, nameLength, (byte) (nameLength + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: each decoded long is cast to char, which keeps only its low 16 bits.
            // The same step method advances the index here too.
            char[] result = new char[decoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(1896925609);
                    if (method == null) {
                        int classIndex = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                        int memberIndex = 314 + (ViewConfiguration.getLongPressTimeout() >> 16);
                        char selector = (char) (56938 - MotionEvent.axisFromString(""));
                        byte nameIndex = (byte) -1;
                        byte nameLength = (byte) (nameIndex + 1);
                        method = MethodCache.resolve(classIndex, memberIndex, selector, 450624630, false,
                                decodeName(nameIndex, nameLength, (byte) (nameLength + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            output[0] = new String(result);
        } catch (Throwable undeclared) {
            // Routes checked throwables out of a method that declares none; writing throw lets the
            // compiler see that this branch ends.
            throw rethrow(undeclared);
        }
    }

    static {
        // Must run before xorKey is assigned and before any decryptString call, because decodeName
        // reads dataTable when a method is first resolved.
        initDataTable();
        xorKey = -4599310523591061964L;
    }

    static void initDataTable() {

        dataTable = new byte[]{};
        tableLimit = 146;

    }

    // Builds a reflective member name from the data table.
    private static String decodeName(int index, int lengthSeed, byte seed) {
        // The first byte emitted is 3 * seed + 116, and the name length is 1 - 3 * lengthSeed. For
        // example, seed 2 and lengthSeed -1 give a first byte of 122 and a four-byte name.
        int value = 3 * seed;
        value += 116;
        int length = 1 - 3 * lengthSeed;
        index += 4;
        int pos = 0;
        byte[] chars = dataTable;
        byte[] temp = new byte[length];
        length--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        // With no table, the first emitted value becomes the start value minus the last index
        // instead of the start value itself.
        if (chars == null) {
            previous = value;
            delta = length;
            emit = false;
        } else {
            emit = true;
        }

        while (true) {
            if (emit) {
                index++;
                // Each byte after the first is the previous byte minus the next table entry; index
                // is pre-incremented, so reads start at the original index plus 5.
                temp[pos] = (byte) value;
                if (pos++ == length) {
                    // The two-argument byte constructor uses each byte as the low half of a char
                    // with a zero high byte.
                    return new String(temp, 0);
                }
                previous = value;
                delta = chars[index];
                emit = false;
                continue;
            }
            value = previous + -delta;
            emit = true;
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so the original throwable propagates unchanged
     * while callers need not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
