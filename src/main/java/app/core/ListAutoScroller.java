/*
 * Scrolls a ListView automatically while a touch stays near its edges. onTouch turns each down or
 * move position into x and y velocities with computeVelocity and computeEdgeDistance, and stores
 * them in mScrollState. If canScrollInDirection finds room, it starts a ScrollRunnable, waiting
 * the tap timeout on the first start of a gesture. On up or cancel, advanceAnimation either just
 * clears mScrolling or records elapsed time and the scroll delta. Events are never consumed, so
 * the list still receives them.
 */
package app.core;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;


public final class ListAutoScroller implements View.OnTouchListener {

   /**
    * Delay before scrolling starts, taken from the system tap timeout.
    */
   public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
   /**
    * Each per-axis array uses index 0 for x and index 1 for y.
    */
   public final float[] mAcceleration;
   public final float[] mMinVelocity;
   public final ListView mListView;
   /**
    * Edge zone size as a fraction of the view size; 0.2 is the outer fifth on each side.
    */
   public final float[] mEdge;
   public final float[] mMaxVelocity;
   public final AccelerateInterpolator mInterpolator;
   /**
    * Pixel cap on the edge zone size; Float.MAX_VALUE leaves mEdge as the only limit.
    */
   public final float[] mMaxScroll;
   /**
    * The list that gets scrolled.
    */
   public final ListView mScrollView;
   public final int mActivateDelay;
   /**
    * How touch positions near or beyond the edges are treated.
    */
   public final int mMode;
   /**
    * Holds the velocities written by onTouch and the timing fields advanceAnimation updates.
    */
   public final ScrollState2 mScrollState;
   /**
    * Created on the first scroll start and reused after that.
    */
   public ScrollRunnable scrollRunnable;
   /**
    * Whether touch events start auto-scrolling.
    */
   public boolean mEnabled;

   /**
    * Whether the list has started scrolling.
    */
   public boolean scrollStarted;
   /**
    * Whether auto-scrolling is active.
    */
   public boolean mScrolling;
   /**
    * Whether a stop request only clears {@link #mScrolling}.
    */
   public boolean mAnimating;
   /**
    * Whether a pointer went down.
    */
   public boolean mPointerDown;

   public ListAutoScroller(ListView view) {
      mScrollState = new ScrollState2();
      mScrollState.startTime = Long.MIN_VALUE;
      mScrollState.lastTime = -1L;
      mScrollState.deltaTime = 0L;
      mInterpolator = new AccelerateInterpolator();
      mEdge = new float[]{0, 0};
      mMaxScroll = new float[]{Float.MAX_VALUE,
                               Float.MAX_VALUE};
      mAcceleration = new float[]{0, 0};
      mMinVelocity = new float[]{0, 0};
      mMaxVelocity = new float[]{Float.MAX_VALUE,
                                 Float.MAX_VALUE};
      mListView = view;
      final float density = Resources.getSystem().getDisplayMetrics().density;
      float defaultMaxVelocity = 1575 * density;
      // Velocities are scaled by density, rounded to whole numbers and divided by 1000. Density 2
      // gives a max of (int)3150.5/1000 = 3.15 and a min of (int)630.5/1000 = 0.63.
      final float maxX = (int) (defaultMaxVelocity + 0.5f) / 1000f;
      mMaxVelocity[0] = maxX;
      final float maxY = (int) (defaultMaxVelocity + 0.5f) / 1000f;
      mMaxVelocity[1] = maxY;
      float defaultMinVelocity = 315 * density;
      final float minX = (int) (defaultMinVelocity + 0.5f) / 1000f;
      mMinVelocity[0] = minX;
      final float minY = (int) (defaultMinVelocity + 0.5f) / 1000f;
      mMinVelocity[1] = minY;
      // In mode 1, a pointer past the edge keeps full strength only while scrolling is already
      // active.
      mMode = 1;
      mMaxScroll[0] = Float.MAX_VALUE;
      mMaxScroll[1] = Float.MAX_VALUE;
      mEdge[0] = 0.2f;
      mEdge[1] = 0.2f;
      mAcceleration[0] = 1e-3f;
      mAcceleration[1] = 1e-3f;
      mActivateDelay = TAP_TIMEOUT;
      mScrollState.maxDuration = 500;
      mScrollState.duration = 500;
      mScrollView = view;

   }

   public static float clamp(float value, float min, float max) {
      if (value > max) {
         return max;
      }
      if (value < min) {
         return min;
      }
      return value;
   }

   /**
    * Returns the signed velocity on one axis: positive toward the end, zero outside both edge
    * zones. Closeness to the far edge minus closeness to the near edge is passed through the
    * interpolator, clamped to [-1, 1], scaled by acceleration times listViewSize, and clamped in
    * magnitude to [min, max]. Example: size 1000, zone 200, touch at 950 gives 1 - 50/200 = 0.75,
    * interpolated 0.5625, target 0.001 * 1000 = 1, so 0.5625, which is raised to the minimum
    * velocity.
    */
   public float computeVelocity(
         int direction,
         float relativePos,
         float size,
         float listViewSize) {
      final float maxScroll = clamp(mEdge[direction] * size, 0, mMaxScroll[direction]);
      final float beforeScroll = computeEdgeDistance(relativePos, maxScroll);
      final float afterScroll = computeEdgeDistance(size - relativePos, maxScroll);
      final float effectiveScroll = afterScroll - beforeScroll;
      final float scrollValue = clamp(effectiveScroll < 0 ? -mInterpolator.getInterpolation(-effectiveScroll) : effectiveScroll > 0 ? mInterpolator.getInterpolation(effectiveScroll) : 0, -1, 1);
      if (scrollValue == 0) {
         return 0;
      }
      float acceleration = mAcceleration[direction];
      float minVelocity = mMinVelocity[direction];
      float targetVelocity = acceleration * listViewSize;
      float velocity;
      if (!(scrollValue > 0)) {
         velocity = -clamp(-scrollValue * targetVelocity, minVelocity, mMaxVelocity[direction]);
      } else {
         velocity = clamp(scrollValue * targetVelocity, minVelocity, mMaxVelocity[direction]);
      }
      return velocity;
   }

   /**
    * Returns how deep currentEdge lies in a zone of width threshold: 0 at the inner boundary and 1
    * at the edge. A threshold of 0 turns the zone off. In modes 0 and 1 a negative distance gives
    * 0, except mode 1 gives 1 while scrolling. Mode 2 reacts only beyond the edge; -50 with
    * threshold 200 gives 0.25.
    */
   public float computeEdgeDistance(float currentEdge, float threshold) {
      if (threshold == 0) {
         return 0f;
      }
      switch (mMode) {
         case 0:
         case 1:
            if (currentEdge < threshold) {
               if (currentEdge >= 0) {
                  return 1f - currentEdge / threshold;
               }
               if (mScrolling && (mMode == 1)) {
                  return 1f;
               }
            }
            break;
         case 2:
            if (currentEdge < 0) {
               return currentEdge / -threshold;
            }
            break;
      }

      return 0f;
   }

   /**
    * While mAnimating is set this only clears mScrolling. Otherwise it clamps the time since
    * startTime to [0, duration], asks the state for the delta since the last update, and stores
    * now as lastTime.
    */
   public void advanceAnimation() {
      if (mAnimating) {
         mScrolling = false;
         return;
      }
      final ScrollState2 scrollState = mScrollState;
      final long now = AnimationUtils.currentAnimationTimeMillis();
      final int elapsed = (int) (now - scrollState.startTime);
      if (elapsed > scrollState.duration) {
         scrollState.elapsed = scrollState.duration;
      } else {
         scrollState.elapsed = (elapsed < 0 ? 0 : elapsed);
      }
      scrollState.scrollDelta = scrollState.computeDelta(now);
      scrollState.lastTime = now;
   }

   public boolean canScrollInDirection() {
      final ScrollState2 scrollState = mScrollState;
      final float v = scrollState.velocityY;
      final float abs = Math.abs(v);
      // Only the vertical velocity is used, and its sign gives the direction. A zero velocity
      // makes 0/0 NaN, which casts to 0, so the method returns false.
      final int currentScrollDirection = (int) (v / abs);
      Math.abs(scrollState.velocityX);
      if (currentScrollDirection == 0) {
         return false;
      }

      ListView listView = mScrollView;
      int listCount = listView.getCount();
      if (listCount == 0) {
         return false;
      }
      final int firstVis = listView.getFirstVisiblePosition();
      // lastVis is one past the last visible position.
      final int lastVis = firstVis + listView.getChildCount();
      if (currentScrollDirection > 0) {
         final boolean canScrollMore =
               lastVis < listCount || listView.getChildAt(listView.getChildCount() - 1).getBottom() > listView.getHeight();
         return canScrollMore;
      } else if (currentScrollDirection < 0) {
         // Moving up needs rows above, or a first child cut off at the top.
         final boolean canScrollMore = firstVis > 0 || listView.getChildAt(0).getTop() < 0;
         return canScrollMore;
      }
      return false;
   }

   @Override
   public boolean onTouch(View view, MotionEvent ev) {
      if (!mEnabled) {
         return false;
      }

      switch (ev.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            mPointerDown = true;
            scrollStarted = false;
            // fall through
         case MotionEvent.ACTION_MOVE:
            final float xVelocity = computeVelocity(0, ev.getX(), view.getWidth(), mListView.getWidth());
            final float yVelocity = computeVelocity(1, ev.getY(), view.getHeight(), mListView.getHeight());

            final ScrollState2 scrollState = mScrollState;
            scrollState.velocityX = xVelocity;
            scrollState.velocityY = yVelocity;

            // A run starts only if none is active and the list has room to move. The first start
            // in a gesture waits mActivateDelay; later starts run at once.
            if (!mScrolling && canScrollInDirection()) {
               if (scrollRunnable == null) {
                  scrollRunnable = new ScrollRunnable(this, 5);
               }

               mScrolling = true;
               mAnimating = true;
               if (!scrollStarted && mActivateDelay > 0) {
                  mListView.postOnAnimationDelayed(scrollRunnable, mActivateDelay);
               } else {
                  scrollRunnable.run();
               }
               scrollStarted = true;
            }
            break;
         case MotionEvent.ACTION_CANCEL:
         case MotionEvent.ACTION_UP:
            advanceAnimation();
      }

      return false;
   }
}
