/*
 * Declares an empty public interface; implementing it requires no methods and adds no constants.
 */
package com.weldeza.tasklibrary.netdata.api;

public interface CacheProviders {

}
