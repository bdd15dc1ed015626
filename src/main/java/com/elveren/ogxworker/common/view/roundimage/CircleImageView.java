/*
 * Displays an image as a circle. It forces a square measured size and rebuilds the clip and border
 * paths of AbsRoundImageView as circles centred in the view.
 */
package com.elveren.ogxworker.common.view.roundimage;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleImageView extends AbsRoundImageView {
	
    public CircleImageView(Context context) {
        this(context, null);
    }


    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.initAttrs(attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // Takes the larger side so that the view becomes square; for example, a measured size of
        // 80x120 becomes 120x120.
        final int size = Math.max(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        final int width = getWidth();
        final int height = getHeight();
        // Half the shorter side, so the circle fits inside the view even if the layout ends up not
        // square.
        final float radius = Math.min(width, height)*0.5f;
        roundPath.addCircle(width*0.5f, height*0.5f, radius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
    	borderPath.reset();
    	// Insets the circle by half the border width; for example, a 100x100 view with borderWidth
    	// 4 gets radius 50-2=48, so a stroke of width 4 centred on it ends at the edge.
    	final float bw = borderWidth*0.5f;
    	final int width = getWidth();
    	final int height = getHeight();
    	final float radius = Math.min(width, height)*0.5f;
    	borderPath.addCircle(width*0.5f, height*0.5f, radius-bw, Path.Direction.CW);
    }
	
}
