/*
 * Customer-centre menu screen: initView binds the activity as the layout's handlers, wires the
 * back button and six menu rows, each opening its own activity, and fills the version text from
 * the package manager. No api is called, so the default api callbacks stay empty. updateTheme
 * switches colours and the back icon on the shared black-theme flag.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityCsBinding;

/**
 * 고객센터: links to notices, FAQ, 1:1 inquiries (QnA), events, terms and update history, with
 * the company information and the app version.
 */
public class CSActivity extends BindActivity<ActivityCsBinding> {

    /**
     * Launches the menu with a plain intent; the screen reads no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CSActivity.class));
    }

    @Override
    protected void initView() {
        // Hands this activity to the layout as its handlers variable, so layout expressions can
        // call its public methods.
        mBinding.setHandlers(this);

        setUIEventListener();

        // If the package is not found the stack trace is printed and the version text is left as
        // the layout set it.
        try {
            mBinding.tvAppVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backing out reports RESULT_CANCELED to any caller waiting for a result before
                // the screen closes.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // 공지사항
        mBinding.layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row starts its target screen on top of this one without finishing the menu,
                // so pressing back there returns here.
                NoticeActivity.startActivity(CSActivity.this);
            }
        });

        // 자주 묻는 질문
        mBinding.layoutFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQActivity.startActivity(CSActivity.this);
            }
        });

        // 1:1 문의
        mBinding.layoutQna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QnAActivity.startActivity(CSActivity.this);
            }
        });

        // 이벤트
        mBinding.layoutEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventActivity.startActivity(CSActivity.this);
            }
        });

        // 약관 및 정책
        mBinding.layoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsActivity.startActivity(CSActivity.this);
            }
        });

        // 업데이트 내역
        mBinding.layoutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateActivity.startActivity(CSActivity.this);
            }
        });
    }

    /**
     * Empty because this screen issues no api calls of its own.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    /**
     * Switches the background, title, back icon and header between the black and white themes.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();

        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    protected int getLayoutId() {
        // Names the layout that the ActivityCsBinding type parameter is generated from; the two
        // must match for mBinding to inflate.
        return R.layout.activity_cs;
    }
}
