package be.fenmemex.terva.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import be.fenmemex.mvp.utils.Pixels;
import be.fenmemex.mvp.utils.TypefaceUtils;
import be.fenmemex.terva.R;

/**
 * Draws a grey full ring with an accent arc starting at 12 o'clock and sweeping clockwise by the
 * percentage, plus an optional centred label.
 */
public class PercentageCircleView extends View
{
	private RectF rect;

	private float strokeWidth;

	private float percentage = 0f;

	private float animatedPercentage = 0f;

	private ValueAnimator percentageAnimation;

	private boolean animateChanges = true;

	private Paint p;

	private boolean showPercentageLabel = true;

	/**
	 * Default constructor
	 *
	 * @param context
	 */
	public PercentageCircleView(Context context)
	{
		super(context);
		init(null, 0, 0);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @param context
	 * @param attrs
	 */
	public PercentageCircleView(
		Context context,
		@Nullable AttributeSet attrs)
	{
		super(context, attrs);
		init(attrs, 0, 0);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public PercentageCircleView(
		Context context,
		@Nullable AttributeSet attrs,
		int defStyle)
	{
		super(context, attrs, defStyle);
		init(attrs, defStyle, 0);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @param context
	 * @param attrs
	 * @param defStyleAttr
	 * @param defStyleRes
	 */
	public PercentageCircleView(
		Context context,
		@Nullable AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Shared initialization method for all constructors
	 *
	 * @param attrs
	 * @param defStyleAttr
	 * @param defStyleRes
	 */
	private void init(
		@Nullable AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes)
	{
		p = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokeWidth = Pixels.toPx(12f, getContext());
		rect = new RectF();
		// In the layout editor a fixed 25% is drawn so the ring is visible in previews.
		if (isInEditMode())
		{
			percentage = 25f;
			animatedPercentage = percentage;
		}

		if (attrs != null)
		{
			final TypedArray a =
				getContext()
					.obtainStyledAttributes(attrs, R.styleable.PercentageCircleView, defStyleAttr, defStyleRes);

			try
			{
				// Attribute indices: 0 is animateChanges, 2 is showPercentageLabel, and 1 is the
				// stroke width. The stroke width defaults to 12dp converted to pixels.
				this.animateChanges = a.getBoolean(0, true);
				this.showPercentageLabel = a.getBoolean(2, true);
				this.strokeWidth =
					a.getDimensionPixelSize(1, (int) strokeWidth);
			}
			finally
			{
				a.recycle();
			}
		}
	}

	/**
	 * Set a new percentage and redraws the view
	 *
	 * @param percentage percentage value between 0-100
	 */
	public void setPercentage(int percentage)
	{
		setPercentage(percentage, animateChanges);
	}

	/**
	 * Set a new percentage and redraws the view
	 *
	 * @param percentage   percentage value
	 * @param animateFinal set to true to animate the percentage change
	 */
	public void setPercentage(int percentage, boolean animateFinal)
	{
		this.percentage = percentage;

		// The duration depends on the distance from the currently drawn value. Moving 40 to 50
		// takes 200ms; moving 0 to 100 takes 600ms.
		long duration = 600;
		if (Math.abs(percentage - animatedPercentage) < 20)
		{
			duration = 200;
		}

		invalidate();

		if (percentageAnimation != null)
		{
			percentageAnimation.cancel();
		}

		if (animateFinal)
		{
			// The animation starts from the value currently drawn, so a call during a running
			// animation continues from where the ring is.
			percentageAnimation = ValueAnimator.ofFloat(animatedPercentage, percentage);
			percentageAnimation.addUpdateListener(
				valueAnimator -> {
					animatedPercentage = (float) valueAnimator.getAnimatedValue();
					invalidate();
				});
			percentageAnimation.setDuration(duration);
			percentageAnimation.start();
		}
		else
		{
			// Drawing happens after this method returns, so the invalidate above still shows the
			// new value.
			animatedPercentage = percentage;
		}
	}

	/**
	 * Set to true if changes should be animated smoothly
	 *
	 * @param animateChanges
	 */
	public void setAnimateChanges(boolean animateChanges)
	{
		this.animateChanges = animateChanges;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		p.setStyle(Paint.Style.STROKE);
		p.setColor(getResources().getColor(R.color.greyblue_50));
		p.setStrokeWidth(strokeWidth);

		// The stroke is centred on the arc path; insetting by half its width keeps the ring inside
		// the view. A 12px stroke in a 200px view gives a rect from 6 to 194.
		float offset = strokeWidth / 2f;
		// The ring fits the smaller dimension and sits in the top-left square of the view.
		int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
		rect.set(offset, offset, size - offset, size - offset);

		// background ring
		canvas.drawArc(rect, -90, 360, false, p);

		// progress ring
		p.setColor(getResources().getColor(R.color.colorAccent));
		// Converts the percentage to degrees. 25% gives 90 degrees, which is a quarter turn from
		// the top.
		float angle = (float) (animatedPercentage / 100.0 * 360.0);
		canvas.drawArc(rect, -90, angle, false, p);

		// draw percentage label
		if (showPercentageLabel)
		{
			p.setTypeface(TypefaceUtils.load(getContext(), R.font.montserrat));
			float textSize = getResources().getDimensionPixelSize(R.dimen.text_big);
			p.setStyle(Paint.Style.FILL);
			p.setTextSize(textSize);
			p.setAntiAlias(true);
			// The label truncates toward zero, so 99.6 is shown as "99%".
			String text = (int) animatedPercentage + "%";
			float textWidth = p.measureText(text) / 2;
			p.setTypeface(TypefaceUtils.load(getContext(), R.font.montserrat));
			// Centred horizontally by subtracting half the text width. The baseline sits half a
			// text size below the centre.
			canvas.drawText(text, size / 2 - textWidth, size / 2 + (int) (textSize * 0.5), p);
		}
	}
}
