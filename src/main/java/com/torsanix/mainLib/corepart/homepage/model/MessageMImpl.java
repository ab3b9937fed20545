/*
 * Implements the empty message interface and adds no behaviour.
 */
package com.torsanix.mainLib.corepart.homepage.model;

public class MessageMImpl implements MessageM {

}
