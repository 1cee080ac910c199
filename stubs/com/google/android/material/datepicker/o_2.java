// Stand-in for a Material date picker calendar: y its selector mode (1 days, 2 years), e sets it.
package com.google.android.material.datepicker;

public class o_2 {
    public int y = 1;

    public void e(int mode) {
        this.y = mode;
    }
}
