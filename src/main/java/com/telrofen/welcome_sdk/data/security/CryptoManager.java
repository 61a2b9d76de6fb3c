/*
 * Holds a StringDecryptor and, on construction, checks that a cipher transformation can be
 * obtained from the platform Cipher factory. The transformation name is not written as a literal:
 * decodeString rebuilds it character by character from encodedChars and decodeKey. Each step goes
 * through a static method that LookupHelpers returns from its cache by integer ID, or loads on
 * first use; decodeMethodName builds the names handed to that loader. The static initializer fills
 * both tables and resets the counters before any constructor or decoder call. Decoder failures are
 * unwrapped and rethrown unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.data.security;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.support.IndexCounter;
import com.runtime.support.reflect.LookupHelpers;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Each instance keeps only the decryptor; the tables and counters are static and shared by every
 * instance.
 */
public class CryptoManager {
    private StringDecryptor config;
    /**
     * Read at offset + i for the i-th output character, so decoding n characters needs offset + n
     * entries.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the seed argument of the per-character combining step in decodeString;
     * assigned only in initTables.
     */
    private static long decodeKey;
    // Counters driving the opaque branch conditions below.
    private static int cipherCounter;
    private static int cipherState;
    private static int initCounter;
    private static int initState;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Supplies the per-step differences that decodeMethodName subtracts.
     */
    private static byte[] methodNameBytes;
    private static int methodNameKey;

    static {
        // initNameTable and initTables run first so both tables are set before any decode. The
        // counters are assigned here because their declarations carry no initializers.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        cipherCounter = 0;
        cipherState = 1;
        initTables();
        TextUtils.indexOf("", "");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        KeyEvent.normalizeMetaState(0);
        int i = initCounter + 9;
        initState = i % 128;
    }

    public CryptoManager(StringDecryptor storage) {
        this.config = storage;
        // The decoded name is only checked, not kept. A GeneralSecurityException is printed and
        // swallowed, so construction still succeeds; anything else from the decoder, including
        // checked exceptions passed through rethrow, escapes the constructor.
        try {
            initCipher();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    // Checks that the decoded cipher transformation is available.
    private static void initCipher() throws GeneralSecurityException {
        int i = 2 % 2;
        int i1 = cipherCounter + 29;
        cipherState = i1 % 128;
        Object[] result = new Object[1];
        // Decodes a slice of encodedChars into result[0]. Cipher.getInstance throws
        // NoSuchAlgorithmException or NoSuchPaddingException when the transformation is
        // unsupported, which the constructor catches.
        decodeString(20 - (ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionGroup(0L),
                (char) (33396 - Drawable.resolveOpacity(0, 0)), result);
        Cipher.getInstance(((String) result[0]).intern());
        int i2 = cipherCounter + 85;
        cipherState = i2 % 128;
    }

    /**
     * Called from the static initializer. decodeString assumes encodedChars covers every offset +
     * index it reads.
     */
    static void initTables() {
        encodedChars = new char[]{};
        decodeKey = -495968839949902494L;
    }

    // Decodes a slice of the encoded character table through reflectively loaded helpers
    // and stores the resulting string in out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            int i2 = 2 % 2;
            // The position lives in an IndexCounter rather than a local int because the counter
            // object is handed to a reflective step that advances it.
            IndexCounter counter = new IndexCounter();
            long[] decoded = new long[length];
            counter.value = 0;
            while (true) {
                Throwable failure;
                decode:
                switch (counter.value < length ? 0 : 1) {
                    case 0: {
                        int index = counter.value;
                        char encoded = encodedChars[offset + index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = LookupHelpers.findCached(170961220);
                            if (method == null) {
                                int i5 = 19 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int i6 = 184 - Process.getGidForName("");
                                char c4 = (char) (32177 + Color.argb(0, 0, 0, 0));
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                method = LookupHelpers.loadMethod(i5, i6, c4, 1643879579, false,
                                        decodeMethodName(b1, b2, b2), new Class[]{int.class});
                            }
                            // The first helper maps the encoded char, widened to int, to a long.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        // The second helper combines that long with the character position,
                        // decodeKey and the key parameter, in the argument order mixed, position,
                        // seed, key.
                        long position = index;
                        long seed = decodeKey;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = LookupHelpers.findCached(-355760153);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i5 = 19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i6 = 442 - (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char c5 = (char) (-1 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                method = LookupHelpers.loadMethod(i5, i6, c5, -2130660808, false,
                                        decodeMethodName(b1, b2, (byte) (b2 + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        // Each result is stored at its own position, so decoded keeps input order.
                        decoded[index] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // The loop never increments counter.value itself; it advances only
                            // through this third helper, which receives the same counter twice.
                            // The same lookup ID is reused in the second pass.
                            Object method = LookupHelpers.findCached(-1643335096);
                            if (method == null) {
                                method = LookupHelpers.loadMethod(18 + Process.getGidForName(""),
                                        131 - View.combineMeasuredStates(0, 0),
                                        (char) (20610 - TextUtils.indexOf("", '0', 0)), -171473001, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        int i5 = decodeCounter + 107;
                        decodeState = i5 % 128;
                        continue;
                    }
                    default: {
                        // The second pass resets the counter and narrows each long to a char,
                        // keeping the low 16 bits; for example 0x10041 becomes 0x0041.
                        char[] chars = new char[decoded.length];
                        counter.value = 0;
                        while (counter.value < length) {
                            chars[counter.value] = (char) (int) decoded[counter.value];
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                Object method = LookupHelpers.findCached(-1643335096);
                                if (method == null) {
                                    int i5 = 17 - TextUtils.getOffsetBefore("", 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = LookupHelpers.loadMethod(i5,
                                            130 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (20611 - ExpandableListView.getPackedPositionGroup(0L)),
                                            -171473001, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            int i5 = decodeCounter + 115;
                            decodeState = i5 % 128;
                        }
                        // Reached only when every step succeeded; the string is returned through
                        // out[0] because the method is void.
                        out[0] = new String(chars);
                        return;
                    }
                }
                // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException,
                // so that cause is thrown when present. Failures without a cause are thrown as
                // they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave without being declared on this method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Also runs first in the static initializer, ahead of any decodeMethodName call.
     */
    static void initNameTable() {
        methodNameBytes = new byte[]{};
        methodNameKey = 160;
    }

    /**
     * Builds 3 * count + 1 bytes. The first byte is 110 - start, and each later byte is the
     * previous value minus the next entry of methodNameBytes, read from index 4 - 2 * offset
     * upward. Example: count 2 gives 7 bytes and reads 6 table entries.
     */
    private static String decodeMethodName(short count, byte offset, int start) {
        int position = 0;
        int current = 110 - start;
        int index = 4 - 2 * offset;
        int size = 3 * count;
        size++;
        byte[] source = methodNameBytes;
        byte[] result = new byte[size];
        int base = 0;
        int delta = 0;
        int emit;
        if (source == null) {
            base = current;
            delta = index;
            emit = 0;
        } else {
            emit = 1;
        }
        while (true) {
            if (emit != 0) {
                result[position] = (byte) current;
                if (++position == size) {
                    // The String(byte[], int) constructor uses the int as the high byte, so with 0
                    // each char equals its byte read as 0..255.
                    return new String(result, 0);
                }
                base = current;
                delta = source[index];
                emit = 0;
                continue;
            }
            index++;
            // The subtraction is done in int and cut to 8 bits when written. For example, 5 - 10 =
            // -5 is stored as byte -5 and becomes char 251.
            current = base + -delta;
            emit = 1;
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked and does nothing at runtime, so any Throwable,
     * checked or not, is thrown as is. The RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
