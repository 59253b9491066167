package com.obteto.analysis.step;

import io.reactivex.Single;

/**
 * 数据分析类的父类
 *
 * 包括:
 * 1.从缓存读取数据
 * 2.缓存为空时进行数据分析
 */

public abstract class AnalysisHelper<T>{


    /**
     * 主要的分析函数
     * @return 最直观的数据需求
     */
    public Single<T> reqAnalysisData(long startTime, long endTime, Object... args) {
        // The cache lookup runs synchronously when this method is called, not at subscription;
        // only the analysis path is deferred into the returned Single.
        T t = reqAnalysisCache(startTime, endTime, args);
        return isEmpty(t) ?
                analysisData(startTime, endTime, args) :
                Single.just(t);
    }

    /**
     * 如果不是字符串类型 可以重写 isEmpty 这个方法
     */
    protected boolean isEmpty(T t) {
        // Only null counts as a cache miss here; subclasses whose cache returns empty values must
        // override this.
        return t == null;
    }

    /**
     * 从缓存中获取数据
     * @param args startTime, endTime, args
     * @return 缓存的分析数据
     */
    protected abstract T reqAnalysisCache(long startTime, long endTime, Object... args);

    /**
     * reqAnalysisCache 为空时进行数据分析
     *
     * @param args startTime, endTime, args
     * @return 返回分析数据 Single
     */
    protected abstract Single<T> analysisData(long startTime, long endTime, Object... args);

}
