/*
 * A network event that carries the registration result code, which is handed to BaseNetEvent, plus
 * a text for that code, which is kept here.
 */
package com.torsanix.mainLib.eventbus;

import com.torsanix.mainLib.network.event.BaseNetEvent;

/**
 * Result of an email registration. errorInfo is a short English text for the code.
 */
public class RegisterResultEvent extends BaseNetEvent {

    /**
     * Set once in the constructor; there is no setter.
     */
    private String errorInfo;

    /**
     * 构造函数
     *
     * @param retCode   返回码
     * @param errorInfo 错误说明
     */
    public RegisterResultEvent(short retCode, String errorInfo) {
        super(retCode);
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
