/*
 * Conference module configuration that holds one flag, whether the microphone starts disabled, is
 * built through its Builder, and checks its position against other modules in the flow.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Conference extends BaseModule {

    private final boolean disableMicOnCallStart;

    /**
     * Package-private, so code outside the package can obtain instances only through Builder.
     */
    Conference(boolean disableMicOnCallStart) {
        super(Modules.CONFERENCE);
        this.disableMicOnCallStart = disableMicOnCallStart;
    }

    public final boolean getDisableMicOnCallStart() {
        return disableMicOnCallStart;
    }

    @Override
    public void verifyConfiguration(@NotNull List<? extends Modules> modules) throws ModuleConfigurationException {
        boolean hasQrScan = modules.contains(Modules.QR_SCAN);
        boolean hasId = modules.contains(Modules.ID);
        boolean hasBoth = hasQrScan && hasId;

        verifyIfAfter(modules, Modules.SELFIE);

        // The second check depends on which capture modules are present: with both ID and QR_SCAN
        // it passes FACE_MATCH or INE_VALIDATION, with only ID it passes FACE_MATCH, with only
        // QR_SCAN it passes INE_VALIDATION, and with neither it passes ID and QR_SCAN themselves.
        // For example, [SELFIE, ID, CONFERENCE] reaches verifyIfAfter(modules, FACE_MATCH).
        if (hasBoth) {
            verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
        } else if (hasId) {
            verifyIfAfter(modules, Modules.FACE_MATCH);
        } else if (hasQrScan) {
            verifyIfAfter(modules, Modules.INE_VALIDATION);
        } else {
            verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        }
    }

    @Keep
    public static final class Builder {

        private boolean disableMicOnCallStart = false;

        public final Builder setDisableMicOnCallStart(boolean disableMicOnCallStart) {
            this.disableMicOnCallStart = disableMicOnCallStart;
            return this;
        }

        public final Conference build() {
            return new Conference(disableMicOnCallStart);
        }
    }
}
