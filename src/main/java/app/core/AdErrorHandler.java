/*
 * Listens for Interactive Media Ads errors and, on any error, tells the owning player view model
 * that no ad is playing.
 */
package app.core;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
   public final VideoPlayerViewModel owner;

   public AdErrorHandler(VideoPlayerViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdError(AdErrorEvent adError) {
      VideoPlayerViewModel viewModel = this.owner;
      String tag = viewModel.logTag;
      adError.getError().getMessage();
      Boolean value = Boolean.FALSE;
      // The flag is cleared for every error, whatever its type or message.
      viewModel._isAdPlaying.setValue(value);
   }
}
