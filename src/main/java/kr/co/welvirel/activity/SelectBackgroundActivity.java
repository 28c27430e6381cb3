/*
 * Lets the user pick one of six fixed chat background colors and saves the choice to Preferences.
 * initView gives each color box its color, then refreshView checks the box matching the stored
 * color, then attaches the click listeners. Tapping a box records its hex string in mSelectColor
 * and checks that box while unchecking the other five. Confirm writes the background type and, if
 * a box was tapped, the color, then finishes with RESULT_OK. Back finishes with RESULT_CANCELED
 * and writes nothing itself.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivitySelectBackgroundBinding;
import kr.co.welvirel.utils.Preferences;

public class SelectBackgroundActivity extends BindActivity<ActivitySelectBackgroundBinding> {

    /**
     * An empty string means no box has been tapped on this screen yet. Confirm relies on that to
     * leave the stored color untouched.
     */
    private String mSelectColor = "";

    /**
     * Builds an explicit intent with no extras, so the screen's starting state comes only from
     * Preferences.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelectBackgroundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_background;
    }

    @Override
    protected void initView() {
        // Boxes get their colors before refreshView marks the stored one. refreshView never sets
        // mSelectColor, so a box that is checked on opening does not count as a new choice.
        setColorBoxInitialize();
        refreshView();
        setUIEventListener();
    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written here, but refreshView may already have saved the default
                // color when the screen opened.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is always written, so a confirm always switches the background mode to
                // "color"; the stored color is kept unless a box was tapped.
                Preferences.setChatBackgroundType("color");
                // Only a tapped box replaces the stored color; confirming without a tap keeps
                // whatever refreshView found or saved.
                if (!mSelectColor.equals("")) {
                    Preferences.setChatBackgroundColor(mSelectColor);
                }
                setResult(RESULT_OK);
                finish();
            }
        });

        // All six boxes share one listener, which tells them apart by view id.
        mBinding.colorView1.setOnClickListener(mColorBoxListener);
        mBinding.colorView2.setOnClickListener(mColorBoxListener);
        mBinding.colorView3.setOnClickListener(mColorBoxListener);
        mBinding.colorView4.setOnClickListener(mColorBoxListener);
        mBinding.colorView5.setOnClickListener(mColorBoxListener);
        mBinding.colorView6.setOnClickListener(mColorBoxListener);
    }

    /**
     * Colors are six-digit hex strings without a leading '#'. The same six strings appear in
     * refreshView and mColorBoxListener, so a color change has to be made in all three places or
     * the check marks stop matching.
     */
    private void setColorBoxInitialize() {
        mBinding.colorView1.setBackColor("f5f5f5");
        mBinding.colorView2.setBackColor("e2f6f4");
        mBinding.colorView3.setBackColor("e8edf3");
        mBinding.colorView4.setBackColor("fcece4");
        mBinding.colorView5.setBackColor("ecf6e2");
        mBinding.colorView6.setBackColor("e2e4f6");
    }

    private void refreshView() {
        // Each stored value is matched by exact string equality against the six box colors.
        String chatBackgroundColor = Preferences.getChatBackgroundColor();
        // A stored value that is not empty but matches none of the six, such as "ffffff", falls
        // through every branch, so no box's checked state is changed.
        if (chatBackgroundColor != null && !chatBackgroundColor.equals("")) {
            if (chatBackgroundColor.equals("f5f5f5")) {
                mBinding.colorView1.setChecked(true);
                mBinding.colorView2.setChecked(false);
                mBinding.colorView3.setChecked(false);
                mBinding.colorView4.setChecked(false);
                mBinding.colorView5.setChecked(false);
                mBinding.colorView6.setChecked(false);
            } else if (chatBackgroundColor.equals("e2f6f4")) {
                mBinding.colorView1.setChecked(false);
                mBinding.colorView2.setChecked(true);
                mBinding.colorView3.setChecked(false);
                mBinding.colorView4.setChecked(false);
                mBinding.colorView5.setChecked(false);
                mBinding.colorView6.setChecked(false);
            } else if (chatBackgroundColor.equals("e8edf3")) {
                mBinding.colorView1.setChecked(false);
                mBinding.colorView2.setChecked(false);
                mBinding.colorView3.setChecked(true);
                mBinding.colorView4.setChecked(false);
                mBinding.colorView5.setChecked(false);
                mBinding.colorView6.setChecked(false);
            } else if (chatBackgroundColor.equals("fcece4")) {
                mBinding.colorView1.setChecked(false);
                mBinding.colorView2.setChecked(false);
                mBinding.colorView3.setChecked(false);
                mBinding.colorView4.setChecked(true);
                mBinding.colorView5.setChecked(false);
                mBinding.colorView6.setChecked(false);
            } else if (chatBackgroundColor.equals("ecf6e2")) {
                mBinding.colorView1.setChecked(false);
                mBinding.colorView2.setChecked(false);
                mBinding.colorView3.setChecked(false);
                mBinding.colorView4.setChecked(false);
                mBinding.colorView5.setChecked(true);
                mBinding.colorView6.setChecked(false);
            } else if (chatBackgroundColor.equals("e2e4f6")) {
                mBinding.colorView1.setChecked(false);
                mBinding.colorView2.setChecked(false);
                mBinding.colorView3.setChecked(false);
                mBinding.colorView4.setChecked(false);
                mBinding.colorView5.setChecked(false);
                mBinding.colorView6.setChecked(true);
            }
        } else {
            // A missing or empty stored color is replaced by "e8edf3" and box 3 is checked. This
            // happens as soon as the screen opens, even if the user then presses back. For
            // example, on a first launch with nothing stored, "e8edf3" is saved and box 3 appears
            // selected.
            Preferences.setChatBackgroundColor("e8edf3");
            mBinding.colorView1.setChecked(false);
            mBinding.colorView2.setChecked(false);
            mBinding.colorView3.setChecked(true);
            mBinding.colorView4.setChecked(false);
            mBinding.colorView5.setChecked(false);
            mBinding.colorView6.setChecked(false);
        }
    }

    /**
     * As a field initializer, this listener is created when the activity object is constructed, so
     * it already exists when initView attaches it.
     */
    private View.OnClickListener mColorBoxListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An id that matches none of the six cases does nothing and leaves both mSelectColor
            // and the check marks unchanged.
            switch (v.getId()) {
                case R.id.color_view_1:
                    // Tapping box 1 sets mSelectColor to "f5f5f5". It reaches Preferences only
                    // when confirm is pressed.
                    mSelectColor = "f5f5f5";
                    mBinding.colorView1.setChecked(true);
                    mBinding.colorView2.setChecked(false);
                    mBinding.colorView3.setChecked(false);
                    mBinding.colorView4.setChecked(false);
                    mBinding.colorView5.setChecked(false);
                    mBinding.colorView6.setChecked(false);
                    break;
                case R.id.color_view_2:
                    mSelectColor = "e2f6f4";
                    mBinding.colorView1.setChecked(false);
                    mBinding.colorView2.setChecked(true);
                    mBinding.colorView3.setChecked(false);
                    mBinding.colorView4.setChecked(false);
                    mBinding.colorView5.setChecked(false);
                    mBinding.colorView6.setChecked(false);
                    break;
                case R.id.color_view_3:
                    mSelectColor = "e8edf3";
                    mBinding.colorView1.setChecked(false);
                    mBinding.colorView2.setChecked(false);
                    mBinding.colorView3.setChecked(true);
                    mBinding.colorView4.setChecked(false);
                    mBinding.colorView5.setChecked(false);
                    mBinding.colorView6.setChecked(false);
                    break;
                case R.id.color_view_4:
                    mSelectColor = "fcece4";
                    mBinding.colorView1.setChecked(false);
                    mBinding.colorView2.setChecked(false);
                    mBinding.colorView3.setChecked(false);
                    mBinding.colorView4.setChecked(true);
                    mBinding.colorView5.setChecked(false);
                    mBinding.colorView6.setChecked(false);
                    break;
                case R.id.color_view_5:
                    mSelectColor = "ecf6e2";
                    mBinding.colorView1.setChecked(false);
                    mBinding.colorView2.setChecked(false);
                    mBinding.colorView3.setChecked(false);
                    mBinding.colorView4.setChecked(false);
                    mBinding.colorView5.setChecked(true);
                    mBinding.colorView6.setChecked(false);
                    break;
                case R.id.color_view_6:
                    mSelectColor = "e2e4f6";
                    mBinding.colorView1.setChecked(false);
                    mBinding.colorView2.setChecked(false);
                    mBinding.colorView3.setChecked(false);
                    mBinding.colorView4.setChecked(false);
                    mBinding.colorView5.setChecked(false);
                    mBinding.colorView6.setChecked(true);
                    break;
            }
        }
    };

    /**
     * Left empty because nothing in this class issues an API request.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    /**
     * Empty for the same reason: this screen starts no API calls whose failures it would need to
     * handle.
     */
    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMessage) {

    }
}
