/*
 * A frame layout that holds a video controller overlay and can move itself into the window's root
 * view to fill the screen. The constructor builds the controller and sets a click listener on the
 * view. The controller stacks a video view, a white indicator square, a bottom progress bar and a
 * loading spinner, and starts playback once the video is prepared. Static helpers act on a given
 * view: they raise the controller, move the view into the root for full screen, raise the view,
 * and open its click URL in an activity.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

public class MBMediaView extends FrameLayout {
   boolean isFullScreen;
   boolean canToggleFullScreen = true;
   View endCardView;
   Context activityContext;
   String clickUrl;
   /**
    * It is created once in the constructor and added as the first child, so any children added
    * later draw on top of it until it is brought to the front.
    */
   final Controller controller;

   public MBMediaView(Context context) {
      super(context);
      this.controller = new Controller(context);
      this.addView(this.controller);
      this.setOnClickListener(new MBMediaViewClickListener(this));
   }

   static void access$9400(MBMediaView view) {
      view.controller.bringToFront();
   }

   static void enterFullScreen(MBMediaView view) {
      ViewGroup root = (ViewGroup) view.getRootView();
      ((ViewGroup) view.getParent()).removeView(view);
      root.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      view.isFullScreen = true;
   }

   static void showFullScreenUI(MBMediaView view) {
      view.bringToFront();
   }

   static void openAd(MBMediaView view, Context context) {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(view.clickUrl)));
   }

   static final class Controller extends FrameLayout {
      final VideoView videoView;
      final View soundIndicator;
      final ProgressBar progressView;
      final ProgressBar halfLoadingView;

      Controller(Context context) {
         super(context);
         this.videoView = new VideoView(context);
         this.soundIndicator = new View(context);
         this.soundIndicator.setBackgroundColor(Color.WHITE);
         this.progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
         this.halfLoadingView = new ProgressBar(context);
         this.addView(this.videoView);
         this.addView(this.soundIndicator, 48, 48);
         this.addView(this.progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
         this.addView(this.halfLoadingView);
         // The indicator and the horizontal bar start hidden, while the spinner stays visible
         // until the video reports that it is prepared.
         this.showSoundIndicator(false);
         this.showProgressView(false);
         this.videoView.setOnPreparedListener(player -> {
            this.halfLoadingView.setVisibility(GONE);
            this.videoView.start();
         });
      }

      void showSoundIndicator(boolean show) {
         this.soundIndicator.setVisibility(show ? VISIBLE : GONE);
      }

      void showProgressView(boolean show) {
         this.progressView.setVisibility(show ? VISIBLE : GONE);
      }

      boolean halfLoadingViewisVisible() {
         return this.halfLoadingView.getVisibility() == VISIBLE;
      }

      boolean isPlaying() {
         return this.videoView.isPlaying();
      }
   }
}
