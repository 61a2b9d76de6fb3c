// Stand-in for the string-protection runtime class com.protector.runtime.DecodeCursor (not
// available): the loop cursor the protected files use. It holds a number and decodes nothing.
package com.protector.runtime;

public final class DecodeCursor {
    public int index;
}
