/*
 * A Throwable that carries one LocalEntity payload, set at construction and read back unchanged
 * through getPayload.
 */
package com.telrofen.welcome_sdk.data.remote.error;

import com.telrofen.welcome_sdk.data.local.LocalEntity;

public class DataException extends Throwable {
    private static int bitCursor = 0;
    private static int bitShift = 1;
    /**
     * This is final and set only by the constructor, which accepts null without a check, so
     * getPayload can return null.
     */
    private final LocalEntity payload;

    public DataException(LocalEntity localEntity) {
        this.payload = localEntity;
    }

    /**
     * Returns the same reference that was stored, not a copy; changes made through it affect the
     * entity held here.
     */
    public final LocalEntity getPayload() {
        int mod = 2 % 2;
        int num = bitCursor + 57;
        bitShift = num % 128;
        if (num % 2 == 0) {
        }
        LocalEntity localEntity = this.payload;
        int num2 = bitCursor + 9;
        bitShift = num2 % 128;
        switch (num2 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    return localEntity;
                } finally {
                }
            default:
                return localEntity;
        }
    }
}
