/*
 * Gives typed access to the id'd views of R.layout.activity_friend_profile and to one variable, a
 * FriendProfileActivity handler, read back through getHandlers. A subclass such as
 * ActivityFriendProfileBindingImpl passes the views into the constructor and supplies setHandlers,
 * which writes mHandlers. Instances come from the static inflate and bind methods. These go
 * through ViewDataBinding with the layout id and, unless one is given, the default component. The
 * view fields are final and fixed for the binding's life.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

/**
 * Binding of R.layout.activity_friend_profile: one field per view that has an id.
 */
public abstract class ActivityFriendProfileBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    /**
     * Declared with the app's own CornerRoundImageView type, so the layout's iv_user_image view
     * must be of that class or the Impl's cast fails.
     */
    @NonNull
    public final kr.co.welvirel.view.image.CornerRoundImageView ivUserImage;
    @NonNull
    public final android.widget.RelativeLayout layoutContact;
    @NonNull
    public final android.widget.RelativeLayout layoutFavorite;
    @NonNull
    public final android.widget.RelativeLayout layoutFriend;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutNoFriend;
    /**
     * Root of the layout, which the Impl fills from bindings slot 0, the only slot without an id
     * entry.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvActivityTitle;
    @NonNull
    public final android.widget.TextView tvButtonAdd;
    @NonNull
    public final android.widget.TextView tvButtonBlock;
    @NonNull
    public final android.widget.TextView tvButtonBlockFavorite;
    @NonNull
    public final android.widget.TextView tvButtonCashPresent;
    @NonNull
    public final android.widget.TextView tvButtonChat;
    @NonNull
    public final android.widget.TextView tvButtonChatOther;
    @NonNull
    public final android.widget.TextView tvButtonEditNickName;
    @NonNull
    public final android.widget.TextView tvButtonFavorite;
    @NonNull
    public final android.widget.TextView tvButtonFavoriteN;
    @NonNull
    public final android.widget.TextView tvButtonPresent;
    @NonNull
    public final android.widget.TextView tvButtonPresentCash;
    @NonNull
    public final android.widget.TextView tvButtonPresentOther;
    @NonNull
    public final android.widget.TextView tvContactPhone;
    @NonNull
    public final android.widget.TextView tvFriendWarning;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhoneNum;
    @NonNull
    public final android.widget.TextView tvSendInvite;
    @NonNull
    public final android.widget.TextView tvSendSms;
    @NonNull
    public final android.widget.TextView tvStatusMe;
    // variables
    @Bindable
    protected kr.co.welvirel.activity.FriendProfileActivity mHandlers;

    /**
     * Parameter order is the contract the Impl's casts follow, so a view inserted here needs a
     * matching cast there in the same position. _localFieldCount is 0 in the Impl.
     */
    protected ActivityFriendProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , kr.co.welvirel.view.image.CornerRoundImageView ivUserImage
        , android.widget.RelativeLayout layoutContact
        , android.widget.RelativeLayout layoutFavorite
        , android.widget.RelativeLayout layoutFriend
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutNoFriend
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvActivityTitle
        , android.widget.TextView tvButtonAdd
        , android.widget.TextView tvButtonBlock
        , android.widget.TextView tvButtonBlockFavorite
        , android.widget.TextView tvButtonCashPresent
        , android.widget.TextView tvButtonChat
        , android.widget.TextView tvButtonChatOther
        , android.widget.TextView tvButtonEditNickName
        , android.widget.TextView tvButtonFavorite
        , android.widget.TextView tvButtonFavoriteN
        , android.widget.TextView tvButtonPresent
        , android.widget.TextView tvButtonPresentCash
        , android.widget.TextView tvButtonPresentOther
        , android.widget.TextView tvContactPhone
        , android.widget.TextView tvFriendWarning
        , android.widget.TextView tvName
        , android.widget.TextView tvPhoneNum
        , android.widget.TextView tvSendInvite
        , android.widget.TextView tvSendSms
        , android.widget.TextView tvStatusMe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivUserImage = ivUserImage;
        this.layoutContact = layoutContact;
        this.layoutFavorite = layoutFavorite;
        this.layoutFriend = layoutFriend;
        this.layoutHeader = layoutHeader;
        this.layoutNoFriend = layoutNoFriend;
        this.layoutRoot = layoutRoot;
        this.tvActivityTitle = tvActivityTitle;
        this.tvButtonAdd = tvButtonAdd;
        this.tvButtonBlock = tvButtonBlock;
        this.tvButtonBlockFavorite = tvButtonBlockFavorite;
        this.tvButtonCashPresent = tvButtonCashPresent;
        this.tvButtonChat = tvButtonChat;
        this.tvButtonChatOther = tvButtonChatOther;
        this.tvButtonEditNickName = tvButtonEditNickName;
        this.tvButtonFavorite = tvButtonFavorite;
        this.tvButtonFavoriteN = tvButtonFavoriteN;
        this.tvButtonPresent = tvButtonPresent;
        this.tvButtonPresentCash = tvButtonPresentCash;
        this.tvButtonPresentOther = tvButtonPresentOther;
        this.tvContactPhone = tvContactPhone;
        this.tvFriendWarning = tvFriendWarning;
        this.tvName = tvName;
        this.tvPhoneNum = tvPhoneNum;
        this.tvSendInvite = tvSendInvite;
        this.tvSendSms = tvSendSms;
        this.tvStatusMe = tvStatusMe;
    }

    /**
     * Abstract, so the subclass decides what storing the handler does; the Impl only assigns
     * mHandlers and schedules no rebind.
     */
    public abstract void setHandlers(@Nullable kr.co.welvirel.activity.FriendProfileActivity Handlers);
    /**
     * Returns whatever setHandlers or setVariable last stored, or null until one of them is
     * called.
     */
    @Nullable
    public kr.co.welvirel.activity.FriendProfileActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root gives the layout parameters and receives the view only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the layout, so the result's fields always match this class.
        return ViewDataBinding.<ActivityFriendProfileBinding>inflateInternal(inflater, R.layout.activity_friend_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the three-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<ActivityFriendProfileBinding>inflateInternal(inflater, R.layout.activity_friend_profile, null, false, component);
    }
    /**
     * For a view already inflated from R.layout.activity_friend_profile; it must be that layout's
     * root.
     */
    @NonNull
    public static ActivityFriendProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id selects this binding type.
        return (ActivityFriendProfileBinding)bind(component, view, R.layout.activity_friend_profile);
    }
}
