/*
 * Drives a header made of a name view and a score view from an AppBarLayout's collapse. On layout,
 * the child's first two children are taken as the name and score views, and the display density is
 * read. The first AppBarLayout seen in a dependency query gets an offset listener. Each offset
 * scrolls the child with the bar up to a 68 dp cap and fades the score with the overall collapse.
 * At the cap the name switches to its short form and the score hides, and it switches back below
 * the cap.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Extends the raw Behavior type, so the typed methods are plain overloads; the View-typed
 * overrides at the end cast and forward to them.
 */
public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {

    private float density;
    private V target;
    private TextViewName nameView;
    private TextView scoreView;
    private AppBarLayout appBar;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private boolean nameShown;
    private int totalScrollRange = -1;

    public ScrollingNameScoreBehaviour() {
        super();
        setupOffsetListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupOffsetListener();
    }


    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        target = child;
        if (target != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Density converts the fixed 68 dp fade distance into pixels for the listener.
            target.getDisplay().getMetrics(displayMetrics);
            density = displayMetrics.density;
        }
        // Child order matters: index 0 must be a TextViewName and index 1 a TextView, or the casts
        // throw ClassCastException.
        nameView = (TextViewName) target.getChildAt(0);
        scoreView = (TextView) target.getChildAt(1);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    private void setupOffsetListener() {
        offsetListener = (appBarLayout, i) -> {
            int fadeDistance = (int) (68 * density);
            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            float scrollPercent = totalScrollRange > 0 ? (float) -i / totalScrollRange : 0;
            // With density 2 the cap is 136 px. An offset of -60 scrolls the child by 60 and keeps
            // fade true, while -200 is clamped to 136, which turns fade off.
            int targetScrollY = Math.min(-i, fadeDistance);
            if (target != null) {
                target.setScrollY(targetScrollY);
            }
            boolean fade = targetScrollY < fadeDistance;
            if (nameView != null) {
                if (fade) {
                    // The nameShown flag makes each switch run once per crossing of the cap rather
                    // than on every callback. It starts false, so the first callback below the cap
                    // shows the full name.
                    if (!nameShown) {
                        showFullNameAndScore();
                        nameShown = true;
                    }
                }
                if (!fade) {
                    if (nameShown) {
                        showShortNameAndHideScore();
                        nameShown = false;
                    }
                }
            }
            if (scoreView != null) {
                // Unlike the name switch, alpha follows the whole scroll range; for example, a
                // range of 300 and an offset of -60 give alpha 0.8.
                scoreView.setAlpha(1f - scrollPercent);
            }
        };
    }

    private void showFullNameAndScore() {
        nameView.showFullName();
        ((View) scoreView).setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the score's space in the layout, so the header does not reflow when the
     * score hides.
     */
    private void showShortNameAndHideScore() {
        nameView.showShortName();
        ((View) scoreView).setVisibility(View.INVISIBLE);
    }

    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Only the first AppBarLayout is registered; later calls return true for that one only.
        if (dependency instanceof AppBarLayout) {
            if (appBar == null) {
                appBar = (AppBarLayout) dependency;
                appBar.addOnOffsetChangedListener(offsetListener);
            }
            return dependency == appBar;
        }
        return false;
    }

    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Clearing the bar lets a later AppBarLayout register, and the range is then read again
        // from that bar.
        if (dependency == appBar) {
            appBar = null;
            totalScrollRange = -1;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return onLayoutChild(parent, (V) child, layoutDirection);
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        onDependentViewRemoved(parent, (V) child, dependency);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return layoutDependsOn(parent, (V) child, dependency);
    }


}
