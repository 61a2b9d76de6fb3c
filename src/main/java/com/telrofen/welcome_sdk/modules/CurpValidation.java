/*
 * Module configuration that carries a single switch for CURP validation and is created through its
 * Builder.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public class CurpValidation extends BaseModule {

    private final boolean validationEnabled;

    /**
     * Package-private; outside the package, the Builder is the only way to construct it.
     */
    CurpValidation(boolean validationEnabled) {
        super(Modules.CURP_VALIDATION);
        this.validationEnabled = validationEnabled;
    }

    public boolean isValidationEnabled() {
        return validationEnabled;
    }

    @Keep
    public static final class Builder {

        /**
         * Defaults to true, so calling build() without setValidationEnabled yields an enabled
         * module.
         */
        private boolean validationEnabled = true;

        public final Builder setValidationEnabled(boolean enabled) {
            this.validationEnabled = enabled;
            return this;
        }

        public final CurpValidation build() {
            return new CurpValidation(validationEnabled);
        }
    }
}
