/*
 * Fades and shifts a view in step with an AppBarLayout inside a CoordinatorLayout. The first
 * AppBarLayout seen in a dependency query gets an offset listener, and each layout records the
 * child as the view to change. On every offset callback the child scrolls by the amount the bar
 * has collapsed, and its alpha drops in proportion to the share of the bar's scroll range in use.
 * Removing the registered bar clears it and the cached range, so another bar can be picked up.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

    private V target;
    private AppBarLayout appBar;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * -1 marks the range as not yet read; the listener fills it on its first callback, and
     * removing the bar resets it.
     */
    private int totalScrollRange = -1;

    public ScrollingAlphaBehaviour() {
        super();
        setupOffsetListener();
    }

    public ScrollingAlphaBehaviour(Context context,
                                   AttributeSet attrs) {
        super(context, attrs);
        setupOffsetListener();

    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent,
                                 @NonNull V child,
                                 int layoutDirection) {

                                     // The child is captured here because the listener has no
                                     // other way to reach it; until the first layout, the listener
                                     // does nothing.
                                     target = child;
                                     return super.onLayoutChild(parent, child, layoutDirection);

                                 }

    private void setupOffsetListener() {
        offsetListener = (appBarLayout, i) -> {
            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            if (target == null) {
                return;
            }
            // The offset is zero when the bar is fully expanded and negative as it collapses, so a
            // range of 200 and an offset of -50 give 0.25 and alpha 0.75. A zero range is guarded
            // against division by zero and leaves the child fully opaque.
            float scrollPercent = totalScrollRange > 0 ? (float) -i / totalScrollRange : 0;
            // Scrolling by the negated offset moves the child's content by the same distance the
            // bar has collapsed.
            target.setScrollY(-i);
            target.setAlpha(1f - scrollPercent);
        };
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
                                   @NonNull V child,
                                   @NonNull View dependency) {

                                       // Only the first AppBarLayout gets the listener and reports
                                       // true; later calls return true only for that same view.
                                       if (dependency instanceof AppBarLayout) {
                                            if (appBar == null) {
                                                  appBar = (AppBarLayout) dependency;
                                                   appBar.addOnOffsetChangedListener(offsetListener);
                                                       return true;
                                            }
                                            return dependency == appBar;

                                       }
                                        return false;
                                   }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent,
                                       @NonNull V child,
                                       @NonNull View dependency) {

                                           // Only the registered bar resets state; other removed
                                           // views are ignored.
                                           if (dependency == this.appBar) {
                                               this.appBar = null;
                                               totalScrollRange = -1;
                                           }

                                       }

}
