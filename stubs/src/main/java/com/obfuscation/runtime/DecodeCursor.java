// Stand-in for the string-protection runtime class com.obfuscation.runtime.DecodeCursor (not available):
// the loop cursor the protected files use. It holds numbers and decodes nothing.
package com.obfuscation.runtime;

public final class DecodeCursor {
    public int position;
}
