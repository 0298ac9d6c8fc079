/*
 * Empty marker interface; implementing it requires no methods.
 */
package com.weldeza.tasklibrary.base;

public interface BasePresenter {
}
