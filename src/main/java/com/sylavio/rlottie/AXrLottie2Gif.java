/*
 * Renders a native lottie animation, held as a pointer, into a GIF file through
 * AXrLottieNative.lottie2gif. Builder gathers the settings, and its build() checks them and
 * constructs the converter. The constructor starts a run at once, either on a shared two-thread
 * DispatchQueuePool or on the calling thread. During a run, an internal listener records running
 * state and frame progress for the getters, then forwards each event to the caller's listener.
 * With destroyable set, the native animation is freed after a finished or failed run, and
 * buildAgain then refuses to run.
 */
package com.sylavio.rlottie;

import android.graphics.Bitmap;

import java.io.File;

public class AXrLottie2Gif {

    /**
     * Shared by every instance, and created with two worker threads on the first construction.
     */
    private static DispatchQueuePool runnableQueue;
    /**
     * Set only by destroy. Once it is true, buildAgain throws instead of starting a new run.
     */
    private boolean destroyed = false;

    /**
     * Last progress reported through the internal listener. Both values stay 0 until the first
     * onProgress.
     */
    private int mFrame;
    private int mTotalFrame;
    /**
     * In async mode this is written on the worker thread and read by isRunning from other threads,
     * hence volatile.
     */
    private volatile boolean running;
    /**
     * Result of the latest native call. In async mode it still holds the previous run's result
     * until the worker finishes.
     */
    private boolean successful;
    private Builder builder;
    /**
     * Passed to the native converter in place of the caller's listener, so state is updated before
     * each event is forwarded. builder.listener may be null.
     */
    private Lottie2GifListener listener = new Lottie2GifListener() {
        @Override
        public void onStarted() {
            running = true;
            if (builder.listener != null) builder.listener.onStarted();
        }

        @Override
        public void onProgress(int currentFrame, int totalFrame) {
            mFrame = currentFrame;
            mTotalFrame = totalFrame;
            if (builder.listener != null) builder.listener.onProgress(currentFrame, totalFrame);
        }

        @Override
        public void onFinished() {
            running = false;
            // The native animation is destroyed before the caller's onFinished runs, so with
            // destroyable set that callback must not use it.
            if (builder.destroyable) destroy();
            if (builder.listener != null) builder.listener.onFinished();
        }
    };

    /**
     * Allocated on the first run at builder.w by builder.h, then reused by every later run of this
     * instance.
     */
    private Bitmap bitmap = null;
    Runnable converter = new Runnable() {
        @Override
        public void run() {

            if (bitmap == null) {
                try {
                    // Any Throwable from allocation, such as OutOfMemoryError, is caught so the
                    // run ends as unsuccessful instead of crashing the thread.
                    bitmap = Bitmap.createBitmap(builder.w, builder.h, Bitmap.Config.ARGB_8888);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                // The call returns only when the native conversion ends, and its boolean result
                // becomes successful.
                successful = AXrLottieNative.lottie2gif(
                        builder.lottie,
                        bitmap, builder.w, builder.h,
                        bitmap.getRowBytes(), builder.bgColor,
                        builder.path.getAbsolutePath(),
                        builder.delay, builder.bitDepth,
                        builder.dither, builder.frameStart,
                        builder.frameEnd, listener
                );
            } else {
                successful = false;
            }

            // A failed run clears running, and optionally destroys, here. Otherwise running is
            // cleared only by the listener's onFinished.
            if (!successful) running = false;
            if (!successful && builder.destroyable) destroy();
        }
    };

    /**
     * Construction starts the first run immediately, so Builder.build both creates and launches
     * the conversion.
     */
    AXrLottie2Gif(Builder builder) {
        if (runnableQueue == null) runnableQueue = new DispatchQueuePool(2);
        this.builder = builder;
        build();
    }

    /**
     * Returns false without starting while a run is active. In async mode the value returned is
     * the previous run's result, because the new run has only been queued. In sync mode it is this
     * run's result.
     */
    public boolean buildAgain() {
        if (isRunning()) return false;
        else if (destroyed) {
            throw new RuntimeException("can't build a destroyable lottie again!");
        }
        build();
        return successful;
    }

    private void build() {
        // Set before dispatch so that isRunning is already true while the task waits in the queue.
        running = true;
        if (builder.async) {
            runnableQueue.execute(converter);
        } else {
            converter.run();
        }
    }

    /**
     * Frees the native animation through its pointer. After this the instance can't be rebuilt.
     */
    private void destroy() {
        destroyed = true;
        AXrLottieNative.destroy(builder.lottie);
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Builder getBuilder() {
        return builder;
    }

    public int getCurrentFrame() {
        return mFrame;
    }

    public int getTotalFrame() {
        return mTotalFrame;
    }

    public File getGifPath() {
        return builder.path;
    }

    public static Builder create(AXrLottieDrawable lottie) {
        return new Builder(lottie);
    }

    public static Builder create(long lottie) {
        return new Builder(lottie);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof AXrLottie2Gif) {
            AXrLottie2Gif gif = (AXrLottie2Gif) obj;
            if (gif.getBuilder() == null) return false;
            else return gif.getGifPath().equals(getGifPath()) && gif.getBuilder().lottie == builder.lottie;
        }
        return false;
    }

    @Override
    public String toString() {
        return getGifPath().getAbsolutePath();
    }

    public interface Lottie2GifListener {
        void onStarted();

        void onProgress(int currentFrame, int totalFrame);

        void onFinished();
    }

    public static class Builder {

        long lottie;
        int w, h;
        /**
         * Opaque white: all four ARGB channels are at full value.
         */
        int bgColor = 0xffffffff;
        /**
         * The default frame delay, bit depth and frame range are passed unchanged to the native
         * converter.
         */
        int delay = 2;

        boolean cancelable = false;

        Lottie2GifListener listener = null;
        File path;
        boolean destroyable = false;
        boolean async = true;

        int bitDepth = 8;
        boolean dither = false;

        int frameStart = 0, frameEnd = -1;

        /**
         * The raw pointer can't be measured, so the size defaults to 200 by 200.
         */
        public Builder(long lottie) {
            this.lottie = lottie;
            setSize(200, 200);
        }

        /**
         * Size is the drawable's minimum size in pixels divided by screen density. For example,
         * 400 by 300 px at density 2.0 gives 200 by 150. Without a context, density is taken as 1.
         */
        public Builder(AXrLottieDrawable lottie) {
            this.lottie = lottie.getNativePtr();
            float density;
            if (AXrLottie.context != null) {
                density = AXrLottie.context.getResources().getDisplayMetrics().density;
            } else {
                density = 1;
            }
            setSize((int) (lottie.getMinimumWidth() / density), (int) (lottie.getMinimumHeight() / density));
        }

        /**
         * lottie animation to convert to GIF
         */
        public Builder setLottieAnimation(AXrLottieDrawable lottie) {
            this.lottie = lottie.getNativePtr();
            return this;
        }

        /**
         * lottie animation to convert to GIF
         */
        public Builder setLottieAnimation(long lottie) {
            this.lottie = lottie;
            return this;
        }


        /**
         * gif background color
         */
        public Builder setBackgroundColor(int color) {
            this.bgColor = color;
            return this;
        }

        /**
         * size of the converted gif
         */
        public Builder setSize(int w, int h) {
            this.w = w;
            this.h = h;
            return this;
        }

        /**
         * listener for result, can be null
         */
        public Builder setListener(Lottie2GifListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * delay for every frame of converted gif
         */
        public Builder setDelay(int delay) {
            this.delay = delay;
            return this;
        }

        /**
         * Specify the path and file in which to save the GIF.
         */
        public Builder setOutputPath(File path) {
            this.path = path;
            return this;
        }

        /**
         * Specify the path in which to save the GIF.
         */
        public Builder setOutputPath(String path) {
            this.path = new File(path);
            return this;
        }

        /**
         * destroy the native lottie after finish or failure (default = false)
         */
        public Builder setDestroyable(boolean destroyable) {
            this.destroyable = destroyable;
            return this;
        }

        /**
         * set async for thread (default = true)
         */
        public Builder setBackgroundTask(boolean async) {
            this.async = async;
            return this;
        }

        /**
         * set dithering
         */
        public Builder setDithering(boolean dither) {
            this.dither = dither;
            return this;
        }

        /**
         * set bit depth
         */
        public Builder setBitDepth(int depth) {
            this.bitDepth = depth;
            return this;
        }

        /**
         * set first frame
         */
        public Builder setFrameStartAt(int startFrame) {
            this.frameStart = startFrame;
            return this;
        }

        /**
         * set last frame
         */
        public Builder setFrameEndAt(int lastFrame) {
            this.frameEnd = lastFrame;
            return this;
        }

        /**
         * allow canceling generating gif
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * build the AXrLottie2Gif
         */
        public AXrLottie2Gif build() {

            // The path is checked before the size, so a builder missing both reports the path
            // error.
            if (path == null) {
                throw new RuntimeException("output gif path can't be null!");
            } else if (w <= 0 || h <= 0) {
                throw new RuntimeException("output gif width and height must be > 0");
            }

            return new AXrLottie2Gif(this);
        }
    }
}
