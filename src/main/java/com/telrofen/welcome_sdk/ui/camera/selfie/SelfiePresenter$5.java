/*
 * Builds four ordinal-to-case lookup tables, one after another in the static initializer. They
 * cover liveness detection mode, face auth mode, a small subset of face processing states, and the
 * extended selfie scan mode. Each entry is guarded by its own catch of NoSuchFieldError, so a
 * constant missing at run time leaves its slot at 0 while the other entries are still filled. Two
 * blocks also write a static counter, which does not affect any table.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;

final class SelfiePresenter$5 {
    /**
     * Indexed by SelfieScanModeExtended ordinal: LOGIN maps to 1, MASK_CHECK to 2, ENROLL to 3 and
     * FACE_AUTHENTICATION to 4. Any other constant reads 0.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$selfie$SelfieActivity$SelfieScanModeExtended;
    /**
     * Only INSUFFICIENT_FACE_SIZE, FACE_TOO_CLOSE and FACE_DETECTED get entries here (1, 2, 3), so
     * every other state reads 0. The numbering differs from the 21-entry table built for the
     * activity.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode;
    /**
     * Only stateIndex is ever written, and always from stateValue, which stays 0.
     */
    private static int stateIndex = 1;
    private static int stateValue = 0;

    static {
        // Maps enum constants to switch case indices; missing constants are skipped.
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode = new int[SelfieScan.LivenessDetectionMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.SERVER.ordinal()] = 1;
            int check = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.LOCAL.ordinal()] = 2;
            // 0 + 105 = 105, so stateIndex becomes 105. The parity test has no body.
            int nextState = stateValue + 105;
            stateIndex = nextState % 128;
            if (nextState % 2 == 0) {
            }
            int check = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        // FaceAuthMode numbers run LOCAL = 1, SERVER = 2, the reverse of the LivenessDetectionMode
        // table above. The same constant name therefore maps to different numbers in the two
        // tables.
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 2;
            int check = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$ui$camera$selfie$SelfieActivity$SelfieScanModeExtended = new int[SelfieActivity.SelfieScanModeExtended.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$selfie$SelfieActivity$SelfieScanModeExtended[SelfieActivity.SelfieScanModeExtended.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$selfie$SelfieActivity$SelfieScanModeExtended[SelfieActivity.SelfieScanModeExtended.MASK_CHECK.ordinal()] = 2;
            int check = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$selfie$SelfieActivity$SelfieScanModeExtended[SelfieActivity.SelfieScanModeExtended.ENROLL.ordinal()] = 3;
            // 0 + 39 = 39, so this overwrites stateIndex from 105 to 39.
            int nextState = stateValue + 39;
            stateIndex = nextState % 128;
            if (nextState % 2 == 0) {
            }
            int check = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$selfie$SelfieActivity$SelfieScanModeExtended[SelfieActivity.SelfieScanModeExtended.FACE_AUTHENTICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
