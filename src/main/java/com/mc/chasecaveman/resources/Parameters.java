/*
 * Typed key-value store whose get casts to the caller's type and whose put calls return the store
 * for chaining.
 */
package com.mc.chasecaveman.resources;

import java.util.Map;

public interface Parameters {
    abstract public <T> T get(String key);
    public <T> T get(String key, T def);
    abstract public Parameters put(String key, Object val);
    abstract public Parameters putAll(Map<String,Object> map);
    abstract public void clear();
}
