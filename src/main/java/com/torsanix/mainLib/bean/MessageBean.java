/*
 * Mutable holder of one chat line with a getter and setter per field; nothing checks the values.
 */
package com.torsanix.mainLib.bean;

/**
 * 描述：视频聊天中的一条文字消息
 * <p>
 * type 0 is a line the user sent, type 1 a line from the other side.
 */
public class MessageBean {

    private String name;
    private String what;
    private int type;

    /**
     * Arguments are stored as given; a null name or text is accepted.
     */
    public MessageBean(String name, String what, int type) {
        this.name = name;
        this.what = what;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
