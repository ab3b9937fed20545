/*
 * A mutable holder that pairs a result code with a raw response body. getData never returns null;
 * when the body is absent it returns an empty array instead.
 */
package com.torsanix.mainLib.eventbus;

/**
 * Raw server reply carried in MessageEvent.object: the result code and the undecoded body. The
 * receiver of the event parses the body into the message it expects.
 */
public class NetBaseBean {
    /** 返回码，0 为成功 */
    private int code;
    /** 未解析的protobuf数据，可能为null */
    private byte[] data;

    public NetBaseBean(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Never null: an absent body reads as empty, which parses to a message with default values.
     */
    public byte[] getData() {
        // When the body is absent a new empty array is made on each call; otherwise the stored
        // array itself is returned, not a copy.
        return data == null ? new byte[0] : data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
