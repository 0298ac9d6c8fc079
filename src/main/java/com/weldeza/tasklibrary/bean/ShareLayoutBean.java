/*
 * Pairs a name with an int resource id in public, mutable fields.
 */
package com.weldeza.tasklibrary.bean;

public class ShareLayoutBean extends BaseBean {
    public String name;
    public int resId;

    public ShareLayoutBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
