/*
 * Stand-in for the phone's EGL driver (stubs/, test class path only). Robolectric loads javax.*
 * outside its sandbox, so no shadow reaches this class: this copy replaces it and hands out an
 * EGL10 that answers every call with success, one config from eglChooseConfig, and 0 or null
 * otherwise. It draws nothing.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig") && args[4] != null) {
                    ((int[]) args[4])[0] = 1;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
            });

    /**
     * Returns a proxy that reports success for every call, where Android hands back its native EGL
     * implementation.
     */
    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
