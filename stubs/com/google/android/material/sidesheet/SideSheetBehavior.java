// Stand-in for Material's SideSheetBehavior (absent from the served Material 1.2.1): m the sheet's
// most height, l and n the insets taken off it.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public int l;
    public int m;
    public int n;
}
