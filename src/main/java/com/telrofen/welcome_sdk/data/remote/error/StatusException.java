/*
 * A Throwable that carries an integer status code. No constructor takes a code, so whoever throws
 * it must construct it first and then call setCode; otherwise the code stays at its initial -1.
 */
package com.telrofen.welcome_sdk.data.remote.error;

public final class StatusException extends Throwable {
    private static int bitCursor = 0;
    private static int bitShift = 1;
    /**
     * This starts at -1 and changes only through setCode, which accepts any int without a range
     * check.
     */
    private int code = -1;

    public final int getCode() {
        int mod = 2 % 2;
        int num = bitCursor + 115;
        bitShift = num % 128;
        if (num % 2 == 0) {
        }
        int code = this.code;
        int num2 = bitCursor + 101;
        bitShift = num2 % 128;
        switch (num2 % 2 == 0 ? (char) 28 : 7) {
            case 7:
                return code;
            default:
                try {
                    ((Object) null).hashCode();
                    return code;
                } finally {
                }
        }
    }

    public final void setCode(int code) {
        int mod = 2 % 2;
        int num = bitShift + 101;
        bitCursor = num % 128;
        if (num % 2 == 0) {
        }
        this.code = code;
        int num2 = bitShift + 19;
        bitCursor = num2 % 128;
        if (num2 % 2 == 0) {
        }
    }
}
