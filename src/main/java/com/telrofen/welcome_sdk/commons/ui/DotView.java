/*
 * Single dot image that starts hidden and is shown or hidden with the pop-in and pop-out view
 * animations; its layout margins double as its position when DotAnimation checks the spacing
 * between dots.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravirex.metamap_sdk.R;

public class DotView extends AppCompatImageView {
    /**
     * Pixels per dp, used to turn the 80 dp spacing into pixels.
     */
    private float density;

    private Animation popInAnimation;
    private Animation popOutAnimation;

    public DotView(Context context) {
      super(context);
      init();
    }

    public DotView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
    }

    private void init() {
      setVisibility(INVISIBLE);

      density = getResources().getDisplayMetrics().density;
      setImageResource(R.drawable.onboard_sdk_animation_dot);

      popInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
      popOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    }

    public final void popIn() {
      startAnimation(popInAnimation);
      setVisibility(VISIBLE);
    }

    public final void popOut() {
      startAnimation(popOutAnimation);
      setVisibility(INVISIBLE);
    }

    // True when the given point lies closer than 80dp to this dot.
    public final boolean isFree(int x, int y) {
      final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
      // Position is read from the margins set in DotAnimation.createDot. With density 2 the limit
      // is 160 px, so a point at (100, 100) from a dot at (0, 0) lies 141 px away and counts as a
      // clash.
      if (distance(layoutParams.leftMargin, layoutParams.topMargin, x, y) < 80.0F * density) {
        return true;
      }
      return false;
    }

    private static double distance(int x1, int y1, int x2, int y2) {
      return Math.hypot(x1 - x2, y1 - y2);
    }
}
