/*
 * Builds a lookup table from each FaceProcessingUtils.FaceProcessingState constant's ordinal to a
 * fixed case number from 1 to 21. Every assignment sits in its own try block that swallows
 * NoSuchFieldError. A state constant that is absent from the enum at run time therefore leaves
 * only its own slot at 0, instead of failing class initialization. The array is sized from
 * values().length, so it always has one slot per constant present at run time. Two of the blocks
 * also update the static counters; that work does not affect any table entry.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

final class SelfieActivity$1 {
  /**
   * Indexed by FaceProcessingState.ordinal(). A listed state holds its case number, and any other
   * state reads 0 because new int arrays start zeroed.
   */
  static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;
  private static int stateValue;
  private static int stateBase;

  static {
    // The counters are set here rather than at their declarations, and only two of the try blocks
    // below read or write them.
    stateValue = 0;
    stateBase = 1;
    // Maps each face processing state to its switch case index; missing constants are skipped.
    $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];
    try {
      // Case numbers follow the order of these blocks, not the enum's ordinals. For example, if
      // FACE_DETECTED had ordinal 4, slot 4 would hold 1.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT.ordinal()] = 2;
      int check = 2 % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT.ordinal()] = 3;
      // stateBase is still 1 here, so 1 + 99 = 100 and stateValue becomes 100 % 128 = 100. The
      // parity test has no body, so nothing else changes.
      int nextState = stateBase + 99;
      stateValue = nextState % 128;
      if (nextState % 2 != 0) {
      }
      int check = 2 % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      // INSUFFICIENT_FACE_SIZE through FACE_NOT_IN_CONSTRAINT take 6 to 9. Each number is a
      // literal, so a missing constant earlier in the list does not shift later numbers down.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 6;
      int check = 2 % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 7;
      int check = 2 % 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.BLURRED_CROP.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT.ordinal()] = 9;
      // 1 + 121 = 122, so stateValue becomes 122 and the even result selects case 5. Both cases
      // only set a local and break, so the table entry just written stays as it is.
      int nextState = stateBase + 121;
      stateValue = nextState % 128;
      switch (nextState % 2 != 0 ? 81 : 5) {
        case 5: {
          int check = 2 % 2;
          break;
        }
        default: {
          int check = 5 - 3;
          break;
        }
      }
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.EYES_CLOSED.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.HEAD_COVERED.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_FACE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
    }
    try {
      // The readiness states FACE_PROCESSING_STARTED, NOT_READY and GET_READY get their own
      // numbers, 17 to 19, in the same way as the error states.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NOT_READY.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.GET_READY.ordinal()] = 19;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LOW_IMAGE_QUALITY.ordinal()] = 20;
    } catch (NoSuchFieldError e) {
    }
    try {
      // LIGHT_TOO_DARK takes 21, the highest number. A state not named anywhere in this block
      // reads back as 0.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK.ordinal()] = 21;
    } catch (NoSuchFieldError e) {
    }
  }
}
