/*
 * Lets the user rename the current chat thread. initView fills the name field from the name stored
 * in Preferences for the ChatRepository thread key, and falls back to a name passed in the launch
 * intent. Confirm sends a non-empty name through ChangeAliasThreadApi. Only when that call
 * succeeds is the name written to Preferences and the screen closed. The success handler reads the
 * thread key from the repository again instead of reusing the key it sent, so the stored name
 * lands on whichever thread is current at that moment.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityEditChatNameBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.ChangeAliasThreadApi;
import kr.co.welvirel.repository.ChatRepository;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class EditChatNameActivity extends BindActivity<ActivityEditChatNameBinding> {
    /**
     * Intent extra key for the optional default name; only the two-argument startActivity sets it.
     */
    private static final String COLUMN_DEFAULT_CHAT_NAME = "column_default_chat_name";
    private String mDefaultChatName;

    /**
     * Without the extra, mDefaultChatName stays null and the screen relies on the stored name
     * alone.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditChatNameActivity.class));
    }

    public static void startActivity(Context context, String defaultChatName) {
        Intent intent = new Intent(context, EditChatNameActivity.class);
        intent.putExtra(COLUMN_DEFAULT_CHAT_NAME, defaultChatName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_chat_name;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {

    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // Guards against missing extras; in that case mDefaultChatName keeps its null default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDefaultChatName = getIntent().getExtras().getString(COLUMN_DEFAULT_CHAT_NAME);
        }
        // Listeners are attached before the text is set, so the TextWatcher sees the initial name
        // and shows the clear icon when that name is non-empty.
        setUIEventListener();
        String chatName = Preferences.getChattingName(ChatRepository.getInstance().getThreadKey());
        // A stored name wins over the intent default; an empty stored string is treated the same
        // as none stored.
        if (chatName != null && !chatName.equals("")) {
            mBinding.etName.setText(chatName);
            // Places the cursor after the last character so the user can type on or delete
            // straight away.
            mBinding.etName.setSelection(mBinding.etName.length());
            mBinding.tvCurChatName.setText(String.format("현재 채팅방명 : %s", chatName));
        }else {
            mBinding.etName.setText(mDefaultChatName);
            mBinding.etName.setSelection(mBinding.etName.length());
            // A null default is printed as an empty name in the label instead of the text "null".
            mBinding.tvCurChatName.setText(String.format("현재 채팅방명 : %s", mDefaultChatName == null ? "" : mDefaultChatName));
        }
    }

    private void setUIEventListener() {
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
                String newName = mBinding.etName.getText().toString();

                // An empty field is ignored with no message. The text is not trimmed, so a name
                // made only of spaces is still sent.
                if (!newName.equals("")) {
                    String threadKey = ChatRepository.getInstance().getThreadKey();
                    ChangeAliasThreadRequest(threadKey, newName);
                }
            }
        });

        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etName.setText("");
                mBinding.ivClear.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown whenever the field holds any text and hidden when empty.
                mBinding.ivClear.setVisibility(charSequence.length() != 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows progress, then sends the thread key and new name. Both callbacks switch to the UI
     * thread before touching progress or views, because the listener may not run on it.
     */
    private void ChangeAliasThreadRequest(String threadKey, String newName) {

        ProgressUtil.showProgress(this);
        ChangeAliasThreadApi changeAliasThreadApi = new ChangeAliasThreadApi(EditChatNameActivity.this, threadKey, newName);
        changeAliasThreadApi.request(new BaseHttpRequest.APICallbackListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                EditChatNameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(EditChatNameActivity.this);

                        // Reads the field again at success time rather than reusing newName, so an
                        // edit made while the request was running is what gets stored.
                        String chatName = mBinding.etName.getText().toString();
                        Preferences.setChattingName(ChatRepository.getInstance().getThreadKey(), chatName);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] errorResponse, Throwable throwable) {
                EditChatNameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the screen stays open with the typed name and no message, so
                        // the user can press confirm again.
                        ProgressUtil.hideProgress(EditChatNameActivity.this);
                    }
                });
            }
        });

    }

}
