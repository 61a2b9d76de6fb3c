package com.telrofen.welcome_sdk.modules;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Module for validating the user's Tax ID.
 */
@StabilityInferred(parameters = 1)
public final class TaxIdValidationModule  extends BaseModule {

    /**
     * There is no verifyConfiguration override, so whatever BaseModule does applies unchanged.
     */
    public TaxIdValidationModule() {
        super(Modules.TAX_ID_VALIDATION);
    }
}
