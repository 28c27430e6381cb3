/*
 * Turns a chat room's message rows into list rows. setData stores the rows, and getView parses
 * each row's JSON body into a MessageJSonModel. Within the half chosen by the sender, getView
 * shows the sub-layout for the row's type, such as TEXT, MIC, IMAGE, VIDEO, CONTACT, FILE, INVITE,
 * USER_EXIT or a system notice. Long presses, voice-clip taps, translation requests, profile taps
 * and system-message events go to the OnChatMessageListener, while image, video, contact and file
 * taps start activities or downloads directly. Read counts come from an optional ThreadController,
 * voice playback state from the static WelviRel.mMICData, and colors from WelviRel.isBlackTheme
 * together with the security flag. Text-to-speech and DownloadManager downloads run from the
 * Context given to the constructor, with at most one speech engine and one pair of download
 * receivers held at a time.
 */
package kr.co.welvirel.adapter;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.PhotoViewerPagerActivity;
import kr.co.welvirel.adapter.listener.OnChatMessageListener;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.data.Smember;
import kr.co.welvirel.data.SystemMessage;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.image.CornerRoundImageView;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List adapter for one chat room. Every row inflates the same layout, which holds a "me" half and
 * an "other" half. A row's sender xid is compared with the logged-in user's xid to pick which half
 * is shown. setData also writes into the shared WelviRelApp.mReverseDataList, mImgDataMap and
 * mImgDataList, so this adapter's state reaches beyond its own fields.
 */
public class ChatDetailAdapter extends BaseAdapter {

    /**
     * Context from the constructor. The DownloadManager lookup, receiver registration, toasts,
     * TextToSpeech and the dp-to-pixel conversion all use it. getView inflates views and loads
     * images with the parent view's context instead.
     */
    private Context mContext;
    /**
     * Rows in display order. getView reads the row at its position and the row before it to decide
     * the day header, so headers land on day changes only while the list stays in send order.
     */
    private ArrayList<MessageData> mDataList = new ArrayList<MessageData>();
    /**
     * Keyed by seq and filled only by setData, where containsKey serves as the duplicate check.
     * The stored message text is not read anywhere in this adapter.
     */
    private Map<Integer, String> mDatamap = new HashMap<Integer, String>();
    /**
     * Receiver for row events. It may stay null, and every call site in this adapter checks it
     * before calling.
     */
    private OnChatMessageListener mListener;
    /**
     * Date-only format used in the image tap handlers. mDtFormat below gives the HH:mm labels
     * beside bubbles.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("HH:mm");
    /**
     * Full date with weekday, formatted in the device's default locale. getView compares two
     * strings from this format to decide whether a day header goes above a row, so any two times
     * on the same calendar day give equal strings.
     */
    private SimpleDateFormat mDtFullFormat = new SimpleDateFormat("yyyy년 MM월 dd일 E요일");
    /**
     * Side markers passed as the first argument of onLongPressMsgItem: MSG_TYPE_ME for rows sent
     * by the logged-in user, and MSG_TYPE_OTHER for everyone else's.
     */
    public static int MSG_TYPE_ME = 0;
    public static int MSG_TYPE_OTHER = 1;
    /**
     * While true, each bind of a non-deleted TEXT or URL row from another user that has no stored
     * translation calls onTranslation. The setter does not rebind, so a change shows up as rows
     * are next drawn.
     */
    private boolean mIsAutoTrans = false;
    /**
     * Secure-room flag, set by the two- and three-argument setData. When true, setData copies rows
     * without the seq duplicate check and leaves WelviRelApp.mReverseDataList empty. updateTheme
     * and the read badges also switch to the security drawables and color.
     */
    private boolean mIsSecurity =false;
    /**
     * Set only by the three-argument setData. In two-member rooms it keeps the numeric unread
     * badge on my rows instead of swapping it for the no-read icon.
     */
    private boolean mIsMarketChat = false;
    /**
     * mIsOwner and mIsBlockMode gate every long-press handler in this adapter. When block mode is
     * on and the user is not the owner, the handler returns false and the listener is not called.
     * mIsOwner is also passed through to onLongPressMsgItem.
     */
    private boolean mIsOwner = false;
    private boolean mIsBlockMode = false;
    /**
     * mIsLongClick and mIsOtherLongClick pair a text view's long-press listener with its touch
     * listener. The long press sets the flag, and the touch listener then consumes the next
     * ACTION_UP, so the view does not also handle the release as a tap. ACTION_DOWN clears the
     * flag, so an old value cannot swallow a later tap. Each flag is shared by all rows of its
     * side.
     */
    private boolean mIsLongClick = false;
    private boolean mIsOtherLongClick = false;
    /**
     * Source of per-message unread counts and of the room's member count. While it is null, my
     * rows show no read badge and other users' rows hide theirs.
     */
    private ThreadController mThreadController = null;
    /**
     * Fetched from mContext on the first DownloadFiles call and reused after that.
     */
    private DownloadManager mDownloadManager = null;
    /**
     * ID returned by the latest enqueue. The completion receiver ignores broadcasts for any other
     * ID, so if a second download starts before the first finishes, only the second one's
     * completion is handled.
     */
    private long mDownloadReference;
    /**
     * At most one engine is kept. initTTS stops and shuts down the previous engine before creating
     * the next one.
     */
    private TextToSpeech mTTS;
    /**
     * Empty means no highlighting. A non-empty keyword highlights its first case-sensitive
     * occurrence in text bubbles, and those bubbles are then bound without the long-press and
     * touch listeners.
     */
    private String mSearchKeyword = "";
    private MediaPlayer mPlayer= new MediaPlayer();
    /**
     * How many rows, counted back from the end of mDataList, addImageData scans for IMAGE
     * messages.
     */
    private final int MIN_IMAGE_COUNT = 100;
    /**
     * The current pair of DownloadManager broadcast receivers registered on mContext, or null
     * while none is registered. unregisterDownloadReceivers clears both.
     */
    private BroadcastReceiver receiverDownloadComplete;
    private BroadcastReceiver receiverNotificationClicked;
    private boolean mIsLastImgCompleted = false;

    /**
     * Scale applied to the reported video width and height to get the thumbnail decode size. For
     * example, 1280 by 720 becomes a 640 by 360 request.
     */
    private final float COMPRESS_RATIO = 0.5f;

    /**
     * Stores the context only. The flags, listener and controller come later through the setters,
     * and the rows through setData.
     */
    public ChatDetailAdapter(Context context){
        mContext = context;
    }

    /**
     * Speaks text in the given language, creating a new TextToSpeech engine on each call. Speech
     * does not start here: the engine binds asynchronously, and the OnInitListener speaks once it
     * reports a status. The third constructor argument is an engine package name, so that engine
     * is requested rather than the device default.
     */
    private void initTTS(final String langCode, final String text){
        // Shutting down the old engine first stops any speech still playing and releases its
        // service binding. Without this step, each tap would leave one more engine bound.
        if(mTTS!=null){
            mTTS.stop();
            mTTS.shutdown();
            mTTS = null;
        }

        mTTS = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On any status other than TextToSpeech.ERROR the language, pitch and rate are
                // set before speaking.
                if(status!=TextToSpeech.ERROR){
                    // Any code containing "ja" is normalised to ja_JP, so "ja" and "ja_JP" both
                    // end up as ja_JP. Every other code is used as given.
                    String suffix = langCode;
                    if(langCode.contains("ja")){
                        suffix="ja_JP";

                    }
                    // Locale.forLanguageTag expects hyphens, so underscores are replaced first:
                    // "en_US" becomes "en-US" and "ja_JP" becomes "ja-JP". Ill-formed subtags are
                    // ignored by forLanguageTag rather than throwing.
                    Locale langLk = Locale.forLanguageTag(suffix.replace('_', '-'));
                    mTTS.setLanguage(langLk);
                    mTTS.setPitch(1.0f);
                    mTTS.setSpeechRate(1.0f);

                    try{
                        // QUEUE_FLUSH drops anything the engine still had queued. Any exception
                        // from speak is printed and swallowed, so a failed utterance does not
                        // reach the tap handler.
                        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }, "com.google.android.tts");
    }


    /**
     * Stores the flag without rebinding. Rows pick it up the next time getView draws them.
     */
    public void setAutoTrans(boolean f){this.mIsAutoTrans = f;}

    /**
     * Passed to onLongPressMsgItem. Together with block mode, it decides whether long presses are
     * handled at all.
     */
    public void setIsOwner(boolean f){
        this.mIsOwner = f;
    }

    public void setIsBlockMode(boolean f){this.mIsBlockMode = f;}

    /**
     * Returns the adapter's own list, not a copy. Changes made through it reach the list view only
     * after notifyDataSetChanged is called.
     */
    public ArrayList<MessageData> getData(){
        return mDataList;
    }

    /**
     * Rebinds every visible row, so the highlight is added or removed at once.
     */
    public void setSearchKeyword(String keyword) {this.mSearchKeyword = keyword; notifyDataSetChanged();}

    /**
     * Replaces the rows with the given list and drops repeated seq values, keeping the first
     * occurrence of each. It then refreshes the shared image index and redraws. mIsSecurity keeps
     * whatever value an earlier call gave it. Example: seqs 5, 7, 5, MAX_VALUE, MAX_VALUE give
     * rows 5, 7, MAX_VALUE, MAX_VALUE.
     */
    public void setData(ArrayList<MessageData> messageArrayList){
        // All three collections are cleared first, so afterwards they hold only the new list, and
        // the shared reverse list mirrors mDataList.
        mDataList.clear();
        WelviRelApp.mReverseDataList.clear();
        mDatamap.clear();

        for(MessageData data: messageArrayList){
            // Integer.MAX_VALUE bypasses the duplicate check, so every row with that seq is kept.
            // put still overwrites the same map key each time, which changes nothing, because the
            // map is consulted only through containsKey.
            if(data.getSeq() == Integer.MAX_VALUE || !mDatamap.containsKey(data.getSeq())){
                mDatamap.put(data.getSeq(), data.getMessage());
                mDataList.add(data);
                WelviRelApp.mReverseDataList.add(data);
            }
        }

        // Runs before notifyDataSetChanged, so the image index is in place when rows are drawn. It
        // does nothing while the index already has entries.
        addImageData();

        notifyDataSetChanged();
    }

    /**
     * Same as the single-argument form, but sets mIsSecurity first. In a secure room every row is
     * copied as given, duplicates included, and the shared reverse list stays empty after
     * clearing.
     */
    public void setData(ArrayList<MessageData> messageArrayList, boolean IsSecurity){
        mDataList.clear();
        mDatamap.clear();
        WelviRelApp.mReverseDataList.clear();
        mIsSecurity = IsSecurity;
        if(mIsSecurity){
            mDataList.addAll(messageArrayList);
        }else {
            for (MessageData data : messageArrayList) {
                if (data.getSeq() == Integer.MAX_VALUE || !mDatamap.containsKey(data.getSeq())) {
                    mDatamap.put(data.getSeq(), data.getMessage());
                    mDataList.add(data);
                    WelviRelApp.mReverseDataList.add(data);
                }
            }
        }
        addImageData();

        notifyDataSetChanged();
    }

    /**
     * Adds the market-chat flag on top of the two-argument form. Both flags are set before the
     * rows are loaded, and the duplicate rules are the same.
     */
    public void setData(ArrayList<MessageData> messageArrayList, boolean IsSecurity, boolean IsMarketChat){
        mDataList.clear();
        mDatamap.clear();
        WelviRelApp.mReverseDataList.clear();
        mIsSecurity = IsSecurity;
        mIsMarketChat = IsMarketChat;
        if(mIsSecurity){
            mDataList.addAll(messageArrayList);
        }else {
            for (MessageData data : messageArrayList) {
                if (data.getSeq() == Integer.MAX_VALUE || !mDatamap.containsKey(data.getSeq())) {
                    mDatamap.put(data.getSeq(), data.getMessage());
                    mDataList.add(data);
                    WelviRelApp.mReverseDataList.add(data);
                }
            }
        }
        addImageData();

        notifyDataSetChanged();
    }

    /**
     * Builds the shared image index from the newest rows, but only while WelviRelApp.mImgDataMap
     * is empty. The first call that finds it empty fills it, and while it has entries later calls
     * return at once without scanning.
     */
    private void addImageData(){
        if(WelviRelApp.mImgDataMap.size() != 0){
            return;

        }else{
            // i counts back from the end, so i = 0 is the last row. With 30 rows, i from 0 to 29
            // visits indexes 29 down to 0, and i from 30 to 99 gives negative indexes that are
            // skipped. At most the newest 100 rows are scanned.
            for(int i=0; i<MIN_IMAGE_COUNT; i++){
                int index = mDataList.size()-i-1;
                if(index < 0 || index > (mDataList.size()-1)){
                    continue;
                }

                MessageData data = mDataList.get(index);
                MessageJSonModel messageJSonModel = new MessageJSonModel();
                try{
                    // Each IMAGE row's file URL maps to the current size of mImgDataList before
                    // the row is appended, so the map value is the row's index in that list, and
                    // the list ends up newest first. If two rows share a URL, the map keeps the
                    // older row's index while the list holds both.
                    JSONObject json = new JSONObject(data.getMessage());
                    messageJSonModel = MessageJSonModel.parse(json);
                    if(messageJSonModel.getMsgType().equals("IMAGE")){
                        WelviRelApp.mImgDataMap.put(messageJSonModel.getFileUrl(), WelviRelApp.mImgDataList.size());
                        WelviRelApp.mImgDataList.add(data);
                    }
                }catch(NullPointerException e){
                    e.printStackTrace();
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clears only this adapter's rows and seq map. The shared reverse list and image index in
     * WelviRelApp are left as they are.
     */
    public void clearAll() {
        mDataList.clear();
        mDatamap.clear();
        notifyDataSetChanged();
    }

    /**
     * The listener is read when an event happens, so it can be set after rows are bound.
     */
    public void setEventListener(OnChatMessageListener listener){
        this.mListener = listener;
    }

    /**
     * Rows bound before this call show no read badges until they are redrawn.
     */
    public void setThreadController(ThreadController threadController){
        this.mThreadController = threadController;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item ID. IDs therefore name places in the list, not messages,
        // and they shift when setData changes the rows.
        return position;
    }

    /**
     * Builds or recycles one row and fills it for the message at position. Steps: cache the child
     * views, apply theme colors, parse the JSON body, decide the day header and font size, then
     * fill the half chosen by comparing the sender xid with the logged-in xid. Rows are recycled,
     * so each branch sets the visibility, text, tags and listeners it depends on. Anything a
     * branch leaves untouched keeps what the previous message put there.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder = null;
        View v = convertView;
        // A new view is inflated only when there is nothing to recycle. attachToRoot is false
        // because the list adds the returned view itself. Every findViewById runs once here, and
        // the results ride on the view's tag.
        if(v==null){
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.chat_detail_item_layout, parent, false);
            holder = new ViewHolder();
            holder.layoutOther = v.findViewById(R.id.layout_other);
            holder.layoutUserPrfoile = v.findViewById(R.id.layout_user_profile);
            holder.ivOtherUserImg = v.findViewById(R.id.iv_other_user_image);
            holder.tvOtherUserName = v.findViewById(R.id.tv_other_user_name);
            holder.tvOtherMsgTime = v.findViewById(R.id.tv_other_msg_time);
            holder.layoutOtherText = v.findViewById(R.id.layout_other_text);
            holder.tvOtherMessage = v.findViewById(R.id.tv_other_msg);
            holder.ivOtherEmoticon = v.findViewById(R.id.iv_other_emoticon);
            holder.layoutOtherTextBox = v.findViewById(R.id.layout_other_text_box);
            holder.ivButtonTrans = v.findViewById(R.id.iv_change_trans);
            holder.tvOtherTransMessage = v.findViewById(R.id.tv_other_trans_msg);
            holder.layoutTranslationAear = v.findViewById(R.id.layout_translation_area);
            holder.layoutOtherImage = v.findViewById(R.id.layout_other_image);
            holder.ivOtherImage = v.findViewById(R.id.iv_other_image);
            holder.tvOtherImageTime = v.findViewById(R.id.tv_other_image_time);
            holder.tvOtherImageReadCount = v.findViewById(R.id.tv_other_image_read_count);
            holder.ivOtherImageReadCount = v.findViewById(R.id.iv_other_image_read_count);
            holder.layoutOtherContact = v.findViewById(R.id.layout_other_contact);
            holder.tvOtherContactName = v.findViewById(R.id.tv_other_contact_name);
            holder.layoutMe = v.findViewById(R.id.layout_me);
            holder.layoutMeText = v.findViewById(R.id.layout_me_text);
            holder.tvMeMessage = v.findViewById(R.id.tv_me_msg);
            holder.ivMeEmoticon = v.findViewById(R.id.iv_me_emoticon);
            holder.layoutMeTextBox = v.findViewById(R.id.layout_me_text_box);
            holder.layoutMeImage = v.findViewById(R.id.layout_me_image);
            holder.ivMeImage = v.findViewById(R.id.iv_me_image);
            holder.tvMeImageTime = v.findViewById(R.id.tv_me_image_time);
            holder.tvMeImageReadCount = v.findViewById(R.id.tv_me_image_read_count);
            holder.ivMeImageReadCount = v.findViewById(R.id.iv_me_image_read_count);
            holder.layoutMeVideo = v.findViewById(R.id.layout_me_video);
            holder.ivMeVideoThumbUrl = v.findViewById(R.id.iv_me_video_thumb);
            holder.layoutMeContact = v.findViewById(R.id.layout_me_contact);
            holder.tvMeContactName = v.findViewById(R.id.tv_me_contact_name);
            holder.layoutInviteMessage = v.findViewById(R.id.layout_invite_msg);
            holder.tvInviteMessage = v.findViewById(R.id.tv_invite_message);
            holder.tvTransTitle = v.findViewById(R.id.tv_other_trans_title);
            holder.ivOriginMsgVoice = v.findViewById(R.id.iv_origin_trans_voice);
            holder.ivOtherMsgTransVoice = v.findViewById(R.id.iv_other_trans_voice);
            holder.ivOtherMsgVoice = v.findViewById(R.id.iv_other_voice);
            holder.tvMeMsgTime = v.findViewById(R.id.tv_me_msg_time);
            holder.layoutOtherVideo = v.findViewById(R.id.layout_other_video);
            holder.ivOtherVideoThumbUrl = v.findViewById(R.id.iv_other_video_thumb);
            holder.layoutMeFile = v.findViewById(R.id.layout_me_file);
            holder.tvMeFileName = v.findViewById(R.id.tv_me_file_name);
            holder.layoutOtherFile = v.findViewById(R.id.layout_other_file);
            holder.tvOtherFileName = v.findViewById(R.id.tv_other_file_name);
            holder.tvBtnOtherFileSave = v.findViewById(R.id.tv_other_file_download);
            holder.layoutMeTextAear = v.findViewById(R.id.layout_me_chat_arear);
            holder.layoutTransVoiceAear = v.findViewById(R.id.layout_trans_voice_root);
            holder.layoutOriginVoiceAear = v.findViewById(R.id.layout_origin_voice_root);
            holder.tvMeMsgReadCount = v.findViewById(R.id.tv_me_msg_read_count);
            holder.tvOtherMsgReadCount = v.findViewById(R.id.tv_other_msg_read_count);
            holder.ivMeMsgReadCount = v.findViewById(R.id.iv_me_msg_read_count);
            holder.tvMeEmotionTime = v.findViewById(R.id.tv_me_emotion_time);
            holder.layoutEmotionAear = v.findViewById(R.id.layout_emotion_root);
            holder.tvMeEmotionReadCount = v.findViewById(R.id.tv_me_emotion_read_count);
            holder.ivMeEmotionReadCount = v.findViewById(R.id.iv_me_emotion_read_count);
            holder.tvOtherEmotionTime = v.findViewById(R.id.tv_other_emotion_time);
            holder.layoutOtherEmotionAear = v.findViewById(R.id.layout_emotion_other_root);
            holder.tvOtherEmotionReadCount = v.findViewById(R.id.tv_other_emotion_read_count);
            holder.ivOtherEmotionReadCount = v.findViewById(R.id.iv_other_emotion_read_count);
            holder.layoutMeTextContent = v.findViewById(R.id.layout_me_text_content);
            holder.layoutMeMicContent = v.findViewById(R.id.layout_me_mic_content);
            holder.tvMeMicMsg = v.findViewById(R.id.tv_me_mic_msg);
            holder.ivMeMic = v.findViewById(R.id.iv_me_mic);
            holder.layoutOtherTextContent = v.findViewById(R.id.layout_other_text_content);
            holder.layoutOtherMicContent = v.findViewById(R.id.layout_other_mic_content);
            holder.tvOtherMicMsg = v.findViewById(R.id.tv_other_mic_msg);
            holder.ivOtherMic = v.findViewById(R.id.iv_other_mic);
            holder.tvMsgDate = v.findViewById(R.id.tv_date);

            v.setTag(holder);

        }else{
            holder = (ViewHolder)v.getTag();
        }
        // Theme colors are reapplied on every bind, so recycled rows follow the current theme and
        // security flag. Later branches may still override some of them, such as the
        // deleted-message text color.
        updateTheme(holder);
        // Sender identity decides the half: a row whose xid equals this ID is drawn as my message.
        String myId = WelviRelApp.getUserInfoModel().getUser_xid();
        MessageData data = mDataList.get(position);

        // Starts from a new empty model, so messageJSonModel is not null below even when the body
        // fails to parse. Failures are printed, and binding goes on with that empty model.
        MessageJSonModel messageJSonModel = new MessageJSonModel();
        SystemMessage systemMessage = null;
        try{
            JSONObject json = new JSONObject(data.getMessage());
            messageJSonModel  = MessageJSonModel.parse(json);
            // Only MESSAGE_TYPE_SYSTEM rows are also parsed as system messages. Their systemMessage
            // then takes precedence over the message type on the "other" side.
            if(data.getType() == ThreadController.MessageType.MESSAGE_TYPE_SYSTEM.getValue()){
                systemMessage = SystemMessage.parse(json);
            }
        }catch(NullPointerException e){
            e.printStackTrace();
        }catch (org.json.JSONException e){
            e.printStackTrace();
        }

        // The first row always gets a day header. Later rows get one only when their formatted
        // date differs from the previous row's. Example: messages at 23:58 and at 00:03 the next
        // day give different strings, so the second row gets a header, while two messages on the
        // same afternoon share one. System rows hide the header again further down.
        if(position == 0){
            holder.tvMsgDate.setVisibility(View.VISIBLE);
            holder.tvMsgDate.setText(mDtFullFormat.format(data.getSendDate()));
        }else{
            String preStr = mDtFullFormat.format(mDataList.get(position-1).getSendDate());
            String curStr = mDtFullFormat.format(data.getSendDate());

            if(preStr.equals(curStr)){
                holder.tvMsgDate.setVisibility(View.GONE);
            }else{
                holder.tvMsgDate.setVisibility(View.VISIBLE);
                holder.tvMsgDate.setText(curStr);
            }
        }

        // The font preference holds an index stored as a string. It picks a dimension resource
        // from WelviRelApp.getFontSizeArr(), and getDimension returns that in pixels, so
        // COMPLEX_UNIT_PX applies it without scaling twice. Example: a stored "2" picks the third
        // entry. Only the two main message views get this size.
        int fontSize = Integer.parseInt(Preferences.getFontSize());
        holder.tvMeMessage.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, WelviRelApp.getAppContext().getResources().getDimension(WelviRelApp.getFontSizeArr()[fontSize]));
        holder.tvOtherMessage.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, WelviRelApp.getAppContext().getResources().getDimension(WelviRelApp.getFontSizeArr()[fontSize]));

        // My messages: show layoutMe, hide the other half and the invite banner, then set both
        // time labels to the send time.
        if(myId.equals(data.getXid())){
            holder.layoutMe.setVisibility(View.VISIBLE);
            holder.layoutOther.setVisibility(View.GONE);
            holder.layoutInviteMessage.setVisibility(View.GONE);
            holder.tvMeMsgTime.setText(mDtFormat.format(data.getSendDate()));
            holder.tvMeEmotionTime.setText(mDtFormat.format(data.getSendDate()));

            // Unread count for this message's seq. Zero, or no controller, hides the badges.
            int readCount = 0;
            if(mThreadController!=null) {
                readCount = mThreadController.unReadCountByMessageSeq(mDataList.get(position).getSeq());
            }

            if(readCount != 0){
                holder.tvMeMsgReadCount.setVisibility(View.VISIBLE);
                holder.tvMeMsgReadCount.setText(Integer.toString(readCount));
                holder.tvMeImageReadCount.setVisibility(View.VISIBLE);
                holder.tvMeImageReadCount.setText(Integer.toString(readCount));
                holder.tvMeEmotionReadCount.setVisibility(View.VISIBLE);
                holder.tvMeEmotionReadCount.setText(Integer.toString(readCount));

                // In a two-member room that is not a market chat, the number is replaced by the
                // no-read icon. readCount can be non-zero only when mThreadController was set, so
                // it is not null at this call.
                if(mThreadController.getMemberCount() == 2 && mIsMarketChat==false) {
                    holder.tvMeMsgReadCount.setVisibility(View.INVISIBLE);
                    holder.tvMeImageReadCount.setVisibility(View.INVISIBLE);

                    holder.ivMeImageReadCount.setImageResource(WelviRel.isBlackTheme?R.drawable.icon_no_read_bk:R.drawable.icon_no_read);
                    holder.ivMeImageReadCount.setVisibility(View.VISIBLE);

                    holder.ivMeMsgReadCount.setImageResource(WelviRel.isBlackTheme?R.drawable.icon_no_read_bk:R.drawable.icon_no_read);
                    holder.ivMeMsgReadCount.setVisibility(View.VISIBLE);

                    holder.tvMeEmotionReadCount.setVisibility(View.INVISIBLE);
                    holder.ivMeEmotionReadCount.setImageResource(WelviRel.isBlackTheme?R.drawable.icon_no_read_bk:R.drawable.icon_no_read);
                    holder.ivMeEmotionReadCount.setVisibility(View.VISIBLE);

                    // Secure rooms swap all three icons for the security variant after the theme
                    // icon has been set.
                    if(mIsSecurity){
                        holder.ivMeMsgReadCount.setImageResource(R.drawable.icon_no_read_security);
                        holder.ivMeImageReadCount.setImageResource(R.drawable.icon_no_read_security);
                        holder.ivMeEmotionReadCount.setImageResource(R.drawable.icon_no_read_security);
                    }
                }else {
                    holder.ivMeMsgReadCount.setVisibility(View.INVISIBLE);
                    holder.ivMeImageReadCount.setVisibility(View.INVISIBLE);
                }

            }else{
                holder.ivMeMsgReadCount.setVisibility(View.INVISIBLE);
                holder.ivMeImageReadCount.setVisibility(View.INVISIBLE);
                holder.tvMeMsgReadCount.setVisibility(View.INVISIBLE);
                holder.tvMeEmotionReadCount.setVisibility(View.INVISIBLE);
            }

            // Media branch. It is taken when the type is not TEXT and neither the model's deleteYn
            // nor the row's deleteFlag is "Y". TEXT rows and every deleted row go to the text
            // branch below instead. A null deleteFlag counts as not deleted.
            if(!messageJSonModel.getMsgType().equals("TEXT")
                    &&
                    !messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))){
                // A voice clip reuses the text layout, swapping its text content for the mic
                // content.
                if(messageJSonModel.getMsgType().equals("MIC")){
                    holder.layoutMeText.setVisibility(View.VISIBLE);
                    holder.layoutMeTextContent.setVisibility(View.GONE);
                    holder.layoutMeMicContent.setVisibility(View.VISIBLE);
                    holder.layoutMeImage.setVisibility(View.GONE);
                    holder.layoutMeVideo.setVisibility(View.GONE);
                    holder.layoutMeContact.setVisibility(View.GONE);
                    holder.layoutMeFile.setVisibility(View.GONE);

                    // The row is stored on the view, so the click handler reads the row bound at
                    // tap time rather than one captured when the listener was created.
                    holder.layoutMeMicContent.setTag(data);
                    MessageJSonModel messageMicModel = new MessageJSonModel();
                    try {
                        JSONObject json = new JSONObject(data.getMessage());
                        messageMicModel  = MessageJSonModel.parse(json);

                        // A throwaway MediaPlayer reads the clip length. prepare() blocks until
                        // the source is ready, so getDuration returns milliseconds, and finally
                        // releases the player whether or not that worked.
                        MediaPlayer player = new MediaPlayer();
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        try{
                            player.setDataSource(messageMicModel.getFileUrl());
                            player.prepare();
                            int duration = player.getDuration();//in millisecond
                            // WelviRel.mMICData tracks the one voice message being played. For
                            // that row the icon mirrors its playing state, and the label shows the
                            // time left instead of the full length. Example: duration 95000 ms
                            // with current position 30000 ms shows "1:05".
                            if(WelviRel.mMICData.getSeq() == data.getSeq()) {
                                holder.ivMeMic.setImageResource(WelviRel.mMICData.getPlaying()?R.drawable.btn_chat_pause:R.drawable.btn_chat_play);
                                duration = duration -  WelviRel.mMICData.getCurPosition();
                                // Once WelviRel.mMICData reports completion, the icon returns to
                                // play and the seq is set to -1, so the next bind treats this row
                                // as idle. The full length is shown again.
                                if(WelviRel.mMICData.getCompleted()){
                                    holder.ivMeMic.setImageResource(R.drawable.btn_chat_play);
                                    WelviRel.mMICData.setSeq(-1);
                                    duration = player.getDuration();
                                }
                            }else{
                                holder.ivMeMic.setImageResource(R.drawable.btn_chat_play);
                            }
                            // Milliseconds become minutes and seconds, and the modulo drops the
                            // hour part. Example: 95000 ms shows "1:35", and 3725000 ms (one hour,
                            // two minutes, five seconds) shows "2:05".
                            int min = (duration % (1000*60*60)) / (1000*60);
                            int sec = ((duration % (1000*60*60)) % (1000*60)) / 1000;
                            holder.tvMeMicMsg.setText(String.format("%d:%02d", min, sec));
                        }catch(IOException e){
                            e.printStackTrace();
                        }catch(IllegalArgumentException e){
                            e.printStackTrace();
                        }catch(SecurityException e){
                            e.printStackTrace();
                        }catch(IllegalStateException e){
                            e.printStackTrace();
                        }finally{
                            player.release();
                        }


                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }

                    // Tapping the clip hands the row to onMicPlay with false; playback itself
                    // happens in the listener.
                    holder.layoutMeMicContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mListener!=null){
                                MessageData mData = (MessageData)v.getTag();
                                mListener.onMicPlay(mData, false);
                            }
                        }
                    });

                }else if(messageJSonModel.getMsgType().equals("IMAGE")){
                    // Image: show the image layout and hide the other media layouts. The box is
                    // sized from the width and height carried in the message.
                    holder.layoutMeText.setVisibility(View.GONE);
                    holder.layoutMeImage.setVisibility(View.VISIBLE);
                    holder.layoutMeVideo.setVisibility(View.GONE);
                    holder.layoutMeContact.setVisibility(View.GONE);
                    holder.layoutMeFile.setVisibility(View.GONE);
                    holder.layoutMeMicContent.setVisibility(View.GONE);

                    holder.layoutMeImage.setTag(data);
                    String width = messageJSonModel.getWidth();
                    String height = messageJSonModel.getHeight();

                    // Both dimensions must be present; otherwise a fixed 540 by 840 pixel box is
                    // used.
                    if(!width.isEmpty() && !height.isEmpty()) {
                        RequestOptions requestOptions = new RequestOptions();
                        // Dimensions arrive as strings and may carry decimals, so they are parsed
                        // as double and truncated: "1080.0" becomes 1080.
                        int newHeight = (int)Double.parseDouble(height);
                        int newWidth = (int)Double.parseDouble(width);
                        // The box is capped at 230 dp wide and 460 dp tall, converted to pixels.
                        // An over-wide image is scaled to the width cap, and the height cap is
                        // checked only when the width fits. Example at 3x density, with caps of
                        // 690 and 1380 px: 1080 by 1920 scales by about 0.639 to roughly 690 by
                        // 1226, and 600 by 2000 scales by 0.69 to 414 by 1380.
                        float converDpW = CommonUtils.convertDpToPixel(230, mContext);
                        float converDpH = CommonUtils.convertDpToPixel(460, mContext);

                        if((float)newWidth > converDpW){
                            float scale = converDpW/(float)newWidth;
                            newHeight = (int)((float)newHeight*scale);
                            newWidth = (int)((float)newWidth*scale);
                        }else if((float)newHeight > converDpH){
                            float scale = converDpH/(float)newHeight;
                            newHeight = (int)((float)newHeight*scale);
                            newWidth = (int)((float)newWidth*scale);
                        }

                        // Glide decodes at the scaled size, and black fills the box until the
                        // image arrives.
                        requestOptions.override(newWidth, newHeight);
                        requestOptions.placeholder(android.R.color.black);
                        // The bubble layout is 150 px wider than the image, while its height
                        // equals the image's. With a 690 px wide image, the layout is 840 px wide.
                        newWidth = newWidth + 150;
                        ViewGroup.LayoutParams params = holder.layoutMeImage.getLayoutParams();
                        params.height = newHeight;
                        params.width = newWidth;
                        Glide.with(context).load(messageJSonModel.getFileUrl()).apply(requestOptions).into(holder.ivMeImage);
                    }else{
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.override(540, 840);
                        requestOptions.placeholder(android.R.color.transparent);
                        ViewGroup.LayoutParams params = holder.layoutMeImage.getLayoutParams();
                        params.height = 840;
                        params.width = 540;
                        Glide.with(context).load(messageJSonModel.getFileUrl()).apply(requestOptions).into(holder.ivMeImage);
                    }

                    holder.tvMeImageTime.setText(mDtFormat.format(data.getSendDate()));
                    // A tap parses the tagged row again and opens PhotoViewerPagerActivity with
                    // the row, its file URL and this adapter position. If parsing fails, nothing
                    // opens.
                    holder.layoutMeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            MessageJSonModel messageJSonModel = null;
                            try{
                                MessageData message = (MessageData)v.getTag();
                                String sendDate = mDateFormat.format(message.getSendDate());
                                JSONObject json = new JSONObject(messageData.getMessage());
                                messageJSonModel = MessageJSonModel.parse(json);
                            }catch(org.json.JSONException e){
                                e.printStackTrace();
                            }

                            if(messageJSonModel == null){
                                return;
                            }

                            PhotoViewerPagerActivity.startActivity(context, (MessageData)v.getTag(), messageJSonModel.getFileUrl(), position);
                        }
                    });

                }else if(messageJSonModel.getMsgType().equals("VIDEO")){
                    // Video: only layoutMeVideo stays visible among the media layouts. The
                    // thumbnail URL travels in the model's extra field.
                    holder.layoutMeText.setVisibility(View.GONE);
                    holder.layoutMeImage.setVisibility(View.GONE);
                    holder.layoutMeVideo.setVisibility(View.VISIBLE);
                    holder.layoutMeContact.setVisibility(View.GONE);
                    holder.layoutMeFile.setVisibility(View.GONE);
                    holder.layoutMeMicContent.setVisibility(View.GONE);

                    holder.layoutMeVideo.setTag(data);

                    MessageJSonModel messageVideoModel = new MessageJSonModel();
                    try {
                        JSONObject json = new JSONObject(data.getMessage());
                        messageVideoModel  = MessageJSonModel.parse(json);
                        String thumbUrl = messageVideoModel.getExtra();
                        String videoWidth = messageVideoModel.getWidth();
                        String videoHeight = messageVideoModel.getHeight();
                        // A missing thumbnail URL or a missing dimension gives a fixed 400 by 300
                        // pixel bubble with the plain message background, and no thumbnail is
                        // loaded.
                        if(thumbUrl == null || thumbUrl.equals("") || videoWidth == null || videoWidth.isEmpty() || videoHeight == null || videoHeight.isEmpty()) {
                            ViewGroup.LayoutParams params = holder.layoutMeVideo.getLayoutParams();
                            params.height = 300;
                            params.width = 400;
                            holder.layoutMeVideo.setBackgroundResource(WelviRel.isBlackTheme?R.drawable.my_text_msg_box_bk:R.drawable.my_text_msg_box);
                        }else{
                            RequestOptions requestOptions = new RequestOptions();
                            // The layout size starts at half the reported size. If that still
                            // exceeds 540 wide or 1280 tall, it is halved again; smaller results
                            // are enlarged by 7.5 when under 100 px wide, or by 2.5 when under 300
                            // px. Examples: 1920 by 1080 gives 960 by 540, then 480 by 270. 360 by
                            // 640 gives 180 by 320, then 450 by 800. 160 by 90 gives 80 by 45,
                            // then 600 by 337.
                            int height = (int)(Double.parseDouble(videoHeight)*0.5);
                            int width = (int)(Double.parseDouble(videoWidth)*0.5);
                            if(width > 540 || height > 1280){
                                width=width/2;
                                height=height/2;
                            }else{
                                if(width < 100){
                                    height = (int)(height*7.5);
                                    width = (int)(width*7.5);
                                }else if( width < 300){
                                    height = (int)(height*2.5);
                                    width = (int)(width*2.5);
                                }
                            }

                            ViewGroup.LayoutParams params = holder.layoutMeVideo.getLayoutParams();
                            params.height = height;
                            params.width = width;
                            // The thumbnail is decoded at COMPRESS_RATIO of the reported size,
                            // independent of the layout size computed above.
                            requestOptions.override((int)((float)Integer.parseInt(videoWidth)*COMPRESS_RATIO),(int)((float)Integer.parseInt(videoHeight)*COMPRESS_RATIO));
                            requestOptions.placeholder(android.R.color.transparent);
                            Glide.with(context).load(thumbUrl).apply(requestOptions).into(holder.ivMeVideoThumbUrl);
                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }

                    holder.layoutMeVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            MessageData messageData = (MessageData) v.getTag();
                            MessageJSonModel messageVideoModel = null;
                            try{
                                JSONObject json = new JSONObject(messageData.getMessage());
                                messageVideoModel = MessageJSonModel.parse(json);
                            }catch(org.json.JSONException e){
                                e.printStackTrace();
                            }

                            if(messageVideoModel == null){
                                return;
                            }

                            Uri uriUrl = Uri.parse(messageVideoModel.getFileUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                            intent.setDataAndType(uriUrl, "video/*");
                            context.startActivity(intent);
                        }
                    });

                }else if(messageJSonModel.getMsgType().equals("CONTACT")){
                    // Contact card: shows the shared contact's name. A tap opens the system
                    // contact editor with that name and phone number filled in.
                    holder.layoutMeText.setVisibility(View.GONE);
                    holder.layoutMeImage.setVisibility(View.GONE);
                    holder.layoutMeVideo.setVisibility(View.GONE);
                    holder.layoutMeContact.setVisibility(View.VISIBLE);
                    holder.layoutMeMicContent.setVisibility(View.GONE);
                    holder.layoutMeFile.setVisibility(View.GONE);

                    holder.tvMeContactName.setText(messageJSonModel.getContactName());

                    holder.layoutMeContact.setTag(data);
                    holder.layoutMeContact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            MessageJSonModel messageJSonModel = null;
                            try{
                                JSONObject json = new JSONObject(messageData.getMessage());
                                messageJSonModel = MessageJSonModel.parse(json);
                            }catch(org.json.JSONException e){
                                e.printStackTrace();
                            }

                            if(messageJSonModel == null){
                                return;
                            }

                            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                            Bundle bundle = new Bundle();

                            bundle.putString(ContactsContract.Intents.Insert.PHONE, messageJSonModel.getContactHp());
                            bundle.putString(ContactsContract.Intents.Insert.NAME, messageJSonModel.getContactName());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                }else if(messageJSonModel.getMsgType().equals("FILE")){
                    // File: the shown name comes from extra and the download URL from fileUrl. The
                    // name view has its own long-press listener with the same owner and block-mode
                    // rule as the shared listeners. A tap shows a start toast and then calls
                    // DownloadFiles.
                    holder.layoutMeText.setVisibility(View.GONE);
                    holder.layoutMeImage.setVisibility(View.GONE);
                    holder.layoutMeVideo.setVisibility(View.GONE);
                    holder.layoutMeContact.setVisibility(View.GONE);
                    holder.layoutMeMicContent.setVisibility(View.GONE);
                    holder.layoutMeFile.setVisibility(View.VISIBLE);
                    final String fileName = messageJSonModel.getExtra();
                    holder.tvMeFileName.setText(fileName);
                    final String url = messageJSonModel.getFileUrl();
                    holder.tvMeFileName.setTag(data);

                    holder.tvMeFileName.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if(mIsOwner == false && mIsBlockMode){
                                return false;
                            }

                            MessageData mData = (MessageData)v.getTag();
                            if(mListener !=null ){
                                int min_diff = (int)((System.currentTimeMillis() - mData.getSendDate().getTime())/(60 * 1000));
                                Log.d("Min Diff : ",Integer.toString(min_diff));
                                mListener.onLongPressMsgItem(MSG_TYPE_ME, mData, mIsOwner);
                            }

                            return true;
                        }
                    });

                    holder.tvMeFileName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, WelviRelApp.getCurrentActivity().getResources().getString(R.string.file_download_start), Toast.LENGTH_SHORT).show();
                            DownloadFiles(url, fileName);
                        }
                    });
                }



            }else {
                // Text branch: TEXT messages and every deleted message of any type come here. The
                // text layout is shown and all media layouts are hidden.
                holder.layoutMeText.setVisibility(View.VISIBLE);
                holder.layoutMeTextContent.setVisibility(View.VISIBLE);
                holder.layoutMeMicContent.setVisibility(View.GONE);
                holder.layoutMeImage.setVisibility(View.GONE);
                holder.layoutMeVideo.setVisibility(View.GONE);
                holder.layoutMeContact.setVisibility(View.GONE);
                holder.layoutMeFile.setVisibility(View.GONE);

                if(!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {
                    // Clears a warning icon that a recycled deleted row may have left on the text
                    // view.
                    holder.tvMeMessage.setCompoundDrawables(null,null,null,null);
                    // Stored text keeps Java-style escapes. unescapeJava turns a backslash
                    // followed by n into a line break, and a backslash-u sequence into its
                    // character.
                    String msg = StringEscapeUtils.unescapeJava(messageJSonModel.getText());

                    // Empty text hides the bubble. A row that carries only an emoticon in extra
                    // then shows just the emoticon.
                    if (msg == null || msg.equals("")) {
                        holder.layoutMeTextBox.setVisibility(View.GONE);
                        holder.tvMeMessage.setText("");
                    }else{
                        holder.layoutMeTextBox.setVisibility(View.VISIBLE);
                        // With a search keyword, the first case-sensitive match gets the theme's
                        // inverted colors. Example: in the text "see you soon", the keyword "you"
                        // highlights indexes 4 to 7, end exclusive. With no match, the text shows
                        // unhighlighted.
                        if(!mSearchKeyword.isEmpty()){
                            holder.tvMeMessage.setTag(data);
                            SpannableString spanText = new SpannableString(msg);
                            int spanStart = msg.indexOf(mSearchKeyword);
                            if(spanStart>=0){
                                spanText.setSpan(new BackgroundColorSpan(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme?R.color.white:R.color.black)), spanStart, spanStart+mSearchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spanText.setSpan(new ForegroundColorSpan(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme?R.color.black:R.color.white)), spanStart, spanStart+mSearchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            holder.tvMeMessage.setText(spanText);
                        }else{
                            // Without a keyword, the text view gets a long-press listener and a
                            // touch listener that work as a pair through mIsLongClick.
                            holder.tvMeMessage.setTag(data);
                            holder.tvMeMessage.setText(msg);
                            holder.tvMeMessage.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if(mIsOwner == false && mIsBlockMode){
                                        return false;
                                    }

                                    MessageData mData = (MessageData)v.getTag();
                                    if(mListener !=null ){
                                        int min_diff = (int)((System.currentTimeMillis() - mData.getSendDate().getTime())/(60 * 1000));
                                        Log.d("Min Diff : ",Integer.toString(min_diff));
                                        mListener.onLongPressMsgItem(MSG_TYPE_ME, mData, mIsOwner);
                                    }
                                    mIsLongClick = true;

                                    return true;
                                }
                            });

                            // Returning true on the ACTION_UP that follows a long press keeps the
                            // TextView from seeing the release. Every other event goes on to the
                            // view's own onTouchEvent, so normal touch handling continues.
                            holder.tvMeMessage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP && mIsLongClick) {
                                        mIsLongClick =false;
                                        return true;
                                    }
                                    if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                                        mIsLongClick =false;
                                    }
                                    return v.onTouchEvent(event);
                                }
                            });
                        }
                    }

                    // An emoticon name in extra switches the row to the emoticon area. The text
                    // bubble, its time and its read icon are hidden, and a GIF loaded by resource
                    // ID takes their place.
                    if(messageJSonModel.getExtra() == null || messageJSonModel.getExtra().equals("")) {
                        holder.layoutEmotionAear.setVisibility(View.GONE);
                        holder.ivMeEmoticon.setVisibility(View.GONE);
                        holder.tvMeEmotionTime.setVisibility(View.GONE);
                        holder.layoutMeTextAear.setVisibility(View.VISIBLE);
                        holder.tvMeMsgTime.setVisibility(View.VISIBLE);
                    }
                    else{
                        holder.layoutEmotionAear.setVisibility(View.VISIBLE);
                        holder.ivMeEmoticon.setVisibility(View.VISIBLE);
                        holder.tvMeEmotionTime.setVisibility(View.VISIBLE);
                        holder.layoutMeTextAear.setVisibility(View.GONE);
                        holder.ivMeMsgReadCount.setVisibility(View.GONE);
                        holder.tvMeMsgTime.setVisibility(View.GONE);
                        final int resourceId =CommonUtils.getResourceImage(context, messageJSonModel.getExtra());
                        Glide.with(context).asGif().load(resourceId).into(holder.ivMeEmoticon);
                    }


                }else{
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(R.drawable.icon_msg_warning_w);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutMeTextAear.setVisibility(View.VISIBLE);
                    holder.layoutMeTextBox.setVisibility(View.VISIBLE);
                    holder.tvMeMsgTime.setVisibility(View.VISIBLE);
                    holder.tvMeMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvMeMessage.setTextColor(WelviRel.isBlackTheme?Color.parseColor("#80858992"):Color.parseColor("#80ffffff"));
                    holder.tvMeMessage.setCompoundDrawablePadding(10);
                    holder.tvMeMessage.setCompoundDrawables(icon,null,null,null);
                    holder.layoutEmotionAear.setVisibility(View.GONE);
                    if(messageJSonModel.getMsgType().equals("MIC")){
                        holder.layoutMeTextContent.setVisibility(View.VISIBLE);
                        holder.layoutMeMicContent.setVisibility(View.GONE);
                    }
                }

            }
            // After the type branches, the main layouts are tagged again and given the shared
            // long-press listener, so a long press anywhere on the bubble reaches
            // onLongPressMsgItem.
            holder.layoutMeText.setTag(data);
            holder.layoutMeImage.setTag(data);
            holder.layoutMeVideo.setTag(data);
            holder.layoutMeContact.setTag(data);

            holder.layoutMeText.setOnLongClickListener(msgMeLongPressListener);
            holder.layoutMeImage.setOnLongClickListener(msgMeLongPressListener);
            holder.layoutMeVideo.setOnLongClickListener(msgMeLongPressListener);
            holder.layoutMeContact.setOnLongClickListener(msgMeLongPressListener);
            holder.layoutMeMicContent.setOnLongClickListener(msgMeLongPressListener);

            // A "HIDE" deleteYn passes the "Y" checks above, so the row was first bound by its
            // type branch. This block then overwrites it with the hidden-message notice in the
            // text bubble and hides every media layout.
            if(messageJSonModel.getDeleteYn().equals("HIDE")){
                Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(R.drawable.icon_msg_warning_w);
                int intrinsicHeight = icon.getIntrinsicHeight();
                icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                holder.layoutMeTextContent.setVisibility(View.VISIBLE);
                holder.layoutMeTextAear.setVisibility(View.VISIBLE);
                holder.layoutMeTextBox.setVisibility(View.VISIBLE);
                holder.tvMeMsgTime.setVisibility(View.VISIBLE);
                holder.tvMeMessage.setText(context.getResources().getString(R.string.chat_message_hided));
                holder.tvMeMessage.setTextColor(WelviRel.isBlackTheme?Color.parseColor("#80858992"):Color.parseColor("#80ffffff"));
                holder.tvMeMessage.setCompoundDrawablePadding(10);
                holder.tvMeMessage.setCompoundDrawables(icon,null,null,null);
                holder.layoutEmotionAear.setVisibility(View.GONE);
                holder.layoutMeText.setVisibility(View.VISIBLE);
                holder.layoutMeImage.setVisibility(View.GONE);
                holder.layoutMeVideo.setVisibility(View.GONE);
                holder.layoutMeContact.setVisibility(View.GONE);
                holder.layoutMeFile.setVisibility(View.GONE);

                holder.layoutMeText.setOnLongClickListener(msgMeLongPressListener);
                holder.layoutMeImage.setOnLongClickListener(msgMeLongPressListener);
                holder.layoutMeVideo.setOnLongClickListener(msgMeLongPressListener);
                holder.layoutMeFile.setOnLongClickListener(msgMeLongPressListener);
                holder.layoutMeContact.setOnLongClickListener(msgMeLongPressListener);
                holder.layoutMeMicContent.setOnLongClickListener(msgMeLongPressListener);
                if(messageJSonModel.getMsgType().equals("MIC")){
                    holder.layoutMeTextContent.setVisibility(View.VISIBLE);
                    holder.layoutMeMicContent.setVisibility(View.GONE);
                }
            }

        }else{
            // Other users' messages and system rows: show layoutOther and hide my half.
            holder.layoutMe.setVisibility(View.GONE);
            holder.layoutOther.setVisibility(View.VISIBLE);

            // Other users' rows show an unread number only in rooms with more than two members;
            // otherwise all three badges are hidden.
            if(mThreadController != null && mThreadController.getMemberCount() > 2) {
                int readCount = 0;
                if (mThreadController != null) {
                    readCount = mThreadController.unReadCountByMessageSeq(mDataList.get(position).getSeq());
                }
                if (readCount != 0) {
                    holder.tvOtherMsgReadCount.setVisibility(View.VISIBLE);
                    holder.tvOtherMsgReadCount.setText(Integer.toString(readCount));
                    holder.tvOtherEmotionReadCount.setVisibility(View.VISIBLE);
                    holder.tvOtherEmotionReadCount.setText(Integer.toString(readCount));
                    holder.tvOtherImageReadCount.setVisibility(View.VISIBLE);
                    holder.tvOtherImageReadCount.setText(Integer.toString(readCount));
                } else {
                    holder.tvOtherMsgReadCount.setVisibility(View.INVISIBLE);
                    holder.tvOtherEmotionReadCount.setVisibility(View.INVISIBLE);
                    holder.tvOtherImageReadCount.setVisibility(View.INVISIBLE);
                }
            }else{
                holder.tvOtherMsgReadCount.setVisibility(View.INVISIBLE);
                holder.tvOtherEmotionReadCount.setVisibility(View.INVISIBLE);
                holder.tvOtherImageReadCount.setVisibility(View.INVISIBLE);
            }

            // An empty or missing sender profile URL loads the bundled default avatar.
            String profileUrl = messageJSonModel.getSenderProfileUrl();
            if(profileUrl == null || profileUrl.equals("")){
                Glide.with(context).load(R.drawable.img_basic).into(holder.ivOtherUserImg);
            }else {
                Glide.with(context).load(profileUrl).into( holder.ivOtherUserImg);
            }

            // The sender xid rides on the profile view, so a tap reports the right user to
            // onProfile even after the row is recycled.
            holder.layoutUserPrfoile.setTag(data.getXid());
            holder.layoutUserPrfoile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String xid = (String)v.getTag();
                    if(mListener != null){
                        mListener.onProfile(xid);
                    }
                }
            });

            // Name order: first the local contact name found by the sender's phone number, then
            // the row's nickname, then the sender name in the message body.
            String userName = WelviRelApp.getContactUserName(messageJSonModel.getSenderHp());
            if(userName!=null&&!userName.equals("")){
                holder.tvOtherUserName.setText(userName);
            }else{
                if( data.getNickName() !=null && !data.getNickName().isEmpty()) {
                    holder.tvOtherUserName.setText(data.getNickName());
                }else{
                    holder.tvOtherUserName.setText(messageJSonModel.getSenderName());
                }
            }

            holder.tvOtherMsgTime.setText(mDtFormat.format(data.getSendDate()));
            holder.tvOtherEmotionTime.setText(mDtFormat.format(data.getSendDate()));

            // System rows replace the bubble with the centered notice, and the day header is
            // hidden even if the date check above showed it. Types 1 to 4 choose the wording and
            // the person named.
            if(systemMessage!=null){
                holder.tvMsgDate.setVisibility(View.GONE);
                if(systemMessage.getType() == 1) {
                    holder.layoutOther.setVisibility(View.GONE);
                    holder.layoutOtherImage.setVisibility(View.GONE);
                    holder.layoutOtherText.setVisibility(View.GONE);
                    holder.layoutOtherContact.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                    holder.layoutInviteMessage.setVisibility(View.VISIBLE);
                    holder.layoutOtherFile.setVisibility(View.GONE);

                    String invite_user_name = "";
                    // The loop keeps only the last member's nickname, so with members A then B the
                    // notice names B.
                    for(Smember member:systemMessage.getMembers()){
                        invite_user_name = member.getNickName();
                    }

                    holder.tvInviteMessage.setText(invite_user_name+context.getString(R.string.invite_user_msg_1));
                }else if(systemMessage.getType() == 2) {
                    holder.layoutOther.setVisibility(View.GONE);
                    holder.layoutOtherImage.setVisibility(View.GONE);
                    holder.layoutOtherText.setVisibility(View.GONE);
                    holder.layoutOtherContact.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                    holder.layoutInviteMessage.setVisibility(View.VISIBLE);
                    holder.layoutOtherFile.setVisibility(View.GONE);

                    // The friend-list name for the xid comes first. An empty result falls back to
                    // the nickname in the system message.
                    String invite_user_name = FriendManager.getInstance().searchUserName(systemMessage.getXid());
                    if(invite_user_name.isEmpty()) invite_user_name = systemMessage.getNickName();

                    holder.tvInviteMessage.setText(invite_user_name+context.getString(R.string.invite_user_msg_1));
                }else if(systemMessage.getType() == 3) {
                    holder.layoutOther.setVisibility(View.GONE);
                    holder.layoutOtherImage.setVisibility(View.GONE);
                    holder.layoutOtherText.setVisibility(View.GONE);
                    holder.layoutOtherContact.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                    holder.layoutInviteMessage.setVisibility(View.VISIBLE);
                    holder.layoutOtherFile.setVisibility(View.GONE);


                    String leaveUserName = FriendManager.getInstance().searchUserName(systemMessage.getXid());
                    if(leaveUserName.isEmpty()) leaveUserName = systemMessage.getNickName();

                    // The leave notice text is set only when the leaving xid is not mine.
                    if(!myId.equals(systemMessage.getXid())) {
                        holder.tvInviteMessage.setText(leaveUserName + context.getString(R.string.exit_user_msg_1));
                    }
                }else if(systemMessage.getType() == 4) {
                    holder.layoutOther.setVisibility(View.GONE);
                    holder.layoutOtherImage.setVisibility(View.GONE);
                    holder.layoutOtherText.setVisibility(View.GONE);
                    holder.layoutOtherContact.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                    holder.layoutInviteMessage.setVisibility(View.VISIBLE);
                    holder.layoutOtherFile.setVisibility(View.GONE);

                    if(myId.equals(systemMessage.getXid())) {
                        if(mListener !=null){
                            mListener.onMeLeaveRequest();
                        }
                    }else{
                        String userName1 = FriendManager.getInstance().searchUserName(systemMessage.getXid());
                        if(userName1.isEmpty()) {
                            userName1 = systemMessage.getNickName();
                        }
                        holder.tvInviteMessage.setText(userName1 + context.getString(R.string.exit_user_msg_1));
                    }
                }

                // Fires on every bind of any system row, including when it scrolls back into view,
                // so the listener can receive it many times for one message.
                if(mListener !=null){
                    mListener.onMemberUpdateRequest();
                }
            }else if(messageJSonModel.getMsgType().equals("TEXT") || messageJSonModel.getMsgType().equals("URL")) {
                holder.layoutOtherText.setVisibility(View.VISIBLE);
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutInviteMessage.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.GONE);

                // auto translation only runs for messages that are not deleted
                boolean showTranslate = false;
                // The translate and read-aloud buttons are offered for TEXT messages but not for
                // URL messages.
                if (messageJSonModel.getMsgType().equals("TEXT")) {
                    holder.ivButtonTrans.setVisibility(View.VISIBLE);
                    holder.ivOriginMsgVoice.setVisibility(View.VISIBLE);
                } else {
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                }
                // Not deleted: the same text, highlight and long-press handling as on my side,
                // using mIsOtherLongClick.
                if (!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {

                    holder.tvOtherMessage.setCompoundDrawables(null,null,null,null);
                    String msg = StringEscapeUtils.unescapeJava(messageJSonModel.getText());
                    if (msg == null || msg.equals("")) {
                        holder.layoutOtherTextBox.setVisibility(View.GONE);
                        holder.tvOtherMessage.setText("");
                    } else {
                        holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                        if(!mSearchKeyword.isEmpty()){
                            holder.tvOtherMessage.setTag(data);
                            SpannableString spanText = new SpannableString(msg);
                            int spanStart = msg.indexOf(mSearchKeyword);
                            if(spanStart>=0){
                                spanText.setSpan(new BackgroundColorSpan(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme?R.color.white:R.color.black)), spanStart, spanStart+mSearchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spanText.setSpan(new ForegroundColorSpan(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme?R.color.black:R.color.white)), spanStart, spanStart+mSearchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            holder.tvOtherMessage.setText(spanText);
                        }else{
                            holder.tvOtherMessage.setTag(data);
                            holder.tvOtherMessage.setText(msg);
                            holder.tvOtherMessage.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if(mIsOwner == false && mIsBlockMode){
                                        return false;
                                    }

                                    MessageData mData = (MessageData)v.getTag();
                                    if(mListener !=null){
                                        mListener.onLongPressMsgItem(MSG_TYPE_OTHER, mData, mIsOwner);
                                    }
                                    mIsOtherLongClick = true;

                                    return true;
                                }
                            });

                            holder.tvOtherMessage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP && mIsOtherLongClick) {
                                        mIsOtherLongClick =false;
                                        return true;
                                    }
                                    if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                                        mIsOtherLongClick =false;
                                    }
                                    return v.onTouchEvent(event);
                                }
                            });
                        }
                    }

                    // An emoticon in extra hides the text box, plays the GIF, and removes the
                    // translate and read-aloud buttons.
                    if (messageJSonModel.getExtra() == null || messageJSonModel.getExtra().equals("")) {
                        holder.layoutOtherEmotionAear.setVisibility(View.GONE);
                        holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    } else {
                        holder.layoutOtherEmotionAear.setVisibility(View.VISIBLE);
                        holder.layoutOtherTextBox.setVisibility(View.GONE);
                        final int resourceId =CommonUtils.getResourceImage(context, messageJSonModel.getExtra());
                        Glide.with(context).asGif().load(resourceId).into(holder.ivOtherEmoticon);

                        holder.ivButtonTrans.setVisibility(View.GONE);
                        holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    }
                    showTranslate = true;
                }else{
                    // Deleted: the notice text uses one fixed gray for both themes; only the icon
                    // follows the theme.
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    holder.tvOtherMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                    holder.tvOtherMessage.setCompoundDrawablePadding(10);
                    holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.layoutOtherEmotionAear.setVisibility(View.GONE);
                    if(messageJSonModel.getMsgType().equals("MIC")){
                        holder.layoutOtherTextContent.setVisibility(View.VISIBLE);
                        holder.layoutOtherMicContent.setVisibility(View.GONE);
                    }
                }


                // A stored translation is JSON with "text" and "languageCode"; if it is not JSON,
                // the raw string is shown. The translation replaces the original in tvOtherMessage
                // and also fills tvOtherTransMessage.
                if (data.getTran() != null && !data.getTran().equals("")) {
                    holder.ivButtonTrans.setTag(data);
                    // While a translation is present, the translate button calls onDelTranslation
                    // for the row instead of requesting one.
                    holder.ivButtonTrans.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                MessageData messageData = (MessageData) v.getTag();
                                mListener.onDelTranslation(messageData);
                            }
                        }
                    });
                    String tranMsg = "";
                    try{
                        JSONObject translateJson = new JSONObject(data.getTran());
                        tranMsg = translateJson.getString("text");
                    }catch(org.json.JSONException e){
                        e.printStackTrace();
                        tranMsg = data.getTran();
                    }

                    holder.tvOtherMessage.setText(StringEscapeUtils.unescapeJava(tranMsg));
                    holder.tvOtherTransMessage.setText(StringEscapeUtils.unescapeJava(tranMsg));

                    holder.ivOtherMsgTransVoice.setTag(data);
                    holder.layoutTransVoiceAear.setTag(data);
                    holder.layoutOriginVoiceAear.setTag(data);

                    // Both voice areas speak the translated text in the translation's
                    // languageCode. This one reads data from the enclosing bind; the other reads
                    // the row from its tag.
                    holder.layoutOriginVoiceAear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            try {
                                JSONObject origanlJson = new JSONObject(data.getTran());
                                String msg = origanlJson.getString("text");
                                String langCode = origanlJson.getString("languageCode");
                                initTTS(langCode, StringEscapeUtils.unescapeJava(msg));
                            } catch (org.json.JSONException e) {
                                e.printStackTrace();
                                data.getTran();
                            }
                        }
                    });

                    holder.layoutTransVoiceAear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            try {
                                JSONObject origanlJson = new JSONObject(messageData.getTran());
                                String msg = origanlJson.getString("text");
                                String langCode = origanlJson.getString("languageCode");
                                initTTS(langCode, StringEscapeUtils.unescapeJava(msg));
                            } catch (org.json.JSONException e) {
                                e.printStackTrace();
                                data.getTran();
                            }
                        }
                    });

                } else {
                    // No stored translation: hide the translation area and its voice button.
                    holder.layoutTranslationAear.setVisibility(View.GONE);
                    holder.layoutTransVoiceAear.setVisibility(View.GONE);
                    holder.ivButtonTrans.setTag(data);
                    holder.layoutOriginVoiceAear.setTag(data);
                    holder.ivOriginMsgVoice.setTag(data);

                    // Auto translation asks the listener on each bind of the row, so it may be
                    // called again whenever the row is redrawn, until a translation is stored.
                    if (mIsAutoTrans && showTranslate) {
                        if (mListener != null) {
                            mListener.onTranslation(data);
                        }
                    }

                    // Reading the original aloud uses the body's "text" and "langCode" keys, which
                    // differ from the "languageCode" key in the translation JSON.
                    holder.ivOriginMsgVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            try {
                                JSONObject origanlJson = new JSONObject(messageData.getMessage());
                                String msg = origanlJson.getString("text");
                                String langCode = origanlJson.getString("langCode");
                                initTTS(langCode, StringEscapeUtils.unescapeJava(msg));
                            } catch (org.json.JSONException e) {
                                e.printStackTrace();
                                data.getTran();
                            }
                        }
                    });

                    holder.layoutOriginVoiceAear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            try {
                                JSONObject origanlJson = new JSONObject(messageData.getMessage());
                                String msg = origanlJson.getString("text");
                                String langCode = origanlJson.getString("langCode");
                                initTTS(langCode, StringEscapeUtils.unescapeJava(msg));
                            } catch (org.json.JSONException e) {
                                e.printStackTrace();
                                data.getTran();
                            }
                        }
                    });

                    // The translate button requests a translation for the tagged row.
                    holder.ivButtonTrans.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onTranslation((MessageData) v.getTag());
                            }
                        }
                    });
                }
                // The speaker icon carries the parsed model and reads its text aloud with the
                // model's language code.
                holder.ivOtherMsgVoice.setTag(messageJSonModel);
                holder.ivOtherMsgVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageJSonModel messageJSonModel1 = (MessageJSonModel) v.getTag();
                        String msg = StringEscapeUtils.unescapeJava(messageJSonModel1.getText());
                        initTTS(messageJSonModel1.getLanguageCode(), msg);
                    }
                });
            }else if (messageJSonModel.getMsgType().equals("MIC")) {
                // Voice clip from another user: the same duration lookup and playback-state
                // display as on my side, done only when the clip is not deleted.
                holder.layoutOtherText.setVisibility(View.VISIBLE);
                holder.layoutOtherTextContent.setVisibility(View.GONE);
                holder.layoutOtherMicContent.setVisibility(View.VISIBLE);
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.GONE);

                if (!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {
                    holder.layoutOtherMicContent.setTag(data);
                    MessageJSonModel messageMicModel = new MessageJSonModel();
                    try {
                        JSONObject json = new JSONObject(data.getMessage());
                        messageMicModel = MessageJSonModel.parse(json);
                        MediaPlayer player = new MediaPlayer();
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        try {
                            player.setDataSource(messageMicModel.getFileUrl());
                            player.prepare();
                            int duration = player.getDuration();//in millisecond
                            if (WelviRel.mMICData.getSeq() == data.getSeq()) {
                                holder.ivOtherMic.setImageResource(WelviRel.mMICData.getPlaying() ? R.drawable.btn_chat_pause : R.drawable.btn_chat_play);
                                duration = duration - WelviRel.mMICData.getCurPosition();
                                if (WelviRel.mMICData.getCompleted()) {
                                    holder.ivOtherMic.setImageResource(R.drawable.btn_chat_play);
                                    WelviRel.mMICData.setSeq(-1);
                                    duration = player.getDuration();
                                }
                            } else {
                                holder.ivOtherMic.setImageResource(R.drawable.btn_chat_play);
                            }
                            int min = (duration % (1000 * 60 * 60)) / (1000 * 60);
                            int sec = ((duration % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                            holder.tvOtherMicMsg.setText(String.format("%d:%02d", min, sec));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } finally {
                            player.release();
                        }


                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }

                    holder.layoutOtherMicContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                MessageData mData = (MessageData) v.getTag();
                                mListener.onMicPlay(mData, false);
                            }
                        }
                    });
                }else{
                    holder.layoutOtherMicContent.setVisibility(View.GONE);
                    holder.layoutOtherTextContent.setVisibility(View.VISIBLE);
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutOtherText.setVisibility(View.VISIBLE);
                    holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    holder.tvOtherMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                    holder.tvOtherMessage.setCompoundDrawablePadding(10);
                    holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                    holder.layoutTranslationAear.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                }

            } else if (messageJSonModel.getMsgType().equals("IMAGE")) {
                // Image from another user, with the same box sizing as on my side when both
                // dimensions exist. The time label is set only on that path; with no dimensions,
                // the image loads without a size override. An empty file URL loads nothing.
                holder.layoutOtherImage.setVisibility(View.VISIBLE);
                holder.layoutOtherMicContent.setVisibility(View.GONE);
                holder.layoutOtherText.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutInviteMessage.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.GONE);
                if (!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {
                    holder.layoutOtherImage.setVisibility(View.VISIBLE);
                    if (!messageJSonModel.getFileUrl().equals("")) {
                        String width = messageJSonModel.getWidth();
                        String height = messageJSonModel.getHeight();
                        if(!width.isEmpty() && !height.isEmpty()) {
                            RequestOptions requestOptions = new RequestOptions();

                            int newHeight = (int)Double.parseDouble(height);
                            int newWidth = (int)Double.parseDouble(width);
                            float converDpW = CommonUtils.convertDpToPixel(230, mContext);
                            float converDpH = CommonUtils.convertDpToPixel(460, mContext);

                            if((float)newWidth > converDpW){
                                float scale = converDpW/(float)newWidth;
                                newHeight = (int)((float)newHeight*scale);
                                newWidth = (int)((float)newWidth*scale);
                            }else if((float)newHeight > converDpH){
                                float scale = converDpH/(float)newHeight;
                                newHeight = (int)((float)newHeight*scale);
                                newWidth = (int)((float)newWidth*scale);
                            }

                            requestOptions.override(newWidth, newHeight);
                            requestOptions.placeholder(android.R.color.black);

                            newWidth = newWidth+150;
                            ViewGroup.LayoutParams params = holder.layoutOtherImage.getLayoutParams();
                            params.height = newHeight;
                            params.width = newWidth;

                            Glide.with(context).load(messageJSonModel.getFileUrl()).apply(requestOptions).into(holder.ivOtherImage);
                            holder.tvOtherImageTime.setText(mDtFormat.format(data.getSendDate()));
                        }else{
                            Glide.with(context).load(messageJSonModel.getFileUrl()).into(holder.ivOtherImage);
                        }
                    }

                    // A tap parses the tagged row and opens the photo viewer at this position, as
                    // on my side.
                    holder.layoutOtherImage.setTag(data);
                    holder.layoutOtherImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            MessageJSonModel messageJSonModel = null;
                            try{
                                MessageData message = (MessageData)v.getTag();
                                String sendDate = mDateFormat.format(message.getSendDate());
                                JSONObject json = new JSONObject(messageData.getMessage());
                                messageJSonModel = MessageJSonModel.parse(json);
                            }catch(org.json.JSONException e){
                                e.printStackTrace();
                            }

                            if(messageJSonModel==null){
                                return;
                            }

                            String senderName = WelviRelApp.getUserNameByPhoneNum(messageJSonModel.getSenderName(), messageJSonModel.getSenderHp());
                            PhotoViewerPagerActivity.startActivity(context, (MessageData) v.getTag(), messageJSonModel.getFileUrl(), position);
                        }
                    });
                }else{
                    holder.layoutOtherImage.setVisibility(View.GONE);
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutOtherText.setVisibility(View.VISIBLE);
                    holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    holder.tvOtherMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                    holder.tvOtherMessage.setCompoundDrawablePadding(10);
                    holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                    holder.layoutTranslationAear.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.layoutOtherImage.setVisibility(View.GONE);
                }

            } else if (messageJSonModel.getMsgType().equals("VIDEO")) {
                // Video from another user. Sizing follows the same steps as on my side, but the
                // reported dimensions are parsed as integers and halved through COMPRESS_RATIO.
                holder.layoutOtherVideo.setVisibility(View.VISIBLE);
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherText.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutInviteMessage.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.GONE);
                if (!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {
                    holder.layoutOtherVideo.setVisibility(View.VISIBLE);
                    holder.layoutOtherVideo.setTag(data);
                    MessageJSonModel messageVideoModel = new MessageJSonModel();
                    try {
                        JSONObject json = new JSONObject(data.getMessage());
                        messageVideoModel = MessageJSonModel.parse(json);
                        String thumbUrl = messageVideoModel.getExtra();
                        String videoWidth = messageVideoModel.getWidth();
                        String videoHeight = messageVideoModel.getHeight();
                        if (thumbUrl == null || thumbUrl.equals("") || videoWidth == null || videoWidth.isEmpty() || videoHeight == null || videoHeight.isEmpty()) {
                            ViewGroup.LayoutParams params = holder.layoutOtherVideo.getLayoutParams();
                            params.height = 300;
                            params.width = 400;
                            holder.layoutOtherVideo.setBackgroundResource(WelviRel.isBlackTheme?R.drawable.other_text_msg_box_bk:R.drawable.other_text_msg_box);
                        } else {
                            RequestOptions requestOptions = new RequestOptions();

                            int height = (int)((float)Integer.parseInt(videoHeight)*COMPRESS_RATIO);
                            int width = (int)((float)Integer.parseInt(videoWidth)*COMPRESS_RATIO);
                            if(width > 540 || height > 1280){
                                width=width/2;
                                height=height/2;
                            }else{
                                if(width < 100){
                                    height = (int)(height*7.5);
                                    width = (int)(width*7.5);
                                }else if( width < 300){
                                    height = (int)(height*2.5);
                                    width = (int)(width*2.5);
                                }
                            }

                            ViewGroup.LayoutParams params = holder.layoutOtherVideo.getLayoutParams();
                            params.height = height;
                            params.width = width;
                            requestOptions.override((int)((float)Integer.parseInt(videoWidth)*COMPRESS_RATIO),(int)((float)Integer.parseInt(videoHeight)*COMPRESS_RATIO));
                            requestOptions.placeholder(android.R.color.transparent);
                            Glide.with(context).load(thumbUrl).apply(requestOptions).into(holder.ivOtherVideoThumbUrl);
                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }

                    holder.layoutOtherVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            MessageData messageData = (MessageData) v.getTag();
                            MessageJSonModel messageVideoModel = null;
                            try{
                                JSONObject json = new JSONObject(messageData.getMessage());
                                messageVideoModel = MessageJSonModel.parse(json);
                            }catch(org.json.JSONException e){
                                e.printStackTrace();
                            }

                            if(messageVideoModel == null){
                                return;
                            }

                            Uri uriUrl = Uri.parse(messageVideoModel.getFileUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                            intent.setDataAndType(uriUrl, "video/*");
                            context.startActivity(intent);
                        }
                    });
                }else{
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutOtherText.setVisibility(View.VISIBLE);
                    holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    holder.tvOtherMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                    holder.tvOtherMessage.setCompoundDrawablePadding(10);
                    holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                    holder.layoutTranslationAear.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                }

            } else if (messageJSonModel.getMsgType().equals("CONTACT")) {
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherText.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.VISIBLE);
                holder.layoutInviteMessage.setVisibility(View.GONE);
                holder.layoutOtherMicContent.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.GONE);
                if (!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {
                    holder.tvOtherContactName.setText(messageJSonModel.getContactName());
                    holder.layoutOtherContact.setTag(data);
                    holder.layoutOtherContact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageData messageData = (MessageData) v.getTag();
                            MessageJSonModel messageJSonModel = null;
                            try{
                                JSONObject json = new JSONObject(messageData.getMessage());
                                messageJSonModel = MessageJSonModel.parse(json);
                            }catch(org.json.JSONException e){
                                e.printStackTrace();
                            }

                            if(messageJSonModel == null){
                                return;
                            }

                            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                            Bundle bundle = new Bundle();

                            bundle.putString(ContactsContract.Intents.Insert.PHONE, messageJSonModel.getContactHp());
                            bundle.putString(ContactsContract.Intents.Insert.NAME, messageJSonModel.getContactName());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });

                }else{
                    holder.layoutOtherContact.setVisibility(View.GONE);
                    holder.layoutOtherTextContent.setVisibility(View.VISIBLE);
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutOtherText.setVisibility(View.VISIBLE);
                    holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    holder.tvOtherMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                    holder.tvOtherMessage.setCompoundDrawablePadding(10);
                    holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                    holder.layoutTranslationAear.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                }

            } else if (messageJSonModel.getMsgType().equals("INVITE")) {
                holder.layoutOther.setVisibility(View.GONE);
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherText.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutInviteMessage.setVisibility(View.VISIBLE);
                holder.layoutOtherFile.setVisibility(View.GONE);
                String msg = "";
                for (int i = 0; i < messageJSonModel.getInviteUserInfo().size(); i++) {
                    if (i != messageJSonModel.getInviteUserInfo().size() - 1) {
                        msg += WelviRelApp.getUserNameByPhoneNum(messageJSonModel.getInviteUserInfo().get(i).getUser_name(), messageJSonModel.getInviteUserInfo().get(i).getUser_hp()) + ",";
                    } else {
                        msg += WelviRelApp.getUserNameByPhoneNum(messageJSonModel.getInviteUserInfo().get(i).getUser_name(), messageJSonModel.getInviteUserInfo().get(i).getUser_hp());
                    }
                }

                holder.tvInviteMessage.setText(msg + context.getString(R.string.invite_user_msg_1));
            } else if (messageJSonModel.getMsgType().equals("USER_EXIT")) {
                holder.layoutOther.setVisibility(View.GONE);
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherText.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutInviteMessage.setVisibility(View.VISIBLE);
                holder.layoutOtherFile.setVisibility(View.GONE);
                String msg = "";
                for (int i = 0; i < messageJSonModel.getInviteUserInfo().size(); i++) {
                    if (i != messageJSonModel.getInviteUserInfo().size() - 1) {
                        msg += WelviRelApp.getUserNameByPhoneNum(messageJSonModel.getInviteUserInfo().get(i).getUser_name(), messageJSonModel.getInviteUserInfo().get(i).getUser_hp()) + ",";
                    } else {
                        msg += WelviRelApp.getUserNameByPhoneNum(messageJSonModel.getInviteUserInfo().get(i).getUser_name(), messageJSonModel.getInviteUserInfo().get(i).getUser_hp());
                    }
                }

                holder.tvInviteMessage.setText(msg + context.getString(R.string.exit_user_msg_1));
            } else if (messageJSonModel.getMsgType().equals("FILE")) {
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherText.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutInviteMessage.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);
                holder.layoutOtherMicContent.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.VISIBLE);

                if (!messageJSonModel.getDeleteYn().equals("Y") && ( data.getDeleteFlag() == null || !data.getDeleteFlag().equals("Y"))) {
                    final String fileName = messageJSonModel.getExtra();
                    final String url = messageJSonModel.getFileUrl();
                    holder.tvOtherFileName.setText(fileName);
                    holder.tvBtnOtherFileSave.setTag(data);

                    holder.tvBtnOtherFileSave.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if(mIsOwner == false && mIsBlockMode){
                                return false;
                            }

                            MessageData mData = (MessageData)v.getTag();
                            if(mListener !=null){
                                mListener.onLongPressMsgItem(MSG_TYPE_OTHER, mData,mIsOwner);
                            }

                            return true;
                        }
                    });

                    holder.tvBtnOtherFileSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, WelviRelApp.getCurrentActivity().getResources().getString(R.string.file_download_start), Toast.LENGTH_SHORT).show();
                            DownloadFiles(url, fileName);
                        }
                    });
                }else{
                    holder.layoutOtherFile.setVisibility(View.GONE);
                    Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                    int intrinsicHeight = icon.getIntrinsicHeight();
                    icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                    holder.layoutOtherText.setVisibility(View.VISIBLE);
                    holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                    holder.tvOtherMessage.setText(context.getResources().getString(R.string.chat_message_deleted));
                    holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                    holder.tvOtherMessage.setCompoundDrawablePadding(10);
                    holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                    holder.layoutTranslationAear.setVisibility(View.GONE);
                    holder.ivOriginMsgVoice.setVisibility(View.GONE);
                    holder.ivButtonTrans.setVisibility(View.GONE);
                    holder.layoutOtherVideo.setVisibility(View.GONE);
                }
            }

            // Tag the layouts again and attach the shared long-press listener, as on my side.
            holder.layoutOtherText.setTag(data);
            holder.layoutOtherImage.setTag(data);
            holder.layoutOtherContact.setTag(data);
            holder.layoutOtherVideo.setTag(data);

            holder.layoutOtherText.setOnLongClickListener(msgOtherLongPressListener);
            holder.layoutOtherImage.setOnLongClickListener(msgOtherLongPressListener);
            holder.layoutOtherContact.setOnLongClickListener(msgOtherLongPressListener);
            holder.layoutOtherVideo.setOnLongClickListener(msgOtherLongPressListener);
            holder.layoutOtherMicContent.setOnLongClickListener(msgOtherLongPressListener);

            // Final override for hidden messages and for rows of type -1. Type -1 shows the
            // deleted string, any other case shows the hidden string, and every media layout is
            // hidden.
            if(messageJSonModel.getDeleteYn().equals("HIDE") || data.getType() == -1){
                Drawable icon = WelviRelApp.getAppContext().getResources().getDrawable(WelviRel.isBlackTheme?R.drawable.icon_msg_warning_w:R.drawable.icon_msg_warning);
                int intrinsicHeight = icon.getIntrinsicHeight();
                icon.setBounds( 0, 0, icon.getIntrinsicWidth(), intrinsicHeight);
                holder.layoutOtherTextContent.setVisibility(View.VISIBLE);
                holder.layoutOtherText.setVisibility(View.VISIBLE);
                holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                holder.tvOtherMessage.setText(context.getResources().getString(data.getType() == -1?R.string.chat_message_deleted:R.string.chat_message_hided));
                holder.tvOtherMessage.setTextColor(Color.parseColor("#80858992"));
                holder.tvOtherMessage.setCompoundDrawablePadding(10);
                holder.tvOtherMessage.setCompoundDrawables(icon,null,null,null);
                holder.ivOriginMsgVoice.setVisibility(View.GONE);
                holder.ivButtonTrans.setVisibility(View.GONE);
                holder.layoutOtherEmotionAear.setVisibility(View.GONE);
                holder.layoutOtherImage.setVisibility(View.GONE);
                holder.layoutOtherContact.setVisibility(View.GONE);
                holder.layoutOtherFile.setVisibility(View.GONE);
                holder.layoutOtherVideo.setVisibility(View.GONE);

                holder.layoutOtherText.setVisibility(View.VISIBLE);
                holder.layoutOtherTextBox.setVisibility(View.VISIBLE);
                if(messageJSonModel.getMsgType().equals("MIC")){
                    holder.layoutOtherTextContent.setVisibility(View.VISIBLE);
                    holder.layoutOtherMicContent.setVisibility(View.GONE);
                }
                holder.ivButtonTrans.setVisibility(View.GONE);
                holder.ivOriginMsgVoice.setVisibility(View.GONE);
            }
        }

        return v;

    }

    /**
     * Queues a download of url through DownloadManager and watches for its completion. The saved
     * name is the last path segment of FileName, or of the URL when that is empty. The system
     * shows a notification on completion, and a success toast follows. Example: FileName
     * "docs/report.pdf" saves as "report.pdf", and a null name with a URL ending in "/files/a.zip"
     * saves as "a.zip".
     */
    public void DownloadFiles(String url, String FileName){
        if (mDownloadManager == null) {
            mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        Uri uri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setVisibleInDownloadsUi(true);
        // Both mobile and Wi-Fi networks are allowed, and the file shows in the system downloads
        // list.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE|DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        String name = lastPathSegment(FileName);
        if (name.isEmpty()) {
            name = lastPathSegment(chooseFileName(url));
        }

        // Below API 29 the file goes to the "MineChat" folder under the external storage root.
        // From API 29 on, the file goes to the public Downloads directory.
        if (Build.VERSION.SDK_INT < 29) {
            request.setDestinationInExternalPublicDir("MineChat", name);
        }else{
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        }

        // Download를 위한 ID 생성
        mDownloadReference = mDownloadManager.enqueue(request);

        // Removing the previous pair before registering a new one keeps at most one pair on
        // mContext.
        unregisterDownloadReceivers();
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        receiverNotificationClicked = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long[] references = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                for (long reference : references) {
                }
            }
        };
        // Each call first unregisters the previous pair, so only the most recent pair stays
        // registered on mContext.
        mContext.registerReceiver(receiverNotificationClicked, intentFilter);

        IntentFilter intentFilterDownloadComplete = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        receiverDownloadComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //check if the broadcast message is for our enqueued download
                long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                // Completion broadcasts arrive for every download on the device, so only the ID
                // stored by the latest enqueue is handled.
                if(mDownloadReference == referenceId){

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(referenceId);
                    // The status is read from the download's row, and the cursor is closed before
                    // the switch. Only STATUS_SUCCESSFUL shows a toast; paused, pending, running
                    // and failed downloads end without a message.
                    Cursor c = mDownloadManager.query(query);
                    if(c.moveToFirst()){
                        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);

                        int status = c.getInt(columnIndex);
                        int reason = c.getInt(columnReason);

                        c.close();
                        switch(status){
                            case DownloadManager.STATUS_PAUSED:
                            case DownloadManager.STATUS_PENDING:
                            case DownloadManager.STATUS_RUNNING:
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                Toast.makeText(mContext, WelviRelApp.getCurrentActivity().getResources().getString(R.string.file_download_sucess), Toast.LENGTH_SHORT).show();
                                break;
                            case DownloadManager.STATUS_FAILED:
                                break;
                        }
                    }else{
                        c.close();
                    }
                    // Once the matching broadcast arrives, both receivers are removed, whatever
                    // the status was.
                    unregisterDownloadReceivers();
                }
            }
        };

        mContext.registerReceiver(receiverDownloadComplete, intentFilterDownloadComplete);
    }

    /**
     * Removes whichever receivers are registered and nulls their fields. Unregistering the same
     * receiver twice throws IllegalArgumentException; the null checks make a call with nothing
     * registered do nothing.
     */
    private void unregisterDownloadReceivers() {
        if (receiverNotificationClicked != null) {
            mContext.unregisterReceiver(receiverNotificationClicked);
            receiverNotificationClicked = null;
        }
        if (receiverDownloadComplete != null) {
            mContext.unregisterReceiver(receiverDownloadComplete);
            receiverDownloadComplete = null;
        }
    }

    /**
     * Sets colors, icons and bubble backgrounds for the dark or light theme. When mIsSecurity is
     * set, my contact, text and file bubbles and the read-count colors switch to their security
     * variants. Colors come from the application context's resources.
     */
    private void updateTheme(ViewHolder catViewHolder){
        Context context = WelviRelApp.getAppContext();
        if(WelviRel.isBlackTheme){
            catViewHolder.tvMeMessage.setTextColor(context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.tvMeMicMsg.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.tvOtherUserName.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.ivOriginMsgVoice.setImageResource(R.drawable.icon_sound_tran_bk);
            catViewHolder.ivOtherMsgTransVoice.setImageResource(R.drawable.icon_sound_tran_bk);
            catViewHolder.tvTransTitle.setTextColor(context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.layoutMeContact.setBackgroundResource(mIsSecurity?R.drawable.my_text_security_msg_box_bk:R.drawable.my_text_msg_box_bk);
            catViewHolder.layoutMeTextAear.setBackgroundResource(mIsSecurity?R.drawable.my_text_security_msg_box_bk:R.drawable.my_text_msg_box_bk);
            catViewHolder.layoutMeFile.setBackgroundResource(mIsSecurity?R.drawable.my_text_security_msg_box_bk:R.drawable.my_text_msg_box_bk);
            catViewHolder.tvOtherMessage.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.tvOtherMessage.setBackgroundResource(R.drawable.other_text_msg_box_bk);
            catViewHolder.tvOtherFileName.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.layoutOtherFile.setBackgroundResource(R.drawable.other_text_msg_box_bk);
            catViewHolder.tvOtherTransMessage.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.tvOtherTransMessage.setBackgroundResource(R.drawable.other_text_msg_box_bk);
            catViewHolder.ivButtonTrans.setImageResource(R.drawable.icon_translate_bk);
            catViewHolder.tvInviteMessage.setTextColor(context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.tvMeMsgReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.tvOtherMsgReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.tvOtherImageReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.tvMeImageReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.bk_point_color));

            catViewHolder.tvMeMessage.setLinkTextColor(context.getResources().getColor(R.color.bk_point_color));
            catViewHolder.tvMeFileName.setTextColor(context.getResources().getColor(R.color.bk_point_color));
        }else {
            catViewHolder.tvMeMessage.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.tvMeMicMsg.setTextColor(context.getResources().getColor(R.color.white_color));
            catViewHolder.tvOtherUserName.setTextColor(context.getResources().getColor(R.color.main_text_color));
            catViewHolder.ivOriginMsgVoice.setImageResource(R.drawable.icon_sound_tran);
            catViewHolder.ivOtherMsgTransVoice.setImageResource(R.drawable.icon_sound_tran);
            catViewHolder.tvTransTitle.setTextColor(context.getResources().getColor(R.color.app_point_color));
            catViewHolder.layoutMeContact.setBackgroundResource(mIsSecurity?R.drawable.my_text_security_msg_box:R.drawable.my_text_msg_box);
            catViewHolder.layoutMeTextAear.setBackgroundResource(mIsSecurity?R.drawable.my_text_security_msg_box:R.drawable.my_text_msg_box);
            catViewHolder.layoutMeFile.setBackgroundResource(mIsSecurity?R.drawable.my_text_security_msg_box:R.drawable.my_text_msg_box);
            catViewHolder.tvOtherMessage.setTextColor(context.getResources().getColor(R.color.main_text_color));
            catViewHolder.tvOtherFileName.setTextColor(context.getResources().getColor(R.color.main_text_color));
            catViewHolder.tvOtherFileName.setBackgroundResource(R.drawable.other_text_msg_box);
            catViewHolder.tvOtherMessage.setBackgroundResource(R.drawable.other_text_msg_box);
            catViewHolder.tvOtherTransMessage.setTextColor(context.getResources().getColor(R.color.main_text_color));
            catViewHolder.tvOtherTransMessage.setBackgroundResource(R.drawable.other_text_msg_box);
            catViewHolder.ivButtonTrans.setImageResource(R.drawable.icon_translate);
            catViewHolder.tvInviteMessage.setTextColor(context.getResources().getColor(R.color.main_text_color));
            catViewHolder.tvMeMsgReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.app_point_color));
            catViewHolder.tvOtherMsgReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.app_point_color));
            catViewHolder.tvOtherImageReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.app_point_color));
            catViewHolder.tvMeImageReadCount.setTextColor(mIsSecurity?context.getResources().getColor(R.color.security_chat_color):context.getResources().getColor(R.color.app_point_color));
            catViewHolder.tvMeMessage.setLinkTextColor(context.getResources().getColor(R.color.white_color));
        }
    }

    /**
     * Holds the child views found once when a row is inflated. getView reuses them through the
     * view's tag and sets their content on each bind.
     */
    class ViewHolder{
        LinearLayout layoutOther;
        RelativeLayout layoutUserPrfoile;
        CornerRoundImageView ivOtherUserImg;
        TextView tvOtherUserName;
        TextView tvOtherMsgTime;
        LinearLayout layoutOtherText;
        TextView tvOtherMessage;
        ImageView ivOtherEmoticon;
        LinearLayout layoutOtherTextBox;
        ImageView ivButtonTrans;
        TextView tvOtherTransMessage;
        LinearLayout layoutTranslationAear;
        LinearLayout layoutOtherImage;
        CornerRoundImageView ivOtherImage;
        TextView tvOtherImageTime;
        TextView tvOtherImageReadCount;
        ImageView ivOtherImageReadCount;
        LinearLayout layoutOtherContact;
        TextView tvOtherContactName;
        LinearLayout layoutMe;
        LinearLayout layoutMeText;
        TextView tvMeMessage;
        ImageView ivMeEmoticon;
        LinearLayout layoutMeTextBox;
        RelativeLayout layoutMeImage;
        CornerRoundImageView ivMeImage;
        TextView tvMeImageTime;
        TextView tvMeImageReadCount;
        ImageView ivMeImageReadCount;
        RelativeLayout layoutMeVideo;
        CornerRoundImageView ivMeVideoThumbUrl;
        LinearLayout layoutMeContact;
        TextView tvMeContactName;
        RelativeLayout layoutInviteMessage;
        TextView tvInviteMessage;
        TextView tvTransTitle;
        ImageView ivOriginMsgVoice;
        ImageView ivOtherMsgTransVoice;
        ImageView ivOtherMsgVoice;
        TextView tvMeMsgTime;
        RelativeLayout layoutOtherVideo;
        CornerRoundImageView ivOtherVideoThumbUrl;
        LinearLayout layoutOtherFile;
        LinearLayout layoutMeFile;
        TextView tvMeFileName;
        TextView tvOtherFileName;
        ImageView ivMeMsgVoice;
        TextView tvBtnOtherFileSave;
        LinearLayout layoutMeTextAear;
        LinearLayout layoutTransVoiceAear;
        LinearLayout layoutOriginVoiceAear;
        TextView tvMeMsgReadCount;
        TextView tvOtherMsgReadCount;
        ImageView ivMeMsgReadCount;
        TextView tvMeEmotionTime;
        LinearLayout layoutEmotionAear;
        TextView tvMeEmotionReadCount;
        ImageView ivMeEmotionReadCount;
        TextView tvOtherEmotionTime;
        LinearLayout layoutOtherEmotionAear;
        TextView tvOtherEmotionReadCount;
        ImageView ivOtherEmotionReadCount;
        LinearLayout layoutMeTextContent;
        LinearLayout layoutMeMicContent;
        TextView tvMeMicMsg;
        ImageView ivMeMic;
        LinearLayout layoutOtherTextContent;
        LinearLayout layoutOtherMicContent;
        TextView tvOtherMicMsg;
        ImageView ivOtherMic;
        TextView tvMsgDate;
    }

    /**
     * Shared long-press handler for my bubbles. The row comes from the view tag, and returning
     * true consumes the press.
     */
    private View.OnLongClickListener msgMeLongPressListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            if(mIsOwner == false && mIsBlockMode){
                return false;
            }

            MessageData mData = (MessageData)v.getTag();
            if(mListener !=null ){
                int min_diff = (int)((System.currentTimeMillis() - mData.getSendDate().getTime())/(60 * 1000));
                Log.d("Min Diff : ",Integer.toString(min_diff));
                mListener.onLongPressMsgItem(MSG_TYPE_ME, mData, mIsOwner);
            }

            return true;
        }
    };

    /**
     * Shared long-press handler for other users' bubbles. It has the same gate and reports the
     * press as MSG_TYPE_OTHER.
     */
    private View.OnLongClickListener msgOtherLongPressListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if(mIsOwner == false && mIsBlockMode){
                return false;
            }

            MessageData mData = (MessageData)v.getTag();
            if(mListener !=null){
                mListener.onLongPressMsgItem(MSG_TYPE_OTHER, mData,mIsOwner);
            }

            return true;
        }
    };

    /**
     * Returns the part after the last slash or backslash, or an empty string for null, "." or
     * "..". When neither separator exists, both lastIndexOf calls give -1, so substring starts at
     * 0 and the whole name is kept. Examples: "a/b\\c.txt" gives "c.txt", and "folder/" gives an
     * empty string, which makes DownloadFiles fall back to the URL.
     */
    private String lastPathSegment(String name) {
        if (name == null) {
            return "";
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    /**
     * Returns everything after the last slash of the URL, or an empty string for null or empty
     * input or on any exception. A query string stays attached: ".../f.pdf?x=1" gives "f.pdf?x=1".
     */
    private String chooseFileName(String serverUrl) {
        String fileName = "";
        try{
            if(serverUrl == null || serverUrl.equals("")){
                return "";
            }
            return serverUrl.substring(serverUrl.lastIndexOf('/') + 1);
        }catch(Exception e){
            e.printStackTrace();
        }

        return fileName;
    }

    /**
     * An AsyncTask whose callbacks only pass through to AsyncTask and whose background step
     * returns null.
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, String> {
        private AppCompatActivity appCompatActivity = new AppCompatActivity();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled(String result) {
            super.onCancelled(result);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }

    }


}
