/*
 * Carries no data; only its type distinguishes it from other events.
 */
package com.torsanix.mainLib.eventbus;

/**
 * 服务器连接上
 */
public class ServerConnectedEvent {
    public ServerConnectedEvent(){

    }
}
