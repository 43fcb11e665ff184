/*
 * Helpers that build a white axis-aligned quad mesh and recolor every vertex of an existing mesh.
 */
package com.mc.chasecaveman.resources;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class Mesh2dUtils {
    /** Return quad mesh made of two triangles with white vertex colors */
    public static Mesh2d quad (float x1,float y1, float x2, float y2) {    	
        // Two triangles share the corners (x2,y2) and (x1,y1), so both are listed twice, each
        // corner with its own color.
        return new Mesh2dBuilder()
            .color(1,1,1,1).vertex(x1, y1)
            .color(1,1,1,1).vertex(x2, y1)
            .color(1,1,1,1).vertex(x2, y2)
            .color(1,1,1,1).vertex(x2, y2)
            .color(1,1,1,1).vertex(x1, y2)
            .color(1,1,1,1).vertex(x1, y1)
            .build();
    }

    public static void setColor(Mesh2d mesh, float r, float g, float b, float a){
    	FloatBuffer colorArray = mesh.getColorArray();  

    	if(colorArray != null){  
    	   ((Buffer) colorArray).rewind();  
    	   // Writes RGBA groups of four until the buffer is full, giving every vertex the same
    	   // color; the final rewind leaves the position at zero for the next reader.
    	   while(colorArray.hasRemaining()){  
    	    colorArray.put(r);  
    	    colorArray.put(g);  
    	    colorArray.put(b);  
    	    colorArray.put(a);  
    	   }  
    	   ((Buffer) colorArray).rewind();  
    	}  
    }
    
}
