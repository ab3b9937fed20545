/*
 * Mutable holder with public fields: an int code and an untyped payload, both assigned by the
 * single constructor.
 */
package com.torsanix.mainLib.eventbus;

/**
 * EventBus 接收事件通知类
 */
public class MessageEvent {
    /** 事件类型 */
    public int what = 0;
    /** 其他对象*/
    public Object object = null;
    /** 构造函数 */
    public MessageEvent(int what, Object object) {
        this.what = what;
        this.object = object;
    }
}
