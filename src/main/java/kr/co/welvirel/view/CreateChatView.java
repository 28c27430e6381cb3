/*
 * Shows a panel of chat-starting buttons inflated from a data-binding layout. Each start button
 * first hides the panel and then opens a friend picker screen with the shared select-friend title.
 * The close button only hides the panel. The colours come from updateTheme, which reads the global
 * black-theme flag and the text colours shared through FAQItemView, so it must be called again to
 * recolour the panel after a theme change.
 */
package kr.co.welvirel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import kr.co.welvirel.R;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.activity.SelectFriendActivity;
import kr.co.welvirel.activity.SelectSecurityFriendActivity;
import kr.co.welvirel.databinding.LayoutCreateChatViewBinding;

/**
 * The main screen's "new chat" panel: a normal chat, a group chat with a chief, or a security
 * chat, each started by picking friends. Any choice, and the close button, hides the panel.
 */
public class CreateChatView extends LinearLayout {

    /**
     * Binding of the inflated layout. It is set once in initView and read by every click handler
     * and by updateTheme.
     */
    private LayoutCreateChatViewBinding mBinding;

    /**
     * Two-argument constructor, used when the panel is inflated from XML.
     */
    public CreateChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflating with attachToParent true adds the layout as this view's child, so its views
        // are on screen without a further addView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_create_chat_view, this, true);

        mBinding.tvButtonNormalChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding before the launch means the panel is already closed when the user comes
                // back from the picker.
                setVisibility(GONE);
                SelectFriendActivity.startActivity(getContext(), getContext().getString(R.string.select_friend_title));
            }
        });
        mBinding.tvButtonGroupChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                // Uses the four-argument overload with TYPE_NEW and true; this is the only
                // difference from the normal-chat button.
                SelectFriendActivity.startActivity(getContext(), getContext().getString(R.string.select_friend_title),
                        SelectFriendActivity.TYPE_NEW, true);
            }
        });
        mBinding.tvButtonSecurityChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                SelectSecurityFriendActivity.startActivity(getContext(), getContext().getString(R.string.select_friend_title));
            }
        });
        mBinding.tvButtonClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        // Runs only after the binding exists; calling updateTheme before the inflation would
        // dereference a null binding.
        updateTheme();
    }

    /**
     * Re-reads WelviRel.isBlackTheme on each call, so a caller can switch the theme and call this
     * to recolour the panel without rebuilding it. Only the close button takes the sub text
     * colour.
     */
    public void updateTheme() {
        mBinding.layoutRoot.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.white_color));
        int textColor = FAQItemView.getTextColor(getContext());
        mBinding.tvTitle.setTextColor(textColor);
        mBinding.tvButtonNormalChat.setTextColor(textColor);
        mBinding.tvButtonGroupChat.setTextColor(textColor);
        mBinding.tvButtonSecurityChat.setTextColor(textColor);
        mBinding.tvButtonClose.setTextColor(FAQItemView.getSubTextColor(getContext()));
    }
}
