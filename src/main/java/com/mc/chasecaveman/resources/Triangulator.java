package com.mc.chasecaveman.resources;

/**
 * Collects polygon points; triangulate then builds triangles whose vertices are read back by
 * triangle and point index.
 */
public interface Triangulator {
    void addPolyPoint(float x, float y);
    boolean triangulate();
    int getTriangleCount();
    float[] getTrianglePoint(int triangle, int point);
    float getTrianglePointX(int triangle, int point);
    float getTrianglePointY(int triangle, int point);
}
