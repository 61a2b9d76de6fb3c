package com.telrofen.welcome_sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The speech-to-text instructions included in the video recording layout (written from its caller,
 * VideoRecordingBinding, which only binds its root).
 */
public final class SpeechToTextInstructionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpeechToTextInstructionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechToTextInstructionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpeechToTextInstructionsBinding(rootView);
  }
}
