/*
 * Signs capture metadata and decodes a table of strings from a static character table. The static
 * initializer runs first and fills keyBytes, the rotating counters, charTable and key. The
 * constructor then calls decryptString once for firstString and once for each of the 100 table
 * entries, each time with its own length, start index and mask. For every character, decryptString
 * runs transforms that MethodCache supplies by reflection; when the cache misses, decodeBytes
 * builds a lookup argument. sign does not use the table: it Base64-encodes a payload value and
 * merges it with a MAC over that value and the payload uuid.
 */
package com.telrofen.welcome_sdk.data.security;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;

import com.protection.runtime.IndexCounter;
import com.protection.runtime.reflect.MethodCache;
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMetadata;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import kotlinx.serialization.InternalSerializationApi;

/**
 * Static fields hold decode inputs that all instances share and are filled by the static
 * initializer. Instance fields hold the strings that one constructor call decodes, so each new
 * instance repeats all 101 decodes.
 */
public final class StringDecryptor {
    /**
     * Source characters for every decode. A call with start s and length n reads indices s through
     * s+n-1, so each constructor call must keep s+n within the 4402 chars that initCharTable
     * allocates. The last entry, for example, starts at 4357 plus makeMeasureSpec(0, 0), which is
     * 0, and with a length of 44 ends at index 4400.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument of the second per-character transform for every character of
     * every string. It is assigned only in initCharTable, so a decode that ran before that would
     * see 0.
     */
    private static long key;
    /**
     * Receives the fully built array of 100 interned strings at the end of the constructor; the
     * shown code never reassigns its entries afterwards.
     */
    private final String[] table;
    private final int bufferSize = 8192;
    /**
     * Holds the first decoded string, which is one character long because its length, 1 +
     * Color.red(0), is 1.
     */
    private String firstString;
    private String prefix;
    /**
     * Assigned together with keyBytes in initKeyBytes.
     */
    private static int keySeed;
    /**
     * Supplies the differences that decodeBytes subtracts; it is read only when more than one
     * output byte is requested.
     */
    private static byte[] keyBytes;
    /**
     * cursorA and cursorB are rotating counters. Each update stores a sum modulo 128, so starting
     * from 0 and 1 they stay within 0..127, and the parity of each sum picks a branch in
     * decryptString.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateA to stateD use the same modulo-128 scheme, for sign and for the static initializer.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Returns null for a null payload. Otherwise it Base64-encodes the UTF-8 bytes of
     * payload.getValue(), computes a MAC over that text followed by the uuid using
     * CryptoUtils.getKey(), and merges the encoded text and the MAC with
     * CryptoUtils.interleaveStrings. The declared checked exceptions are not caught here and reach
     * the caller unchanged.
     */
    @OptIn(markerClass = InternalSerializationApi.class)
    @Nullable
    public static String sign(@Nullable CaptureMetadata payload) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, InvalidKeyException {
        int unused = 2 % 2;
        // Advances the rotating counter. With stateA at its initial 0, counter is 91 and stateB
        // becomes 91; the empty parity test changes nothing.
        int counter = stateA + 91;
        stateB = counter % 128;
        if (counter % 2 == 0) {}
        // A null payload maps to case 0 and reaches the default arm, so null yields null without
        // calling getValue or getUuid.
        switch (payload == null ? 0 : 1) {
            case 1:
                {
                    // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks. That text
                    // is both the start of the MAC input and one input to the interleave, so
                    // changing the charset or flags changes the signature.
                    String valueBase64 = Base64.encodeToString(payload.getValue().getBytes(StandardCharsets.UTF_8), 2);
                    // The MAC input is the Base64 text followed by the uuid, in that order, with
                    // no separator between them.
                    String signature = CryptoUtils.interleaveStrings(valueBase64,
                            CryptoUtils.computeMac(valueBase64 + payload.getUuid(), CryptoUtils.getKey()));
                    // The second counter step feeds stateA from stateB. After the first step
                    // stateB is 91, so next is 154 and stateA becomes 26.
                    int next = stateB + 63;
                    stateA = next % 128;
                    if (next % 2 != 0) {}
                    return signature;
                }
            default:
                return null;
        }
    }

    // Decodes part2 chars of charTable starting at part1; the per-char transforms are resolved reflectively.
    private static void decryptString(int part2, int part1, char part0, Object[] returnArray) {
        // The whole body is guarded, so any Throwable, checked or not, leaves through rethrow at
        // the end without being wrapped.
        try {
            Object[] output = returnArray;
            int unused = 2 % 2;
            int count = part2;
            int start = part1;
            char mask = part0;
            // The loop index lives in an IndexCounter object rather than a local int because the
            // reflective step after each character receives it. That step is what moves
            // index.value forward; neither loop here increments it directly.
            IndexCounter index = new IndexCounter();
            // Holds one long per output character. With a count of 0, both loops end at once and
            // output[0] becomes an empty string.
            long[] buffer = new long[count];
            index.value = 0;
            // Branch counter step. With cursorB at its initial 1, branch is 104, cursorA becomes
            // 104 and the even sum selects case 0; both arms only break.
            int branch = cursorB + 103;
            cursorA = branch % 128;
            switch (branch % 2 != 0 ? 1 : 0) {
                case 0:
                    {
                        int filler = 2 % 2;
                        break;
                    }
                default:
                    {
                        int filler = 3 / 3;
                        break;
                    }
            }
            // Runs once per character. It exits only through the return in the collection phase or
            // through a break that leaves failure set for the throw code at the bottom.
            while (true) {
                // Every catch sets this before breaking out, so the unwrap code below always has a
                // non-null value to throw.
                Throwable failure;
                // Labelled so the collection loop further down can jump straight to the failure
                // handling with break decode. While index.value is below count, this takes the
                // per-character arm; after that, the collection arm.
                decode: switch (index.value < count ? 68 : 14) {
                    case 68:
                        {
                            // The parity of step picks one of two arms. Each reads one source
                            // char, runs two transforms and advances the index. With cursorB at 1,
                            // step is 26, which is even, so the default arm runs.
                            int step = cursorB + 25;
                            cursorA = step % 128;
                            switch (step % 2 != 0 ? 82 : 25) {
                                case 82:
                                    {
                                        // The position is read once, so the source read, the
                                        // transform argument and the buffer slot all use the same
                                        // index even though the increment call later changes
                                        // index.value.
                                        int position = index.value;
                                        char encoded = charTable[start >> position];
                                        long widened;
                                        try {
                                            // First transform: the source char is boxed as an int,
                                            // and the reflective call returns a boxed Long that
                                            // becomes the widened input to the second transform.
                                            Object[] args = {(int) encoded};
                                            // A null from MethodCache.get for this fixed id
                                            // triggers MethodCache.resolve with lookup values
                                            // computed here and the parameter type int. The
                                            // returned object is cast to Method and used for this
                                            // call.
                                            Object method = MethodCache.get(170961220);
                                            if (method == null) {
                                                // The lookup values for resolve are computed at run
                                                // time from platform calls, folded into sign
                                                // comparisons or shifts, and recomputed on every
                                                // cache miss.
                                                int lookupLength = 18 - MotionEvent.axisFromString("");
                                                float minVolume = AudioTrack.getMinVolume();
                                                int lookupOffset = 185 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                char lookupKey = (char) (32178 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1));
                                                // With seedA at -1 and seedB at 0, decodeBytes
                                                // receives a third argument of 0. Its result
                                                // therefore has length 1 - 2*0 = 1, and it returns
                                                // after the first write, before reading keyBytes.
                                                byte seedA = (byte) -1;
                                                byte seedB = (byte) (seedA + 1);
                                                method = MethodCache.resolve(lookupLength, lookupOffset, lookupKey, 1643879579,
                                                        false, decodeBytes(seedA, seedB, (byte) seedB),
                                                        new Class[]{int.class});
                                            }
                                            // The method is invoked with a null receiver, so the
                                            // resolved method has to be static. A result that is
                                            // not a Long throws ClassCastException, which the
                                            // catch turns into failure.
                                            widened = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            // This break leaves only the switch on step; the break
                                            // after that switch then leaves the decode switch with
                                            // failure set.
                                            break;
                                        }
                                        // The second transform takes the widened char, its
                                        // position, the shared key and the mask, in that order,
                                        // matching the parameter types long, long, long, int given
                                        // to resolve. The output can therefore depend on where the
                                        // char sits in the string.
                                        long positionValue = position;
                                        long keyValue = key;
                                        long decoded;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) mask;
                                            args[2] = keyValue;
                                            args[1] = positionValue;
                                            args[0] = widened;
                                            Object method = MethodCache.get(-355760153);
                                            if (method == null) {
                                                // This miss path derives its lookup values from
                                                // different platform calls than the first transform,
                                                // but resolves by this transform's own fixed id and
                                                // four parameter types.
                                                int lookupLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                                int lookupOffset = 442 + (ViewConfiguration.getScrollBarSize() >> 8);
                                                char lookupKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                                byte seedA = (byte) -1;
                                                // Here seedB is 1, so decodeBytes again gets a third
                                                // argument of 1 - 1 = 0 and builds a one-byte
                                                // result.
                                                byte seedB = (byte) -seedA;
                                                method = MethodCache.resolve(lookupLength, lookupOffset, lookupKey, -2130660808,
                                                        false, decodeBytes(seedA, seedB, (byte) (seedB - 1)),
                                                        new Class[]{long.class, long.class, long.class, int.class});
                                            }
                                            decoded = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        // Each slot is filled at its own position, so the buffer
                                        // order matches the source order.
                                        buffer[position] = decoded;
                                        // The third reflective call receives the same IndexCounter
                                        // as both arguments and is what advances index.value. Its
                                        // resolve call passes an empty lookup string instead of a
                                        // decodeBytes result.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = index;
                                            args[0] = index;
                                            Object method = MethodCache.get(-1643335096);
                                            if (method == null) {
                                                method = MethodCache.resolve(17 - TextUtils.indexOf("", "", 0, 0),
                                                        131 - ExpandableListView.getPackedPositionType(0L),
                                                        (char) (20611 + ExpandableListView.getPackedPositionType(0L)),
                                                        -171473001, false, "", new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Restarts the outer loop, which re-tests index.value
                                            // against count and picks an arm again, so consecutive
                                            // characters can go through different arms.
                                            continue;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                    }
                                // Runs the same steps as the other arm, but the source index is
                                // start + position: with start 45 and position 2, it reads
                                // charTable[47]. The other arm always ends in continue or break,
                                // so it never falls through into this one.
                                default:
                                    {
                                        int position = index.value;
                                        char encoded = charTable[start + position];
                                        long widened;
                                        try {
                                            Object[] args = {(int) encoded};
                                            Object method = MethodCache.get(170961220);
                                            if (method == null) {
                                                // The lookup values here come from other platform
                                                // calls, but they go to resolve with the same id and
                                                // parameter type as the first transform of the other
                                                // arm.
                                                int lookupLength = 19 + (KeyEvent.getMaxKeyCode() >> 16);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int lookupOffset = 186 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1);
                                                char lookupKey = (char) (32177 + View.MeasureSpec.getSize(0));
                                                byte seedA = (byte) -1;
                                                byte seedB = (byte) (seedA + 1);
                                                method = MethodCache.resolve(lookupLength, lookupOffset, lookupKey, 1643879579,
                                                        false, decodeBytes(seedA, seedB, (byte) seedB),
                                                        new Class[]{int.class});
                                            }
                                            widened = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        long positionValue = position;
                                        long keyValue = key;
                                        long decoded;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) mask;
                                            args[2] = keyValue;
                                            args[1] = positionValue;
                                            args[0] = widened;
                                            Object method = MethodCache.get(-355760153);
                                            if (method == null) {
                                                // Again the second transform is resolved by the same
                                                // id and parameter types as in the other arm; only
                                                // the platform calls feeding its lookup values
                                                // differ.
                                                int lookupLength = 18 - ExpandableListView.getPackedPositionChild(0L);
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                int lookupOffset = 441 + (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1);
                                                char lookupKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                                byte seedA = (byte) -1;
                                                byte seedB = (byte) -seedA;
                                                method = MethodCache.resolve(lookupLength, lookupOffset, lookupKey, -2130660808,
                                                        false, decodeBytes(seedA, seedB, (byte) (seedB - 1)),
                                                        new Class[]{long.class, long.class, long.class, int.class});
                                            }
                                            decoded = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        buffer[position] = decoded;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = index;
                                            args[0] = index;
                                            Object method = MethodCache.get(-1643335096);
                                            if (method == null) {
                                                // The increment method is resolved by the same id
                                                // and parameter types as in the other arm, so both
                                                // arms advance the index the same way.
                                                method = MethodCache.resolve(18 + MotionEvent.axisFromString(""),
                                                        132 + TextUtils.indexOf("", '0', 0),
                                                        (char) (20611
                                                        + (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                        -171473001, false, "", new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                    }
                            }
                            // Reached only after an arm broke on a failure. It leaves the decode
                            // switch so the throw code runs.
                            break;
                        }
                    default:
                        {
                            // The second phase runs once index.value reaches count. It copies the
                            // buffer into a char array of the same length.
                            char[] result = new char[buffer.length];
                            // The counter is reset and reused, so the same reflective increment
                            // also drives this loop.
                            index.value = 0;
                            int filler = 2 % 2;
                            while (true) {
                                switch (index.value < count ? 1 : 0) {
                                    case 1:
                                        {
                                            // cursorB is updated from cursorA for each collected
                                            // character, which feeds the branch choice of the next
                                            // decode call.
                                            int step = cursorA + 23;
                                            cursorB = step % 128;
                                            if (step % 2 == 0) {}
                                            // Narrowing keeps only the low 16 bits of each long: a
                                            // buffered value of 0x10041 becomes the char 0x0041.
                                            result[index.value] = (char) (int) buffer[index.value];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = index;
                                                args[0] = index;
                                                Object method = MethodCache.get(-1643335096);
                                                if (method == null) {
                                                    // The increment method is resolved here by the same
                                                    // id and parameter types as in the decode arms.
                                                    method = MethodCache.resolve(17 - TextUtils.indexOf("", ""),
                                                            131 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                            (char) (20611 - Color.argb(0, 0, 0, 0)), -171473001, false,
                                                            "", new Class[]{Object.class, Object.class});
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                // A failure while collecting jumps past both loops
                                                // straight to the unwrap code and leaves output[0]
                                                // unset.
                                                break decode;
                                            }
                                        }
                                    default:
                                        // Callers pass a one-element array and read element 0,
                                        // because the method returns void. The array is written
                                        // only on success.
                                        output[0] = new String(result);
                                        return;
                                }
                            }
                        }
                }
                // Method.invoke wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so the cause, when present, is thrown to surface the
                // original exception. Failures without a cause, such as ClassCastException or
                // NullPointerException from unboxing, are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw in front of it tells the compiler the method
            // ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any decodeBytes call reads keyBytes; the static initializer calls it first.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 142;
    }

    // Builds a method name from running differences over keyBytes.
    private static String decodeBytes(byte var0, byte var1, short var2) {
        // Read pointer into keyBytes. It starts at var0 + 4 and is incremented before each read,
        // so with var0 = -1 the first read would be keyBytes[4].
        int position = var0;
        byte[] source = keyBytes;
        // The output size is 1 - 2*var2, so var2 must be 0 or negative. A value of 0 gives 1 byte
        // and -2 gives 5, while 1 gives -1 and makes the allocation throw
        // NegativeArraySizeException.
        int length = 1 - 2 * var2;
        position += 4;
        int written = 0;
        // The first emitted byte is 110 - var1; each later byte is the previous value minus the
        // next keyBytes entry.
        int value = 110 - var1;
        byte[] result = new byte[length];
        // length now holds the index of the last byte, which serves as the stop test after each
        // write.
        length--;
        int previous = 0;
        int delta = 0;
        int emit;
        // With no keyBytes array, the first pass skips the emit step and computes the first byte
        // as position minus the last index, instead of 110 - var1.
        if (source == null) {
            previous = position;
            delta = length;
            emit = 0;
        } else {
            emit = 1;
        }
        // Alternates between writing the current value (emit set) and deriving the next one (emit
        // clear). The stop check sits right after a write, so keyBytes is not read once the last
        // byte is in place.
        while (true) {
            if (emit != 0) {
                position++;
                result[written] = (byte) value;
                if (written == length) {
                    // String(byte[], int) is the hibyte constructor: each char has hibyte in its
                    // upper 8 bits and the byte in its lower 8. With a hibyte of 0, byte values
                    // 0..127 map to chars 0..127 and negative bytes to 128..255.
                    return new String(result, 0);
                }
                previous = value;
                // Reading keyBytes at position throws ArrayIndexOutOfBoundsException when the
                // array is shorter than the requested output needs.
                delta = source[position];
                written++;
                emit = 0;
                continue;
            }
            // The subtraction is done in int and narrowed to a byte only at the store, so values
            // wrap modulo 256 when written.
            value = previous + -delta;
            emit = 1;
        }
    }

    /**
     * Sets charTable and key together. The static initializer runs this after initKeyBytes and the
     * counter setup, before any constructor can call decryptString.
     */
    static void initCharTable() {
        try {
            char[] chars = new char[4402];
            // asCharBuffer reads pairs of bytes in big-endian order, so filling 4402 chars takes
            // 8804 bytes; with fewer, get throws BufferUnderflowException and charTable is not
            // assigned. ISO-8859-1 encodes each char of the literal as exactly one byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 4402);
            charTable = chars;
            key = 4363900682445113037L;
        } catch (Throwable thrown) {
            // Any failure, including UnsupportedEncodingException from getBytes, leaves unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * An unchecked generic cast makes the compiler treat the throwable as T, which is inferred as
     * RuntimeException at the call sites. Any throwable, checked or not, therefore propagates
     * unchanged, and the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decodes firstString and then the 100 table entries one after another. A failure in any
     * decode propagates out of the constructor, so table is never assigned a partly filled array.
     */
    public StringDecryptor() {
        // Color.red(0) extracts bits 16..23 of 0, which is 0, so firstLength is 1.
        int firstLength = 1 + Color.red(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] firstOut;
        // The start index is 1 minus the sign of the zoom controls timeout; the nested conditional
        // folds that sign to -1, 0 or 1.
        decryptString(firstLength, 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (char) (1 + ImageFormat.getBitsPerPixel(0)), firstOut = new Object[1]);
        // intern returns the canonical pooled instance, so equal decoded strings share one object.
        firstString = ((String) firstOut[0]).intern();
        prefix = "";
        // The array has 100 slots, and each index 0..99 is assigned exactly once, in order, below.
        String[] entries = new String[100];
        // Every entry follows one pattern: a length near 44, a start that grows by about 44 per
        // entry, and a mask char. Each value is a base number adjusted by a platform call result,
        // a sign of -1, 0 or 1, or a shifted value. Drawable.resolveOpacity(0, 0) returns 0 when
        // both arguments match, so length0 is 44.
        int length0 = 44 - Drawable.resolveOpacity(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out0;
        decryptString(length0, globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1,
                (char) TextUtils.indexOf("", "", 0), out0 = new Object[1]);
        entries[0] = ((String) out0[0]).intern();
        int length1 = 44 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out1;
        // convertQuartSecToDecDegrees(0) is 0.0, so its sign is 0 and entry 1 starts at 45,
        // directly after the 44 chars of entry 0 when that entry starts at 1.
        decryptString(length1, 45 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (char) (53644 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), out1 = new Object[1]);
        entries[1] = ((String) out1[0]).intern();
        Object[] out2;
        // When both shifted terms are 0, entry 2 has length 44 and starts at 89, which is 45 + 44.
        decryptString(44 + (ViewConfiguration.getJumpTapTimeout() >> 16), 89 + (ViewConfiguration.getLongPressTimeout() >> 16),
                (char) (30277 - View.MeasureSpec.getSize(0)), out2 = new Object[1]);
        entries[2] = ((String) out2[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out3;
        // getMaxVolume returns 1.0, so entry 3 has length 44; when the packed position sign is 0,
        // it covers 133..176. Entry 4 then starts at 178 + TextUtils.indexOf("", '0', 0), which is
        // 178 - 1 = 177, right after it.
        decryptString(43 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                133 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (char) (12633 + TextUtils.indexOf("", "", 0)), out3 = new Object[1]);
        entries[3] = ((String) out3[0]).intern();
        Object[] out4;
        decryptString(44 + View.resolveSizeAndState(0, 0, 0), 178 + TextUtils.indexOf("", '0', 0),
                (char) (ViewConfiguration.getLongPressTimeout() >> 16), out4 = new Object[1]);
        entries[4] = ((String) out4[0]).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out5;
        decryptString(43 + (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                221 - View.resolveSizeAndState(0, 0, 0), (char) (-1 - android.os.Process.getGidForName("")),
                out5 = new Object[1]);
        entries[5] = ((String) out5[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        Object[] out6;
        decryptString(44 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 265 - KeyEvent.normalizeMetaState(0),
                (char) (47553 + TextUtils.getOffsetBefore("", 0)), out6 = new Object[1]);
        entries[6] = ((String) out6[0]).intern();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int length7 = 45 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        int offset7 = 309 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        Object[] out7;
        decryptString(length7, offset7, (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                out7 = new Object[1]);
        entries[7] = ((String) out7[0]).intern();
        int length8 = 44 + View.MeasureSpec.getSize(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] out8;
        decryptString(length8, 352 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (-1 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), out8 = new Object[1]);
        entries[8] = ((String) out8[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] out9;
        // currentThreadTimeMillis is compared against -1 rather than 0, so any non-negative thread
        // time gives 1 and a length of 44. getDefaultSize(0, 0) returns the size 0 for an
        // unspecified spec, so entry 9 covers 397..440.
        decryptString(43 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                397 + View.getDefaultSize(0, 0), (char) (53396 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                out9 = new Object[1]);
        entries[9] = ((String) out9[0]).intern();
        Object[] out10;
        // MotionEvent.axisFromString returns -1 for an unknown name, so entry 10 starts at 441,
        // right after entry 9.
        decryptString(44 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 442 + MotionEvent.axisFromString(""),
                (char) Color.blue(0), out10 = new Object[1]);
        entries[10] = ((String) out10[0]).intern();
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        Object[] out11;
        // TextUtils.lastIndexOf on an empty string returns -1, so entry 11 starts at 485, which is
        // where entry 10 ends when its length is 44.
        decryptString(45 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                486 + TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                out11 = new Object[1]);
        entries[11] = ((String) out11[0]).intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out12;
        decryptString(44 + (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                529 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (57359 - (ViewConfiguration.getFadingEdgeLength() >> 16)), out12 = new Object[1]);
        entries[12] = ((String) out12[0]).intern();
        int length13 = 44 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int offset13 = 573 - TextUtils.getOffsetAfter("", 0);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        Object[] out13;
        decryptString(length13, offset13, (char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1),
                out13 = new Object[1]);
        entries[13] = ((String) out13[0]).intern();
        Object[] out14;
        decryptString(44 - (ViewConfiguration.getJumpTapTimeout() >> 16), 617 - TextUtils.getOffsetAfter("", 0),
                (char) (27485 - KeyEvent.keyCodeFromString("")), out14 = new Object[1]);
        entries[14] = ((String) out14[0]).intern();
        Object[] out15;
        decryptString(44 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 661 - View.resolveSize(0, 0),
                (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0)), out15 = new Object[1]);
        entries[15] = ((String) out15[0]).intern();
        Object[] out16;
        // Color.green(0) is 0, so entry 16 starts at 705.
        decryptString(44 + (KeyEvent.getMaxKeyCode() >> 16), 705 - Color.green(0),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), out16 = new Object[1]);
        entries[16] = ((String) out16[0]).intern();
        int length17 = 44 + TextUtils.getOffsetBefore("", 0);
        int offset17 = 749 + ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] out17;
        decryptString(length17, offset17,
                (char) (2237 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                out17 = new Object[1]);
        entries[17] = ((String) out17[0]).intern();
        float complexToFloat3 = TypedValue.complexToFloat(0);
        Object[] out18;
        decryptString(44 + (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1),
                793 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (31903 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)), out18 = new Object[1]);
        entries[18] = ((String) out18[0]).intern();
        int length19 = 44 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out19;
        decryptString(length19, 837 + (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1),
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), out19 = new Object[1]);
        entries[19] = ((String) out19[0]).intern();
        int length20 = 44 - View.combineMeasuredStates(0, 0);
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        Object[] out20;
        decryptString(length20, 880 + (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1),
                (char) KeyEvent.keyCodeFromString(""), out20 = new Object[1]);
        entries[20] = ((String) out20[0]).intern();
        float complexToFloat4 = TypedValue.complexToFloat(0);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out21;
        decryptString(44 - (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1),
                924 + (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1),
                (char) (50048 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1)),
                out21 = new Object[1]);
        entries[21] = ((String) out21[0]).intern();
        Object[] out22;
        decryptString(44 + TextUtils.getTrimmedLength(""), 969 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), out22 = new Object[1]);
        entries[22] = ((String) out22[0]).intern();
        Object[] out23;
        decryptString(44 - View.MeasureSpec.makeMeasureSpec(0, 0), 1013 + (android.os.Process.myPid() >> 22),
                (char) (1960 - (android.os.Process.myTid() >> 22)), out23 = new Object[1]);
        entries[23] = ((String) out23[0]).intern();
        Object[] out24;
        decryptString(44 - Color.green(0), 1057 + View.getDefaultSize(0, 0),
                (char) (7518 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), out24 = new Object[1]);
        entries[24] = ((String) out24[0]).intern();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out25;
        // AndroidCharacter.getMirror returns the char itself when it has no mirror, so
        // getMirror('0') is 48 and the mask for entry 25 is 0.
        decryptString(45 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                1101 + View.getDefaultSize(0, 0), (char) (-48 + AndroidCharacter.getMirror('0')), out25 = new Object[1]);
        entries[25] = ((String) out25[0]).intern();
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out26;
        decryptString(43 + (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1), 1145 - Color.alpha(0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0), out26 = new Object[1]);
        entries[26] = ((String) out26[0]).intern();
        int length27 = 44 - KeyEvent.normalizeMetaState(0);
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        float maxVolume1 = AudioTrack.getMaxVolume();
        Object[] out27;
        decryptString(length27, 1190 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1),
                (char) (-1 + (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)), out27 = new Object[1]);
        entries[27] = ((String) out27[0]).intern();
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        Object[] out28;
        decryptString(43 + (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1),
                1232 + (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), (char) Color.blue(0),
                out28 = new Object[1]);
        entries[28] = ((String) out28[0]).intern();
        Object[] out29;
        decryptString(44 + (ViewConfiguration.getLongPressTimeout() >> 16), 1276 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) Color.green(0), out29 = new Object[1]);
        entries[29] = ((String) out29[0]).intern();
        Object[] out30;
        decryptString(44 + (ViewConfiguration.getTapTimeout() >> 16), 1321 + KeyEvent.normalizeMetaState(0),
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), out30 = new Object[1]);
        entries[30] = ((String) out30[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        Object[] out31;
        decryptString(44 + (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                1365 + (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (34541 - TextUtils.indexOf("", '0', 0)),
                out31 = new Object[1]);
        entries[31] = ((String) out31[0]).intern();
        Object[] out32;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so this mask is
        // -16730327 + 16777216 = 46889.
        decryptString(44 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                1409 + (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (-16730327 - Color.rgb(0, 0, 0)),
                out32 = new Object[1]);
        entries[32] = ((String) out32[0]).intern();
        Object[] out33;
        decryptString(43 - TextUtils.indexOf("", '0', 0, 0), 1453 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), out33 = new Object[1]);
        entries[33] = ((String) out33[0]).intern();
        int length34 = 44 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] out34;
        decryptString(length34, 1498 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char) (46197 + TextUtils.indexOf("", '0', 0, 0)), out34 = new Object[1]);
        entries[34] = ((String) out34[0]).intern();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        float complexToFloat5 = TypedValue.complexToFloat(0);
        Object[] out35;
        decryptString(43 + (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1),
                1541 - (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1),
                (char) (54363 + TextUtils.getTrimmedLength("")), out35 = new Object[1]);
        entries[35] = ((String) out35[0]).intern();
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        Object[] out36;
        decryptString(45 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1),
                1585 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (android.os.Process.myTid() >> 22),
                out36 = new Object[1]);
        entries[36] = ((String) out36[0]).intern();
        int length37 = 44 - (ViewConfiguration.getEdgeSlop() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        Object[] out37;
        decryptString(length37, 1629 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) (51656 - (ViewConfiguration.getTapTimeout() >> 16)), out37 = new Object[1]);
        entries[37] = ((String) out37[0]).intern();
        Object[] out38;
        decryptString(43 - ImageFormat.getBitsPerPixel(0), 1673 + TextUtils.getTrimmedLength(""),
                (char) (1 + MotionEvent.axisFromString("")), out38 = new Object[1]);
        entries[38] = ((String) out38[0]).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length39 = 45 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset39 = 1717 - Drawable.resolveOpacity(0, 0);
        float minVolume2 = AudioTrack.getMinVolume();
        Object[] out39;
        decryptString(length39, offset39, (char) (13602 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1)),
                out39 = new Object[1]);
        entries[39] = ((String) out39[0]).intern();
        Object[] out40;
        decryptString(44 - (ViewConfiguration.getEdgeSlop() >> 16), 1761 - Color.alpha(0),
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), out40 = new Object[1]);
        entries[40] = ((String) out40[0]).intern();
        float complexToFloat6 = TypedValue.complexToFloat(0);
        Object[] out41;
        decryptString(44 - (complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1),
                1805 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (55030 + (ViewConfiguration.getScrollBarSize() >> 8)), out41 = new Object[1]);
        entries[41] = ((String) out41[0]).intern();
        int length42 = 43 - TextUtils.indexOf("", '0');
        long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out42;
        decryptString(length42, 1850 - (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1),
                (char) (14536 + KeyEvent.keyCodeFromString("")), out42 = new Object[1]);
        entries[42] = ((String) out42[0]).intern();
        Object[] out43;
        // axisFromString("") is -1, so entry 43 starts at 1893.
        decryptString(44 + Color.green(0), 1892 - MotionEvent.axisFromString(""), (char) TextUtils.indexOf("", "", 0),
                out43 = new Object[1]);
        entries[43] = ((String) out43[0]).intern();
        Object[] out44;
        decryptString(44 - Color.argb(0, 0, 0, 0), 1938 + ImageFormat.getBitsPerPixel(0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0), out44 = new Object[1]);
        entries[44] = ((String) out44[0]).intern();
        Object[] out45;
        decryptString(44 - (ViewConfiguration.getScrollBarSize() >> 8), 1981 + View.MeasureSpec.getMode(0),
                (char) Gravity.getAbsoluteGravity(0, 0), out45 = new Object[1]);
        entries[45] = ((String) out45[0]).intern();
        Object[] out46;
        decryptString(44 + KeyEvent.getDeadChar(0, 0), 2025 + (ViewConfiguration.getTapTimeout() >> 16),
                (char) (28686 + Color.red(0)), out46 = new Object[1]);
        entries[46] = ((String) out46[0]).intern();
        Object[] out47;
        decryptString(44 - ExpandableListView.getPackedPositionType(0L), 2069 + TextUtils.indexOf("", ""),
                (char) (36678 + KeyEvent.keyCodeFromString("")), out47 = new Object[1]);
        entries[47] = ((String) out47[0]).intern();
        int length48 = 44 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float maxVolume2 = AudioTrack.getMaxVolume();
        Object[] out48;
        decryptString(length48, 2114 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1),
                (char) (39435 + Color.alpha(0)), out48 = new Object[1]);
        entries[48] = ((String) out48[0]).intern();
        Object[] out49;
        decryptString(44 - ExpandableListView.getPackedPositionType(0L), 2157 + Drawable.resolveOpacity(0, 0),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), out49 = new Object[1]);
        entries[49] = ((String) out49[0]).intern();
        Object[] out50;
        decryptString(44 + Color.blue(0), 2201 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), out50 = new Object[1]);
        entries[50] = ((String) out50[0]).intern();
        Object[] out51;
        decryptString(44 - (android.os.Process.myTid() >> 22), 2245 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (2899 + Drawable.resolveOpacity(0, 0)), out51 = new Object[1]);
        entries[51] = ((String) out51[0]).intern();
        Object[] out52;
        decryptString(44 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                2289 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), out52 = new Object[1]);
        entries[52] = ((String) out52[0]).intern();
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] out53;
        decryptString(44 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                2333 + (KeyEvent.getMaxKeyCode() >> 16), (char) Drawable.resolveOpacity(0, 0), out53 = new Object[1]);
        entries[53] = ((String) out53[0]).intern();
        int length54 = 45 + android.os.Process.getGidForName("");
        int offset54 = 2377 + KeyEvent.normalizeMetaState(0);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        Object[] out54;
        decryptString(length54, offset54,
                (char) (48540 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1)),
                out54 = new Object[1]);
        entries[54] = ((String) out54[0]).intern();
        Object[] out55;
        decryptString(44 + TextUtils.getTrimmedLength(""), 2421 + TextUtils.indexOf("", "", 0, 0),
                (char) (48404 - TextUtils.indexOf("", '0', 0)), out55 = new Object[1]);
        entries[55] = ((String) out55[0]).intern();
        Object[] out56;
        // getMirror('0') is 48, so entry 56 has length 92 - 48 = 44.
        decryptString(92 - AndroidCharacter.getMirror('0'), 2465 + TextUtils.getCapsMode("", 0, 0),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out56 = new Object[1]);
        entries[56] = ((String) out56[0]).intern();
        Object[] out57;
        decryptString(43 - TextUtils.lastIndexOf("", '0', 0, 0), 2509 + TextUtils.indexOf("", "", 0, 0),
                (char) (49947 + Color.green(0)), out57 = new Object[1]);
        entries[57] = ((String) out57[0]).intern();
        float length1f = PointF.length(0.0F, 0.0F);
        Object[] out58;
        decryptString(44 + (length1f > 0.0F ? 1 : length1f == 0.0F ? 0 : -1), 2553 - TextUtils.indexOf("", "", 0),
                (char) TextUtils.indexOf("", ""), out58 = new Object[1]);
        entries[58] = ((String) out58[0]).intern();
        int length59 = 44 + View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset59 = 2597 + (ViewConfiguration.getTapTimeout() >> 16);
        long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out59;
        decryptString(length59, offset59,
                (char) (3409 + (zoomControlsTimeout6 < 0L ? -1 : zoomControlsTimeout6 == 0L ? 0 : 1)),
                out59 = new Object[1]);
        entries[59] = ((String) out59[0]).intern();
        int length60 = 44 - KeyEvent.normalizeMetaState(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] out60;
        decryptString(length60, 2641 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (char) (40952 + (android.os.Process.myTid() >> 22)), out60 = new Object[1]);
        entries[60] = ((String) out60[0]).intern();
        Object[] out61;
        decryptString(44 + KeyEvent.getDeadChar(0, 0), 2685 - KeyEvent.getDeadChar(0, 0),
                (char) Gravity.getAbsoluteGravity(0, 0), out61 = new Object[1]);
        entries[61] = ((String) out61[0]).intern();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int length62 = 43 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int offset62 = 2729 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        Object[] out62;
        decryptString(length62, offset62,
                (char) (50194 + (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1)),
                out62 = new Object[1]);
        entries[62] = ((String) out62[0]).intern();
        Object[] out63;
        decryptString(44 + (ViewConfiguration.getTapTimeout() >> 16), 2773 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out63 = new Object[1]);
        entries[63] = ((String) out63[0]).intern();
        Object[] out64;
        decryptString(44 + (ViewConfiguration.getEdgeSlop() >> 16), 2817 - KeyEvent.keyCodeFromString(""),
                (char) (-1 - ImageFormat.getBitsPerPixel(0)), out64 = new Object[1]);
        entries[64] = ((String) out64[0]).intern();
        Object[] out65;
        decryptString(44 + (ViewConfiguration.getJumpTapTimeout() >> 16), 2861 + Color.blue(0),
                (char) (60658 + (android.os.Process.myTid() >> 22)), out65 = new Object[1]);
        entries[65] = ((String) out65[0]).intern();
        Object[] out66;
        decryptString(44 + (android.os.Process.myPid() >> 22), 2905 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (12590 + TextUtils.lastIndexOf("", '0', 0, 0)), out66 = new Object[1]);
        entries[66] = ((String) out66[0]).intern();
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] out67;
        decryptString(44 + (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1),
                2949 - (ViewConfiguration.getTapTimeout() >> 16), (char) (4476 - TextUtils.lastIndexOf("", '0')),
                out67 = new Object[1]);
        entries[67] = ((String) out67[0]).intern();
        Object[] out68;
        decryptString(45 + ImageFormat.getBitsPerPixel(0), 2993 + View.MeasureSpec.getSize(0),
                (char) (16062 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)), out68 = new Object[1]);
        entries[68] = ((String) out68[0]).intern();
        Object[] out69;
        decryptString(45 + android.os.Process.getGidForName(""), 3037 + (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (4114 - Drawable.resolveOpacity(0, 0)), out69 = new Object[1]);
        entries[69] = ((String) out69[0]).intern();
        int length70 = 44 - ExpandableListView.getPackedPositionType(0L);
        int offset70 = 3081 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out70;
        decryptString(length70, offset70,
                (char) (19155 + (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1)),
                out70 = new Object[1]);
        entries[70] = ((String) out70[0]).intern();
        long uptimeMillis1 = SystemClock.uptimeMillis();
        Object[] out71;
        decryptString(45 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                3125 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (42129 - TextUtils.lastIndexOf("", '0', 0, 0)), out71 = new Object[1]);
        entries[71] = ((String) out71[0]).intern();
        Object[] out72;
        decryptString(44 + ExpandableListView.getPackedPositionType(0L), 3169 + KeyEvent.getDeadChar(0, 0),
                (char) TextUtils.getOffsetBefore("", 0), out72 = new Object[1]);
        entries[72] = ((String) out72[0]).intern();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        Object[] out73;
        decryptString(43 + (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1),
                3213 + (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), out73 = new Object[1]);
        entries[73] = ((String) out73[0]).intern();
        int length74 = 44 + (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset74 = 3256 - MotionEvent.axisFromString("");
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out74;
        decryptString(length74, offset74,
                (char) (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1),
                out74 = new Object[1]);
        entries[74] = ((String) out74[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] out75;
        decryptString(45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                3302 + android.os.Process.getGidForName(""), (char) View.getDefaultSize(0, 0), out75 = new Object[1]);
        entries[75] = ((String) out75[0]).intern();
        Object[] out76;
        decryptString(44 + Drawable.resolveOpacity(0, 0), 3345 + TextUtils.getOffsetAfter("", 0),
                (char) (1 + android.os.Process.getGidForName("")), out76 = new Object[1]);
        entries[76] = ((String) out76[0]).intern();
        Object[] out77;
        decryptString(44 + View.resolveSize(0, 0), 3390 + (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (65442 - TextUtils.indexOf("", '0', 0)), out77 = new Object[1]);
        entries[77] = ((String) out77[0]).intern();
        int length78 = 44 + View.combineMeasuredStates(0, 0);
        int offset78 = 3433 - Color.blue(0);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out78;
        decryptString(length78, offset78,
                (char) (50757 + (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1)),
                out78 = new Object[1]);
        entries[78] = ((String) out78[0]).intern();
        Object[] out79;
        decryptString(45 + (byte) KeyEvent.getModifierMetaStateMask(), 3477 - TextUtils.getCapsMode("", 0, 0),
                (char) (33292 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), out79 = new Object[1]);
        entries[79] = ((String) out79[0]).intern();
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        int length80 = 44 + (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1);
        int offset80 = 3521 - (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout7 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out80;
        decryptString(length80, offset80,
                (char) (45385 - (zoomControlsTimeout7 < 0L ? -1 : zoomControlsTimeout7 == 0L ? 0 : 1)),
                out80 = new Object[1]);
        entries[80] = ((String) out80[0]).intern();
        Object[] out81;
        decryptString(44 - (ViewConfiguration.getWindowTouchSlop() >> 8), 3566 + TextUtils.lastIndexOf("", '0', 0),
                (char) (1 + TextUtils.indexOf("", '0')), out81 = new Object[1]);
        entries[81] = ((String) out81[0]).intern();
        Object[] out82;
        decryptString(44 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                3609 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (5987 + TextUtils.indexOf("", "", 0, 0)), out82 = new Object[1]);
        entries[82] = ((String) out82[0]).intern();
        Object[] out83;
        // getMirror('0') is 48, so entry 83 starts at 3605 + 48 = 3653.
        decryptString(44 + (ViewConfiguration.getLongPressTimeout() >> 16), 3605 + AndroidCharacter.getMirror('0'),
                (char) Color.argb(0, 0, 0, 0), out83 = new Object[1]);
        entries[83] = ((String) out83[0]).intern();
        Object[] out84;
        decryptString(44 + (android.os.Process.getThreadPriority(0) + 20 >> 6),
                3697 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (47466 + TextUtils.indexOf("", '0', 0, 0)), out84 = new Object[1]);
        entries[84] = ((String) out84[0]).intern();
        Object[] out85;
        decryptString(44 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                3741 + (ViewConfiguration.getLongPressTimeout() >> 16),
                (char) View.MeasureSpec.getMode(0), out85 = new Object[1]);
        entries[85] = ((String) out85[0]).intern();
        Object[] out86;
        decryptString(44 - Color.green(0), 3785 - TextUtils.getCapsMode("", 0, 0),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), out86 = new Object[1]);
        entries[86] = ((String) out86[0]).intern();
        int length87 = 44 - (ViewConfiguration.getTouchSlop() >> 8);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        Object[] out87;
        // 16777216 plus the -16777216 from Color.rgb(0, 0, 0) gives a mask of 0.
        decryptString(length87, 3830 - (elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1),
                (char) (16777216 + Color.rgb(0, 0, 0)), out87 = new Object[1]);
        entries[87] = ((String) out87[0]).intern();
        Object[] out88;
        // 16781089 - 16777216 gives entry 88 a start of 3873.
        decryptString(44 - (android.os.Process.myPid() >> 22), 16781089 + Color.rgb(0, 0, 0),
                (char) View.getDefaultSize(0, 0), out88 = new Object[1]);
        entries[88] = ((String) out88[0]).intern();
        Object[] out89;
        decryptString(44 - (android.os.Process.myTid() >> 22), 3917 + TextUtils.indexOf("", "", 0),
                (char) (33384 - (byte) KeyEvent.getModifierMetaStateMask()), out89 = new Object[1]);
        entries[89] = ((String) out89[0]).intern();
        Object[] out90;
        decryptString(44 - ExpandableListView.getPackedPositionType(0L),
                3961 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (53809 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), out90 = new Object[1]);
        entries[90] = ((String) out90[0]).intern();
        int length91 = 43 - ImageFormat.getBitsPerPixel(0);
        long zoomControlsTimeout8 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out91;
        decryptString(length91, 4006 - (zoomControlsTimeout8 < 0L ? -1 : zoomControlsTimeout8 == 0L ? 0 : 1),
                (char) (16312 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), out91 = new Object[1]);
        entries[91] = ((String) out91[0]).intern();
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int length92 = 45 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1);
        int offset92 = 4049 + (ViewConfiguration.getLongPressTimeout() >> 16);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        Object[] out92;
        decryptString(length92, offset92, (char) (21890 + (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1)),
                out92 = new Object[1]);
        entries[92] = ((String) out92[0]).intern();
        Object[] out93;
        decryptString(44 - ExpandableListView.getPackedPositionGroup(0L),
                4093 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (android.os.Process.myPid() >> 22), out93 = new Object[1]);
        entries[93] = ((String) out93[0]).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        Object[] out94;
        decryptString(45 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1),
                4137 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (64557 - TextUtils.indexOf("", '0', 0)), out94 = new Object[1]);
        entries[94] = ((String) out94[0]).intern();
        float minVolume3 = AudioTrack.getMinVolume();
        Object[] out95;
        decryptString(44 + (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1), 4181 + View.resolveSize(0, 0),
                (char) (android.os.Process.myPid() >> 22), out95 = new Object[1]);
        entries[95] = ((String) out95[0]).intern();
        float maxVolume3 = AudioTrack.getMaxVolume();
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        long zoomControlsTimeout9 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out96;
        decryptString(45 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1),
                4226 - (elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1),
                (char) (46245 + (zoomControlsTimeout9 < 0L ? -1 : zoomControlsTimeout9 == 0L ? 0 : 1)),
                out96 = new Object[1]);
        entries[96] = ((String) out96[0]).intern();
        Object[] out97;
        decryptString(44 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 4268 - TextUtils.indexOf("", '0', 0, 0),
                (char) View.resolveSizeAndState(0, 0, 0), out97 = new Object[1]);
        entries[97] = ((String) out97[0]).intern();
        int length98 = 44 + Color.alpha(0);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        long zoomControlsTimeout10 = ViewConfiguration.getZoomControlsTimeout();
        Object[] out98;
        decryptString(length98, 4312 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1),
                (char) (-1 + (zoomControlsTimeout10 < 0L ? -1 : zoomControlsTimeout10 == 0L ? 0 : 1)),
                out98 = new Object[1]);
        entries[98] = ((String) out98[0]).intern();
        long uptimeMillis4 = SystemClock.uptimeMillis();
        Object[] out99;
        // The mask is -16777216 minus Color.rgb(0, 0, 0), which is also -16777216, so it comes to
        // 0.
        decryptString(43 + (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1),
                4357 + View.MeasureSpec.makeMeasureSpec(0, 0),
                (char) (-16777216 - Color.rgb(0, 0, 0)), out99 = new Object[1]);
        entries[99] = ((String) out99[0]).intern();
        // Assigned only after all 100 entries have decoded successfully.
        this.table = entries;
    }

    static {
        // Runs once when the class is initialized, before any constructor. This order puts
        // keyBytes in place before decodeBytes, and charTable and key before decryptString.
        initKeyBytes();
        // The cursor and state pairs start at 0 and 1; every later value follows from these
        // through the modulo-128 steps.
        cursorA = 0;
        cursorB = 1;
        stateC = 0;
        stateD = 1;
        stateA = 0;
        stateB = 1;
        // A non-Error exception thrown here is wrapped in ExceptionInInitializerError, and later
        // uses of the class then fail with NoClassDefFoundError.
        initCharTable();
        TextUtils.indexOf("", '0', 0, 0);
        Color.alpha(0);
        Color.argb(0, 0, 0, 0);
        // With stateC at 0, counter is 91 and stateD becomes 91.
        int counter = stateC + 91;
        stateD = counter % 128;
        if (counter % 2 == 0) {}
    }
}
