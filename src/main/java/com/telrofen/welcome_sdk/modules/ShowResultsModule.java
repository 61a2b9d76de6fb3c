package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Module for showing the results, with the mode used to fetch the ID results.
 */
public final class ShowResultsModule  extends BaseModule {
    /**
     * The no-argument constructor keeps ACCURATE; the other constructor stores its argument as
     * given, null included.
     */
    private IncodeWelcome.IDResultsFetchMode fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;

    public ShowResultsModule() {
        super(Modules.SHOW_RESULTS);
    }

    public ShowResultsModule(IncodeWelcome.IDResultsFetchMode fetchMode) {
        super(Modules.SHOW_RESULTS);
        this.fetchMode = fetchMode;
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid.
     *
     * @throws com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
     */
    @Override
    public final void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
        // Either ID or QR_SCAN passes the first check, but SELFIE is always checked separately.
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(modules, Modules.SELFIE);
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        return fetchMode;
    }
}
