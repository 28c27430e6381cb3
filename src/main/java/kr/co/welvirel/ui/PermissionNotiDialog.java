/*
 * A full-screen dialog that explains the app's permissions and asks for three required agreements.
 * initViews inflates the layout, finds the views, wires the listeners and colours the
 * required-wording phrases red. Each agreement toggle reruns isAllSelected, which enables and
 * recolours the confirm button only when all three agreements are selected. Confirming records the
 * notice in Preferences, calls the OnPermissionListener and dismisses the dialog. The three view
 * links open AuthInfoDetailActivity with the matching agreement title.
 */
package kr.co.welvirel.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.AuthInfoDetailActivity;
import kr.co.welvirel.activity.listener.OnPermissionListener;
import kr.co.welvirel.utils.Preferences;

public class PermissionNotiDialog extends Dialog {

    public interface OnButtonListener {
        void clickOk();
    }

    /**
     * May be null; the confirm handler checks it before calling.
     */
    private OnPermissionListener mListener = null;

    private TextView   mTvPrivacyDesc;

    private TextView   mTvSelect1;
    private TextView   mTvSelect2;
    private TextView   mTvSelect3;

    private TextView   mTvView1;
    private TextView   mTvView2;
    private TextView   mTvView3;

    private Button     mBtnConfirm;

    private RelativeLayout mContactLayout;
    private Button         mBtnContactConfirm;

    private Context mContext;

    public PermissionNotiDialog(Context context, OnPermissionListener listener) {
        super(context, R.style.DialogFullTheme);

        // This must come before setContentView in initViews, because a window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        mListener = listener;
        initViews(context);
    }

    private void initViews(Context context) {
        mContext = context;

        setContentView(R.layout.popup_app_permission);

        mBtnConfirm = (Button)findViewById(R.id.btn_confirm);
        mBtnContactConfirm = (Button)findViewById(R.id.btn_contact_confirm);
        mContactLayout = (RelativeLayout)findViewById(R.id.layout_contact);

        mTvPrivacyDesc = (TextView)findViewById(R.id.tv_privacy_desc);

        mTvSelect1 = (TextView) findViewById(R.id.text_btn_select_1);
        mTvSelect2 = (TextView) findViewById(R.id.text_btn_select_2);
        mTvSelect3 = (TextView) findViewById(R.id.text_btn_select_3);

        mTvView1 = (TextView) findViewById(R.id.text_btn_select_1_view);
        mTvView2 = (TextView) findViewById(R.id.text_btn_select_2_view);
        mTvView3 = (TextView) findViewById(R.id.text_btn_select_3_view);

        setUIEventListener();

        String permission_title = WelviRelApp.getAppContext().getResources().getString(R.string.permission_content_1);
        SpannableString spannableString = new SpannableString(permission_title);
        // The span end is startIndex plus the phrase's own length: the phrase has 3+1+2+1+2 = 9
        // characters. If the localized text lacks the phrase, indexOf gives -1 and no colour is
        // applied.
        int startIndex = permission_title.indexOf("필수적 접근 권한");
        if (startIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6262")), startIndex, startIndex + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 21 is this sentence's exact length, counting the leading asterisk, the spaces and the
        // final period.
        startIndex = permission_title.indexOf("* 앱 실행을 위해 반드시 필요합니다.");
        if (startIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6262")), startIndex, startIndex + 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String str_content;
        SpannableString spannableString1;
        str_content = WelviRelApp.getAppContext().getResources().getString(R.string.privacy_service_agree);
        spannableString1 = new SpannableString(str_content);
        // The "(필수)" marker is 4 characters long. setText sits inside the check, so if the marker
        // is missing, the TextView keeps its layout text instead of showing the plain resource
        // string.
        startIndex = str_content.indexOf("(필수)");
        if (startIndex >= 0) {
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6262")), startIndex, startIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvSelect1.setText(spannableString1);
        }

        str_content = WelviRelApp.getAppContext().getResources().getString(R.string.privacy_private_gather_agree);
        spannableString1 = new SpannableString(str_content);
        startIndex = str_content.indexOf("(필수)");
        if (startIndex >= 0) {
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6262")), startIndex, startIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvSelect2.setText(spannableString1);
        }

        str_content = WelviRelApp.getAppContext().getResources().getString(R.string.privacy_private_use_agree);
        spannableString1 = new SpannableString(str_content);
        startIndex = str_content.indexOf("(필수)");
        if (startIndex >= 0) {
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6262")), startIndex, startIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvSelect3.setText(spannableString1);
        }

        // The description is set even when neither phrase was found; in that case it shows the
        // uncoloured text.
        mTvPrivacyDesc.setText(spannableString);
    }

    private void setUIEventListener() {
        // Only hides the contact section; the dialog stays open.
        mBtnContactConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContactLayout.setVisibility(View.GONE);
            }
        });

        // Until isAllSelected first runs, the button keeps whatever enabled state the layout gives
        // it.
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the listener runs, so listener code that reads this
                // preference already sees true.
                Preferences.setAuthorityNotice(true);

                if(mListener != null) {
                    mListener.onPermissionCheckComplete();
                }
                dismiss();
            }
        });

        mTvSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selection and re-checks all three items, so deselecting any
                // one disables confirm again.
                v.setSelected(!v.isSelected());
                isAllSelected();
            }
        });

        mTvSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                isAllSelected();
            }
        });

        mTvSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                isAllSelected();
            }
        });

        mTvView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen on whatever activity WelviRelApp reports as current; the
                // title string chooses which agreement is shown.
                AuthInfoDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), WelviRelApp.getAppContext().getResources().getString(R.string.auth_info_service_user_title));
            }
        });

        mTvView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthInfoDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), WelviRelApp.getAppContext().getResources().getString(R.string.auth_info_private_gather_title));
            }
        });

        mTvView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthInfoDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), WelviRelApp.getAppContext().getResources().getString(R.string.auth_info_private_use_title));
            }
        });
    }

    /**
     * Confirm is enabled only when all three items are selected. For example, with items 1 and 2
     * selected and item 3 not, the flag is false: the button is disabled, with bk_divider_bg text
     * on a main_theme_bg background. With all three selected, it shows white text on
     * app_point_color.
     */
    private void isAllSelected() {
        boolean flag = (mTvSelect1.isSelected() && mTvSelect2.isSelected() && mTvSelect3.isSelected());
        mBtnConfirm.setEnabled(flag);
        mBtnConfirm.setTextColor(WelviRelApp.getAppContext().getResources().getColor(flag ? R.color.white : R.color.bk_divider_bg));
        mBtnConfirm.setBackgroundColor(WelviRelApp.getAppContext().getResources().getColor(flag ? R.color.app_point_color : R.color.main_theme_bg));
    }
}
