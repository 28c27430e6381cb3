/*
 * Declares an activity on the raw BindActivity type whose layout id is 0 and whose API and view
 * hooks all do nothing.
 */
package kr.co.welvirel.activity;

import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;

public class TranslationSaveListActivity extends BindActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int resultCode, String resultMessage) {

    }

    @Override
    protected void initView() {

    }

}
