/*
 * Exposes the fifteen id-bearing views of the bottom profile popup as final public fields. They
 * include close and favorite icons, a CornerRoundImageView for the user image, name and phone
 * texts, and three LinearLayout groups named layoutMe, layoutNormal and layoutNew, each holding
 * its own action buttons. Static factories either inflate R.layout.layout_bottom_popup_profile or
 * bind a view built from it. The concrete subclass supplies all fifteen views through the
 * protected constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.layout_bottom_popup_profile: one field per view that has an id.
 */
public abstract class LayoutBottomPopupProfileBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivButtonClose;
    @NonNull
    public final android.widget.ImageView ivButtonFavorite;
    /**
     * This view is of the app's own CornerRoundImageView type, so the layout element with this id
     * must be that class.
     */
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.LinearLayout layoutMe;
    /**
     * This group contains tvButtonChatMe and tvButtonEditProfile in the layout's slot order, so
     * showing or hiding it affects both at once.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNew;
    /**
     * Groups tvButtonChat, tvButtonCall and tvButtonPresent, as their slots in the concrete
     * binding show.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNormal;
    /**
     * This button and tvButtonBlock take the slots right after layoutNew, inside that group.
     */
    @NonNull
    public final android.widget.TextView tvButtonAdd;
    @NonNull
    public final android.widget.TextView tvButtonBlock;
    @NonNull
    public final android.widget.TextView tvButtonCall;
    @NonNull
    public final android.widget.TextView tvButtonChat;
    @NonNull
    public final android.widget.TextView tvButtonChatMe;
    @NonNull
    public final android.widget.TextView tvButtonEditProfile;
    @NonNull
    public final android.widget.TextView tvButtonPresent;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserPhone;

    /**
     * The fifteen view parameters come in alphabetical field order. A subclass must match this
     * order rather than the order the views appear in the layout.
     */
    protected LayoutBottomPopupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivButtonClose
        , android.widget.ImageView ivButtonFavorite
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.LinearLayout layoutMe
        , android.widget.LinearLayout layoutNew
        , android.widget.LinearLayout layoutNormal
        , android.widget.TextView tvButtonAdd
        , android.widget.TextView tvButtonBlock
        , android.widget.TextView tvButtonCall
        , android.widget.TextView tvButtonChat
        , android.widget.TextView tvButtonChatMe
        , android.widget.TextView tvButtonEditProfile
        , android.widget.TextView tvButtonPresent
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserPhone
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivButtonClose = ivButtonClose;
        this.ivButtonFavorite = ivButtonFavorite;
        this.ivUserImage = ivUserImage;
        this.layoutMe = layoutMe;
        this.layoutNew = layoutNew;
        this.layoutNormal = layoutNormal;
        this.tvButtonAdd = tvButtonAdd;
        this.tvButtonBlock = tvButtonBlock;
        this.tvButtonCall = tvButtonCall;
        this.tvButtonChat = tvButtonChat;
        this.tvButtonChatMe = tvButtonChatMe;
        this.tvButtonEditProfile = tvButtonEditProfile;
        this.tvButtonPresent = tvButtonPresent;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    @NonNull
    public static LayoutBottomPopupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the popup is added to root. With false, root only shapes its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload leads here or to the two-argument variant, both keyed by the
        // profile popup layout id.
        return ViewDataBinding.<LayoutBottomPopupProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_popup_profile, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBottomPopupProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root view itself.
        return ViewDataBinding.<LayoutBottomPopupProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_popup_profile, null, false, component);
    }
    @NonNull
    public static LayoutBottomPopupProfileBinding bind(@NonNull View view) {
        // Binds views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomPopupProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to have been built from the profile popup layout. The same binding
        // type is returned for that view.
        return (LayoutBottomPopupProfileBinding)bind(component, view, R.layout.layout_bottom_popup_profile);
    }
}
