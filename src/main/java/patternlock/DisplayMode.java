/*
 * Two colour states; only Wrong turns the path red.
 */
package patternlock;

/**
 * How LockPatternView colours the drawn path: Correct while drawing or when accepted, Wrong when
 * refused.
 */
public enum DisplayMode {
    Correct,
    Wrong
}
