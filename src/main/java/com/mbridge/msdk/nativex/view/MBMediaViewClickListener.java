/*
 * Handles clicks on a media view. It first shows the sound indicator and progress view, then opens
 * the ad, shows the full-screen UI, or enters full screen. Any Throwable raised along the way is
 * logged and never leaves the handler.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.widget.ViewClickListener;

final class MBMediaViewClickListener extends ViewClickListener {
   final MBMediaView mediaView;

   MBMediaViewClickListener(MBMediaView view) {
      super();
      this.mediaView = view;
   }

   @Override
   protected final void onViewClicked(View view) {
      try {
         if(!this.mediaView.isFullScreen) {
            MBMediaView.access$9400(this.mediaView);
         }

         this.mediaView.controller.showSoundIndicator(true);
         this.mediaView.controller.showProgressView(true);
         // The first branch runs when toggling is disabled, the view is already full screen, or an
         // end card is attached to a parent; otherwise a switch to full screen is considered.
         if(!this.mediaView.canToggleFullScreen || this.mediaView.isFullScreen || this.mediaView.endCardView != null && this.mediaView.endCardView.getParent() != null) {
            if(this.mediaView.isFullScreen) {
               LogUtil.d("MBMediaView", "fullScreenShowUI");
               MBMediaView.showFullScreenUI(this.mediaView);
            } else if(this.mediaView.activityContext != null) {
               // The stored activity context wins over the clicked view's context.
               MBMediaView.openAd(this.mediaView, this.mediaView.activityContext);
            } else {
               MBMediaView.openAd(this.mediaView, view.getContext());
            }
         } else if(!this.mediaView.controller.halfLoadingViewisVisible() && this.mediaView.controller.isPlaying()) {
            // only act while the video is actually playing and not loading
            MBMediaView.enterFullScreen(this.mediaView);
         } else {
            // A click while loading or not playing does nothing beyond showing the indicators.
            LogUtil.d("MBMediaView", "is loading or no playing return;");
         }
      } catch (Throwable e) {
         LogUtil.e("MBMediaView", e.getMessage(), e);
      }

   }
}
