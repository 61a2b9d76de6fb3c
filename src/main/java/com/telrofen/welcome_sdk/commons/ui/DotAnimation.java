/*
 * Shows a looping animation of dots that pop in and out at random, spaced-out spots inside the
 * view's padded area. onLayout measures the free area and sizes the dot, and start() sets the
 * running flag and begins the first cycle. Each cycle rebuilds the dots at new positions, posts a
 * staggered pop-in and pop-out for each one, then posts the next cycle. stop() only clears the
 * flag, so the cycle already posted removes the dots and ends the loop.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bravirex.metamap_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {
  private int dotCount = 6;

  private Drawable dotDrawable;

  private int dotWidth;
  private int dotHeight;

  /**
   * Range for a dot's top-left margin: the padded area minus the dot size, set in onLayout; it
   * stays 0 until the first layout.
   */
  private int availableWidth;
  private int availableHeight;

  private final AtomicBoolean running = new AtomicBoolean(false);

  private List<DotView> dots;
  private Random random;
  /**
   * Length hint of the pop-out animation, used to wait for the last dot to finish before the next
   * cycle; being static, it is shared by every instance.
   */
  private static long animationDelay;

  private boolean populated;

  public DotAnimation(Context context) {
    super(context);
    setup();
  }

  public DotAnimation(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  public DotAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup();
  }

  private void setup() {
    setClipToPadding(false);

    random = new Random();

    Animation popOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    animationDelay = popOutAnim.computeDurationHint();

    dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);

    dots = new ArrayList<>();
  }

  private synchronized void addDots() {
    if (populated) return;
    populated = true;
    for (int i = 0, size = dotCount; i < size; i++) {
      final DotView newDot = createDot(dots, availableWidth, availableHeight);
      // No free spot left, so keep the dots placed so far. Before the first layout both ranges are
      // 0, every try lands on (0, 0), and only one dot is placed.
      if (newDot == null) return;

      dots.add(newDot);

      addView(newDot);
    }
  }

  private synchronized void removeDots() {
    for (final DotView dot : dots) {
      dot.clearAnimation();
      removeView(dot);
    }
    dots.clear();
    populated = false;
  }

  private DotView createDot(List<DotView> list, int width, int height) {
    final Point point = findFreePosition(list, width, height);

    if (point == null) {
      return null;
    }

    final DotView dot = new DotView(getContext());

    FrameLayout.LayoutParams layoutParams = new LayoutParams(dotWidth, dotHeight);
    layoutParams.leftMargin = point.x;
    layoutParams.topMargin = point.y;
    dot.setLayoutParams(layoutParams);

    return dot;
  }

  // Picks a random position away from existing dots; gives up after 30 attempts.
  private Point findFreePosition(List<DotView> list, int width, int height) {
    int x = 0, y = 0, tries = 0;

    do {
      if (width > 0) {
        x = random.nextInt(width);
      }

      if (height > 0) {
        y = random.nextInt(height);
      }

      tries++;
    } while (collides(list, x, y) && tries < 30);

    if (tries >= 30) {
      return null;
    }

    return new Point(x, y);
  }

  private static boolean collides(List<DotView> list, int x, int y) {
    for (final DotView dot : list) {
      if (dot.isFree(x, y)) {
        return true;
      }
    }
    return false;
  }

  public final boolean isRunning() {
    return running.get();
  }

  public final void start() {
    if (running.compareAndSet(false, true)) {
      scheduleAnimations();
    }
  }

  // Pops the dots in and out one after another, then reschedules itself while running.
  private void scheduleAnimations() {
    if (running.get()) {
      removeDots();
      addDots();

      int index = 0;
      for (final DotView dot : dots) {
        // Each dot gets its own gap of 50 to 99 ms, so dot 3 with a gap of 80 pops in at 240 ms
        // and out at 1640 ms.
        final int step = random.nextInt(50) + 50;
        dot.postDelayed(() -> dot.popIn(), index * step);
        dot.postDelayed(() -> dot.popOut(), index * step + 100 + 1300);
        index++;
      }
      // Next cycle: with 6 dots it comes after 600 + 1300 ms plus the pop-out length. Posting on
      // this view keeps the loop going until running is cleared.
      postDelayed(() -> scheduleAnimations(), index * 100 + 1300 + animationDelay);
      return;
    }

    // Reached on the first cycle after stop(): clears the dots and posts nothing, which ends the
    // loop.
    removeDots();
  }

  public final void stop() {
    running.set(false);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    availableWidth =
        Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
    availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);

    scaleDot();

    // Shrinks the margin range so that a dot placed at the far edge still fits: 300 px wide with a
    // 40 px dot gives x from 0 to 259.
    availableWidth = Math.max(availableWidth - dotWidth, 0);
    availableHeight = Math.max(availableHeight - dotHeight, 0);
  }

  // Shrinks the dot size proportionally so that it fits into the available area.
  private void scaleDot() {
    if (dotDrawable == null) {
      return;
    }

    dotWidth = dotDrawable.getIntrinsicWidth();
    dotHeight = dotDrawable.getIntrinsicHeight();

    // Example: 30 px of width for a 40 x 60 dot gives ratio 0.75 and 30 x 45; with only 40 px of
    // height, the next step scales again to 26 x 40.
    if (availableWidth < dotWidth) {
      final float ratio = (float) availableWidth / dotWidth;
      dotWidth = (int) (dotWidth * ratio);
      dotHeight = (int) (dotHeight * ratio);
    }

    if (availableHeight < dotHeight) {
      final float ratio = (float) availableHeight / dotHeight;
      dotWidth = (int) (dotWidth * ratio);
      dotHeight = (int) (dotHeight * ratio);
    }
  }
}
