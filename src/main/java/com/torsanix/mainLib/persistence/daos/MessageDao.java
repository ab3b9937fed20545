/*
 * Room access to Message rows: insert one, mark a conversation read, and fetch unread rows for a
 * user or count them.
 */
package com.torsanix.mainLib.persistence.daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.torsanix.mainLib.persistence.entities.Message;

import java.util.List;

@Dao
public interface MessageDao {
    @Insert
    void addMessage(Message message);

    /**
     * Sets isRead on all rows of one user/other display-id pair in a single statement, the pair
     * the Message index covers.
     */
    @Query("UPDATE Message SET isRead = 1 WHERE userDisplayId = :userDisplayId AND otherDisplayId = :otherDisplayId")
    void readMessage(int userDisplayId, int otherDisplayId);

    void queryAllConversation(int userAccountId);

    @Query("SELECT * FROM Message WHERE isRead = 0 AND userDisplayId = :userDisplayId")
    List<Message> queryUnreadMessage(int userDisplayId);

    /**
     * Counts unread rows across every user, with no display-id filter.
     */
    @Query("SELECT COUNT(*) FROM Message WHERE isRead = 0")
    int queryUnreadCount();
}
