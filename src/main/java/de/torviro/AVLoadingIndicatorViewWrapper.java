package de.torviro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A loading indicator: three dots that grow and fade in turn while the view is attached. The
 * indicator number picks the style; this view has the one style.
 */
@BA.ShortName("AVLoadingIndicatorView")
public class AVLoadingIndicatorViewWrapper extends ViewWrapper<View> {

	public void Initialize(BA ba, int indicator) {
		setObject(new Dots(ba.context));
	}

	public void setIndicatorColor(int color) {
		((Dots) getObject()).paint.setColor(color);
		getObject().invalidate();
	}

	static class Dots extends View {
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		/**
		 * One unit of the 0..3 range per dot; each cycle lasts 900 ms and repeats for as long as
		 * the view is attached.
		 */
		final ValueAnimator anim = ValueAnimator.ofFloat(0f, 3f);
		float phase;

		Dots(Context c) {
			super(c);
			paint.setColor(0xffffffff);
			anim.setDuration(900);
			anim.setRepeatCount(ValueAnimator.INFINITE);
			anim.addUpdateListener(a -> {
				phase = (Float) a.getAnimatedValue();
				invalidate();
			});
		}

		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			anim.start();
		}

		@Override
		protected void onDetachedFromWindow() {
			// Cancel first, so the endless animator stops calling invalidate on a view that has
			// left the window.
			anim.cancel();
			super.onDetachedFromWindow();
		}

		@Override
		protected void onDraw(Canvas c) {
			// Column width and dot radius; for example width 90 and height 20 give step 30, r 10
			// and dot centres at 15, 45 and 75.
			float step = getWidth() / 3f, r = Math.min(step, getHeight()) / 2f;
			// The base alpha is saved here and put back after the loop, so the per-dot fades never
			// pile up from frame to frame.
			int alpha = paint.getAlpha();
			for (int i = 0; i < 3; i++) {
				// Each dot peaks once per cycle, one third of a cycle after the previous one.
				float d = Math.abs(phase - i - 0.5f), k = Math.max(0.3f, 1f - Math.min(d, 3f - d));
				paint.setAlpha((int) (alpha * k));
				c.drawCircle(step * i + step / 2f, getHeight() / 2f, r * k, paint);
			}
			paint.setAlpha(alpha);
		}
	}
}
