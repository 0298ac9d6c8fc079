package com.weldeza.tasklibrary.bean;

/**
 * Answer of getSports. Its callers only pass it on and read no member.
 */
public class SportsBean {
}
