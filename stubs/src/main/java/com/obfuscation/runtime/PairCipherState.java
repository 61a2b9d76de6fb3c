// Stand-in for the string-protection runtime class com.obfuscation.runtime.PairCipherState (not available):
// the loop state the protected files use. It holds numbers and decodes nothing.
package com.obfuscation.runtime;

public final class PairCipherState {
    public int position;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
