/*
 * One-method callback; the list it gets is a copy made by the view.
 */
package patternlock;

import java.util.List;

import pattern.GesturePoint;

/**
 * Receives a finished drawing from PatternHelper.
 */
public interface OnPatternListener {
    void onPatternComplete(List<GesturePoint> pattern);
}
