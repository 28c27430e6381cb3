/*
 * Lets the user write a question and submit it, returning RESULT_OK to the caller once the server
 * accepts it. The confirm button rejects empty text and otherwise runs AddQnaApi. Its callback
 * shows progress, then on success shows a toast, sets the result and finishes. Back returns
 * RESULT_CANCELED.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.AddQnaApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityAddQnaBinding;
import kr.co.welvirel.utils.ProgressUtil;

public class AddQnaActivity extends BindActivity<ActivityAddQnaBinding>{
    private AddQnaApi mAddQnaApi;

    /**
     * The context is cast to Activity to start for a result, so any other kind of Context throws
     * ClassCastException here.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, AddQnaActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_qna;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEnvetListener();
    }

    private void initApi() {
        mAddQnaApi = new AddQnaApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AddQnaActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel data) {
                ProgressUtil.hideProgress(AddQnaActivity.this);
                // A null body only hides progress; the screen stays open with its text.
                if (data != null) {
                    Toast.makeText(AddQnaActivity.this, getResources().getString(R.string.qna_question_register), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ProgressUtil.hideProgress(AddQnaActivity.this);
                showMessageAlert(errorMsg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Both default API handlers are empty; results arrive only through the AddQnaApi callback.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel data) {

    }

    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMsg) {

    }

    private void addQnaRequest(String mPostContent) {
        mAddQnaApi.execute(mPostContent);
    }

    private void setUIEnvetListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qnaCotent = mBinding.etQnaMessage.getText().toString();

                // Only a fully empty string is rejected; the text isn't trimmed, so
                // whitespace-only content is submitted.
                if (qnaCotent.equals("")) {
                    showMessageAlert(getResources().getString(R.string.qna_question_validate));
                } else {
                    addQnaRequest(qnaCotent);
                }
            }
        });
    }
}
