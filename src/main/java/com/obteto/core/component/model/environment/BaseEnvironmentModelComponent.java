/*
 * Empty abstract base that implements the environment model service and leaves save to concrete
 * subclasses.
 */
package com.obteto.core.component.model.environment;

public abstract class BaseEnvironmentModelComponent implements EnvironmentModelComponentService{
}
