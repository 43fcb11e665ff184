/*
 * Stand-in for the phone's GPU (stubs/): Robolectric turns GLES20's natives into no-ops; this
 * shadow also answers what libGDX reads back, so shaders compile and link and the version string
 * names OpenGL ES 2.0. Registered in src/test/resources/robolectric.properties. It draws nothing.
 */
package phone;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class PhoneGLES20 extends ShadowGLES20 {

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Reports 1 only for the compile status and 0 for any other query, where a GPU driver
        // fills in real values.
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "OpenGL ES 2.0";
    }
}
