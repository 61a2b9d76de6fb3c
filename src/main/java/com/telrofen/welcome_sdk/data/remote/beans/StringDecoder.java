/*
 * Turns a CameraFacing value into a text label and rebuilds strings from a shared character table.
 * FacingIndexes maps each enum ordinal to a case number, and resolveFacingLabel switches on it:
 * FRONT gives a literal and BACK gives the interned output of decode. decode copies a slice of
 * decodedChars and runs it through per-character conversions, a mask-driven chained pass, a
 * rotation, an optional reversal and a subtraction. Each conversion is a static Method fetched
 * from MethodCache by an integer id, or resolved on a miss using a name built by buildName from
 * keyBytes. The static initializer must run initKeys before buildName or decode can be used.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CameraFacing;

import com.protector.runtime.DecodeCursor;
import com.protector.runtime.reflect.MethodCache;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;

public final class StringDecoder {
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    private static int labelCounter = 0;
    private static int labelToggle = 1;
    /**
     * Key table that buildName walks to derive each byte of a method name from the one before it.
     */
    private static byte[] keyBytes;
    /**
     * Character table that decode slices; every call reads it fresh, so any change to it affects
     * all later decodes.
     */
    private static char[] decodedChars;
    private static int keySeed;

    static {
        // Runs before decodedChars is assigned on the lines below, so keyBytes exists before any
        // method of this class can call buildName.
        initKeys();
        flowCounter = 0;
        flowToggle = 1;
        labelCounter = 0;
        labelToggle = 1;
        decodedChars = new char[]{};
    }

    /**
     * facing.ordinal() throws NullPointerException for a null argument. An ordinal whose slot in
     * the switch map holds neither 1 nor 2 reaches the default case and throws
     * NoWhenBranchMatchedException.
     */
    private static final String resolveFacingLabel(CameraFacing facing) {
        int unused = 2 % 2;
        int next = labelToggle + 41;
        labelCounter = next % 128;
        if (next % 2 != 0) {
        }

        switch (FacingIndexes.$SwitchMap$com$incode$welcome_sdk$CameraFacing[facing.ordinal()]) {
            case 1:
                int next2 = labelToggle + 19;
                labelCounter = next2 % 128;
                switch (next2 % 2 != 0 ? 1 : 0) {
                    case 1:
                        try {
                            ((Object) null).hashCode();
                            return "frontal";
                        } catch (Throwable error) {
                            throw error;
                        }
                    default:
                        return "frontal";
                }
            case 2:
                Object[] result = new Object[1];
                // decode returns through the one-element result array rather than a return value;
                // the string is interned so repeated BACK lookups share one instance.
                decode(false, new int[]{}, "", result);
                return ((String) result[0]).intern();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Public entry point; both branches get the label from resolveFacingLabel, so the mapping
     * there is the only place that sets the result.
     */
    public static final String getFacingLabel(CameraFacing facing) {
        int unused = 2 % 2;
        int next = labelCounter + 119;
        labelToggle = next % 128;
        String label;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                label = resolveFacingLabel(facing);
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable error) {
                    throw error;
                }
            default:
                label = resolveFacingLabel(facing);
        }

        int next2 = labelToggle + 123;
        labelCounter = next2 % 128;
        switch (next2 % 2 != 0 ? 11 : 35) {
            case 11:
                try {
                    int length = ((Object[]) null).length;
                    return label;
                } catch (Throwable error) {
                    throw error;
                }
            default:
                return label;
        }
    }

    // Decodes a slice of the shared character table (offset, length, shift, rotation in params) into result[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] result) {
        // The whole body sits inside one try so that any Throwable, checked or not, leaves through
        // rethrowUnchecked without being wrapped.
        try {
            Object maskSource = mask;
            int unused = 2 % 2;
            // A null mask leaves maskBytes null, which skips the chained pass below. Otherwise
            // ISO-8859-1 gives one byte per character, so mask byte i lines up with character i of
            // the slice.
            switch (maskSource != null ? 51 : 85) {
                case 85:
                    break;
                default:
                    maskSource = ((String) maskSource).getBytes("ISO-8859-1");
                    break;
            }

            byte[] maskBytes = (byte[]) maskSource;
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries: start offset in the table, slice length,
            // amount subtracted from each character, and left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            Throwable failure;
            decoding:
            switch (source != null ? 59 : 19) {
                case 59: {
                    char[] encoded = source;
                    int count = encoded.length;
                    char[] unpacked = new char[count];
                    for (int i = 0; i < count; i++) {
                        int next = flowCounter + 11;
                        flowToggle = next % 128;
                        if (next % 2 == 0) {
                        }

                        int position = i;
                        char value = encoded[i];
                        char converted;
                        try {
                            Object[] args = {(int) value};
                            // Methods are cached under an integer id, so resolve runs only on a
                            // miss. The platform calls that feed its offset, length and key
                            // arguments are made with fixed inputs, so they return the same value
                            // on every call.
                            Object method = MethodCache.lookup(1329052039);
                            if (method == null) {
                                int lookupOffset = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int lookupLength = 880 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char lookupKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte marker = (byte) -1;
                                byte markerNext = (byte) (marker + 1);
                                method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey, 620530776, false,
                                        buildName(marker, markerNext, (byte) markerNext),
                                        new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // A failed lookup or invocation is stored and the labeled break leaves
                            // the whole decoding switch, landing at the unwrap-and-rethrow after
                            // it.
                            failure = error;
                            break decoding;
                        }
                        unpacked[position] = converted;
                    }
                    source = unpacked;
                    unused = 2 % 2;
                }
                default: {
                    char[] chars = new char[length];
                    // Precondition: offset + length must not exceed the table length, or arraycopy
                    // throws IndexOutOfBoundsException.
                    System.arraycopy(source, offset, chars, 0, length);
                    if (null != maskBytes) {
                        char[] decoded = new char[length];
                        // Each output character is computed from the current input character and
                        // the previous output character, with '\0' standing in before the first
                        // one. A change early in the slice therefore alters every character after
                        // it.
                        char previous = '\0';
                        cursor.index = 0;
                        masking:
                        while (true) {
                            // The loop ends only through case 25, once the cursor reaches length;
                            // chars is then replaced by the fully converted array.
                            switch (cursor.index < length ? 37 : 25) {
                                case 25:
                                    chars = decoded;
                                    break masking;
                                default: {
                                    int next = flowToggle + 71;
                                    flowCounter = next % 128;
                                    if (next % 2 != 0) {
                                    }

                                    // A mask byte of 1 selects the two-argument method with id
                                    // -1202810338, and any other value selects the one with id
                                    // -637698315. Both receive the current character first and the
                                    // previous output second.
                                    if (maskBytes[cursor.index] == 1) {
                                        int branch = flowCounter + 13;
                                        flowToggle = branch % 128;
                                        // Both branches call the same cached method id with the
                                        // same arguments and store the result at the same
                                        // position.
                                        switch (branch % 2 == 0 ? 0 : 1) {
                                            case 1: {
                                                int position = cursor.index;
                                                char current = chars[cursor.index];
                                                char last = previous;
                                                char converted;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) last;
                                                    args[0] = (int) current;
                                                    Object method = MethodCache.lookup(-1202810338);
                                                    if (method == null) {
                                                        int lookupOffset = 20 + View.resolveSize(0, 0);
                                                        int lookupLength = 782
                                                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                        char lookupKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                                        byte marker = (byte) -1;
                                                        byte masked = (byte) (marker & 5);
                                                        method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey,
                                                                -746215487, false,
                                                                buildName(marker, masked, (byte) (masked - 5)),
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    converted = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break decoding;
                                                }
                                                decoded[position] = converted;
                                                break;
                                            }
                                            default: {
                                                int position = cursor.index;
                                                char current = chars[cursor.index];
                                                char last = previous;
                                                char converted;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) last;
                                                    args[0] = (int) current;
                                                    Object method = MethodCache.lookup(-1202810338);
                                                    if (method == null) {
                                                        int lookupOffset = 20 + Gravity.getAbsoluteGravity(0, 0);
                                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                                        int lookupLength = 781 - (packedPosition < 0L ? -1
                                                                : packedPosition == 0L ? 0 : 1);
                                                        char lookupKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                                        byte marker = (byte) -1;
                                                        byte masked = (byte) (marker & 5);
                                                        method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey,
                                                                -746215487, false,
                                                                buildName(marker, masked, (byte) (masked - 5)),
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    converted = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break decoding;
                                                }
                                                decoded[position] = converted;
                                                try {
                                                    int zero = 47 / 0;
                                                    break;
                                                } catch (Throwable error) {
                                                    throw error;
                                                }
                                            }
                                        }
                                    } else {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char last = previous;
                                        char converted;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) last;
                                            args[0] = (int) current;
                                            Object method = MethodCache.lookup(-637698315);
                                            if (method == null) {
                                                float pointLength = PointF.length(0.0F, 0.0F);
                                                // PointF.length(0, 0) is 0, so this sign expression
                                                // adds nothing to the offset; the same holds for
                                                // Gravity.getAbsoluteGravity(0, 0) and
                                                // TypedValue.complexToFraction with a zero value.
                                                int lookupOffset = 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                                int lookupLength = 387 + Gravity.getAbsoluteGravity(0, 0);
                                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                char lookupKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                                byte marker = (byte) -1;
                                                method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey,
                                                        -1305064662, false,
                                                        buildName(marker, (byte) (marker & 8), (byte) 0),
                                                        new Class[]{int.class, int.class});
                                            }
                                            converted = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break;
                                        }
                                        decoded[position] = converted;
                                    }

                                    // The output just written becomes the previous character for
                                    // the next position, which chains the pass.
                                    previous = decoded[cursor.index];

                                    // cursor.index is not changed anywhere else in this loop, so
                                    // the loop advances only through what this call does to the
                                    // cursor it receives twice.
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = MethodCache.lookup(684948747);
                                        if (method == null) {
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            int lookupOffset = 27 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                            int lookupLength = 480 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            char lookupKey = (char) (39001 - Color.red(0));
                                            byte keyCount = (byte) keyBytes.length;
                                            method = MethodCache.resolve(lookupOffset, lookupLength, lookupKey,
                                                    1125664980, false,
                                                    buildName((byte) -1, keyCount, (byte) (keyCount - 4)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break;
                                    }

                                    unused = 2 % 2;
                                    continue;
                                }
                            }
                            // Reached only after an unlabeled break out of the inner switch, which
                            // happens when a lookup or invocation failed; normal steps use
                            // continue, and the end of the slice uses break masking.
                            break decoding;
                        }
                    }

                    // Left rotation by rotation places; rotation must not exceed length. For
                    // "abcde" with rotation 2, the first two characters move to the end, giving
                    // "cdeab".
                    if (rotation > 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 0, length);
                        System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                    }

                    // Applied after rotation, so "cdeab" with reverse set becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        int next = flowToggle + 83;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            int unusedValue = 4 - 5;
                        } else {
                            int unusedValue = 2 % 2;
                        }

                        while (cursor.index < length) {
                            int step = flowToggle + 41;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                            }

                            reversed[cursor.index] = chars[length - cursor.index - 1];
                            cursor.index++;
                        }
                        chars = reversed;
                        unused = 2 % 2;
                    }

                    // Runs last and subtracts params[2], the same value as shift, from every
                    // character. With shift 3, 'd' becomes 'a'; results below zero wrap within
                    // char.
                    if (shift > 0) {
                        cursor.index = 0;
                        while (cursor.index < length) {
                            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                            cursor.index++;
                        }
                    }

                    result[0] = new String(chars);
                    return;
                }
            }

            // Method.invoke reports a thrown exception as InvocationTargetException, so its cause
            // is rethrown when present so that callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Also reachable from inside the package; calling it again resets keyBytes and keySeed to
     * these values.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 242;
    }

    /**
     * Builds a string of 1 - 4 * sizeSeed bytes. The first byte is firstByte + 65, and each later
     * byte is the previous one minus keyBytes at an index that starts at keyIndex + 5 and advances
     * by one per byte. A sizeSeed above zero gives a negative size and NegativeArraySizeException.
     */
    private static String buildName(short keyIndex, byte firstByte, short sizeSeed) {
        int value = firstByte;
        int index = keyIndex;
        int size = 1 - 4 * sizeSeed;
        byte[] key = keyBytes;
        value += 65;
        int written = 0;
        index += 4;
        byte[] bytes = new byte[size];
        int base = 0;
        int delta = 0;
        int emit;
        // Without a key table, the first byte becomes keyIndex + 4 minus the size rather than
        // firstByte + 65; a second byte would then index the null table.
        if (key == null) {
            base = index;
            delta = size;
            emit = 0;
        } else {
            emit = 1;
        }

        while (true) {
            if (emit != 0) {
                index++;
                bytes[written++] = (byte) value;
                if (written == size) {
                    // The deprecated String(byte[], int) constructor puts 0 in the high byte of
                    // every char, so each byte maps to one character from U+0000 to U+00FF.
                    return new String(bytes, 0);
                }

                base = value;
                delta = key[index];
                emit = 0;
                continue;
            }
            value = base + -delta;
            emit = 1;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged even if it is
     * checked. The method never returns; its declared return type lets callers write throw at the
     * call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps CameraFacing ordinals to switch case numbers: 1 for FRONT, 2 for BACK and 0 for any
     * other constant. The table is filled once in the static initializer and published afterwards.
     */
    public static final class FacingIndexes {
        public static final int[] $SwitchMap$com$incode$welcome_sdk$CameraFacing;
        private static int counter = 0;
        private static int toggle;

        static {
            toggle = 1;
            int[] indexes = new int[CameraFacing.values().length];
            front:
            {
                try {
                    // Catching NoSuchFieldError lets the table still be built if this constant is
                    // absent at run time; its slot stays 0 and the label lookup then throws
                    // NoWhenBranchMatchedException.
                    indexes[CameraFacing.FRONT.ordinal()] = 1;
                } catch (NoSuchFieldError e) {
                    break front;
                }
                int next = counter + 109;
                toggle = next % 128;
                if (next % 2 == 0) {
                }
                int unused = 2 % 2;
            }
            back:
            {
                try {
                    indexes[CameraFacing.BACK.ordinal()] = 2;
                } catch (NoSuchFieldError e) {
                    break back;
                }
                int next = counter + 53;
                toggle = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
                    case 1: {
                        int unused = 2 - 2;
                        break;
                    }
                    default: {
                        int unused = 2 % 2;
                        break;
                    }
                }
            }
            // Assigned only after both entries are written, so readers never see a partly filled
            // table.
            $SwitchMap$com$incode$welcome_sdk$CameraFacing = indexes;
        }
    }
}
