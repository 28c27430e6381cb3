/*
 * Gives typed access to every id'd view of the R.layout.activity_friend_manage_org screen, along
 * with the static ways to obtain an instance. Callers either inflate the layout or bind a view
 * already inflated from it, and both paths go through ViewDataBinding with the default component
 * unless one is given. A subclass fills these fields through the constructor, as
 * ActivityFriendManageOrgBindingImpl does. The fields are final and set once, so the binding keeps
 * the same views for its life, and it holds no variable.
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
 * Binding of R.layout.activity_friend_manage_org: one field per view that has an id.
 */
public abstract class ActivityFriendManageOrgBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnBlockFriend;
    @NonNull
    public final android.widget.RelativeLayout layoutAllowFriend;
    @NonNull
    public final android.widget.RelativeLayout layoutButtonBlockFriend;
    @NonNull
    public final android.widget.RelativeLayout layoutFriendAutoAdd;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    /**
     * Root of the layout; the Impl fills it from bindings slot 0, the only slot with no id entry.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.RelativeLayout layoutSyncContact;
    /**
     * Declared as ImageView, so the layout's sw_auto_sync view must be an ImageView or the Impl's
     * cast fails.
     */
    @NonNull
    public final android.widget.ImageView swAutoSync;
    @NonNull
    public final android.widget.ImageView swFriendAddConfirm;
    @NonNull
    public final android.widget.TextView tvAutoSync;
    @NonNull
    public final android.widget.TextView tvAutoSyncSub;
    @NonNull
    public final android.widget.TextView tvBlockFriend;
    @NonNull
    public final android.widget.TextView tvBlockFriendDesc;
    /**
     * Declared ImageView, unlike the other tv fields, which are TextView; the Impl casts slot 27
     * to match.
     */
    @NonNull
    public final android.widget.ImageView tvButtonContactSync;
    @NonNull
    public final android.widget.TextView tvButtonMessageDelete;
    @NonNull
    public final android.widget.TextView tvFriendAddConfirm;
    @NonNull
    public final android.widget.TextView tvFriendAddInfo;
    @NonNull
    public final android.widget.TextView tvFriendOrder;
    @NonNull
    public final android.widget.TextView tvSyncInfo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUpdateDate;
    @NonNull
    public final android.widget.TextView tvUserOtherInfo;
    @NonNull
    public final android.widget.TextView tvUserOtherSet;
    @NonNull
    public final android.widget.TextView tvUserSync;
    /**
     * Plain View, so only View methods are available through this field.
     */
    @NonNull
    public final android.view.View view1Gab;
    @NonNull
    public final android.view.View view2Gab;
    @NonNull
    public final android.view.View view3Gab;
    @NonNull
    public final android.view.View viewHeaderGab;

    /**
     * Parameters arrive in the order the Impl's casts follow, so a view inserted here needs a
     * matching cast there in the same position. _localFieldCount is the number of observable
     * fields the subclass tracks, and the Impl passes 0.
     */
    protected ActivityFriendManageOrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnBlockFriend
        , android.widget.RelativeLayout layoutAllowFriend
        , android.widget.RelativeLayout layoutButtonBlockFriend
        , android.widget.RelativeLayout layoutFriendAutoAdd
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutSyncContact
        , android.widget.ImageView swAutoSync
        , android.widget.ImageView swFriendAddConfirm
        , android.widget.TextView tvAutoSync
        , android.widget.TextView tvAutoSyncSub
        , android.widget.TextView tvBlockFriend
        , android.widget.TextView tvBlockFriendDesc
        , android.widget.ImageView tvButtonContactSync
        , android.widget.TextView tvButtonMessageDelete
        , android.widget.TextView tvFriendAddConfirm
        , android.widget.TextView tvFriendAddInfo
        , android.widget.TextView tvFriendOrder
        , android.widget.TextView tvSyncInfo
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUpdateDate
        , android.widget.TextView tvUserOtherInfo
        , android.widget.TextView tvUserOtherSet
        , android.widget.TextView tvUserSync
        , android.view.View view1Gab
        , android.view.View view2Gab
        , android.view.View view3Gab
        , android.view.View viewHeaderGab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBlockFriend = btnBlockFriend;
        this.layoutAllowFriend = layoutAllowFriend;
        this.layoutButtonBlockFriend = layoutButtonBlockFriend;
        this.layoutFriendAutoAdd = layoutFriendAutoAdd;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.layoutSyncContact = layoutSyncContact;
        this.swAutoSync = swAutoSync;
        this.swFriendAddConfirm = swFriendAddConfirm;
        this.tvAutoSync = tvAutoSync;
        this.tvAutoSyncSub = tvAutoSyncSub;
        this.tvBlockFriend = tvBlockFriend;
        this.tvBlockFriendDesc = tvBlockFriendDesc;
        this.tvButtonContactSync = tvButtonContactSync;
        this.tvButtonMessageDelete = tvButtonMessageDelete;
        this.tvFriendAddConfirm = tvFriendAddConfirm;
        this.tvFriendAddInfo = tvFriendAddInfo;
        this.tvFriendOrder = tvFriendOrder;
        this.tvSyncInfo = tvSyncInfo;
        this.tvTitle = tvTitle;
        this.tvUpdateDate = tvUpdateDate;
        this.tvUserOtherInfo = tvUserOtherInfo;
        this.tvUserOtherSet = tvUserOtherSet;
        this.tvUserSync = tvUserSync;
        this.view1Gab = view1Gab;
        this.view2Gab = view2Gab;
        this.view3Gab = view3Gab;
        this.viewHeaderGab = viewHeaderGab;
    }

    /**
     * Inflates with the default component; root supplies the layout parameters and also receives
     * the new view when attachToRoot is true.
     */
    @NonNull
    public static ActivityFriendManageOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same inflation with an explicit component; the layout id fixes which layout is built, so
     * the returned binding always matches these fields.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendManageOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFriendManageOrgBinding>inflateInternal(inflater, R.layout.activity_friend_manage_org, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root is not attached anywhere and its layout parameters
     * are not resolved against a parent.
     */
    @NonNull
    public static ActivityFriendManageOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendManageOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives the same result as the three-argument form with no parent.
        return ViewDataBinding.<ActivityFriendManageOrgBinding>inflateInternal(inflater, R.layout.activity_friend_manage_org, null, false, component);
    }
    /**
     * For a view already inflated from R.layout.activity_friend_manage_org; the view must be that
     * layout's root.
     */
    @NonNull
    public static ActivityFriendManageOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendManageOrgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed selects this binding type.
        return (ActivityFriendManageOrgBinding)bind(component, view, R.layout.activity_friend_manage_org);
    }
}
