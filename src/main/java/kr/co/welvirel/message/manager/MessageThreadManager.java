package kr.co.welvirel.message.manager;

import android.content.Context;

import java.util.List;

import kr.co.welvirel.message.db.MessageDbHelper;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.ThreadWithChannel;

/**
 * The app's one access point to the local chat store (MessageDbHelper). init runs once from the
 * Application. The methods are synchronized because the UI, the socket threads and the push
 * service call them. The Context arguments are kept for the callers; the store uses the one given
 * to init.
 */
public class MessageThreadManager {

    private static MessageThreadManager instance;

    private final MessageDbHelper dbHelper;

    private MessageThreadManager(Context context) {
        dbHelper = new MessageDbHelper(context);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new MessageThreadManager(context.getApplicationContext());
        }
    }

    public static MessageThreadManager getInstance() {
        return instance;
    }

    public synchronized void release() {
        dbHelper.close();
    }

    /**
     * Stores the thread with its members. The thread's alarm is taken from the member myXid.
     */
    public synchronized void saveThread(Context context, String myXid, ThreadWithChannel threadData) {
        dbHelper.saveThreadData(threadData, myXid);
    }

    /**
     * Messages of the thread with seq below the given one, oldest first.
     */
    public synchronized List<MessageData> getLocalMessages(Context context, String threadKey, int seq) {
        return dbHelper.loadMessageData(threadKey, seq);
    }

    public synchronized List<MessageData> getLocalMessagesBySecurity(Context context, String threadKey, int seq) {
        return dbHelper.loadMessageDataBySecurity(threadKey, seq);
    }

    public synchronized MessageData getLocalMessagesBySeq(Context context, String threadKey, int seq) {
        return dbHelper.loadMessageDataBySeq(threadKey, seq);
    }

    public synchronized MessageData getMessageBySeq(Context context, String threadKey, int seq) {
        return dbHelper.getMessageDataBySeq(threadKey, seq);
    }

    /**
     * The message with the highest known seq, or null.
     */
    public synchronized MessageData getLastMessage(Context context, String threadKey) {
        return dbHelper.getLastMessageData(threadKey);
    }

    public synchronized void appendMessage(Context context, String threadKey, MessageData messageData) {
        dbHelper.appendMessage(threadKey, messageData);
    }

    public synchronized void appendMessages(Context context, String threadKey, List<MessageData> messageList) {
        dbHelper.appendMessages(threadKey, messageList);
    }

    /**
     * Stores a message being sent and returns its local index, which the send callback carries back.
     */
    public synchronized long addSendMessage(Context context, String threadKey, MessageData messageData) {
        return dbHelper.addSendMessage(threadKey, messageData);
    }

    public synchronized void updateSendMessageSeq(Context context, Integer dbIndex, Integer seq) {
        dbHelper.updateMessageStatus(dbIndex, seq);
    }

    public synchronized void updateThreadMemberReadSeq(Context context, String threadKey, String xid, int readSeq) {
        dbHelper.updateThreadMemberReadSeq(threadKey, xid, readSeq);
    }

    /**
     * A null translation clears the stored one.
     */
    public synchronized void updateMsgTranslation(Context context, String threadKey, int seq, String translation) {
        dbHelper.updateMessageTranslation(threadKey, seq, translation);
    }

    public synchronized void updateMessageDelete(Context context, String threadKey, int seq, String message) {
        dbHelper.updateMessageDelete(message, threadKey, seq);
    }

    /**
     * Rewrites the body of the message seq.
     */
    public synchronized void updateMessageData(Context context, String threadKey, int seq, String message) {
        dbHelper.updateThreadLastMessage(threadKey, seq, message);
    }

    /**
     * Deletes every message of the thread but seq, which stays as the marker of how far the thread
     * was already read.
     */
    public synchronized void deleteMessage(Context context, String threadKey, int seq) {
        dbHelper.removeMessageData(threadKey, seq);
    }

    public synchronized void removeThread(Context context, String threadKey) {
        dbHelper.removeThread(threadKey);
    }

    public synchronized void removeThreadAll() {
        dbHelper.removeThreadAll();
    }
}
