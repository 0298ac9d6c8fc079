/*
 * Empty base class; ShareLayoutBean extends it and inherits no members.
 */
package com.weldeza.tasklibrary.bean;

public class BaseBean {
}
