package com.weldeza.tasklibrary.bean;

/**
 * Answer of getHomeCard. Its callers only pass it on and read no member.
 */
public class CardBean {
}
