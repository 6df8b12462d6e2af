/*
 * Draws dotsCount dots of radius 8 px in one row, 7 px apart and centred across the view's width.
 * The dot at activeIndex is painted light grey and the rest translucent white.
 * DotsAnimationRunnable is the runnable posted through handler. startAnimation sets activeIndex to
 * -1, which matches no dot, and reposts it. Height comes from the dot size plus padding, while
 * width follows the parent's measure spec.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots with one highlighted at activeIndex. The animation starts as soon as the view is
 * constructed and stops when the view leaves its window.
 */
public class DotsProgressBar extends View {

	private int viewWidth, viewHeight;
	private float dotRadius ;

	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	Handler handler = new Handler();

	int activeIndex = 0;

	private int dotSpacing = 7;
	int dotsCount = 6;
	int animationStep = 1;

	Runnable animationRunnable = new DotsAnimationRunnable(this);

	public DotsProgressBar(Context context) {
		super(context);

		initPaints(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		initPaints(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initPaints(context);
	}

	private void initPaints(Context context) {

		dotRadius = 8;

		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(Color.parseColor("#d3d3d3"));

		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(0x66ffffff);

		startAnimation();
	}

	public void startAnimation() {
		activeIndex = -1;
		// Removing first keeps repeated calls from queueing the runnable twice.
		handler.removeCallbacks(animationRunnable);
		handler.post(animationRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(animationRunnable);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float cx, cy;
		// Starts at half the width left over after all diameters and gaps: at 300 px wide, (300 -
		// 6 × 16 - 5 × 7) / 2 = 84.5.
		cx = (viewWidth - (dotsCount * dotRadius * 2) - (dotSpacing * (dotsCount - 1))) / 2f ;

		// viewHeight / 2 is integer division, so an odd height such as 17 gives 8.
		cy = viewHeight / 2;

		for(int i = 0; i < dotsCount; i++)
		{
			if (i == activeIndex)
				canvas.drawCircle(cx, cy, dotRadius, activePaint);
			else
				canvas.drawCircle(cx, cy, dotRadius, inactivePaint);

			// Each step is one diameter plus the gap: 16 + 7 = 23 px.
			cx += ((dotRadius * 2) + dotSpacing);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		// The height spec is ignored. The radius is cast to int before doubling, so 8 gives 16
		// plus the top and bottom padding.
		viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();

		setMeasuredDimension(viewWidth, viewHeight);
	}

	/**
	 * Requests no layout or redraw; the new count takes effect at the next onDraw, which also
	 * recentres the row from it.
	 */
	public void setDotsCount(int count) {
		dotsCount = count;
	}
}
