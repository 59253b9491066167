package com.obteto.basicres.callback;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The Single twin of BaseAnalysisObserver: the business layer answers JSON strings, which this observer
 * parses into the type argument T of the subclass and hands to onComplete. A failure in either goes to onError.
 */
public abstract class BaseCallback<T> extends DisposableSingleObserver<String> {

    private final Type mType;

    public BaseCallback() {
        // getClass is the runtime subclass, so the type is read once per instance, at
        // construction.
        mType = resultType(getClass());
    }

    /**
     * Walks up to the first generic superclass and takes its first type argument.
     * BaseCallback<List<Foo>> gives List<Foo>; a type variable or wildcard falls back to Object,
     * and then Gson yields maps and lists.
     */
    private static Type resultType(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                return argument instanceof Class || argument instanceof ParameterizedType ? argument : Object.class;
            }
        }
        return Object.class;
    }

    public abstract void onComplete(T response);

    @Override
    public void onSuccess(String json) {
        try {
            // fromJson returns null for null input, so onComplete may receive null.
            T response = new Gson().fromJson(json, mType);
            onComplete(response);
        } catch (Exception e) {
            onError(e);
        }
    }
}
