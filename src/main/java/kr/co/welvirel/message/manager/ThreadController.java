package kr.co.welvirel.message.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.data.JMessage;
import kr.co.welvirel.data.NotifyMessage;
import kr.co.welvirel.message.MessageConst;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.NewThreadMessageApi;
import kr.co.welvirel.message.api.ThreadChannelApi;
import kr.co.welvirel.message.api.ThreadMemberApi;
import kr.co.welvirel.message.api.ThreadPrevMessageApi;
import kr.co.welvirel.message.client.XWebSocketClient;
import kr.co.welvirel.message.db.MessageDbHelper;
import kr.co.welvirel.message.message.SendMessageData;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.SessionData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadWithChannel;
import kr.co.welvirel.utils.MessageBodyController;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadController
{
    private Context            context;
    private volatile boolean   isSecutity = false;
    private XWebSocketClient   xWebSocketClient;
    private ThreadWithChannel threadData;
    private volatile boolean   isConnected = false;
    private ThreadEventListner threadEventListener;
    private ArrayList<MessageData> messageModels;

    private SessionData                               currentMember;
    private volatile   boolean   isRun;
    private Map<Integer, Handler> receiveHandlerMap;
    private BlockingQueue<SendMessageData> sendQueue;
    private       Thread                   pingThread;
    private       Thread                   senderThread;
    private       MessageDecode            messageDecode;
    private HashMap<String, ThreadMember> memberMap;
    private boolean isPause = false;
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * These values are stored as the short type field of MessageData.
     */
    public enum MessageType {

        MESSAGE_TYPE_USER(1),

        /** 시스템 메시지 */
        MESSAGE_TYPE_SYSTEM(2),

        /** 알림메시지 */
        MESSAGE_TYPE_NOTICE(3);

        private int value;

        MessageType(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * These values must match the "type" field of incoming packets. Each one maps to a Handler
     * registered in registerHandler, except 1 and 2.
     */
    public enum ReceiveDataType
    {
        RECEIVE_TYPE_READY(1),
        RECEIVE_TYPE_CONNECTED(2),
        RECEIVE_TYPE_SEND_CALLBACK(3),
        RECEIVE_TYPE_MESSAGE(4),
        RECEIVE_TYPE_SYSTEN(5),
        RECEIVE_TYPE_THREAD_SEQ(6),
        RECEIVE_TYPE_READ_SEQ(7),
        RECEIVE_TYPE_NOTIFY_MSG(8);

        private int value;

        ReceiveDataType(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * The byte value is boxed to Integer for sendMessage and sent as the packet type.
     */
    public enum SendDataType
    {
        SEND_TYPE_CONNECT((byte)1),
        SEND_TYPE_PING((byte)2),
        SEND_TYPE_MESSAGE((byte)3),
        SEND_TYPE_REQUEST_THREAD_SEQ((byte)4),
        SEND_TYPE_READ_SEQ((byte)5),//readSeq
        SEND_TYPE_DELETE_SEQ((byte)6);//deleteSeq

        private byte value;

        SendDataType(byte value)
        {
            this.value = value;
        }

        public byte getValue()
        {
            return value;
        }
    }

    /**
     * This constructor builds only the message list. The socket, queue, members and handlers stay
     * null, so connect and sendMessage need the other constructor.
     */
    public ThreadController(Context context)
    {
        this.context = context;
        messageModels  = new ArrayList<>();
    }

    /**
     * The handler and member maps are built before registerHandler. The thread is then saved
     * locally under the current user's xid.
     */
    public ThreadController(Context context, SessionData currentMember, ThreadWithChannel threadData, boolean isSecutity)
    {
        this.threadData = threadData;
        this.context = context;
        this.isRun = false;
        receiveHandlerMap  = new HashMap<>();
        this.messageModels = new ArrayList<>();
        this.isSecutity = isSecutity;

        this.currentMember = currentMember;
        // Capacity 20. sendMessage uses add, which throws IllegalStateException instead of waiting
        // when 20 packets are already pending.
        sendQueue = new ArrayBlockingQueue<>(20);
        setThreadMemberData(threadData.getMembers());
        registerHandler();
        MessageThreadManager.getInstance().saveThread(context, this.currentMember.getXid(), threadData);
    }

    /**
     * A null list leaves an empty map, so counts read 0 and lookups return null.
     */
    private void setThreadMemberData(List<ThreadMember> threadMemberList)
    {
        if (this.memberMap != null)
        {
            this.memberMap.clear();
        }

        this.memberMap = new HashMap<>();

        if (threadMemberList == null)
        {
            return;
        }

        for (ThreadMember member : threadMemberList)
        {
            this.memberMap.put(member.getXid(), member);
        }
    }

    public void setThreadEventListener(ThreadEventListner threadEventListener, String msgSeq)
    {
        // The listener is set before loading because the load calls back into it.
        this.threadEventListener = threadEventListener;
        //로컬 메세지 로딩
        refreshMessageModels(context, msgSeq, Integer.MAX_VALUE);
    }

    public void setThreadEventListener(ThreadEventListner threadEventListener)
    {
        this.threadEventListener = threadEventListener;
    }

    public void setMessageDecode(MessageDecode decode)
    {
        this.messageDecode = decode;
    }

    /**
     * msgSeq is passed as the thread key of the local lookup. A null or empty result leaves the
     * current list and the listener untouched.
     */
    public void refreshMessageModels(Context context, String msgSeq, int findSeq){
        List<MessageData> refreshMessageModel = MessageThreadManager.getInstance().getLocalMessages(context, msgSeq, findSeq);

        if(refreshMessageModel != null && !refreshMessageModel.isEmpty()){
        messageModels.clear();
        addMessageModels(refreshMessageModel);
        threadEventListener.loadLocalMessageChatList();
        threadEventListener.setScrollLastposition(refreshMessageModel.size() - 1);}
    }
    /**
     * isSecutity selects the security store. A null or empty result leaves the list unchanged.
     */
    public void refreshMessageModels(Context context, int refreshSeq){
        List<MessageData> refreshMessageModel;

        if (isSecutity)
            refreshMessageModel = MessageThreadManager.getInstance().getLocalMessagesBySecurity(context, threadData.getThreadKey(), refreshSeq);
        else
            refreshMessageModel = MessageThreadManager.getInstance().getLocalMessages(context, threadData.getThreadKey(), refreshSeq);

        if(refreshMessageModel != null && !refreshMessageModel.isEmpty()){
            messageModels.clear();
            addMessageModels(refreshMessageModel);
            threadEventListener.refreshChatList();
            threadEventListener.setScrollLastposition(refreshMessageModel.size() - 1);}
    }

    public void reLoadMessageList(Context context){
        //갱신
        refreshMessageModels(context, Integer.MAX_VALUE);
    }

    //최초 오픈시에 사전에 생성된 메세지를 가져오기 위한 함수
    public void loadMessageModels(Context context, int findSeq){
        List<MessageData> getMessageModel;

        if (isSecutity)
            getMessageModel = MessageThreadManager.getInstance().getLocalMessagesBySecurity(context, threadData.getThreadKey(), findSeq);
        else
            getMessageModel = MessageThreadManager.getInstance().getLocalMessages(context, threadData.getThreadKey(), findSeq);

        // An empty result keeps whatever is already in the list.
        if(getMessageModel != null && !getMessageModel.isEmpty()){
            messageModels.clear();
            addMessageModels(getMessageModel);
            threadEventListener.setScrollLastposition(getMessageModel.size() - 1);
        }
    }


    /**
     * This appends at the end and notifies the listener twice: a full refresh, then the appended
     * item.
     */
    private void addMessageModel(MessageData messageData) {
        messageModels.add(messageData);
        threadEventListener.refreshChatList();
        threadEventListener.onAppendMessage(messageData);
    }

    private void addMessageModels(List<MessageData> messageData){
        messageModels.addAll(messageData);
        threadEventListener.refreshChatList();
    }

    /**
     * This prepends, for history older than what is already loaded.
     */
    public void addMessageModelsFirst(List<MessageData> messageData){
        messageModels.addAll(0, messageData);
        threadEventListener.refreshChatList();
    }

    public int getMessageModelsCount(){
        return messageModels.size();
    }
    public MessageData getMessageModel(int position){
        return messageModels.get(position);
    }

    /**
     * This returns the same list this controller edits, so callers see every later change.
     */
    public ArrayList<MessageData> getMessages(){
        return messageModels;
    }

    public void connect()
    {
        xWebSocketClient = new XWebSocketClient(URI.create(MessageConst.getChatWebSocket()));
        xWebSocketClient.setWebSocketClientEventListener(new XWebSocketClient.XWebSocketClientEvent()
        {
            @Override
            public void onConnected()
            {
                // isRun must be true before the sender thread starts, or the loop in sendImpl
                // exits at once. The CONNECT packet is queued first, so it is the first one the
                // sender takes.
                isRun = true;
                threadEventListener.onConnectResult(true);
                sendMessage(Integer.valueOf(SendDataType.SEND_TYPE_CONNECT.getValue()),currentMember);

                if (senderThread != null)
                {
                    senderThread.interrupt();
                }
                senderThread = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        sendImpl();
                    }
                });
                senderThread.start();
            }

            @Override
            public void onDisConnected()
            {
                ThreadController.this.onDisConnected();
                isRun = false;
            }

            @Override
            public void onError()
            {
                threadEventListener.onErrorOccur(new Exception("Server Error"));
            }

            @Override
            public void onRecieveMessage(String message)
            {
                try
                {
                    JSONObject json = new JSONObject(message);

                    // Type 2 is handled here. Any type without a registered handler, such as 1, is
                    // dropped silently.
                    Integer type = json.getInt("type");

                    if(type.equals(ReceiveDataType.RECEIVE_TYPE_CONNECTED.getValue()))
                    {
                        ThreadController.this.onConnected();
                    }
                    else
                    {
                        messageHandler(type, json);
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });

        xWebSocketClient.connect();
    }

    private void messageHandler(int reveiveType, JSONObject data){
        Handler handler = receiveHandlerMap.get(reveiveType);
        if(handler != null)
        {
            handler.handlerData(data);
        }
    }

    /**
     * close is called only on a connected client, and the reference is cleared either way.
     * onDisconnected can reach the listener both from here and from the socket callback.
     */
    public void disconnect()
    {
        if(xWebSocketClient != null && xWebSocketClient.isConnected())
        {
            xWebSocketClient.close();
        }

        xWebSocketClient = null;
        isRun = false;
        onDisConnected();
    }

    private void onConnected()
    {
        isConnected = true;
        threadEventListener.onConnected();

        try
        {
            sendReqThreadSeq(threadData.getThreadKey());
            // A null last seq is reported as read seq 0.
            sendReadSeq(threadData.getThreadKey(), threadData.getLastSeq() == null ? 0 : threadData.getLastSeq());
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Local messages load right after the seq requests are queued, and those requests reach
        // the server later on the sender thread.
        loadMessageModels(context, Integer.MAX_VALUE);
    }

    private void onDisConnected()
    {
        isConnected = false;
        threadEventListener.onDisconnected();
    }

    /**
     * This reconnects only after stop; the first connection must come from connect.
     */
    public void start(){
        if(isPause){
            isPause = false;
            connect();
        }
    }

    public void stop()
    {
        isPause = true;
        disconnect();
    }

    public boolean isConnected()
    {
        return isConnected;
    }

    /**
     * This enqueue never blocks: with the queue full, add throws to the caller. Packets queued
     * before the sender thread starts stay queued and go out once it runs.
     */
    public void sendMessage(Integer type, Object data){
        sendQueue.add(new SendMessageData(type, data));
    }

    public  void loadPrevMessageList(){
        // seq is 0 when nothing is loaded yet. Otherwise older messages are looked up below the
        // first loaded seq.
        int seq = 0;
        if(messageModels != null && !messageModels.isEmpty()) {
            seq = messageModels.get(0).getSeq();
        }

        List<MessageData> messageList;
        if (isSecutity)
            messageList = MessageThreadManager.getInstance().getLocalMessagesBySecurity(context, threadData.getThreadKey(), seq);
        else
            messageList = MessageThreadManager.getInstance().getLocalMessages(context, threadData.getThreadKey(), seq);


        if(messageList != null && !messageList.isEmpty())
        {
            // The oldest loaded message has seq 1 or less, so no older history remains.
            if(1 >= messageList.get(0).getSeq())
            {
                threadEventListener.showMoreButton(false);
            }
            else
            {
                threadEventListener.showMoreButton(true);
            }

            addMessageModelsFirst(messageList);
            // After prepending, the item that was first sits at index messageList.size(). For
            // example, 20 older messages move it to 20, which keeps the view where it was.
            threadEventListener.setScrollLastposition(messageList.size());
        }
        else
        {
            // 로컬에 없으면 서버에서 이전 메세지 조회
            if (seq == 0)
                seq = threadData.getLastSeq() == null ? 0 : threadData.getLastSeq();

            // The server request is made only when context is an Activity; otherwise nothing is
            // loaded.
            if (context instanceof Activity)
            {
                final int lastSeq = seq;
                ((Activity) context).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        requestPrevMessageApi(threadData.getThreadKey(), lastSeq);
                    }
                });
            }
        }
    }

    private void registerHandler()
    {
        receiveHandlerMap.put(ReceiveDataType.RECEIVE_TYPE_MESSAGE.getValue(), new Handler()
        {
            @Override
            public void handlerData(JSONObject data)
            {
                try
                {
                    handleMessagePacket(data);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        receiveHandlerMap.put(ReceiveDataType.RECEIVE_TYPE_SYSTEN.getValue(), new Handler()
        {
            @Override
            public void handlerData(JSONObject data)
            {
                try
                {
                    handleSystemPacket(data);
                } catch (Exception e)
                {
                }
            }
        });

        receiveHandlerMap.put(ReceiveDataType.RECEIVE_TYPE_SEND_CALLBACK.getValue(), new Handler()
        {
            @Override
            public void handlerData(JSONObject data)
            {
                try
                {
                    handleSendCallbackPacket(data);
                } catch (Exception e)
                {
                }
            }
        });

        receiveHandlerMap.put(ReceiveDataType.RECEIVE_TYPE_THREAD_SEQ.getValue(), new Handler()
        {
            @Override
            public void handlerData(JSONObject data)
            {
                try
                {
                    handleSeqPacket(data);
                } catch (Exception e)
                {
                }
            }
        });

        receiveHandlerMap.put(ReceiveDataType.RECEIVE_TYPE_READ_SEQ.getValue(), new Handler()
        {
            @Override
            public void handlerData(JSONObject data)
            {
                try
                {
                    handleReadSeqPacket(data);
                } catch (Exception e)
                {
                }
            }
        });


        receiveHandlerMap.put(ReceiveDataType.RECEIVE_TYPE_NOTIFY_MSG.getValue(), new Handler() {
            @Override
            public void handlerData(JSONObject data) {
                try
                {
                    handleNotifyMsgPacket(data);
                } catch (Exception e)
                {
                }
            }
        });
    }

    private void sendImpl()
    {
        // isRun is checked only between packets, so after it turns false the thread stays blocked
        // in take until one more packet is queued or the next connection interrupts it. A packet
        // whose send throws is logged and dropped, not retried.
        while (isRun && !Thread.currentThread().isInterrupted())
        {
            try
            {
                SendMessageData data = sendQueue.take();
                xWebSocketClient.sendMessage(data.getType(), data.getMessageData());
            }
            catch (InterruptedException e)
            {
                break;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void sendReqThreadSeq(String threadKey){

        HashMap<String, Object> sendData = new HashMap<String, Object>(){
            {
                put("threadKey", threadKey);
            }
        };
        sendMessage(Integer.valueOf(SendDataType.SEND_TYPE_REQUEST_THREAD_SEQ.getValue()), sendData);
    }
    private void sendReadSeq(String threadKey, int readSeq){

        HashMap<String, Object> sendData = new HashMap<String, Object>(){
            {
                put("readSeq", readSeq);
                put("threadKey", threadKey);
            }
        };
        sendMessage(Integer.valueOf(SendDataType.SEND_TYPE_READ_SEQ.getValue()), sendData);
    }

    private void handleReadSeqPacket(JSONObject data) throws JSONException
    {
        // seq is read outside the try, so a packet without it throws up to the handler, which
        // discards it.
        int seq = data.getInt("seq");
        try
        {
            final String threadKey = data.getString("threadKey");
            final String xid = data.getString("xid");

            // The member's read seq is stored for any thread. Only the open thread refetches its
            // channel to update members and unread counts.
            MessageThreadManager.getInstance().updateThreadMemberReadSeq(context, threadKey, xid, seq);
            if(isCurrentThread(threadKey))
            {
                if(context instanceof Activity)
                {

                    ((Activity) context).runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            new ThreadChannelApi(context, threadKey)
                                    .request(new BaseHttpRequest.APICallbackListener<ThreadWithChannel>()
                            {
                                @Override
                                public void onSuccess(ThreadWithChannel data)
                                {
                                    if(data != null)
                                    {
                                        setThreadMemberData(data.getMembers());
                                        reLoadMessageList(context);
                                        threadEventListener.refreshChatList();
                                    }
                                }

                                @Override
                                public void onFailure(int code, byte[] content, Throwable e)
                                {

                                }
                            });
                        }
                    });
                }
            }
        }
        catch(Exception e)
        {

        }
    }

    private void handleNotifyMsgPacket(JSONObject data) throws JSONException
    {
        try
        {
            final NotifyMessage nMessage = MessageBodyController.parseNotifyStringMessage(data.getString("data"));
            final String threadKey = nMessage.getThreadKey();
            final String notify = data.getString("notifyType");
            if(isCurrentThread(threadKey))
            {
                if (context instanceof Activity)
                {
                    ((Activity) context).runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            String kickXid = nMessage.getXid();
                            boolean isMe = false;
                            // isMe is true only when the packet's xid equals the logged-in user's
                            // xid.
                            if (kickXid != null && !kickXid.isEmpty())
                            {
                                isMe = kickXid.equals(WelviRelApp.getUserInfoModel().getUser_xid());
                            }

                            if (notify.equals("42"))
                            {
                                threadEventListener.kickChatList(kickXid);
                            }
                            else if (notify.equals("41"))
                            {
                                // leaveChatList runs only when the packet's xid is the logged-in
                                // user.
                                if (isMe)
                                    threadEventListener.leaveChatList();
                            } else if (notify.equals("21")) {
                                threadEventListener.modifyChatMessage(data);
                            } else if (notify.equals("22")) {
                                threadEventListener.modifyChatMessage(data);
                            } else if (notify.equals("20")) {
                                threadEventListener.modifyChatThreadType(data);
                            }
                        }
                    });
                }
            }
            else
            {
                //다른방 메세지 도착 알림 브로드케스트
                WelviRelApp.getAppContext().sendBroadcast(new Intent("kr.co.welvirel.new_message"));
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleSeqPacket(JSONObject data) throws JSONException
    {
        //데이터형태 최소 시퀀스 (없을 경우는 값이 0)
        /*
        {"data":{"seq":24,"threadKey":"1000064"},"type":6}
        */
        int seq = data.getInt("seq");
        try
        {
            String threadKey = data.getString("threadKey");
            if (threadKey.equals(threadData.getThreadKey()))
            {
                // A seq of 0 means the thread has no messages, so there is nothing older to load.
                if (seq == 0)
                {
                    threadEventListener.showMoreButton(false);
                }
                else if (seq > 0)
                {
                    threadEventListener.showMoreButton(true);
                    MessageData lastMessage = MessageThreadManager.getInstance().getLastMessage(context, threadData.getThreadKey());
                    int compareSeq = 0;
                    if (lastMessage != null)
                        compareSeq = lastMessage.getSeq();

                    //최초입력시 리스트 초기화 하고 최신 seq 리스트 가져오기
                    if (compareSeq > 0 && messageModels.isEmpty()) {
                        loadMessageModels(context, Integer.MAX_VALUE);
                    }

                    // A fetch happens only when a local copy exists and trails the server. For
                    // example, server seq 24 and local last seq 20 request the messages after 20.
                    // With no local messages, compareSeq stays 0 and only the list is refreshed.
                    if (compareSeq > 0 && compareSeq < seq)
                    {
                        if (context instanceof Activity) {
                            final int lastSeq = compareSeq;
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //네트워크 API 호출 3 ( 최신 seq 조회 API HTTP )
                                    requestNewMessageApi(threadData.getThreadKey(), lastSeq);
                                }
                            });
                        }
                    } else {
                        threadEventListener.refreshChatList();
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handleMessagePacket(JSONObject data) throws JSONException, IOException
    {
        MessageData messageData = new MessageData();
        String threadKey = data.getString("threadKey");
        // If seq is absent or not an int, the message keeps Integer.MAX_VALUE. For the current
        // thread, that same value is then sent as the read seq.
        Integer seq = Integer.MAX_VALUE;
        try
        {
            seq = data.getInt("seq");
        }
        catch(Exception e)
        {
        }
        messageData.setSeq(seq != null ? seq : Integer.MAX_VALUE);
        messageData.setCategory(data.getInt("category"));
        messageData.setMessage(data.getString("message"));
        messageData.setState(MessageDbHelper.SEND_STATE_COMPLETE);
        messageData.setXid(data.getString("xid"));
        messageData.setType((short) MessageType.MESSAGE_TYPE_USER.getValue());
        messageData.setSendDate(new Date(data.getLong("sendDate")));
        messageData.setNickName(data.getString("nickName"));
        // 메세지 패킷 로컬디비 저장
        MessageThreadManager.getInstance().appendMessage(context, threadKey, messageData);

        if(isCurrentThread(threadKey))
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    addMessageModel(messageData);
                }
            });
            //읽음처리
            sendReadSeq(threadKey, seq);
        }
        else
        {
            if(context instanceof Activity)
            {
                ((Activity) context).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //Notification
                        MessageJSonModel msgData = new MessageJSonModel();
                        try
                        {
                            // If the body is not JSON, msgData stays the fresh instance and its
                            // text is used as is.
                            msgData = MessageJSonModel.parse(new JSONObject(messageData.getMessage()));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                        String appName = WelviRelApp.getCurrentActivity().getString(R.string.app_name);
                        String title = StringEscapeUtils.unescapeJava(msgData.getText());
                        String nickName = messageData.getNickName();
                        String body = nickName + " : " + title;

                        // There is no icon URL and adIdx is empty, so the big-text style is used
                        // and the ad extras are skipped. For example, nickname "A" and text "hi"
                        // give the body "A : hi".
                        sendNotification(appName, body, null, threadKey, "", "N");
                        WelviRelApp.getCurrentActivity().sendBroadcast(new Intent("kr.co.welvirel.new_message"));
                    }
                });
            }
        }
    }

    private void handleSystemPacket(JSONObject data) throws JSONException
    {
        //threadKey, seq, message, sendDate(long)
        final String threadKey = data.getString("threadKey");
        int seq = data.getInt("seq");
        long sendDate = data.getLong("sendDate");
        String message = data.getString("message");

        MessageData messageData = new MessageData();
        messageData.setSeq(seq);
        messageData.setCategory(0);
        messageData.setMessage(message);
        messageData.setState(MessageDbHelper.SEND_STATE_COMPLETE);
        // Server-generated entries get the fixed xid "0" and category 0.
        messageData.setXid("0");
        messageData.setType((short) MessageType.MESSAGE_TYPE_SYSTEM.getValue());
        messageData.setSendDate(new Date(sendDate));

        MessageThreadManager.getInstance().appendMessage(context, threadKey, messageData);

        if(isCurrentThread(threadKey))
        {
            WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The system message is added once the member request completes, whether it
                    // succeeds or fails. The returned members are not stored here.
                    refreshMember(new BaseHttpRequest.APICallbackListener<List<ThreadMember>>()
                    {
                        @Override
                        public void onSuccess(List<ThreadMember> data)
                        {
                            addMessageModel(messageData);
                        }

                        @Override
                        public void onFailure(int code, byte[] content, Throwable e)
                        {
                            addMessageModel(messageData);
                        }
                    });
                }
            });
        }
    }

    private void handleSendCallbackPacket(JSONObject data) throws JSONException
    {
        // dbIndex is the local row id sent with the message, and seq is the number the server
        // assigned to it.
        Integer dbIndex = data.getInt("dbIndex");
        Integer seq = data.getInt("seq");
        Log.e("@@@@TAG", "CALL BACK DBINDEX : " + dbIndex);
        Log.e("@@@@TAG", "CALL BACK SEQ : " + seq);
        MessageThreadManager.getInstance().updateSendMessageSeq(context, dbIndex, seq);
        // The sender has read its own message, so the sender's own read seq moves up to this seq.
        MessageThreadManager.getInstance().updateThreadMemberReadSeq(context, threadData.getThreadKey(), currentMember.getXid(), seq);

        if (threadEventListener != null)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    reLoadMessageList(context);
                    threadEventListener.refreshChatList();
                }
            });
        }

        //send read seq
        try
        {
            // lastSeq is updated before the read report, so a later onConnected reports this seq.
            threadData.setLastSeq(seq);
            sendReadSeq(threadData.getThreadKey(), seq);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public  void updateTranslaitonMsg(String msgSeq, int msgDbIdx, String translation){
        MessageThreadManager.getInstance().updateMsgTranslation(context, msgSeq, msgDbIdx, translation);
        //데이터를 갱신함.
        messageModels.clear();
        loadMessageModels(context, Integer.MAX_VALUE);
    }

    private  void requestNewMessageApi(final String threadKey, final int lastSequence){
        NewThreadMessageApi messageApi = new NewThreadMessageApi(context, threadKey,lastSequence);

        messageApi.request(new BaseHttpRequest.APICallbackListener<List<MessageData>>()
        {
            @Override
            public void onSuccess(List<MessageData> data)
            {
                if(!data.isEmpty())
                {
                    MessageThreadManager.getInstance().appendMessages(context, threadKey, data);
                    addMessageModels(data);
                }
            }

            @Override
            public void onFailure(int code, byte[] content, Throwable error) {

                Log.d("NewThreadMessageApi : ", error.toString());
            }
        });

    }

    private void requestPrevMessageApi(final String threadKey, final int seq)
    {
        ThreadPrevMessageApi messageApi = new ThreadPrevMessageApi(context, threadKey, seq);
        messageApi.request(new BaseHttpRequest.APICallbackListener<List<MessageData>>()
        {
            @Override
            public void onSuccess(List<MessageData> data)
            {
                if(!data.isEmpty())
                {
                    MessageThreadManager.getInstance().appendMessages(context, threadKey, data);
                    addMessageModelsFirst(data);
                }
            }

            @Override
            public void onFailure(int code, byte[] content, Throwable error)
            {
            }
        });
    }

    public void sendMessage(MessageData messageData){
        // The local row is written first so its dbIndex can travel in the packet. The server
        // echoes it in the send-callback packet, where updateSendMessageSeq replaces it with the
        // real seq.
        final long  dbIndex = MessageThreadManager.getInstance().addSendMessage(context, threadData.getThreadKey(), messageData);
        // The long row id is narrowed to int for MessageData.
        messageData.setDbIndex((int) dbIndex);
        addMessageModel(messageData);
        final JMessage jMsg = MessageBodyController.parseStringMessage(messageData.getMessage());
        HashMap<String, Object> sendData = new HashMap<String, Object>(){
            {
                put("dbIndex", dbIndex);
                put("threadKey", threadData.getThreadKey());
                put("previewText", jMsg.getText());
                put("category", messageData.getCategory());
                put("message", messageData.getMessage());
            }
        };

        this.sendMessage(Integer.valueOf(SendDataType.SEND_TYPE_MESSAGE.getValue()), sendData);
        Log.e("@@@TAG","sendMessage : " + messageData.getSeq());
    }

    /**
     * The message is stored under the given key but not added to the visible list, and the packet
     * carries this controller's thread key.
     */
    public void sendMessage(MessageData messageData, String threadKey){

        final long  dbIndex = MessageThreadManager.getInstance().addSendMessage(context, threadKey, messageData);
        messageData.setDbIndex((int) dbIndex);
        final JMessage jMsg = MessageBodyController.parseStringMessage(messageData.getMessage());
        HashMap<String, Object> sendData = new HashMap<String, Object>(){
            {
                put("dbIndex", dbIndex);
                put("threadKey", threadData.getThreadKey());
                put("previewText", jMsg.getText());
                put("category", messageData.getCategory());
                put("message", messageData.getMessage());
            }
        };
        this.sendMessage(Integer.valueOf(SendDataType.SEND_TYPE_MESSAGE.getValue()), sendData);
    }

    public void sendMessage(String message, int category, String nickName)
    {
        MessageData data = new MessageData();
        data.setCategory(category);
        data.setMessage(message);
        data.setSendDate(new Date());
        data.setType((short) MessageType.MESSAGE_TYPE_USER.getValue());
        data.setXid(currentMember.getXid());
        // This seq is a placeholder until the send callback supplies the real one. With MAX_VALUE
        // every other member's readSeq is lower, so unReadCountByMessageSeq counts all of them as
        // unread until then.
        data.setSeq(Integer.MAX_VALUE);
        data.setNickName(nickName);

        sendMessage(data);
    }

    public void sendMessage(String message, int category, String nickName, String msgSeq)
    {
        MessageData data = new MessageData();
        data.setCategory(category);
        data.setMessage(message);
        data.setSendDate(new Date());
        data.setType((short) MessageType.MESSAGE_TYPE_USER.getValue());
        data.setXid(currentMember.getXid());
        data.setSeq(Integer.MAX_VALUE);
        data.setNickName(nickName);

        // msgSeq is passed on as the thread key for local storage.
        sendMessage(data, msgSeq);
    }

    public boolean isCurrentThread(String threadKey)
    {
        return threadKey.equals(threadData.getThreadKey());
    }

    public void refreshMember(BaseHttpRequest.APICallbackListener<List<ThreadMember>> listener)
    {
        ThreadMemberApi memberApi = new ThreadMemberApi(context, threadData.getThreadKey());
        memberApi.request(listener);
    }

    /**
     * This counts members other than the logged-in user whose read seq is below seq. For example,
     * two others with read seqs 10 and 12 and a seq of 11 give 1.
     */
    public int unReadCountByMessageSeq(int seq)
    {
        if(memberMap == null)
            return 0;

        int unReadCount = 0;
        Set<String> idSet = memberMap.keySet();
        String myXid = WelviRelApp.getUserInfoModel().getUser_xid();
        for(String xid : idSet)
        {
            if((memberMap.get(xid).getReadSeq() < seq)
                    && !myXid.equals(memberMap.get(xid).getXid()))
            {
                unReadCount ++;
            }
        }

        return unReadCount;
    }

    public ThreadMember getMemberByXid(String xid)
    {
        // This requires the four-argument constructor, which is the only one that builds
        // memberMap.
        return memberMap.get(xid);
    }

    public int getMemberCount()
    {
        return memberMap == null ? 0 : memberMap.size();
    }

    private void sendNotification(String taskID, String updateMoney, String iconName, String threadKey, String adIdx, String securityMode) {
        Intent intent = new Intent(WelviRelApp.getCurrentActivity(), MainActivity.class);

        // threadKey, securityMode and adIdx must be non-null. An empty string means that extra is
        // left out.
        if (!threadKey.equals(""))
            intent.putExtra("threadKey", threadKey);

        if (!securityMode.equals(""))
            intent.putExtra("securityMode", securityMode);

        if (!adIdx.equals("")) {
            WelviRel.AD_IDX = adIdx;
            WelviRel.AD_TITLE = taskID;

            intent.putExtra("adIdx", adIdx);
            intent.putExtra("adTitle", taskID);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent resultIntent = PendingIntent.getActivity(WelviRelApp.getCurrentActivity(), threadKey.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String channelId = WelviRelApp.getCurrentActivity().getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(WelviRelApp.getCurrentActivity(), channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(resultIntent);

        if (!TextUtils.isEmpty(taskID))
        {
            notificationBuilder.setContentTitle(taskID);
        }

        if (!TextUtils.isEmpty(updateMoney))
        {
            notificationBuilder.setContentText(updateMoney);
        }

        if (iconName != null && !iconName.equals("")) {
            Bitmap iconBitmap = null;
            try {
                URL url = new URL(iconName);
                iconBitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (iconBitmap != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(notificationBuilder);
                bigPictureStyle.bigPicture(iconBitmap).setBigContentTitle(taskID).setSummaryText(updateMoney);
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);
                bigTextStyle.bigText(updateMoney).setBigContentTitle(taskID);
            }
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(notificationBuilder);
            bigTextStyle.bigText(updateMoney).setBigContentTitle(taskID);
        }

        NotificationManager notificationManager =
                (NotificationManager) WelviRelApp.getCurrentActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (!threadKey.equals("")) {
            // The tag is the thread key and the id is 0, so each thread keeps a single
            // notification and a newer one replaces the older.
            notificationManager.notify(threadKey, 0 /* ID of notification */, notificationBuilder.build());
        }
        else {
            // Without a thread key, every such notification shares id 0 and replaces the previous
            // one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }


    private String makeSendMessage(String text, String langCode, String category, String extra, String fileUrl,
                                   String fileWidth, String fileHeight, String name, String hp, String deleteYn)
    {
        try
        {
            String senderName = WelviRelApp.getUserInfoModel().getUser_name();
            String senderHp = WelviRelApp.getUserInfoModel().getUser_hp();

            JSONObject object = new JSONObject();
            object.put("text", text);
            object.put("langCode", langCode);
            object.put("msgType", category);
            object.put("extra", extra);
            object.put("fileUrl", fileUrl);
            object.put("width", "");
            object.put("height", "");
            object.put("contactName", name);
            object.put("contactHp", hp);
            object.put("senderName", senderName);
            object.put("senderHp", senderHp);
            object.put("senderProfileUrl", fileUrl);
            object.put("deleteYn", deleteYn);

            return object.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Runs task on the UI thread when context is an Activity, otherwise on the calling thread.
     */
    private void runOnUiThread(Runnable task)
    {
        if (context instanceof Activity)
        {
            ((Activity) context).runOnUiThread(task);
        }
        else
        {
            task.run();
        }
    }

    /**
     * Some of these callbacks are made directly inside socket callbacks, while others are posted
     * with runOnUiThread.
     */
    public interface ThreadEventListner
    {
        void onConnectResult(boolean bResult);
        void onConnected();
        void onDisconnected();
        void onErrorOccur(Exception e);
        void leaveChatList();
        void refreshChatList();
        void loadLocalMessageChatList();
        void onAppendMessage(MessageData messageData);
        void showMoreButton(boolean visible);
        void setScrollLastposition(int position);
        void kickChatList(String xid);
        void modifyChatMessage(JSONObject msg);
        void modifyChatThreadType(JSONObject msg);
    }

    /**
     * There is one handler per receive type. Most swallow their exceptions, so one bad packet does
     * not escape the receive callback.
     */
    public interface Handler
    {
        void handlerData(JSONObject jsonObject);
    }
}
