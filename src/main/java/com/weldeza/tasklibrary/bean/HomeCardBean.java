package com.weldeza.tasklibrary.bean;

/**
 * Answer of getCardHome. Its callers only pass it on and read no member.
 */
public class HomeCardBean {
}
