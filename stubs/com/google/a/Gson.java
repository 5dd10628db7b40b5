// Stand-in for Gson under its real class name in the obfuscated package; hands on to gson 2.10.1.
package com.google.a;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
