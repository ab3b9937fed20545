/*
 * Room entity with one row per user/other display-id pair; the unique index makes a second insert
 * of the same pair fail unless that insert resolves conflicts.
 */
package com.torsanix.mainLib.persistence.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

@Entity(indices = {@Index(value = {"userDisplayId", "otherDisplayId"},
        unique = true)})
public class Conversation {
    @PrimaryKey(autoGenerate = true)
    private int _id;

    private int userDisplayId;
    private int otherDisplayId;
}
