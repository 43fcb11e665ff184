/*
 * Stand-in for the phone's EGL context (stubs/, test class path only): the real one opens the
 * native GL library, which Robolectric does not have. A plain context with no GL.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        // Null in this stub; Android's returns a GL object.
        return null;
    }
}
