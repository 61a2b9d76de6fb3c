package com.telrofen.welcome_sdk.modules.exceptions;

import androidx.annotation.Keep;

/**
 * A module stands in a place of the flow's module list that its rules refuse (written from its
 * callers).
 */
@Keep
public class ModuleConfigurationException extends Exception {

    public ModuleConfigurationException(String message) {
        super(message);
    }
}
