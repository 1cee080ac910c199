/*
 * A mutable holder with one public field and no behaviour.
 */
package patternlock;

/**
 * Holds the object a pattern-change report is forwarded to (MultiTypeListener reads it).
 */
public final class PatternCallback {
    public Object owner;
}
