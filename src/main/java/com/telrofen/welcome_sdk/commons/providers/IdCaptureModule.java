/*
 * Dagger module that builds the ID-capture recognition kit and exposes it as an observable.
 * createIdCaptureKit copies a raw model resource into the app's base directory and builds an
 * IdCaptureKit from that file, with a thread count taken from the core count. On success it calls
 * clearCachedFlags and, when the install-size option is on, makes one more FileUtils.dispatch call
 * on the same directory. provideKitObservable defers that work through a Lazy so it runs on the io
 * scheduler. Every preference key, directory or entry name and log message is decoded at run time
 * by decodeStringArgument or decodeStringKeyed, which need the keys and byte table set up by the
 * static initializer; most methods also update a shared set of static counters.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CharCipher;
import com.guard.runtime.LongCipher;
import com.guard.runtime.lookup.MethodCache;
import com.telrofen.recogkit.IdCaptureKit;
import com.telrofen.recogkit.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel.CameraStateInitializer;
import com.bravirex.metamap_sdk.R;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

@Module
public final class IdCaptureModule {
    /**
     * Long key read by decodeStringArgument: XORed with a constant before CharCipher.expand, and
     * passed unchanged to the per-char method; set by initKeys.
     */
    private static long xorKeyA;
    /**
     * Long key used only by decodeStringKeyed, where each computed value is XORed with this key
     * XORed with a constant.
     */
    private static long xorKeyB;
    /**
     * stateCounter and stateIndex are rolling counters that the provider methods and
     * clearCachedFlags update in turn; each write is a small non-negative sum reduced mod 128, so
     * values stay in 0..127.
     */
    private static int stateCounter;
    private static int stateIndex;
    private static int mirrorCounter;
    private static int flagValue;
    /**
     * stepA and stepB play the same role for the two string decoders, updated on entry and exit of
     * each decode.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Byte table walked by decodeTableString; each entry read is subtracted from the previous
     * output byte to form the next one.
     */
    private static byte[] encodedTable;
    private static int tableKey;

    static {
        // initTable and initKeys run here, before any provider or decoder can read encodedTable or
        // the XOR keys, since a static initializer completes before any static method of the class
        // is invoked.
        initTable();
        stepA = 0;
        stepB = 1;
        mirrorCounter = 0;
        flagValue = 1;
        stateCounter = 0;
        stateIndex = 1;
        initKeys();
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionGroup(0L);
        int step = flagValue + 23;
        mirrorCounter = step % 128;
        if (step % 2 != 0) {
        }
    }

    /**
     * Provides the kit built from the bundled segmentation model, or null when the copied model
     * file is missing or the constructor throws RecogKitInitException, which is logged rather than
     * propagated.
     */
    @Provides
    final IdCaptureKit createIdCaptureKit(Application application, SharedPreferences sharedPreferences) {
        int unused = 2 % 2;
        IdCaptureKit idCaptureKit = null;
        // Leaves four cores free but never uses fewer than two threads: 8 cores give 4, 6 cores
        // give 2, and 2 cores give max(-2, 2) = 2.
        int processors = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        Object[] threadsMessage = new Object[1];
        decodeStringArgument(-TextUtils.lastIndexOf("", '0', 0, 0), "", threadsMessage);
        // Logs the chosen thread count with a format string decoded at run time.
        Timber.d(((String) threadsMessage[0]).intern(), processors);
        File filesDir = FileUtils.getBaseDir(application, null, null);
        Object[] dirNameResult = new Object[1];
        decodeStringKeyed(36524 + TextUtils.lastIndexOf("", '0'), "", dirNameResult);
        String modelDirName = ((String) dirNameResult[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] fileNameResult = new Object[1];
        decodeStringArgument(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1, "", fileNameResult);
        // Copies the raw model resource into a named subdirectory of the base directory and
        // returns the destination file; the exists check below decides whether a kit is built at
        // all.
        File destinationFile = FileUtils.copyRawModel(application, filesDir, modelDirName,
                ((String) fileNameResult[0]).intern(), R.raw.id_segmentation_v3_1_0_f16);

        if (destinationFile.exists()) {
            try {
                // Builds the kit from the copied model's path with four fixed float settings; a
                // RecogKitInitException here skips thread setup, clearCachedFlags and the dispatch
                // below, leaving idCaptureKit null.
                idCaptureKit = new IdCaptureKit(destinationFile.getPath(), 0.7F, 0.8F, 0.5F, 0.5F);
                idCaptureKit.setNumThreads(processors, 0);
                // Runs only after the kit is built, so cached preference and file state stays
                // untouched whenever construction fails.
                clearCachedFlags(sharedPreferences, filesDir);

                // With install-size optimization on, one more entry under the base directory goes
                // to FileUtils.dispatch with the same constant arguments clearCachedFlags uses,
                // and the returned Boolean is logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    int step = stateIndex + 43;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                    }
                    Object[] entryResult = new Object[1];
                    decodeStringKeyed(36523 + (ViewConfiguration.getFadingEdgeLength() >> 16), "", entryResult);
                    String entryName = ((String) entryResult[0]).intern();
                    Object[] entryArgs = {filesDir, entryName};
                    // Unboxing the result throws NullPointerException if dispatch returns null;
                    // that exception is not a RecogKitInitException, so it escapes the catch
                    // below.
                    boolean removed = (Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(),
                            CameraStateInitializer.getStartTime(), -1268851181 * -1410660663,
                            CameraStateInitializer.getStartTime(), entryArgs, CameraStateInitializer.getStartTime(),
                            1268851181 * 1138216595);
                    Object[] removedMessage = new Object[1];
                    decodeStringArgument(1 - Color.red(0), "", removedMessage);
                    Timber.d(((String) removedMessage[0]).intern(), removed);
                }
            } catch (RecogKitInitException e) {
                Object[] errorMessage = new Object[1];
                decodeStringKeyed(16823159 + Color.rgb(0, 0, 0), "", errorMessage);
                // Logs the failure with its stack trace; the method then falls through and returns
                // null.
                Timber.e(e, ((String) errorMessage[0]).intern());
            }
        }

        int exitStep = stateCounter + 31;
        stateIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
        }

        // Null here when the model file is absent or construction failed.
        return idCaptureKit;
    }

    /**
     * Nothing runs until subscription; then the first Lazy get, which runs createIdCaptureKit with
     * its file copy and model load, happens on the io scheduler and the kit is delivered on the
     * Android main thread. dagger.Lazy keeps the first value, so later subscriptions reuse the
     * same kit, and a null kit reaches subscribers as an error because RxJava 2 rejects null
     * values from fromCallable.
     */
    @Provides
    final Observable<IdCaptureKit> provideKitObservable(Lazy<IdCaptureKit> kitLazy) {
        int unused = 2 % 2;
        int step = stateIndex + 105;
        stateCounter = step % 128;
        Observable<IdCaptureKit> observable;
        // Both branches build the same pipeline, chosen by the parity of step.
        if (step % 2 == 0) {
            observable = Observable.fromCallable(() -> {
                int mod = 2 % 2;
                int before = stateIndex + 7;
                stateCounter = before % 128;
                if (before % 2 != 0) {
                }
                // Blocks the io thread on the first get while the kit is built; later gets return
                // the cached kit at once.
                IdCaptureKit kit = kitLazy.get();
                int after = stateIndex + 119;
                stateCounter = after % 128;
                if (after % 2 != 0) {
                }
                return kit;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            observable = Observable.fromCallable(() -> {
                int mod = 2 % 2;
                int before = stateIndex + 7;
                stateCounter = before % 128;
                if (before % 2 != 0) {
                }
                IdCaptureKit kit = kitLazy.get();
                int after = stateIndex + 119;
                stateCounter = after % 128;
                if (after % 2 != 0) {
                }
                return kit;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // Always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return observable;
    }

    /**
     * Removes one cached preference key, then passes seven decoded entry names under baseDir, one
     * at a time, to FileUtils.dispatch with identical constant arguments, discarding each Boolean.
     * The calls run in a fixed order, and a false result does not stop the later ones.
     */
    private static void clearCachedFlags(SharedPreferences sharedPreferences, File baseDir) {
        int unused = 2 % 2;
        int step = stateCounter + 51;
        stateIndex = step % 128;
        if (step % 2 == 0) {
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] keyResult = new Object[1];
        decodeStringKeyed(49956 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "", keyResult);
        // apply updates the in-memory preferences at once and persists the removal asynchronously,
        // so this call does not block on disk.
        editor.remove(((String) keyResult[0]).intern()).apply();

        Object[] entryResult = new Object[1];
        // Each block decodes a fresh name into a new one-slot array and builds a two-element
        // argument array of baseDir and that name, the same shape dispatch receives in
        // createIdCaptureKit.
        decodeStringKeyed(57037 - View.resolveSizeAndState(0, 0, 0), "", entryResult);
        String entryName = ((String) entryResult[0]).intern();
        // The dispatch below unboxes its result with booleanValue, so a null return throws
        // NullPointerException and the remaining entries are not handled.
        Object[] entryArgs = {baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        entryResult = new Object[1];
        decodeStringKeyed(17598 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), "",
                entryResult);
        entryName = ((String) entryResult[0]).intern();
        entryArgs = new Object[]{baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        long uptimeMillisAgain = SystemClock.uptimeMillis();
        entryResult = new Object[1];
        decodeStringArgument(uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1, "", entryResult);
        entryName = ((String) entryResult[0]).intern();
        entryArgs = new Object[]{baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        entryResult = new Object[1];
        decodeStringArgument(1 - View.MeasureSpec.getSize(0), "", entryResult);
        entryName = ((String) entryResult[0]).intern();
        entryArgs = new Object[]{baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        entryResult = new Object[1];
        decodeStringKeyed(44880 + ExpandableListView.getPackedPositionChild(0L), "", entryResult);
        entryName = ((String) entryResult[0]).intern();
        entryArgs = new Object[]{baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        entryResult = new Object[1];
        decodeStringKeyed(61862 + TextUtils.indexOf("", '0', 0), "", entryResult);
        entryName = ((String) entryResult[0]).intern();
        entryArgs = new Object[]{baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        entryResult = new Object[1];
        decodeStringKeyed(39023 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", entryResult);
        entryName = ((String) entryResult[0]).intern();
        entryArgs = new Object[]{baseDir, entryName};
        ((Boolean) FileUtils.dispatch(CameraStateInitializer.getStartTime(), CameraStateInitializer.getStartTime(),
                -1268851181 * -1410660663, CameraStateInitializer.getStartTime(), entryArgs,
                CameraStateInitializer.getStartTime(), 1268851181 * 1138216595)).booleanValue();

        int tail = stateIndex + 13;
        stateCounter = tail % 128;
        if (tail % 2 != 0) {
            // Always throws an ArithmeticException
            int trap = 54 / 0;
        }
    }

    /**
     * Sets both XOR keys; must run before any decode call, which the static initializer ensures.
     */
    static void initKeys() {
        xorKeyA = -2451326098522980664L;
        xorKeyB = -8484743741061238393L;
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeStringArgument(int seed, String encoded, Object[] result) {
        // Any throwable, including checked ones from reflection, is rethrown unchanged through
        // sneakyThrow, so callers see the original exception type.
        try {
            Object source = encoded;
            int unused = 2 % 2;
            int step = stepA + 67;
            stepB = step % 128;
            if (step % 2 == 0) {
            }
            // A null input is passed on as a null char array to CharCipher.expand.
            if (source != null) {
                int inner = stepB + 49;
                stepA = inner % 128;
                if (inner % 2 != 0) {
                }
                source = ((String) source).toCharArray();
            }
            char[] chars = (char[]) source;
            CharCipher cipher = new CharCipher();
            // expand builds the working buffer from the input chars, the derived key and seed; the
            // first four chars of that buffer then act as a rolling key and never reach the
            // output.
            char[] decoded = CharCipher.expand(xorKeyA ^ 0xa4847f992b706281L, chars, seed);
            cipher.index = 4;
            // The loop body never changes cipher.index directly; the loop ends only because the
            // reflected advance method updates the cipher passed to it.
            while (cipher.index < decoded.length) {
                cipher.offset = cipher.index - 4;
                int position = cipher.index;
                // Each char from index 4 on is XORed with key char index % 4, and offset is index
                // - 4: index 9 mixes with decoded[1] and gets offset 5.
                long mixed = decoded[cipher.index] ^ decoded[cipher.index % 4];
                long offset = cipher.offset;
                long key = xorKeyA;
                try {
                    Object[] charArgs = {mixed, offset, key};
                    // The per-char method is fetched by id from MethodCache and built with resolve
                    // only on a cache miss; resolve's int and char arguments are computed from
                    // platform calls at that moment.
                    Object charMethod = MethodCache.get(860752670);
                    if (charMethod == null) {
                        int first = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int second = 131 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        charMethod = MethodCache.resolve(first, second,
                                (char) (20611 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                1485127361, false, "", new Class[]{long.class, long.class, long.class});
                    }
                    // The reflected static method returns a boxed char that is written back in
                    // place; the key chars decoded[0..3] are never rewritten because the loop
                    // starts at 4.
                    decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    Object[] advanceArgs = {cipher, cipher};
                    Object advanceMethod = MethodCache.get(2135570810);
                    if (advanceMethod == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int first = 21 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        int second = 1043 + (android.os.Process.myTid() >> 22);
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        char tag = (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        byte base = (byte) -1;
                        // Here lengthSeed is 0, so decodeTableString returns a one-char string
                        // without reading encodedTable.
                        advanceMethod = MethodCache.resolve(first, second, tag, 344001701, false,
                                decodeTableString(base, (byte) (base & 0x11), (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and one with no
                    // cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key chars, so a buffer of length n yields n - 4 chars; a buffer
            // shorter than four would make this constructor throw.
            String decodedString = new String(decoded, 4, decoded.length - 4);
            int end = stepA + 121;
            stepB = end % 128;
            if (end % 2 == 0) {
            }
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeStringKeyed(int seed, String encoded, Object[] result) {
        try {
            Object source = encoded;
            int unused = 2 % 2;
            int step = stepB + 99;
            stepA = step % 128;
            if (step % 2 != 0) {
            }
            if (source != null) {
                int inner = stepB + 63;
                stepA = inner % 128;
                if (inner % 2 != 0) {
                }
                source = ((String) source).toCharArray();
            }
            char[] chars = (char[]) source;
            // Two passes over a LongCipher seeded with seed: the first turns each input char into
            // an XOR-masked long, the second narrows those longs back to chars.
            LongCipher cipher = new LongCipher();
            cipher.seed = seed;
            // One slot per input char, so the output string always has the same length as the
            // input.
            long[] buffer = new long[chars.length];
            cipher.index = 0;
            while (cipher.index < chars.length) {
                int position = cipher.index;
                char current = chars[cipher.index];
                try {
                    Object[] valueArgs = {(int) current, cipher, cipher};
                    Object valueMethod = MethodCache.get(1713784714);
                    if (valueMethod == null) {
                        int first = 28 + MotionEvent.axisFromString("");
                        int second = 560 + android.os.Process.getGidForName("");
                        char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte base = (byte) -1;
                        // next is 3 and next - 3 is 0, so this decodeTableString call also yields
                        // a one-char string.
                        byte next = (byte) (base + 4);
                        valueMethod = MethodCache.resolve(first, second, tag, 233665109, false,
                                decodeTableString(base, next, (byte) (next - 3)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    long value = (Long) ((Method) valueMethod).invoke(null, valueArgs);
                    // Masks the returned long with xorKeyB XORed with a fixed constant; the mask
                    // is recomputed per char but does not change within a call.
                    buffer[position] = value ^ (xorKeyB ^ 0xd1e964be80e47230L);

                    Object[] advanceArgs = {cipher, cipher};
                    Object advanceMethod = MethodCache.get(1896925609);
                    if (advanceMethod == null) {
                        int first = 18 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int second = 314 + (KeyEvent.getMaxKeyCode() >> 16);
                        char tag = (char) (56939 + KeyEvent.normalizeMetaState(0));
                        byte base = (byte) -1;
                        // next is 0, giving lengthSeed 0 and again a one-char string.
                        byte next = (byte) (base + 1);
                        advanceMethod = MethodCache.resolve(first, second, tag, 450624630, false,
                                decodeTableString(base, next, (byte) next),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] decoded = new char[buffer.length];
            // Resets the index that the first pass left at chars.length; the second pass again
            // relies on the advance method to move it.
            cipher.index = 0;
            int unusedAgain = 2 % 2;
            while (cipher.index < chars.length) {
                // The cast keeps only the low 16 bits of each masked long.
                decoded[cipher.index] = (char) (int) buffer[cipher.index];
                try {
                    Object[] advanceArgs = {cipher, cipher};
                    Object advanceMethod = MethodCache.get(1896925609);
                    if (advanceMethod == null) {
                        int first = 18 + View.resolveSizeAndState(0, 0, 0);
                        int second = 313 - TextUtils.indexOf("", '0', 0);
                        char tag = (char) (56939 + View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte base = (byte) -1;
                        byte next = (byte) (base + 1);
                        advanceMethod = MethodCache.resolve(first, second, tag, 450624630, false,
                                decodeTableString(base, next, (byte) next),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int loopUnused = 2 % 2;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTable() {
        // Sets the table decodeTableString reads, plus tableKey; called from the static
        // initializer before any decode.
        encodedTable = new byte[]{};
        tableKey = 124;
    }

    // Builds a string from the encoded table, each byte derived from the previous one
    private static String decodeTableString(byte offsetSeed, byte valueSeed, short lengthSeed) {
        // tableIndex is incremented before each read, so the first read is at offsetSeed + 5; with
        // offsetSeed -1 that is index 4.
        int tableIndex = offsetSeed + 4;
        int outIndex = 0;
        byte[] table = encodedTable;
        // Output length is 4 * lengthSeed + 1 bytes: lengthSeed 0 gives one byte and lengthSeed 2
        // gives nine, with one table entry read per byte after the first.
        int lastIndex = 4 * lengthSeed;
        // First output byte; each later byte is the previous one minus the next table entry, so a
        // byte of 100 followed by entry 7 gives 93.
        int value = 119 - valueSeed;
        byte[] out = new byte[lastIndex + 1];
        int base = 0;
        int delta = 0;
        boolean emit;
        // With no table, the subtraction step runs first and makes the first byte lastIndex -
        // tableIndex instead.
        if (table == null) {
            base = lastIndex;
            delta = tableIndex;
            emit = false;
        } else {
            emit = true;
        }
        // Alternates between storing value and computing the next one as base - delta; the loop
        // exits only by returning once the last slot is filled.
        while (true) {
            if (emit) {
                tableIndex++;
                out[outIndex] = (byte) value;
                if (outIndex == lastIndex) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char b &
                    // 0xff.
                    return new String(out, 0);
                }
                base = value;
                delta = table[tableIndex];
                outIndex++;
                emit = false;
                continue;
            }
            value = base + -delta;
            emit = true;
        }
    }

    /**
     * Rethrows any throwable as unchecked by casting to an inferred type parameter; the
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * the path end, though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
