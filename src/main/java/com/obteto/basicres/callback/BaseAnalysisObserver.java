/*
 * Turns each JSON string emitted by an RxJava stream into an object of the class a subclass fixes
 * for T, and passes it to onComplete(T). The constructor finds that class once, by reflection on
 * the runtime class's generic superclass. onNext then parses each string with Gson and sends any
 * failure to onError.
 */
package com.obteto.basicres.callback;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 实体解析Subscriber
 * <p>
 * Observable 默认参数string
 * Subscriber 默认参数string
 * </P>
 */
public abstract class BaseAnalysisObserver<T> extends DisposableObserver<String> {

    private Class<T> persistentClass;

    public BaseAnalysisObserver() {
        super();
        // This gets a real class only when the runtime class's direct superclass names a concrete
        // class, as in new BaseAnalysisObserver<User>(){}. A raw superclass or a parameterized
        // argument such as List<User> yields Object.class.
        this.persistentClass = (Class<T>) getSuperClassGenricType(getClass(), 0);
    }


    /**
     * 通过反射, 获得类的 超参数类型Class对象.
     */
    private static Class<Object> getSuperClassGenricType(final Class clazz, final int index) {

        //返回表示此Class所表示的实体(类、接口、基本类型或void)的父类的Type。
        Type type = clazz.getGenericSuperclass();

        //判断 是否为泛型类
        if (!(type instanceof ParameterizedType)) {
            return Object.class;
        }

        // 返回表示此类型实际类型参数的Type对象的数组。
        Type[] params = ((ParameterizedType) type).getActualTypeArguments();

        if (index >= params.length || index < 0) {
            return Object.class;
        }
        if (!(params[index] instanceof Class)) {
            return Object.class;
        }
        return (Class<Object>) params[index];
    }

    public abstract void onComplete(T response);


    @Override
    public void onNext(String t) {
        try {
            Gson gson = new Gson();
            T type = gson.fromJson(t, persistentClass);
            this.onComplete(type);
        } catch (Exception e) {
            // Exceptions thrown inside onComplete(T) also land here, not only Gson parse errors.
            this.onError(e);
        }
    }

}
