/*
 * Pairs two float buffers: two position floats and four RGBA floats for each vertex, so vertex i's
 * colour starts at index 4i. The buffers are held as given and read by absolute index.
 */
package com.mc.chasecaveman.resources;

import java.nio.FloatBuffer;

/**
 * 2d vertices, two floats each, with one RGBA colour, four floats, a vertex.
 */
public class Mesh2d {
    private final FloatBuffer vertexArray;
    private final FloatBuffer colorArray;

    public Mesh2d(FloatBuffer vertexArray, FloatBuffer colorArray) {
        this.vertexArray = vertexArray;
        this.colorArray = colorArray;
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getColorArray() {
        return colorArray;
    }
}
