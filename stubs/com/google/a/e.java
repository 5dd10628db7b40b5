// Stand-in for Gson (com.google.gson.Gson); hands on to gson 2.10.1.
package com.google.a;

import java.lang.reflect.Type;

public class e {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    /** fromJson(String, Type). */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
