/*
 * Signature module configuration that keeps two deprecated string resource ids for title and
 * description and hands its position check to a base-class helper.
 */
package com.telrofen.welcome_sdk.modules;

import android.content.res.Resources;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public class Signature extends BaseModule {

    /**
     * Both ids hold Resources.ID_NULL unless they are set through the deprecated Builder setters
     * or constructor.
     */
    private final int titleResId;
    private final int descriptionResId;

    /**
     * Reachable only inside the package; Builder.build always goes through it, even when neither
     * setter was called.
     */
    @Deprecated
    Signature(@StringRes int titleResId, @StringRes int descriptionResId) {
        super(Modules.SIGNATURE);
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    /**
     * Public no-argument form; it matches Builder().build() with no setters called, since both
     * leave the ids at Resources.ID_NULL.
     */
    public Signature() {
        super(Modules.SIGNATURE);
        this.titleResId = Resources.ID_NULL;
        this.descriptionResId = Resources.ID_NULL;
    }

    @Deprecated
    public @StringRes int getTitleResId() {
        return titleResId;
    }

    @Deprecated
    public @StringRes int getDescriptionResId() {
        return descriptionResId;
    }

    @Override
    public void verifyConfiguration(@NotNull List<? extends Modules> modules) throws ModuleConfigurationException {
        // Passes the whole module list to verifyAddAndProcessDataNotAfterApprove and lets any
        // ModuleConfigurationException propagate.
        verifyAddAndProcessDataNotAfterApprove(modules);
    }

    @Keep
    public static final class Builder {

        private @StringRes int titleResId = Resources.ID_NULL;
        private @StringRes int descriptionResId = Resources.ID_NULL;

        public Builder() {
        }

        @Deprecated
        public final Builder setTitle(@StringRes int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        @Deprecated
        public final Builder setDescription(@StringRes int descriptionResId) {
            this.descriptionResId = descriptionResId;
            return this;
        }

        public final Signature build() {
            return new Signature(titleResId, descriptionResId);
        }
    }
}
