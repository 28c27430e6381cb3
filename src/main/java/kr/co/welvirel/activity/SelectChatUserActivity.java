/*
 * Declares a BindActivity subclass with a raw type, a layout id of 0 and empty init and API
 * callbacks, so it adds no behavior of its own.
 */
package kr.co.welvirel.activity;

import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;

public class SelectChatUserActivity extends BindActivity {


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMessage) {

    }
}
