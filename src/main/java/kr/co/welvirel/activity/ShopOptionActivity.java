/*
 * Shows the shop option screen, whose header switch turns a shop shortcut on or off and whose
 * check boxes pick among four shops plus a "check all" box, and saves every choice to Preferences
 * as it is made. initView reads the stored shortcut flag into the switch, attaches the click
 * handlers, applies the theme and then preselects the first shop. Each check handler finishes by
 * calling isAllChecked, which writes all four shop flags to Preferences and returns the value for
 * the "check all" box. updateTheme picks every color and drawable from the static
 * WelviRel.isBlackTheme flag and from the stored shortcut flag.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityShopOptionBinding;
import kr.co.welvirel.utils.Preferences;

public class ShopOptionActivity extends BindActivity<ActivityShopOptionBinding> {

    /**
     * Starts the screen with a plain intent and no extras, so all starting state comes from
     * Preferences and not from the caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShopOptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_option;
    }

    @Override
    protected void initView() {

        // Gives the layout this activity as its handlers variable, so binding expressions in the
        // layout can call into it.
        mBinding.setHandlers(this);
        // The switch's selected state mirrors the stored shortcut flag, and the switch click
        // handler flips it starting from this value.
        mBinding.swShortCut.setSelected(Preferences.getShopShortCut());

        // Listeners are attached before theming, and the first shop is preselected only after
        // both, so that preset is not undone by any of these calls.
        initApi();
        setUIEventListener();
        setDefaultValue();
        updateTheme();

        // Preselects the first shop on every creation; this does not write Preferences, which only
        // change when a handler calls isAllChecked.
        mBinding.ivDolz9Check.setSelected(true);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int type, String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        setDefaultValue();
    }

    @Override
    public void updateTheme() {
        // The base theme runs first, and then this screen's own views get per-view colors and
        // drawables.
        super.updateTheme();

        // Both branches set the same views, so adding a themed view means editing both branches to
        // keep the dark and light looks in step.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvShortcutTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.tvAllCheck.setTextColor(getResources().getColor(R.color.white));
            mBinding.ivAllCheck.setImageResource(R.drawable.selector_check_box_bk);
            mBinding.tvDolz9Check.setTextColor(getResources().getColor(R.color.white));
            mBinding.ivDolz9Check.setImageResource(R.drawable.selector_check_box_bk);
            mBinding.ivPet3Check.setImageResource(R.drawable.selector_check_box_bk);
            mBinding.ivNextCheck.setImageResource(R.drawable.selector_check_box_bk);
            mBinding.ivTrvCheck.setImageResource(R.drawable.selector_check_box_bk);
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvShortcutTitle.setTextColor(getResources().getColor(R.color.app_point_color));
            mBinding.tvAllCheck.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.ivAllCheck.setImageResource(R.drawable.selector_check_box_w);
            mBinding.tvDolz9Check.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.ivDolz9Check.setImageResource(R.drawable.selector_check_box_w);
            mBinding.ivPet3Check.setImageResource(R.drawable.selector_check_box_w);
            mBinding.ivNextCheck.setImageResource(R.drawable.selector_check_box_w);
            mBinding.ivTrvCheck.setImageResource(R.drawable.selector_check_box_w);
        }

        // The switch and check boxes use selector drawables, so their selected state picks the on
        // or off image within the chosen palette.
        mBinding.swShortCut.setImageResource(WelviRel.isBlackTheme ? R.drawable.selector_switch_bk : R.drawable.selector_switch);
        mBinding.layoutShortcut.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));

        mBinding.layoutSeeAll.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));

        // These two rows get their final color at the end of this method from the shortcut flag,
        // so these lines only set the theme base that is then overwritten.
        mBinding.layoutCheck1.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutCheck2.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutAccessInfo.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));

        mBinding.layoutDolz9Log.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutPet3Log.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutNextLog.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutTrvLog.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));

        mBinding.tvDolz9LogTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvPet3LogTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvNextLogTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvTrvLogTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        // The thin gap views use the status color in the dark theme and main_theme_bg in the light
        // one, which keeps them distinct from the row backgrounds.
        mBinding.viewHeaderGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewCenterGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewAllGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewLayout1Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        mBinding.viewDolz9LogGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewPet3LogGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewNextLogGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        // Must follow the plain row colors above so it wins; for example, with the shortcut off
        // both rows get main_divider_bg whatever the theme, and with it on they get bk_theme_bg
        // (dark) or white (light).
        boolean isShortcut = Preferences.getShopShortCut();
        mBinding.layoutCheck1.setBackgroundColor(getResources().getColor(isShortcut ? WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white : R.color.main_divider_bg));
        mBinding.layoutCheck2.setBackgroundColor(getResources().getColor(isShortcut ? WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white : R.color.main_divider_bg));
    }

    private void initApi() {

    }

    private void setDefaultValue() {

    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns RESULT_CANCELED on purpose, so a caller that started this screen for a
                // result sees no confirmed change.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.swShortCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new value comes from the view's selected state and not from Preferences,
                // then it is saved right away, so the switch and the stored flag stay equal.
                boolean isShortcut = !view.isSelected();
                view.setSelected(isShortcut);
                Preferences.setShopShortCut(isShortcut);

                // Uses the same nested choice as the end of updateTheme so the two row colors
                // match whether they were set by a theme change or a toggle.
                mBinding.layoutCheck1.setBackgroundColor(getResources().getColor(isShortcut ? WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white : R.color.main_divider_bg));
                mBinding.layoutCheck2.setBackgroundColor(getResources().getColor(isShortcut ? WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white : R.color.main_divider_bg));

            }
        });

        mBinding.ivAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // One value drives all five boxes: if the "check all" box is off, every box turns
                // on, and if it is on, every box turns off.
                boolean isCheck = !mBinding.ivAllCheck.isSelected();

                mBinding.ivAllCheck.setSelected(isCheck);
                mBinding.ivDolz9Check.setSelected(isCheck);
                mBinding.ivPet3Check.setSelected(isCheck);
                mBinding.ivNextCheck.setSelected(isCheck);
                mBinding.ivTrvCheck.setSelected(isCheck);

                // All four boxes now hold the same value, so isAllChecked returns isCheck again;
                // the call matters here because it writes the four shop flags to Preferences.
                mBinding.ivAllCheck.setSelected(isAllChecked());
            }
        });

        // These boxes are disabled, so they do not respond to touches; their selected state
        // changes only through the "check all" handler and initView.
        mBinding.ivDolz9Check.setEnabled(false);
        mBinding.ivPet3Check.setEnabled(false);
        mBinding.ivNextCheck.setEnabled(false);
        mBinding.ivTrvCheck.setEnabled(false);

        mBinding.ivDolz9Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each shop box acts like a radio button that can also be turned off: it flips
                // itself and clears the other three.
                boolean check = mBinding.ivDolz9Check.isSelected();

                mBinding.ivDolz9Check.setSelected(!check);
                mBinding.ivPet3Check.setSelected(false);
                mBinding.ivNextCheck.setSelected(false);
                mBinding.ivTrvCheck.setSelected(false);

                // With at most one of the four shops selected after the lines above, isAllChecked
                // returns false and the "check all" box is cleared.
                mBinding.ivAllCheck.setSelected(isAllChecked());
            }
        });

        mBinding.ivPet3Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean check = mBinding.ivPet3Check.isSelected();

                mBinding.ivPet3Check.setSelected(!check);
                mBinding.ivDolz9Check.setSelected(false);
                mBinding.ivNextCheck.setSelected(false);
                mBinding.ivTrvCheck.setSelected(false);

                mBinding.ivAllCheck.setSelected(isAllChecked());
            }
        });

        mBinding.ivNextCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean check = mBinding.ivNextCheck.isSelected();

                mBinding.ivNextCheck.setSelected(!check);
                mBinding.ivDolz9Check.setSelected(false);
                mBinding.ivPet3Check.setSelected(false);
                mBinding.ivTrvCheck.setSelected(false);

                mBinding.ivAllCheck.setSelected(isAllChecked());
            }
        });

        mBinding.ivTrvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean check = mBinding.ivTrvCheck.isSelected();

                mBinding.ivTrvCheck.setSelected(!check);
                mBinding.ivDolz9Check.setSelected(false);
                mBinding.ivPet3Check.setSelected(false);
                mBinding.ivNextCheck.setSelected(false);

                mBinding.ivAllCheck.setSelected(isAllChecked());
            }
        });
    }

    /**
     * Besides answering the question, this writes each of the four selected states to its own
     * Preferences flag, so every handler that calls it also saves the choices.
     */
    private boolean isAllChecked() {

        Preferences.setShopDolz9(mBinding.ivDolz9Check.isSelected());
        Preferences.setShopPet3(mBinding.ivPet3Check.isSelected());
        Preferences.setShopNext(mBinding.ivNextCheck.isSelected());
        Preferences.setShopTRV(mBinding.ivTrvCheck.isSelected());

        // True only when all four boxes are selected; for example, with only the first shop
        // selected the result is false.
        if (mBinding.ivDolz9Check.isSelected() && mBinding.ivPet3Check.isSelected() && mBinding.ivNextCheck.isSelected() && mBinding.ivTrvCheck.isSelected()) {
            return true;

        } else {
            return false;
        }
    }
}
