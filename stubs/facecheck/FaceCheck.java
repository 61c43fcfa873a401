/*
 * Stand-in for the face check (liveness) that the real-name screens hand off to: the vendor SDK that
 * collects the face before the camera and issues an access code for it is in no package here. The
 * face before the camera is the one a test sets (by its access code); collecting returns that code,
 * or null when no face was set.
 */
package facecheck;

public final class FaceCheck {

    private static String face;

    private FaceCheck() {
    }

    /** Puts a face before the camera: its access code; null takes it away. */
    public static synchronized void setFace(String accessCode) {
        face = accessCode;
    }

    /** Collects the face before the camera: its access code, or null when there is none. */
    public static synchronized String collect() {
        return face;
    }
}
