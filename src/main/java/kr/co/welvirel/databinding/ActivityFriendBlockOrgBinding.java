/*
 * Declares the binding type for a layout with a back button and a ListView, along with a bindable
 * handler field and static factories. The inflate and bind overloads all resolve to
 * R.layout.activity_friend_block_org. Those without a component argument add DataBindingUtil's
 * default component. The handler is set by the abstract setHandlers and read by getHandlers. The
 * two views arrive through the protected constructor and are fixed once stored.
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

import kr.co.welvirel.activity.FriendBlockListActivity;

public abstract class ActivityFriendBlockOrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ListView listView;
    /**
     * Null until a subclass's setHandlers stores a value.
     */
    @Bindable
    protected FriendBlockListActivity mHandlers;

    /**
     * The subclass must pass the back button and the list in this order.
     */
    protected ActivityFriendBlockOrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.listView = listView;
    }

    public abstract void setHandlers(@Nullable FriendBlockListActivity Handlers);
    @Nullable
    public FriendBlockListActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivityFriendBlockOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlockOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return (ActivityFriendBlockOrgBinding)androidx.databinding.ViewDataBinding.<ActivityFriendBlockOrgBinding>inflateInternal(inflater, kr.co.welvirel.R.layout.activity_friend_block_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendBlockOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlockOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (ActivityFriendBlockOrgBinding)androidx.databinding.ViewDataBinding.<ActivityFriendBlockOrgBinding>inflateInternal(inflater, kr.co.welvirel.R.layout.activity_friend_block_org, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFriendBlockOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlockOrgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from this layout; the cast narrows the
        // result.
        return (ActivityFriendBlockOrgBinding)bind(bindingComponent, view, kr.co.welvirel.R.layout.activity_friend_block_org);
    }
}
