// Stand-in for the string-protection runtime class com.cipher.runtime.DecodeCursor (not available):
// the loop cursor the protected files use. It holds numbers and decodes nothing.
package com.cipher.runtime;

public final class DecodeCursor {
    public int index;
    public int length;
}
