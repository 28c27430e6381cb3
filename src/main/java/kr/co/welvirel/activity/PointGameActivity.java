/*
 * Presents a menu of point games and sends the player into the chosen one. initView hands this
 * activity to the layout binding, runs initApi, and then attaches click listeners. Each game tile
 * launches PointGamePlayActivity with its matching GameType, and the back button closes the menu.
 * updateTheme recolours the header and the block and tycoon tiles according to the global
 * WelviRel.isBlackTheme flag.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityPointGameBinding;

public class PointGameActivity extends BindActivity<ActivityPointGameBinding> {
    /**
     * Starts the menu from any Context using a plain intent with no extra flags.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PointGameActivity.class));
    }

    /**
     * addFlags ORs the given value into the intent's existing flags, so callers can pass a
     * combination such as FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP. A non-Activity
     * Context usually also needs FLAG_ACTIVITY_NEW_TASK here.
     */
    public static void startActivity(Context context, int flag) {
        Intent intent = new Intent(context, PointGameActivity.class);
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    private final int PERMISSON = 1;

    /**
     * Tells PointGamePlayActivity which game to run, and the tile listeners below each pass
     * exactly one of these constants.
     */
    public static enum GameType {
        BLOCK,
        TYCOON,
        RPS,
        BAKETBALL
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_game;
    }

    @Override
    protected void initView() {
        // Hands this activity to the layout as its handlers variable before the API setup and
        // listener wiring that follow.
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The tile listeners start the game screen on top of this one without finishing it, so leaving
     * a game returns to this menu.
     */
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish so that a caller which started this screen for a
                // result receives a cancellation.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ivGameBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGamePlayActivity.startActivity(PointGameActivity.this, GameType.BLOCK);
            }
        });

        mBinding.ivGameTycoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGamePlayActivity.startActivity(PointGameActivity.this, GameType.TYCOON);
            }
        });

        mBinding.ivGameRps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGamePlayActivity.startActivity(PointGameActivity.this, GameType.RPS);
            }
        });

        mBinding.ivGameBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGamePlayActivity.startActivity(PointGameActivity.this, GameType.BAKETBALL);
            }
        });

    }
    @Override
    public void updateTheme() {
        // The base theming runs first so the colours set below override it.
        super.updateTheme();
        // Both branches set the same eight view properties, so switching themes repeatedly fully
        // overwrites the previous colours and images.
        if(WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvBlockTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutBlockRoot.setBackgroundResource(R.drawable.bg_flat_trans_line_858992);
            mBinding.tvTycoonTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutTycoonRoot.setBackgroundResource(R.drawable.bg_flat_trans_line_858992);
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvBlockTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutBlockRoot.setBackgroundResource(R.drawable.bg_flat_ffffff_line_e6e6e6);
            mBinding.tvTycoonTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutTycoonRoot.setBackgroundResource(R.drawable.bg_flat_ffffff_line_e6e6e6);
        }
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMessage) {

    }

    private void initApi() {

    }
}
