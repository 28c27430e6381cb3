/*
 * Shows a source text and its machine translation: initView puts the text passed in the intent on
 * screen, then sends it with the source and target language codes to the translate api and writes
 * the returned text into the result view. The progress indicator wraps the call, and a failure
 * message appears in an alert.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.GoogleTranslateApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TranslateModel;
import kr.co.welvirel.databinding.ActivityTranslationResultsBinding;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Shows a text read from a picture and its translation into the target language.
 */
public class TranslationResultActivity extends BindActivity<ActivityTranslationResultsBinding> {
    private GoogleTranslateApi mGoogleTranslateApi;

    /**
     * Packs the values as string extras under the keys that initView reads back.
     */
    public static void startActivity(Context context, String sourceLang, String text, String targetLang, String imagePath) {
        Intent intent = new Intent(context, TranslationResultActivity.class);
        intent.putExtra("source_lang", sourceLang);
        intent.putExtra("text", text);
        intent.putExtra("target_lang", targetLang);
        intent.putExtra("image_path", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Read once and used both for display and as the text to translate, so the two always
        // match.
        String text = getIntent().getStringExtra("text");
        mBinding.tvSourceText.setText(text);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The callback must be built before the execute call below, which is why the request is
        // sent last.
        mGoogleTranslateApi = new GoogleTranslateApi(this, new ApiBase.ApiCallBack<TranslateModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(TranslationResultActivity.this);
            }

            @Override
            public void onSuccess(int code, TranslateModel model) {
                ProgressUtil.hideProgress(TranslationResultActivity.this);
                // A null model leaves the result view as the layout set it.
                if (model != null) {
                    mBinding.tvResultText.setText(model.getText());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(TranslationResultActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(TranslationResultActivity.this);
            }
        });
        // Sends text, source and target in that order; a missing extra is passed on as null.
        mGoogleTranslateApi.execute(text, getIntent().getStringExtra("source_lang"), getIntent().getStringExtra("target_lang"));
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {
    }

    @Override
    protected void onDefaultApiFailure(int errorCode, String message) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translation_results;
    }
}
