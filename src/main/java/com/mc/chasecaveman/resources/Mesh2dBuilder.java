/*
 * Fills two parallel arrays. Each vertex call stores x and y plus the current colour, which starts
 * as opaque white and changes only for vertices added after a color call. build wraps fresh array
 * copies, so vertices added later do not alter a mesh already built.
 */
package com.mc.chasecaveman.resources;

import com.badlogic.gdx.utils.FloatArray;

import java.nio.FloatBuffer;

/**
 * Collects vertices, each with the colour set last, and builds them into a Mesh2d.
 */
public class Mesh2dBuilder {
    private final FloatArray vertices = new FloatArray();
    private final FloatArray colors = new FloatArray();
    private float r = 1, g = 1, b = 1, a = 1;

    public Mesh2dBuilder color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        return this;
    }

    public Mesh2dBuilder vertex(float x, float y) {
        vertices.add(x, y);
        colors.add(r, g, b, a);
        return this;
    }

    public Mesh2d build() {
        return new Mesh2d(FloatBuffer.wrap(vertices.toArray()), FloatBuffer.wrap(colors.toArray()));
    }
}
