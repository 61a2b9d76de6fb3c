package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the capture SDK's modules (written from its callers): each names its type, and checks
 * its place in the flow's list of module types with the order rules below.
 */
public abstract class BaseModule {

    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid; with no rules of
     * its own a module accepts any place.
     *
     * @throws ModuleConfigurationException
     */
    public void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
    }

    /**
     * Whether the module runs without its screen, handing the host a controller instead; none does
     * here (the non-UI controllers stay out of the build).
     */
    public boolean isNonUiMode() {
        return false;
    }

    /** This module must come after [other] in the list. */
    protected final void verifyIfAfter(List<? extends Modules> modules, Modules other) throws ModuleConfigurationException {
        if (!isAfter(modules, other)) {
            throw new ModuleConfigurationException(module + " must come after " + other);
        }
    }

    /** This module must come after [first] or after [second]. */
    protected final void verifyIfAfterEither(List<? extends Modules> modules, Modules first, Modules second) throws ModuleConfigurationException {
        if (!isAfter(modules, first) && !isAfter(modules, second)) {
            throw new ModuleConfigurationException(module + " must come after " + first + " or " + second);
        }
    }

    /** This module must not come after [other]. */
    protected final void verifyNotAfter(List<? extends Modules> modules, Modules other) throws ModuleConfigurationException {
        if (isAfter(modules, other)) {
            throw new ModuleConfigurationException(module + " must not come after " + other);
        }
    }

    /** This module and [other] must not both be in the list. */
    protected final void verifyNotTogether(List<? extends Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(module) && modules.contains(other)) {
            throw new ModuleConfigurationException(module + " must not be used together with " + other);
        }
    }

    /** A module that adds and processes data must not come after the user's approval. */
    protected final void verifyAddAndProcessDataNotAfterApprove(List<? extends Modules> modules) throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.USER_APPROVAL);
    }

    private boolean isAfter(List<? extends Modules> modules, Modules other) {
        int otherIndex = modules.indexOf(other);
        return otherIndex >= 0 && otherIndex < modules.indexOf(module);
    }
}
