// Stand-in for the string-protection runtime class com.protection.runtime.IndexCounter (not
// available): the loop counter the protected files use. It holds a number and decodes nothing.
package com.protection.runtime;

public final class IndexCounter {
    public int index;
    public int value;
}
