/*
 * Holds a consent title and content for the USER_CONSENT step; since the constructor is
 * package-private, code outside this package creates instances only through the nested Builder.
 * Builder setters store values and return the same Builder for chaining, and build passes whatever
 * is set, null if never set, to the constructor. verifyConfiguration runs the shared
 * add-and-process-data check.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * [com.telrofen.welcome_sdk.modules.UserConsent] holds the title and content of the user consent step.
 */
@Keep
public class UserConsent extends BaseModule {
    private String title;
    private String content;

    UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Checks that this module's place in the list of [modules] provided is valid.
     *
     * @throws com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
     */
    @Override
    public void verifyConfiguration(@NotNull List<? extends @NotNull Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }


    /**
     * Each build call creates a new UserConsent from the current fields, so one Builder can
     * produce several instances, and later setter calls leave ones already built unchanged.
     */
    @Keep
    public final static class Builder {
        private String title;
        private String content;

        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public final Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public final UserConsent build() {
            return new UserConsent(title, content);
        }
    }

}
