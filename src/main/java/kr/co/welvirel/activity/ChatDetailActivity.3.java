package kr.co.welvirel.activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import androidx.core.content.ContextCompat;
import java.util.HashMap;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.utils.Preferences;

/**
 * Chat room screen. Callers open it only through the startActivity overloads below, and each one
 * puts a different set of thread extras on the intent.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {

    public static void startActivity(Context context, String threadKey, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_type", threadType);
        // CLEAR_TOP closes any activities stacked above an existing instance of this screen in the
        // task, so reopening a chat does not pile up copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, boolean isSecurity, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_security_mode", isSecurity);
        intent.putExtra("column_thread_type", threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, String threadName, boolean isSecurity, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_name", threadName);
        intent.putExtra("column_security_mode", isSecurity);
        intent.putExtra("column_thread_type", threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, String threadName, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_name", threadName);
        intent.putExtra("column_thread_type", threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, int memberCount, String threadName, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_name", threadName);
        intent.putExtra("column_member_count", memberCount);
        intent.putExtra("column_thread_type", threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * This overload sets no thread type. initView then reads 0, unless the thread key is already
     * in the cached chat map.
     */
    public static void startActivity(Context context, String threadKey, int memberCount, String threadName, boolean isMarketNewChat) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_name", threadName);
        intent.putExtra("column_member_count", memberCount);
        intent.putExtra("column_market_new_chat", isMarketNewChat);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, int memberCount, String threadName, boolean isSecurity, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_name", threadName);
        intent.putExtra("column_member_count", memberCount);
        intent.putExtra("column_security_mode", isSecurity);
        intent.putExtra("column_thread_type", threadType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String threadKey, String threadName, int lastSeq, int threadType) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("column_thread_key", threadKey);
        intent.putExtra("column_thread_name", threadName);
        intent.putExtra("column_last_seq", lastSeq);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("column_thread_type", threadType);
        context.startActivity(intent);
    }

    private String mThreadKey;

    private boolean isSecurityMode;

    private String mThreadName;

    private boolean mIsMarketChatNew;

    private int mMemberCount;

    /**
     * Holds the intent's type, or the cached thread's type when the key is known locally.
     */
    private int mThreadType;

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            mThreadKey = getIntent().getExtras().getString("column_thread_key");

            mThreadName = getIntent().getExtras().getString("column_thread_name");


            // getInt returns 0 when the extra is absent.
            mThreadType = getIntent().getExtras().getInt("column_thread_type");
            HashMap<String, ThreadData> localChatMap = WelviRelApp.getChatAllMap();
            // A locally cached thread overrides the type passed by the caller. HashMap also
            // accepts a null mThreadKey here.
            if(localChatMap.containsKey(mThreadKey)){
                mThreadType = localChatMap.get(mThreadKey).getThreadType();
            }



            mIsMarketChatNew = getIntent().getExtras().getBoolean("column_market_new_chat");
            // An explicit true extra wins. Otherwise the flag is true only when the key is in the
            // market chat map.
            if (!mIsMarketChatNew) {
                mIsMarketChatNew = WelviRelApp.getChatMarketMap().containsKey(mThreadKey);
            }

            // Drop a trailing comma from the thread name
            if (mThreadName != null) {
                // Only one trailing comma is removed, so "Kim, Lee," becomes "Kim, Lee" and "a,,"
                // becomes "a,". For an empty name both sides are -1, so substring(0, -1) throws
                // and the catch leaves the name empty.
                if (mThreadName.lastIndexOf(',') == mThreadName.length() - 1) {
                    try {
                        mThreadName = mThreadName.substring(0, mThreadName.length() - 1);
                    } catch (StringIndexOutOfBoundsException error) {
                        error.printStackTrace();
                    }
                }
            }

            // Defaults to 0 when the caller did not pass a member count.
            mMemberCount = getIntent().getExtras().getInt("column_member_count");

            // Defaults to false. This comes from the intent only, and it is what picks the
            // light-theme background colour.
            isSecurityMode = getIntent().getExtras().getBoolean("column_security_mode");

            // Both checkboxes reflect per-thread preferences keyed by the thread key, not the
            // intent's security extra, so they can disagree with isSecurityMode.
            mBinding.cbChatSecurity.setChecked(Preferences.getChatSecurityEnable(mThreadKey));
            mBinding.cbAutoTrans.setChecked(Preferences.getChatAutoTransEnable(mThreadKey));
        }

        // Kept after the extras block so the fields are already set when it runs. Without extras
        // they stay null, 0 or false.
        refreshActivity();

        // The listener is registered under mThreadKey, so this must follow the extras read. With
        // no extras the key is null.
        localThreadController = new ThreadController(this);
        localThreadController.setThreadEventListener(threadEventListner, mThreadKey);

        // Resets the shared static voice playback state on every open, so no item is marked as
        // current, playing or completed when this chat appears.
        WelviRel.mMICData.setSeq(-1);
        WelviRel.mMICData.setPlaying(false);
        WelviRel.mMICData.setCompleted(false);
    }

    /**
     * Repaints the header, input bar, search bars, checkboxes and chat background for the current
     * theme. Every view set in one branch is set in the other, so switching themes leaves nothing
     * from the previous one.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        mBinding.layoutMarket.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.white_color));
        mBinding.tvMarketTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.tvMarketPrice.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        mBinding.viewMarketTopLine.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.btnLectureMode.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_class_bk : R.drawable.icon_class);

        if (WelviRel.isBlackTheme) {
            // setButtonTintList on a compound button exists only from API 21, so older devices
            // keep the default checkbox tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.cbAutoTrans.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.bk_point_color)));
                mBinding.cbChatSecurity.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.bk_point_color)));
            }
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutAutoTrans.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutBottom.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvMessageSend.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
            mBinding.etInput.setBackgroundResource(R.drawable.bg_round_333d49);
            mBinding.etInput.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnSearchConfirm.setBackgroundResource(R.drawable.bg_round_cbd60c);
            mBinding.layoutSearchHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnSearchClose.setImageResource(R.drawable.btn_close_wh);

            mBinding.layoutSearchBottomHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnChatSearch.setImageResource(R.drawable.icon_search_bk);
            mBinding.btnOption.setImageResource(R.drawable.icon_set_bk);

            mBinding.cbAutoTrans.setTextColor(getResources().getColor(R.color.white_color));

            // In the black theme the chat background ignores security mode.
            mBinding.layoutChatListRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvButtonNew.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.tvButtonNew.setTextColor(getResources().getColor(R.color.main_text_color));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.cbAutoTrans.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.app_point_color)));
                mBinding.cbChatSecurity.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.app_point_color)));
            }
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutAutoTrans.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutBottom.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvMessageSend.setBackgroundColor(getResources().getColor(R.color.app_point_color));
            mBinding.etInput.setBackgroundResource(R.drawable.bg_round_f2f2f2);
            mBinding.etInput.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnSearchConfirm.setBackgroundResource(R.drawable.bg_round_16c066);
            mBinding.layoutSearchHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnSearchClose.setImageResource(R.drawable.btn_close);
            mBinding.layoutSearchBottomHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnChatSearch.setImageResource(R.drawable.icon_search);
            mBinding.btnOption.setImageResource(R.drawable.icon_set);

            mBinding.cbAutoTrans.setTextColor(getResources().getColor(R.color.main_text_color));

            // In the light theme, security mode chats get a different background from normal
            // chats. isSecurityMode is read in initView, so before that it is false.
            mBinding.layoutChatListRoot.setBackgroundColor(Color.parseColor(isSecurityMode ? "#fff5ef" : "#ebf7e3"));
            mBinding.tvButtonNew.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.tvButtonNew.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    private ThreadController localThreadController;
    private final ThreadController.ThreadEventListner threadEventListner;

}
