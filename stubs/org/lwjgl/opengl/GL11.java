// Stand-in for LWJGL 2's GL11: no GL context here, so the fog calls only record the state they are given.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Records fog, hint, enable and clear-color state in static collections instead of calling OpenGL;
 * state never set reads as 0 here, whereas OpenGL starts from its own defaults, such as 1 for fog
 * density and fog end.
 */
public class GL11 {
    public static final int GL_FOG = 0x0B60;
    public static final int GL_FOG_DENSITY = 0x0B62;
    public static final int GL_FOG_START = 0x0B63;
    public static final int GL_FOG_END = 0x0B64;
    public static final int GL_FOG_MODE = 0x0B65;
    public static final int GL_FOG_COLOR = 0x0B66;
    public static final int GL_FOG_HINT = 0x0C54;
    public static final int GL_DONT_CARE = 0x1100;
    public static final int GL_EXP2 = 0x0801;

    private static final int COLOR_CLEAR_VALUE = 0x0C22; // where glClearColor is recorded

    /** pname -> recorded value(s); unrecorded state reads as zeros. */
    private static final Map<Integer, float[]> state = new HashMap<>();
    private static final Set<Integer> enabled = new HashSet<>();

    public static void glClearColor(float red, float green, float blue, float alpha) {
        state.put(COLOR_CLEAR_VALUE, new float[] {red, green, blue, alpha});
    }

    public static void glFog(int pname, FloatBuffer params) {
        if (params.remaining() < 4) {
            throw new IllegalArgumentException("Need 4 floats, buffer has " + params.remaining());
        }
        int at = params.position();
        state.put(pname, new float[] {params.get(at), params.get(at + 1), params.get(at + 2), params.get(at + 3)});
    }

    public static void glFogi(int pname, int param) {
        state.put(pname, new float[] {param});
    }

    public static void glFogf(int pname, float param) {
        state.put(pname, new float[] {param});
    }

    public static void glHint(int target, int mode) {
        state.put(target, new float[] {mode});
    }

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    public static float glGetFloat(int pname) {
        float[] values = state.get(pname);
        return values == null ? 0f : values[0];
    }

    public static int glGetInteger(int pname) {
        return Math.round(glGetFloat(pname));
    }

    public static boolean glIsEnabled(int cap) {
        return enabled.contains(cap);
    }
}
