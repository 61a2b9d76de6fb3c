package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Module for scanning a QR code.
 */
public final class QrScanModule  extends BaseModule {
    /**
     * Only the boolean constructor can make this false.
     */
    private boolean enabled = true;

    public QrScanModule() {
        super(Modules.QR_SCAN);
    }

    public QrScanModule(boolean enabled) {
        super(Modules.QR_SCAN);
        this.enabled = enabled;
    }

    public final  boolean isEnabled() {
        return enabled;
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid.
     *
     * @throws com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
     */
    @Override
    public final void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
        // UserApprovalModule also calls verifyIfAfter for INE_VALIDATION when QR_SCAN is listed,
        // so changing either rule affects the other.
        verifyNotAfter(modules, Modules.INE_VALIDATION);
    }
}
