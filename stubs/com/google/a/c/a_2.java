// Stand-in for Gson's TypeToken (com.google.gson.reflect.TypeToken): a subclass captures its type argument.
package com.google.a.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    private final Type type;

    protected a_2() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** getType(). */
    public final Type b() {
        return type;
    }
}
