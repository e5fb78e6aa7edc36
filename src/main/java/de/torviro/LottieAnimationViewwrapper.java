package de.torviro;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.RenderMode;

import java.io.InputStream;

/**
 * Wrapper exposing a LottieAnimationView to B4A. The view only exists after Initialize or designer
 * creation, and every member below goes through getObject().
 */
@BA.ShortName("LottieAnimationView")
@BA.Version(3.40f)
@BA.Author("Alex Sample")
public class LottieAnimationViewwrapper extends ViewWrapper<LottieAnimationView> implements Common.DesignerCustomView {
	private BA ba;
	private String eventName;
	
	@Override
	public void Initialize(final BA ba, final String EventName) {
		_initialize(ba, null, EventName);
	}

	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map properties) {
		// Designer path: the placeholder panel is swapped for the wrapped view, which _initialize
		// must already have created.
		CustomViewWrapper.replaceBaseWithView(base, getObject());
	}

	@Override
	public void _initialize(BA bA, Object px, String evtName) {
		// A null event name throws here. Lower-casing uses BA.cul, the runtime's fixed culture, so
		// the device locale does not change the result.
		eventName = evtName.toLowerCase(BA.cul);
		ba=bA;
		setObject(new LottieAnimationView(bA.context));
	}
	private int GetResourceId(String type, String name) {
		// getIdentifier returns 0 when no resource matches, and that 0 is passed straight to the
		// view. For example, type "raw" with name "intro" resolves to R.raw.intro.
		return BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
	}

	/**
	 * Sets the image from the resource with the given type and name.
	 */
	public void setImageResource(String type, String name) {
		getObject().setImageResource(GetResourceId(type, name));
	}
	/**
	 * Sets a drawable as the content of this ImageView.
	 */
	public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
		getObject().setImageDrawable(drawable);
	}
	/**
	 * Sets a bitmap as the content of this ImageView.
	 */
	public void setImageBitmap(Object bitmap) {
		// The parameter is Object so B4A bitmaps can be passed. Anything that is not an android
		// Bitmap throws ClassCastException here.
		getObject().setImageBitmap((android.graphics.Bitmap)bitmap);
	}
	/**
	 * Call this if drawable instance is reused.
	 */
	public void invalidateDrawable(android.graphics.drawable.Drawable d) {
		getObject().invalidateDrawable(d);
	}
	/**
	 * Enables or disables merge paths.
	 */
	public void setMergePathsForKitKatAndAbove(boolean enabled) {
		getObject().enableMergePathsForKitKatAndAbove(enabled);
	}
	/**
	 * Returns whether merge paths are enabled.
	 */
	public boolean getMergePathsEnabledForKitKatAndAbove() {
		return getObject().isMergePathsEnabledForKitKatAndAbove();
	}
	/**
	 * Sets whether loaded compositions are cached, so the same animation is not parsed again.
	 */
	public void setCacheComposition(boolean cacheComposition) {
		getObject().setCacheComposition(cacheComposition);
	}
	/**
	 * Sets the animation from the resource with the given type and name.
	 */
	public void setAnimation2(String type, String name) {
		// The numeric suffixes give each overload its own name, so the differing parameter lists
		// can be told apart from B4A.
		getObject().setAnimation(GetResourceId(type, name));
	}
	/**
	 * Sets the animation from a file in the assets directory.
	 */
	public void setAnimation(String assetName) {
		getObject().setAnimation(assetName);
	}
	/**
	 * Sets the animation from a JSON string, cached under the given key.
	 */
	public void setAnimationFromJson(String jsonString, String cacheKey) {
		getObject().setAnimationFromJson(jsonString, cacheKey);
	}
	/**
	 * Sets the animation from an InputStream, cached under the given key.
	 */
	public void setAnimation3(InputStream stream, String cacheKey) {
		getObject().setAnimation(stream, cacheKey);
	}
	/**
	 * Sets the animation from a URL.
	 */
	public void setAnimationFromUrl(String url) {
		getObject().setAnimationFromUrl(url);
	}
	/**
	 * Sets the animation from a URL, cached under the given key.
	 */
	public void setAnimationFromUrl2(String url, String cacheKey) {
		getObject().setAnimationFromUrl(url, cacheKey);
	}
	/**
	 * Creates an empty composition loaded listener.
	 */
	public LottieOnCompositionLoadedListener CreateLottieOnCompositionLoadedListener() {
		// Returns a listener whose callback does nothing.
		return new LottieOnCompositionLoadedListener() {
			public void onCompositionLoaded(LottieComposition composition) {

			}
		};
	}
	/**
	 * Creates an empty failure listener.
	 */
	public LottieListener<Throwable> CreateLottieListener() {
		// Returns a failure listener that ignores the throwable.
		return new LottieListener<Throwable>() {
			@Override
			public void onResult(Throwable throwable) {

			}
		};
	}
	/**
	 * Sets the listener that is called when loading the animation fails.
	 */
	public void setFailureListener(LottieListener<Throwable> listener) {
		getObject().setFailureListener(listener);
	}
	public ValueAnimator.AnimatorUpdateListener CreateAnimatorUpdateListener() {
		// Returns an update listener that does nothing on each frame.
		return new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {

			}
		};
	}
	/**
	 * See {@link ValueAnimator#addUpdateListener}.
	 */
	public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
		getObject().addAnimatorUpdateListener(listener);
	}
	/**
	 * See {@link ValueAnimator#removeUpdateListener}.
	 */
	public void removeUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
		getObject().removeUpdateListener(listener);
	}
	/**
	 * See {@link ValueAnimator#removeAllUpdateListeners}.
	 */
	public void removeAllUpdateListeners() {
		getObject().removeAllUpdateListeners();
	}
	public Animator.AnimatorListener CreateAnimatorListener() {
		// Returns an animator listener with all four callbacks empty.
		return new Animator.AnimatorListener() {
			@Override
			public void onAnimationCancel(Animator animator) {

			}
			@Override
			public void onAnimationEnd(Animator animator) {

			}
			@Override
			public void onAnimationRepeat(Animator animator) {

			}
			@Override
			public void onAnimationStart(Animator animator) {

			}
		};
	}
	/**
	 * See {@link ValueAnimator#addListener}.
	 */
	public void addAnimatorListener(Animator.AnimatorListener listener) {
		getObject().addAnimatorListener(listener);
	}
	/**
	 * See {@link ValueAnimator#removeListener}.
	 */
	public void removeAnimatorListener(Animator.AnimatorListener listener) {
		getObject().removeAnimatorListener(listener);
	}
	/**
	 * See {@link ValueAnimator#removeAllListeners}
	 */
	public void removeAllAnimatorListeners() {
		getObject().removeAllAnimatorListeners();
	}
	/**
	 * Sets the resource used as content if the animation fails to load.
	 */
	public void setFallbackResource(int fallbackResource) {
		getObject().setFallbackResource(fallbackResource);
	}
	/**
	 * Sets a composition.
	 */
	public void setComposition(LottieComposition composition) {
		getObject().setComposition(composition);
	}
	public LottieComposition getComposition() {
		return getObject().getComposition();
	}
	/**
	 * Returns whether there were mask elements present.
	 */
	public boolean hasMasks() {
		return getObject().hasMasks();
	}
	/**
	 * Returns whether there were matte elements present.
	 */
	public boolean hasMatte() {
		return getObject().hasMatte();
	}
	/**
	 * Plays the animation from the beginning.
	 */
	public void playAnimation() {
		getObject().playAnimation();
	}
	public void resumeAnimation() {
		getObject().resumeAnimation();
	}
	/**
	 * Sets the minimum frame that the animation will start from when playing or looping.
	 */
	public void setMinFrame(int minFrame) {
		// Frame bounds are absolute frame numbers of the composition. The progress variants below
		// take fractions from 0 to 1 instead.
		getObject().setMinFrame(minFrame);
	}
	/**
	 * Returns the minimum frame.
	 */
	public float getMinFrame() {
		return getObject().getMinFrame();
	}
	public void setMinProgress(float minProgress) {
		getObject().setMinProgress(minProgress);
	}
	/**
	 * Sets the maximum frame that the animation will end at when playing or looping.
	 */
	public void setMaxFrame(int maxFrame) {
		getObject().setMaxFrame(maxFrame);
	}
	/**
	 * @see #setMaxFrame(int)
	 */
	public float getMaxFrame() {
		return getObject().getMaxFrame();
	}
	public void setMaxProgress(float maxProgress) {
		getObject().setMaxProgress(maxProgress);
	}
	/**
	 * The marker variants look frames up by marker name in the loaded composition.
	 */
	public void setMinFrame2(String markerName) {
		getObject().setMinFrame(markerName);
	}
	public void setMaxFrame2(String markerName) {
		getObject().setMaxFrame(markerName);
	}
	/**
	 * Sets the minimum and maximum frame from the specified marker.
	 */
	public void setMinAndMaxFrame(String markerName) {
		getObject().setMinAndMaxFrame(markerName);
	}
	/**
	 * Sets the minimum frame from the marker named markerStartName and the
	 * maximum frame from the marker named markerEndName.
	 */
	public void setMinAndMaxFrame2(String markerStartName, String markerEndName, boolean playEndMarkerStartFrame) {
		getObject().setMinAndMaxFrame(markerStartName, markerEndName, playEndMarkerStartFrame);
	}
	/**
	 * @see #setMinFrame(int)
	 * @see #setMaxFrame(int)
	 */
	public void setMinAndMaxFrame3(int minFrame, int maxFrame) {
		getObject().setMinAndMaxFrame(minFrame, maxFrame);
	}
	public void setMinAndMaxProgress(float minProgress, float maxProgress) {
		// Fractions of the timeline, for example 0.25 and 0.75, play only the middle half.
		getObject().setMinAndMaxProgress(minProgress, maxProgress);
	}
	/**
	 * Reverses the current animation speed. This does NOT play the animation.
	 * @see #setSpeed(float)
	 * @see #playAnimation()
	 * @see #resumeAnimation()
	 */
	public void reverseAnimationSpeed() {
		getObject().reverseAnimationSpeed();
	}
	/**
	 * Sets the playback speed.
	 */
	public void setSpeed(float speed) {
		getObject().setSpeed(speed);
	}
	/**
	 * Returns the current playback speed.
	 */
	public float getSpeed() {
		return getObject().getSpeed();
	}
	/**
	 * Use `setRepeatCount`
	 */
	@Deprecated()
	public void loop(boolean loop) {
		// Kept for existing callers; setRepeatCount covers the same need.
		getObject().loop(loop);
	}
	/**
	 * Defines what this animation should do when it reaches the end.
	 */
	public void setRepeatMode(int mode) {
		// Takes the ValueAnimator constants RESTART (1) or REVERSE (2).
		getObject().setRepeatMode(mode);
	}
	public int getRepeatMode() {
		return getObject().getRepeatMode();
	}
	/**
	 * Sets how many times the animation should be repeated.
	 */
	public void setRepeatCount(int count) {
		// 0 plays once, and ValueAnimator.INFINITE (-1) repeats without end.
		getObject().setRepeatCount(count);
	}
	/**
	 * Returns how many times the animation should repeat.
	 */
	public int getRepeatCount() {
		return getObject().getRepeatCount();
	}
	public boolean getAnimating() {
		return getObject().isAnimating();
	}
	/**
	 * Replaces the bitmap loaded for the image with the given id.
	 *
	 * @return the previous Bitmap or null.
	 */
	public Bitmap updateBitmap(String id, Object bitmap) {
		// Same cast rule as setImageBitmap. A non-Bitmap argument throws ClassCastException.
		return getObject().updateBitmap(id, (Bitmap)bitmap);
	}
	/**
	 * Sets the assets folder that holds the images of the animation.
	 */
	public void setImageAssetsFolder(String imageAssetsFolder) {
		getObject().setImageAssetsFolder(imageAssetsFolder);
	}
	public String getImageAssetsFolder() {
		return getObject().getImageAssetsFolder();
	}
	/**
	 * @see #setScaleType(String)
	 */
	public void setScale(float scale) {
		getObject().setScale(scale);
	}
	/**
	 * Return the current scale value.
	 * @return float, The current scale value.
	 */
	public float getScale() {
		return getObject().getScale();
	}
	public void setScaleType(String scaleType) {
		// valueOf needs the exact enum constant name, for example "FIT_CENTER". Lower case or any
		// other spelling throws IllegalArgumentException, and null throws NullPointerException.
		getObject().setScaleType(ImageView.ScaleType.valueOf(scaleType));
	}
	/**
	 * Cancels the playing animation.
	 */
	public void cancelAnimation() {
		getObject().cancelAnimation();
	}
	/**
	 * Pauses the playing animation.
	 */
	public void pauseAnimation() {
		getObject().pauseAnimation();
	}
	/**
	 * Sets the progress to the specified frame.
	 */
	public void setFrame(int frame) {
		getObject().setFrame(frame);
	}
	/**
	 * Get the currently rendered frame.
	 */
	public int getFrame() {
		return getObject().getFrame();
	}
	/**
	 * Sets the progress to the specified value (0..1) representing the position in
	 * the timeline.
	 */
	public void setProgress(float progress) {
		// For example, 0.5 moves to the frame in the middle of the timeline.
		getObject().setProgress(progress);
	}
	public float getProgress() {
		return getObject().getProgress();
	}
	/**
	 * Gets the length of the animation.
	 */
	public long getDuration() {
		return getObject().getDuration();
	}
	/**
	 * Enables or disables performance tracking.
	 */
	public void setPerformanceTrackingEnabled(boolean enabled) {
		getObject().setPerformanceTrackingEnabled(enabled);
	}
	public PerformanceTracker getPerformanceTracker() {
		return getObject().getPerformanceTracker();
	}
	/**
	 * Enables or disables safe mode.
	 */
	public void setSafeMode(boolean enabled) {
		getObject().setSafeMode(enabled);
	}
	/**
	 * Builds the drawing cache of the view.
	 */
	public void buildDrawingCache(boolean willNotCacheDrawing) {
		getObject().buildDrawingCache(willNotCacheDrawing);
	}
	public void setRenderMode(RenderMode renderMode) {
		getObject().setRenderMode(renderMode);
	}
	/**
	 * Setting this to true will tell Lottie to always apply opacity to the layer instead of shapes.
	 */
	public void setApplyingOpacityToLayersEnabled(boolean isApplyingOpacityToLayersEnabled) {
		getObject().setApplyingOpacityToLayersEnabled(isApplyingOpacityToLayersEnabled);
	}
	public void disableExtraScaleModeInFitXY() {
		getObject().disableExtraScaleModeInFitXY();
	}
	/**
	 * Adds a listener that is called when the composition is loaded.
	 */
	public boolean addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener listener) {
		return getObject().addLottieOnCompositionLoadedListener(listener);
	}
	/**
	 * Removes a composition loaded listener.
	 */
	public boolean removeLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener listener) {
		return getObject().removeLottieOnCompositionLoadedListener(listener);
	}
	/**
	 * Removes all composition loaded listeners.
	 */
	public void removeAllLottieOnCompositionLoadedListener() {
		getObject().removeAllLottieOnCompositionLoadedListener();
	}

	//Placeholder for the library documentation.
	public static void LIBRARY_DOC() {
		
	}
}
