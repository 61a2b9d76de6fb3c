/*
 * Callback that receives the interview id and flow scheme, either of which may be null, once an
 * onboarding session is created.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public interface OnboardingSessionListener extends BaseListener {

    void onOnboardingSessionCreated(
            @Nullable String interviewId,
            @Nullable String flowScheme,
            @Deprecated String startModule
    );
}
