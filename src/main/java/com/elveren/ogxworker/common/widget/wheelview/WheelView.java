/*
 * Draws the adapter's items itself, stacked around the current one and shifted by scrollingOffset,
 * and turns touch into scroll deltas. Drags arrive through the GestureDetector's onScroll, while
 * flings and settling come from the Scroller, polled in computeScroll. Both paths end in doScroll,
 * which keeps scrollingOffset within one item of rest by moving currentItem through
 * setCurrentItem. When motion stops, settle scrolls the leftover offset to zero or to a whole
 * item, and isSettling tells computeScroll which kind of scroll just finished.
 */
package com.elveren.ogxworker.common.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.elveren.ogxworker.common.widget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows five items of its adapter with the current one in the middle
 * between two lines. Dragging or flinging turns the wheel; when it stops it settles on the
 * nearest item. Every change of the current item is reported to the changing listeners. A
 * cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {

    /**
     * Rows the measured height is made for; onDraw draws one extra row on each side for rows
     * partly scrolled into view.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private boolean isCyclic = false;
    /**
     * Notified in the order they were added, on every change of currentItem, whether it comes from
     * code, a drag, a fling or settling.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * Cached height of one item; 0 means not yet measured, and setViewAdapter resets it.
     */
    private int itemHeight = 0;
    /** How far the items are moved down from their resting place, in pixels. */
    private int scrollingOffset = 0;
    /**
     * Scroller position already passed to doScroll; reset to 0 before each fling or settle because
     * both start the Scroller at 0.
     */
    private int lastScrollY;
    private boolean isSettling;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Item views by drawing slot, handed back to the adapter as convertView so views are reused
     * from frame to frame.
     */
    private final List<View> itemViews = new ArrayList<>();
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or settle where it is, leaving the offset for the drag
                // to continue from.
                scroller.forceFinished(true);
                isSettling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old position minus the new one, so it is negated: moving the
                // finger down gives a positive delta and moves the items down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Only the Y velocity is used, with limits so wide that the fling is not clamped;
                // computeScroll turns its positions into deltas.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                invalidate();
                return true;
            }
        });
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        itemHeight = 0;
        scrollingOffset = 0;
        int count = getItemsCount();
        // A current item past the new end moves to the last item, which notifies listeners; with
        // an empty adapter it is set to 0 without notifying anyone.
        if (currentItem >= count) {
            if (count > 0) {
                setCurrentItem(count - 1);
            } else {
                currentItem = 0;
            }
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item (wrapped on a cyclic wheel, ignored when out of range on
     * another) and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps in both directions; index -1 with 10 items gives ((-1 % 10) + 10) % 10 = 9.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * The view of item index, reusing the view drawn at slot position before.
     */
    private View getItemView(int slot, int index) {
        // Slots fill in drawing order, so slot n reuses whatever view was drawn n-th the last
        // time, even if it showed another index.
        View convertView = slot < itemViews.size() ? itemViews.get(slot) : null;
        View view = viewAdapter.getItem(index, convertView, null);
        if (slot < itemViews.size()) {
            itemViews.set(slot, view);
        } else {
            itemViews.add(view);
        }
        return view;
    }

    private int getItemHeight() {
        // Measured once from item 0 with no size limits; the 40dp fallback covers an empty adapter
        // or an item that measures zero height.
        if (itemHeight == 0 && getItemsCount() > 0) {
            View view = getItemView(0, 0);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        return itemHeight > 0 ? itemHeight : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        // The height fits VISIBLE_ITEMS rows plus padding; the width asks only for padding and the
        // minimum width, leaving the rest to the parent.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int height = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top of the middle row, where the upper line is drawn; a 200px-tall view with 40px items
        // gives 80.
        int centerTop = (getHeight() - height) / 2;
        if (count > 0) {
            // half is 3, so up to seven rows, at offsets -3 to 3 from the current item, are drawn;
            // rows past either end are skipped unless the wheel is cyclic.
            int half = VISIBLE_ITEMS / 2 + 1;
            int slot = 0;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (index < 0 || index >= count) {
                    if (!isCyclic) {
                        continue;
                    }
                    index = ((index % count) + count) % count;
                }
                View view = getItemView(slot++, index);
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, height);
                canvas.save();
                // Row i sits i item heights from the middle, plus the scroll offset; with
                // centerTop 80, height 40 and offset 10, row -1 is drawn at 50.
                canvas.translate(getPaddingLeft(), centerTop + i * height + scrollingOffset);
                view.draw(canvas);
                canvas.restore();
            }
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed when the wheel is disabled or empty, but they are not turned
        // into scrolling.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over a gesture that starts on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        // Without a fling the wheel settles at once; a fling settles when it ends (computeScroll).
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    /**
     * Moves the items by delta pixels, making the item that passes the middle the current one.
     * A non-cyclic wheel stops at its first and last items.
     */
    private void doScroll(int delta) {
        int height = getItemHeight();
        int count = getItemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so each full item height of offset moves the
        // current item one step; with height 40, currentItem 5 and an offset of 50, this gives
        // steps 1, pos 4 and a remaining offset of 10.
        int steps = scrollingOffset / height;
        int pos = currentItem - steps;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        int offset = scrollingOffset - steps * height;
        // At the first item the rows may not move down, and at the last they may not move up; the
        // offset is zeroed and a running fling is stopped.
        if (!isCyclic && ((pos == 0 && offset > 0) || (pos == count - 1 && offset < 0))) {
            offset = 0;
            scroller.forceFinished(true);
        }
        scrollingOffset = offset;
        setCurrentItem(pos);
        invalidate();
    }

    /**
     * Scrolls the rest of the way to the nearest item.
     */
    private void settle() {
        int height = getItemHeight();
        if (scrollingOffset == 0) {
            isSettling = false;
            return;
        }
        int distance = -scrollingOffset;
        // Up to half an item snaps back to rest, and more carries on to the next item. With height
        // 40, an offset of 25 gives distance 15 and an offset of -25 gives -15; each ends a whole
        // item away, which doScroll turns into one step with offset 0.
        if (Math.abs(scrollingOffset) > height / 2) {
            distance = scrollingOffset > 0 ? height - scrollingOffset : -height - scrollingOffset;
        }
        isSettling = true;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // The Scroller reports absolute positions, so only the change since the last frame is
            // applied.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                // A finished settle clears any offset left over from rounding; a finished fling is
                // followed by a settle to the nearest item.
                if (isSettling) {
                    isSettling = false;
                    scrollingOffset = 0;
                    invalidate();
                } else {
                    settle();
                }
            } else {
                invalidate();
            }
        }
    }
}
