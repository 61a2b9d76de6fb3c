// Stand-in for the string-protection runtime class com.runtime.support.IndexCounter (not
// available): the loop counter the protected files use. It holds a number and decodes nothing.
package com.runtime.support;

public final class IndexCounter {
    public int value;
}
