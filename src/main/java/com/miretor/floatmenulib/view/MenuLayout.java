/*
 * Builds a floating action menu container. The constructor sets pixel defaults, lets XML
 * attributes replace them, and then creates a black dimming view and a main floating action button
 * pinned to the bottom-right corner. The order matters because the main button's margins and size
 * are read from fields that the attribute step may have changed. The main button and each item
 * view built here hand their clicks to listener objects that receive this layout, so those
 * listeners can reach its public fields. The measured height always fills what the parent offers.
 */
package com.miretor.floatmenulib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import utils.SizeUtils;

import com.app.lock.pattern.password.lock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.ClickDispatcher;
import app.listeners2.ThemeErrorListener;
import menulisteners.ItemClickListener;

import java.util.ArrayList;

public class MenuLayout extends RelativeLayout {
    /**
     * Starts at 1 and is replaced only when the menu_openMode attribute is set.
     */
    public int openMode;
    public int marginRight;
    public int marginBottom;
    public boolean closeOnClick;
    public boolean animated;
    /**
     * Colors are packed ARGB ints: an opaque black background by default, with white text and
     * tint.
     */
    public int backgroundColor;
    /**
     * Held in pixels, not sp, because it is already scaled from 14sp in the constructor.
     */
    public int textSize;
    public int textColor;
    public boolean showLabels;

    public Context context;
    public FloatingActionButton mainFab;
    public View alphaView;
    public ThemeErrorListener menuListener;
    public ArrayList menuButtons;
    public ArrayList menuLabels;
    public LinearLayout menuContainer;
    public int tintColor;
    /**
     * Starts collapsed.
     */
    public boolean expanded = false;
    /**
     * These four sizes are pixels, converted from the dp defaults 56, 40, 20 and 12, or read as
     * dimension attributes.
     */
    public int fabSize;
    public int subButtonSize;
    public int subButtonMargin;
    public int labelPadding;
    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        openMode = 1;
        // Both margins start at 15dp converted to pixels.
        marginRight = marginBottom = SizeUtils.dpToPx(context, 15);
        closeOnClick = true;
        animated = true;
        backgroundColor = 0xFF000000;
        // Converts 14sp to pixels and rounds to nearest: a scaledDensity of 2.0 gives 28 + 0.5 =
        // 28.5, which truncates to 28.
        textSize = (int) (context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f);
        textColor = 0xFFFFFFFF;
        showLabels = true;
        tintColor = 0xFFFFFFFF;
        fabSize = SizeUtils.dpToPx(this.context, 56);
        subButtonSize = SizeUtils.dpToPx(this.context, 40);
        subButtonMargin = SizeUtils.dpToPx(this.context, 20);
        labelPadding = SizeUtils.dpToPx(this.context, 12);

        // Each read passes the current field as its fallback, so an attribute left out of the XML
        // keeps the default set above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuLayout, 0, 0);
        if (typedArray != null) {
            openMode = typedArray.getInt(R.styleable.MenuLayout_menu_openMode, openMode);
            marginRight = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_marginRight, marginRight);
            marginBottom = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_marginBottom, marginBottom);
            closeOnClick = typedArray.getBoolean(R.styleable.MenuLayout_menu_closeOnClick, true);
            animated = typedArray.getBoolean(R.styleable.MenuLayout_menu_animated, true);
            backgroundColor = typedArray.getColor(R.styleable.MenuLayout_menu_backgroundColor, backgroundColor);
            textSize = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_textSize, textSize);
            textColor = typedArray.getColor(R.styleable.MenuLayout_menu_textColor, textColor);
            showLabels = typedArray.getBoolean(R.styleable.MenuLayout_menu_showLabels, true);
            tintColor = typedArray.getColor(R.styleable.MenuLayout_menu_tintColor, tintColor);
            fabSize = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_fabSize, fabSize);
            subButtonSize = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_subButtonSize, subButtonSize);
            subButtonMargin = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_subButtonMargin, subButtonMargin);
            labelPadding = typedArray.getDimensionPixelSize(R.styleable.MenuLayout_menu_labelPadding, labelPadding);
            // The array goes back to the framework pool and must not be read after this.
            typedArray.recycle();
        }

        // The overlay starts fully transparent, so it stays invisible until something raises its
        // alpha.
        alphaView = new View(this.context);
        alphaView.setBackgroundColor(0xFF000000);
        alphaView.setId(R.id.menuLayout_alpha_view);
        alphaView.setAlpha(0);
        LayoutParams alphaParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Inside an Activity the overlay joins the content view so it can span the whole content
        // rather than only this layout; if that view is missing, the overlay is never attached.
        // alphaParams is used only in the else branch.
        if (this.context instanceof Activity) {
            ViewGroup decorView = (ViewGroup) ((Activity) this.context).findViewById(android.R.id.content);
            if (decorView != null) {
                decorView.addView(alphaView);
            }
        } else {
            addView(alphaView, alphaParams);
        }
        LayoutParams fabParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The margins come from fields resolved above, so margins set in XML move the button away
        // from the corner.
        fabParams.addRule(ALIGN_PARENT_BOTTOM);
        fabParams.addRule(ALIGN_PARENT_RIGHT);
        fabParams.rightMargin = marginRight;
        fabParams.bottomMargin = marginBottom;
        mainFab = new FloatingActionButton(this.context, null);
        mainFab.setId(R.id.menuLayout_fab_view);
        mainFab.setCompatElevation(SizeUtils.dpToPx(this.context, 6));
        mainFab.setCustomSize(fabSize);
        mainFab.setScaleType(ImageView.ScaleType.CENTER);
        // Taps on the main button go to a ClickDispatcher built with this layout and the code 11.
        mainFab.setOnClickListener(new ClickDispatcher(this, 11));
        addView(mainFab, fabParams);
    }

    /**
     * Builds a bare icon item for the given position and drawable resource; its click listener
     * gets the same index and resource id, plus 1 as its last argument where createSubButton
     * passes 0.
     */
    public final ImageView createItemIcon(int index, int itemId) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(itemId);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // Clearing the background leaves only the image, with no default frame or ripple behind
        // it.
        imageView.setBackgroundDrawable(null);

        imageView.setOnClickListener(new ItemClickListener(this,index, itemId, 1));

        return imageView;
    }

    /**
     * Builds a small tinted floating button for one menu item, sized by subButtonSize and raised
     * to the same 6dp elevation as the main button.
     */
    public final FloatingActionButton createSubButton(int index, int color, int itemId) {
        FloatingActionButton fab = new FloatingActionButton(context,null);
        // ColorStateList.valueOf applies the one color to every state, so pressed and normal use
        // the same tint.
        ViewCompat.setBackgroundTintList(fab, ColorStateList.valueOf(color));
        fab.setImageResource(itemId);
        fab.setCustomSize(subButtonSize);
        fab.setScaleType(ImageView.ScaleType.CENTER);
        fab.setCompatElevation(SizeUtils.dpToPx(context, 6));

        fab.setOnClickListener(new ItemClickListener(this,index, itemId, 0));
        return fab;
    }


    // An AT_MOST height is measured as EXACTLY so the layout takes all the height it is offered.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            int heightSpecMode = MeasureSpec.EXACTLY;
            // For example, AT_MOST 1920 becomes EXACTLY 1920, so the layout's own height is 1920
            // whatever its children need.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
