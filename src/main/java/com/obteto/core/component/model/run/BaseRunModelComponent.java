package com.obteto.core.component.model.run;

/**
 * RunModelComponentService实现类
 */
public abstract class BaseRunModelComponent implements RunModelComponentService {
}
