// Stand-in for com.zoomkade.video.player.PHD_StandardVideoPlayer (an inline video player library,
// a device renderer): a frame with an android.widget.VideoView, a thumbnail (Glide) and a play
// button; it keeps the URL, the full-screen state and the players to release.
package com.zoomkade.video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class PHD_StandardVideoPlayer extends ViewWrapper<FrameLayout> {
    public static final int SCREEN_LAYOUT_NORMAL = 0, SCREEN_WINDOW_FULLSCREEN = 2;
    static final Set<PHD_StandardVideoPlayer> players = Collections.newSetFromMap(new WeakHashMap<>());
    VideoView video;
    ImageView thumb;
    TextView play;
    String url, title;
    int screen;
    ViewGroup smallParent;
    ViewGroup.LayoutParams smallParams;

    @Override
    protected FrameLayout createView(Context c) {
        FrameLayout f = new FrameLayout(c);
        f.setBackgroundColor(0xff000000);
        video = new VideoView(c);
        video.setOnErrorListener((mp, what, extra) -> { stop(); return true; });
        video.setOnCompletionListener(mp -> stop());
        f.addView(video, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        thumb = new ImageView(c);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        f.addView(thumb, new FrameLayout.LayoutParams(-1, -1));
        play = new TextView(c);
        play.setText("\u25B6");
        play.setTextSize(40);
        play.setTextColor(0xffffffff);
        play.setOnClickListener(v -> startVideo());
        f.addView(play, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView full = new TextView(c);
        full.setText("\u26F6");
        full.setTextSize(24);
        full.setTextColor(0xffffffff);
        full.setOnClickListener(v -> { if (screen == SCREEN_WINDOW_FULLSCREEN) setToSmallScreen(); else setToFullScreen(); });
        f.addView(full, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        players.add(this);
        return f;
    }

    public void Load2(String url, int screen, String title) {
        this.url = url;
        this.screen = screen;
        this.title = title;
    }

    /** Shows the given placeholder, then a frame of the video when Glide can decode one. */
    public void getLoadThumbnail(BA ba, String videoUrl, BitmapDrawable placeholder) {
        thumb.setImageDrawable(placeholder);
        Glide.with(BA.applicationContext).load(videoUrl).placeholder(placeholder).into(thumb);
    }

    /** Plays the loaded URL in place. */
    public void startVideo() {
        if (url == null) return;
        thumb.setVisibility(View.GONE);
        play.setVisibility(View.GONE);
        video.setVideoURI(Uri.parse(url));
        video.start();
    }

    void stop() {
        video.stopPlayback();
        thumb.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
    }

    public boolean checkFullScreen() {
        return screen == SCREEN_WINDOW_FULLSCREEN;
    }

    /** Moves the player over the whole window. */
    void setToFullScreen() {
        View f = getObject();
        smallParent = (ViewGroup) f.getParent();
        smallParams = f.getLayoutParams();
        if (smallParent == null || !(f.getContext() instanceof Activity)) return;
        smallParent.removeView(f);
        ((ViewGroup) ((Activity) f.getContext()).findViewById(android.R.id.content)).addView(f, new FrameLayout.LayoutParams(-1, -1));
        screen = SCREEN_WINDOW_FULLSCREEN;
    }

    /** Puts the player back where it was. */
    public void setToSmallScreen() {
        View f = getObject();
        if (screen == SCREEN_WINDOW_FULLSCREEN && smallParent != null) {
            ((ViewGroup) f.getParent()).removeView(f);
            smallParent.addView(f, smallParams);
        }
        screen = SCREEN_LAYOUT_NORMAL;
    }

    /** Stops every player (pause, back, tab change). */
    public void ReleaseAllVideos() {
        for (PHD_StandardVideoPlayer p : players.toArray(new PHD_StandardVideoPlayer[0])) {
            if (p.screen == SCREEN_WINDOW_FULLSCREEN) p.setToSmallScreen();
            p.stop();
        }
    }
}
