package com.weldeza.tasklibrary.bean;

/**
 * Answer of getTargetStep. Its callers only pass it on and read no member.
 */
public class StepsNumberBean {
}
