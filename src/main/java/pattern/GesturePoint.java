/*
 * Represents the grid's dots as nine shared, immutable objects, built once in the static block and
 * handed out by of.
 */
package pattern;

/**
 * One dot of the 3x3 pattern grid. Instances are cached, so two points for the same dot are the
 * same object and patterns compare with equals.
 */
public final class GesturePoint {
    private static final GesturePoint[][] CELLS = new GesturePoint[3][3];

    static {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                CELLS[row][column] = new GesturePoint(row, column);
            }
        }
    }

    public final int row;
    public final int column;

    private GesturePoint(int row, int column) {
        this.row = row;
        this.column = column;
    }

    /**
     * Rows and columns must be 0 to 2, or ArrayIndexOutOfBoundsException is thrown;
     * GesturePoint.of(1, 2) always returns the same object.
     */
    public static GesturePoint of(int row, int column) {
        return CELLS[row][column];
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }
}
