/*
 * Shows a chat-message preview whose text size follows a seekbar. The size index is stored as a
 * string in Preferences. initView reads the saved index, sizes the two preview messages, fills in
 * the user name and the current time, and only then attaches the seekbar listener. updateTheme
 * switches header colors and the back icon for the dark or light theme.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityFontChangeBinding;
import kr.co.welvirel.utils.Preferences;

/**
 * Font size preview. The seekbar progress is an index into WelviRelApp.getFontSizeArr(), and it is
 * saved on every change.
 */
public class FontChangeActivity extends BindActivity<ActivityFontChangeBinding> {
    private final int PERMISSON = 1;
    private int mFontSize = 1;

    public static void startActivity(Context c) {
        Intent in = new Intent(c, FontChangeActivity.class);
        c.startActivity(in);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_font_change;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel responseData) {}

    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMessage) {}

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // Integer.parseInt throws NumberFormatException if the stored value is not a plain
        // integer. The value must be a valid index into getFontSizeArr().
        mFontSize = Integer.parseInt(Preferences.getFontSize());
        // The listener is attached later in setUIEventListener, so setting the saved progress here
        // does not write it back to Preferences.
        mBinding.customSeekbar.setProgress(mFontSize);
        mBinding.tvOtherMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, WelviRelApp.getAppContext().getResources().getDimension(WelviRelApp.getFontSizeArr()[mFontSize]));
        mBinding.tvOtherTransMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, WelviRelApp.getAppContext().getResources().getDimension(WelviRelApp.getFontSizeArr()[mFontSize]));
        mBinding.tvOtherUserName.setText(WelviRelApp.getUserInfoModel().getUser_name());

        // "HH:mm" gives 24-hour time, so 2:05 pm shows as "14:05". The time is read once and does
        // not update while the screen stays open.
        long nowLong = System.currentTimeMillis();
        Date nowDate = new Date(nowLong);
        SimpleDateFormat simpleDate = new SimpleDateFormat("HH:mm");
        String nowDateStr = simpleDate.format(nowDate);
        mBinding.tvOtherMsgTime.setText(nowDateStr);

        initApi();
        setUIEventListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.customSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The listener already runs on the UI thread, so runOnUiThread runs the block at
                // once rather than queuing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Progress is used directly as an array index. The seekbar's maximum must
                        // stay below getFontSizeArr().length, or this throws
                        // ArrayIndexOutOfBoundsException.
                        mBinding.tvOtherMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, WelviRelApp.getAppContext().getResources().getDimension(WelviRelApp.getFontSizeArr()[progress]));
                        mBinding.tvOtherTransMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, WelviRelApp.getAppContext().getResources().getDimension(WelviRelApp.getFontSizeArr()[progress]));
                        // The size is saved on every step of a drag, not only when the drag ends,
                        // so leaving the screen mid-drag keeps the last size shown.
                        Preferences.setFontSize(Integer.toString(progress));
                    }
                });

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        // WelviRel.isBlackTheme picks the white title and icon on the dark header color. Otherwise
        // the main text color and the default icon go on a white header.
        if(WelviRel.isBlackTheme) {
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.tvActivityTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    private void initApi() {
    }

}
