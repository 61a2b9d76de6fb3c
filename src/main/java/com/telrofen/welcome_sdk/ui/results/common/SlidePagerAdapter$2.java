/*
 * Holds a lookup table from the ordinal of each SlidePagerAdapter.ResultTab constant to a fixed
 * case number from 1 to 4, so a switch over result tabs can index it by ordinal. Slots for
 * constants not listed keep the default of 0.
 */
package com.telrofen.welcome_sdk.ui.results.common;

final class SlidePagerAdapter$2 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab;

    static {
        $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab = new int[SlidePagerAdapter.ResultTab.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError that skips only that entry and leaves its slot at 0.
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.GOV_VALIDATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.ID_VALIDATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.LIVENESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.FACE_RECOGNITION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
