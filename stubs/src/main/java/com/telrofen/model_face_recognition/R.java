// Stand-in for the resource class of the separate face-recognition model artifact
// com.telrofen.model_face_recognition (not available). Its model is not bundled: the id names no
// resource, so loading it fails and the face-recognition kit is left out.
package com.telrofen.model_face_recognition;

public final class R {
    public static final class raw {
        public static final int incode_fr_v2 = 0;
    }
}
