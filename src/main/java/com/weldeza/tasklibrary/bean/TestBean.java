package com.weldeza.tasklibrary.bean;

/**
 * 测试bean
 */
public class TestBean {
}
