/*
 * Marker event with no fields and no result code, since it extends nothing.
 */
package com.torsanix.mainLib.network.event;

public class DisconnectEvent {
}
