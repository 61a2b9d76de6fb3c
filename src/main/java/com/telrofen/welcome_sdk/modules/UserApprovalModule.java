/*
 * Represents the USER_APPROVAL step and carries three flags that only the three-argument
 * constructor sets; the no-argument constructor leaves all of them false. verifyConfiguration
 * reads the whole module list, always runs the SELFIE check first, then picks its predecessor
 * checks by whether QR_SCAN and ID are present and by faceMatch. No setters exist, so the branch
 * taken depends only on the list passed in and the faceMatch value fixed at construction.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * [com.telrofen.welcome_sdk.modules.UserApprovalModule] is the module for the user approval step.
 */
public final class UserApprovalModule extends BaseModule {
    /**
     * Of the three flags, only faceMatch affects verifyConfiguration; consentGiven and
     * ineValidation are only returned by their getters.
     */
    private boolean consentGiven;
    private boolean faceMatch;
    private boolean ineValidation;

    public UserApprovalModule() {
        super(Modules.USER_APPROVAL);
    }

    public UserApprovalModule(boolean consentGiven, boolean faceMatch, boolean ineValidation) {
        super(Modules.USER_APPROVAL);
        this.consentGiven = consentGiven;
        this.faceMatch = faceMatch;
        this.ineValidation = ineValidation;
    }

    public final  boolean isConsentGiven() {
        return consentGiven;
    }

    public final  boolean isFaceMatch() {
        return faceMatch;
    }

    public final  boolean isIneValidation() {
        return ineValidation;
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid.
     * <p>
     * The required predecessors depend on whether the list contains the QR scan and/or ID modules.
     *
     * @throws com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
     */
    @Override
    public final void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
        boolean hasQrScan = modules.contains(Modules.QR_SCAN);
        boolean hasId = modules.contains(Modules.ID);
        verifyIfAfter(modules, Modules.SELFIE);
        // With both QR_SCAN and ID present, faceMatch false lets either FACE_MATCH or
        // INE_VALIDATION satisfy the check, while faceMatch true checks INE_VALIDATION alone.
        if (hasQrScan && hasId) {
            if (!faceMatch) {
                verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(modules, Modules.INE_VALIDATION);
            }
        } else if (hasId) {
            if (!faceMatch) {
                verifyIfAfter(modules, Modules.FACE_MATCH);
            }
        } else if (hasQrScan) {
            verifyIfAfter(modules, Modules.INE_VALIDATION);
        } else {
            verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        }
        // This runs after whichever branch above was taken, so faceMatch true adds a
        // verifyNotTogether check on FACE_MATCH on top of it.
        if (faceMatch) {
            verifyNotTogether(modules, Modules.FACE_MATCH);
        }
    }

}
