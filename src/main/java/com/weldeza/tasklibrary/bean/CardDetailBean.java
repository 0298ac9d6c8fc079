package com.weldeza.tasklibrary.bean;

/**
 * Answer of getTargetDetail. Its callers only pass it on and read no member.
 */
public class CardDetailBean {
}
