package com.weldeza.tasklibrary.bean;

/**
 * Answer of getMoreTask. Its callers only pass it on and read no member.
 */
public class MoreTaskBean {
}
