package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Module for capturing the geolocation of the user.
 */
public final class GeolocationModule  extends BaseModule {

    public GeolocationModule() {
        super(Modules.GEOLOCATION);
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid.
     *
     * @throws com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
     */
    @Override
    public final void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
        // The only rule is the shared helper also used by UserConsent and QrScanModule.
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
