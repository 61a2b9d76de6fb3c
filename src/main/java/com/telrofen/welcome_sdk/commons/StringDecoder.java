/*
 * Builds this class's string constants when the class loads. The static initializer fills a char
 * table and a key, then calls decodeChars once per constant with a count, a start offset into that
 * table and a seed char, and interns each result into a public static field or a fixed-size list.
 * decodeChars makes two passes over a shared IndexCounter. The first pass turns each table char
 * into a long through reflectively resolved static methods, and the second narrows those longs to
 * chars. decodeLookupName builds the string argument for some of those lookups from byteTable, and
 * rethrowUnchecked lets checked throwables escape undeclared.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.IndexCounter;
import com.protection.runtime.LookupHelpers.MethodLookup;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static state, which the static initializer sets up in textual order before any
 * decoded field is read.
 */
public final class StringDecoder {
    
    /**
     * Key mixed into every character by the second reflective call in decodeChars. initDecodeTable
     * sets it, and nothing else writes it.
     */
    private static long decodeKey;
    
    /**
     * Source characters for every decoded string; each call to decodeChars reads the count chars
     * starting at its offset.
     */
    private static char[] decodeTable;
    public static String decodedFirst;
    public static String emptyString;
    public static String decodedSecond;
    /**
     * Built with Arrays.asList, so the list is fixed-size and backed by its array: set works,
     * while add or remove throws UnsupportedOperationException.
     */
    public static List<String> decodedList;
    /**
     * Created once during class initialization and shared by every reader, since the field is
     * final.
     */
    public static final IdScan.AutocaptureUXMode defaultUxMode;
    
    public static String unusedStringB, unusedStringD, unusedStringH;
    // The service's key, version, addresses and health value; set by nothing in this build (the
    // default address and version are the full SDK's hidden strings).
    public static String apiKey, apiVersion, baseUrl, welcomeBaseUrl, sdkValue;
    
    /**
     * Only the last step of the static initializer reads stateA and writes stateB.
     */
    private static int stateA;
    private static int stateB;
    /**
     * sequenceA and sequenceB are stepped by each decodeChars pass and pick which branch runs.
     * Parity is kept throughout: sequenceA starts even and is only ever set to an odd sequenceB
     * plus 3, while sequenceB starts odd and is only ever set to an even sequenceA plus 99, taken
     * mod 128 (which keeps parity). This holds even when calls interleave.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Read only by decodeLookupName, so initStatics must assign it before the first decodeChars
     * call.
     */
    private static byte[] byteTable;
    private static int tableSize;
    
    static {
        // Runs first because the reflective lookups inside decodeChars call decodeLookupName,
        // which reads byteTable.
        initStatics();
        // The starting parities (sequenceA even, sequenceB odd) are what fix the branches
        // decodeChars takes.
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        // Must complete before the first decodeChars call, which reads both decodeTable and
        // decodeKey.
        initDecodeTable();
        // The return value of each platform call in this run is discarded, and none of them writes
        // a field of this class.
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getElapsedCpuTime();
        Color.green(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getEdgeSlop();
        TypedValue.complexToFloat(0);
        Color.blue(0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.rgb(0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionForGroup(0);
        Color.argb(0, 0, 0, 0);
        View.getDefaultSize(0, 0);
        View.MeasureSpec.getMode(0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.keyCodeFromString("");
        View.MeasureSpec.getMode(0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getTrimmedLength("");
        AudioTrack.getMaxVolume();
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.blue(0);
        View.getDefaultSize(0, 0);
        TypedValue.complexToFloat(0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", '0');
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getWindowTouchSlop();
        Color.rgb(0, 0, 0);
        android.os.Process.myTid();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0', 0);
        Color.rgb(0, 0, 0);
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        View.resolveSizeAndState(0, 0, 0);
        PointF.length(0.0f, 0.0f);
        PointF.length(0.0f, 0.0f);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        Color.blue(0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionForGroup(0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.myTid();
        ViewConfiguration.getZoomControlsTimeout();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myTid();
        android.os.Process.myTid();
        PointF.length(0.0f, 0.0f);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionForGroup(0);
        Color.blue(0);
        android.os.Process.myPid();
        ViewConfiguration.getJumpTapTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getTouchSlop();
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", "", 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getCapsMode("", 0, 0);
        Color.red(0);
        PointF.length(0.0f, 0.0f);
        android.os.Process.getElapsedCpuTime();
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionType(0L);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.argb(0, 0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.getMode(0);
        View.resolveSize(0, 0);
        AudioTrack.getMaxVolume();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getKeyRepeatTimeout();
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0');
        TypedValue.complexToFloat(0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getJumpTapTimeout();
        Color.alpha(0);
        Color.blue(0);
        Color.blue(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollFriction();
        android.os.Process.myTid();
        ViewConfiguration.getScrollFriction();
        MotionEvent.axisFromString("");
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Color.blue(0);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.normalizeMetaState(0);
        View.getDefaultSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getWindowTouchSlop();
        Color.alpha(0);
        ViewConfiguration.getDoubleTapTimeout();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getModifierMetaStateMask();
        SystemClock.uptimeMillis();
        Color.blue(0);
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", '0', 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0');
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getEdgeSlop();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        SystemClock.currentThreadTimeMillis();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", "");
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumFlingVelocity();
        Color.green(0);
        Color.rgb(0, 0, 0);
        Color.blue(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getTapTimeout();
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionChild(0L);
        String str = "";
        // The count of chars to decode is 3 plus the caps-mode result for an empty string.
        int length = 3 + TextUtils.getCapsMode(str, 0, 0);
        float complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // Subtracts the sign of complexFraction, so the table offset is 1549, 1550 or 1551 for a
        // positive, zero or negative fraction.
        int fraction = 1550 - (complexFraction > 0.0f
                ? 1
                : (complexFraction == 0.0f ? 0 : -1));
        long uptime = SystemClock.uptimeMillis();
        // 1 minus the sign of uptime: a positive uptime gives seed char 0, and zero gives 1.
        char ch = (char) (1 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1)));
        Object[] firstResult = new Object[1];
        // decodeChars returns nothing and writes its string into firstResult[0], so the array must
        // have at least one slot.
        decodeChars(length, fraction, ch, firstResult);
        // intern returns the JVM's pooled instance, so equal decoded strings share one object.
        decodedFirst = ((String) firstResult[0]).intern();
        emptyString = "";
        Object[] secondResult;
        // Same pattern as the first constant: count, offset and seed each fold a platform call's
        // result into a fixed number.
        decodeChars(18 - KeyEvent.keyCodeFromString(str), 1552 - ImageFormat.getBitsPerPixel(0),
                (char) (44293 - Gravity.getAbsoluteGravity(0, 0)), secondResult = new Object[1]);
        decodedSecond = ((String) secondResult[0]).intern();
        String[] listEntries = new String[3];
        Object[] entryResult0;
        decodeChars(42 + View.MeasureSpec.makeMeasureSpec(0, 0),
                1571 + (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (-1 - TextUtils.indexOf(str, '0', 0)), entryResult0 = new Object[1]);
        listEntries[0] = ((String) entryResult0[0]).intern();
        Object[] entryResult1;
        // The cast to byte keeps only the low 8 bits of the modifier mask before it is subtracted
        // from 1612.
        decodeChars(47 + (KeyEvent.getDeadChar(0, 0)), 1612 - (byte) (KeyEvent.getModifierMetaStateMask()),
                (char) (-1 - (TextUtils.indexOf(str, '0'))), entryResult1 = new Object[1]);
        listEntries[1] = ((String) entryResult1[0]).intern();
        // Any double-tap timeout or maximum fling velocity below 65536 shifts to 0, giving a count
        // of 45 and an offset of 1660.
        int entryLength = 45 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int entryOffset = 1660 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] entryResult2;
        decodeChars(entryLength, entryOffset,
                (char) (1 - (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1))),
                entryResult2 = new Object[1]);
        listEntries[2] = ((String) entryResult2[0]).intern();
        // Built only after all three entries are filled, so the list never exposes a null slot
        // from this initializer.
        decodedList = Arrays.asList(listEntries);
        defaultUxMode = new IdScan.AutocaptureUXMode.HoldStill();
        int turn = stateA + 117;
        stateB = turn % 128;
        if (turn % 2 == 0) {}
    }
    
    /**
     * Copies 1705 chars into decodeTable and sets decodeKey. Both are read by decodeChars, so this
     * must run before any decode.
     */
    static void initDecodeTable() {
        try {
            char[] charArray = new char[1705];
            // ISO-8859-1 maps each char from 0 to 255 to one byte, and the buffer view joins each
            // byte pair big-endian into one char. Filling 1705 chars therefore needs at least 3410
            // bytes; otherwise get throws BufferUnderflowException, which surfaces from the static
            // initializer as ExceptionInInitializerError.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(charArray,
                    0, 1705);
            decodeTable = charArray;
            decodeKey = -2527746046375825500L;
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }
    
    // Decodes count chars of decodeTable starting at offset and stores the resulting string in out[0].
    private static void decodeChars(int count, int offset, char seed, Object[] out) {
        try {
            Object[] result = out;
            // 2 % 2 is 0; state is overwritten from the sequence counters before every use.
            int state = 2 % 2;
            int length = count;
            int start = offset;
            char key = seed;
            // One counter is shared by both passes and handed to the reflective step call, so its
            // index is the only loop variable.
            IndexCounter counter = new IndexCounter();
            // Holds one long per output char, filled by the first pass and narrowed by the second.
            long[] codes = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                // Maps the loop test to a case label: 36 matches no case, so the default block
                // (the second pass) runs once the index reaches length.
                switch (counter.index < length ? 28 : 36) {
                    case 28: {
                        state = sequenceA + 99;
                        sequenceB = state % 128;
                        // sequenceA is always even, so state is odd and case 0 runs on every
                        // iteration. This call also leaves an odd value in sequenceB.
                        switch (state % 2 == 0 ? 1 : 0) {
                            case 0: {
                                int position = counter.index;
                                // Reads the char at start plus the current index, so start plus
                                // length must not exceed decodeTable's 1705 chars.
                                char encoded = decodeTable[start + position];
                                long charCode;
                                try {
                                    Object[] args = {(int) encoded};
                                    // Looks up a Method by a fixed integer id. On a miss, it
                                    // resolves one with arguments built from constants and
                                    // platform calls, plus a single int parameter type.
                                    Object method = MethodLookup.cached(170961220);
                                    if (method == null) {
                                        int lookupLength = 19 - TextUtils.indexOf("", "", 0, 0);
                                        int lookupOffset = 185 + TextUtils.indexOf("", "");
                                        char lookupSeed = (char) (32177
                                                + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = MethodLookup.resolve(lookupLength, lookupOffset, lookupSeed,
                                                1643879579, false,
                                                decodeLookupName(zero, minusOne, (byte) -minusOne),
                                                new Class[]{int.class});
                                    }
                                    // Static invoke with a null receiver. The result must be a
                                    // non-null Long, or unboxing fails with a NullPointerException
                                    // or a ClassCastException, which the catch stores in failure.
                                    charCode = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // Exits the inner switch. The break after the inner switch
                                    // then leaves the outer switch, so control reaches the
                                    // unwrapping code with failure set.
                                    break;
                                }
                                long positionValue = position;
                                long keyValue = decodeKey;
                                long decoded;
                                try {
                                    // The slots are filled in reverse, but slot order alone fixes
                                    // the argument order: the char code, the index, decodeKey,
                                    // then the seed as an int, matching the long, long, long, int
                                    // parameter types.
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = keyValue;
                                    args[1] = positionValue;
                                    args[0] = charCode;
                                    Object method = MethodLookup.cached(-355760153);
                                    if (method == null) {
                                        int lookupLength = 18 - android.os.Process.getGidForName("");
                                        int lookupOffset = 442 - Color.red(0);
                                        char lookupSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = MethodLookup.resolve(lookupLength, lookupOffset, lookupSeed,
                                                -2130660808, false,
                                                decodeLookupName(zero, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{long.class, long.class, long.class, int.class});
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                // Each index is written exactly once, because the step call below
                                // moves the counter forward.
                                codes[position] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    // The same counter goes in both argument slots. Nothing else
                                    // in the loop changes counter.index, so this call is what
                                    // moves it toward length and ends the pass.
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = MethodLookup.cached(-1643335096);
                                    if (method == null) {
                                        // The string argument here is the empty literal, not a
                                        // decodeLookupName result, with two Object parameter
                                        // types.
                                        method = MethodLookup.resolve(
                                                17 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (char) (20611
                                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                                -171473001, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Re-enters the outer while loop, which tests the advanced
                                    // index again.
                                    continue;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            // Given the parity rule on sequenceA, the switch never selects this
                            // block.
                            default: {
                                int position = counter.index;
                                char encoded = decodeTable[start >> position];
                                long charCode;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = MethodLookup.cached(170961220);
                                    if (method == null) {
                                        int lookupLength = 19 + (ViewConfiguration.getTouchSlop() >> 8);
                                        int lookupOffset = 184 - android.os.Process.getGidForName("");
                                        char lookupSeed = (char) (32177 - KeyEvent.getDeadChar(0, 0));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = MethodLookup.resolve(lookupLength, lookupOffset, lookupSeed,
                                                1643879579, false,
                                                decodeLookupName(zero, minusOne, (byte) -minusOne),
                                                new Class[]{int.class});
                                    }
                                    charCode = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                long positionValue = position;
                                long keyValue = decodeKey;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = keyValue;
                                    args[1] = positionValue;
                                    args[0] = charCode;
                                    Object method = MethodLookup.cached(-355760153);
                                    if (method == null) {
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int lookupLength = 19 + (packedGroup < 0L ? -1
                                                : packedGroup == 0L ? 0 : 1);
                                        int lookupOffset = 442 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        char lookupSeed = (char) View.getDefaultSize(0, 0);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = MethodLookup.resolve(lookupLength, lookupOffset, lookupSeed,
                                                -2130660808, false,
                                                decodeLookupName(zero, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{long.class, long.class, long.class, int.class});
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                codes[position] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = MethodLookup.cached(-1643335096);
                                    if (method == null) {
                                        int lookupLength = 17 - TextUtils.indexOf("", "", 0);
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = MethodLookup.resolve(lookupLength,
                                                130 + (zoomTimeout < 0L ? -1
                                                        : zoomTimeout == 0L ? 0 : 1),
                                                (char) (20611 + (packedGroup < 0L ? -1
                                                        : packedGroup == 0L ? 0 : 1)), -171473001, false,
                                                "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                        }
                        // Reached only after a catch stored a throwable and broke out of the inner
                        // switch; it leaves the outer switch so the unwrapping code runs.
                        break;
                    }
                    default: {
                        // Sized from codes, which has exactly length entries, so every index the
                        // loop test allows is in range.
                        char[] cArr = new char[codes.length];
                        // Resets the shared counter so the second pass starts again at index 0.
                        counter.index = 0;
                        while (true) {
                            switch (counter.index < length ? 0 : 1) {
                                case 0: {
                                    // sequenceB is always odd here, so state is even and the else
                                    // branch runs on each iteration. That leaves sequenceA even
                                    // for the next call.
                                    state = sequenceB + 3;
                                    sequenceA = state % 128;
                                    if (state % 2 != 0) {
                                        cArr[counter.index] = (char) (int) codes[counter.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = MethodLookup.cached(-1643335096);
                                            if (method == null) {
                                                method = MethodLookup.resolve(18 + android.os.Process.getGidForName(""),
                                                        131 + (ViewConfiguration.getEdgeSlop() >> 16),
                                                        (char) (20611
                                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                                        -171473001, false, "",
                                                        new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        try {
                                            int unusedObj = ((Object[]) null).length;
                                        } catch (Throwable thrown) {
                                            throw thrown;
                                        }
                                    } else {
                                        // The cast keeps the low 16 bits of the long; for example,
                                        // 65601 becomes char 65.
                                        cArr[counter.index] = (char) (int) codes[counter.index];
                                        // The same reflective step call as in the first pass
                                        // advances counter.index. No other line in this pass
                                        // changes it.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = MethodLookup.cached(-1643335096);
                                            if (method == null) {
                                                int lookupLength = 17 - Gravity.getAbsoluteGravity(0, 0);
                                                int lookupOffset = 132 + TextUtils.indexOf("", '0', 0, 0);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                method = MethodLookup.resolve(lookupLength, lookupOffset,
                                                        (char) (20612 - (elapsedRealtime < 0L ? -1
                                                                : elapsedRealtime == 0L ? 0 : 1)), -171473001, false,
                                                        "", new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                    }
                                    // Resets state to 0 before continue re-tests the index.
                                    state = 2 % 2;
                                    continue;
                                }
                                default:
                                    // The String constructor copies cArr, so the string does not
                                    // share the local buffer.
                                    result[0] = new String(cArr);
                                    return;
                            }
                            // Reached only when a catch in this pass broke out of the inner
                            // switch. The next break leaves the outer switch so that failure is
                            // unwrapped.
                            break;
                        }
                        break;
                    }
                }
                // Reflection failures are unwrapped to their original cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Sets byteTable before decodeLookupName can read it; the static initializer calls this first.
     */
    static void initStatics() {
        byteTable = new byte[] {};
        tableSize = 131;
    }
    
    // Builds a lookup name from byteTable for the reflective method resolution.
    private static String decodeLookupName(byte lengthFactor, short start, short base) {
        int value = base;
        int position = start;
        // start is shifted by 4 before use; with start -1 the first index read would be 4 after
        // the pre-increment.
        position += 4;
        int size = 1 - 3 * lengthFactor;
        int written = 0;
        byte[] table = byteTable;
        value += 109;
        byte[] bArr = new byte[size];
        // size now holds the last index to write, so the loop stops after writing that index.
        size--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        // With a null table, the first value comes from previous minus delta instead of base plus
        // 109.
        if (table == null) {
            previous = size;
            delta = position;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                bArr[written] = (byte) value;
                if (written == size) {
                    // The String(byte[], int) constructor builds each char from the high byte
                    // given (0 here) and the byte's unsigned value. A one-byte result therefore
                    // returns on the first pass, before byteTable is ever indexed.
                    return new String(bArr, 0);
                }
                previous = value;
                position++;
                // Advances first and then reads, so the entry used for output byte n is at the
                // shifted start plus n.
                delta = table[position];
                written++;
                emit = false;
                continue;
            }
            // Each later byte is the previous byte value minus the table entry; the cast when it
            // is stored keeps the low 8 bits.
            value = previous + -delta;
            emit = true;
        }
    }
    
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
