package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Module for accepting the video selfie.
 */
public final class AcceptVideoSelfieModule extends BaseModule {

    public AcceptVideoSelfieModule() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid.
     *
     * @throws com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
     */
    @Override
    public final void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
        // The only rule for this module is its position relative to VIDEO_ONBOARDING; it does not
        // call verifyAddAndProcessDataNotAfterApprove.
        verifyNotAfter(modules, Modules.VIDEO_ONBOARDING);
    }
}
