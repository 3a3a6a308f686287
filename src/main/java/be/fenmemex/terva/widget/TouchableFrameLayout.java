/*
 * Frame layout that watches touches on their way to its children without consuming them. A down
 * event marks it as both touched and being touched, and an up event clears only the latter.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableFrameLayout extends FrameLayout
{
	private boolean isTouching;

	private boolean hasBeenTouched;

	public TouchableFrameLayout(Context context)
	{
		super(context);
	}

	public TouchableFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TouchableFrameLayout(
		Context context,
		AttributeSet attrs,
		int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				isTouching = true;
				hasBeenTouched = true;
				break;
			case MotionEvent.ACTION_UP:
				isTouching = false;
		}

		return super.dispatchTouchEvent(ev);
	}

	public boolean isTouching()
	{
		return isTouching;
	}

	/**
	 * Read-and-clear: reports whether a down event arrived since the previous call, then resets,
	 * so an immediate second call returns false.
	 */
	public boolean hasBeenTouched()
	{
		boolean touched = hasBeenTouched;
		hasBeenTouched = false;
		return touched;
	}
}
