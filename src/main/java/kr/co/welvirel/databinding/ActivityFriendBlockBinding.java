/*
 * Declares the view handles and two bindable values for the friend-block list layout, plus static
 * factories for it. The concrete binding pushes only the friend list in mFriendList into the
 * layout, handing it to the recycler view's adapter; the handler is only stored. Every inflate and
 * bind overload resolves to R.layout.activity_friend_block. The overloads without a component
 * argument use DataBindingUtil's default component. Views arrive through the protected constructor
 * in a fixed order and are kept in final fields.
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

import java.util.ArrayList;

import kr.co.welvirel.activity.FriendBlockListActivity;
import kr.co.welvirel.api.model.FriendListModel;

public abstract class ActivityFriendBlockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView btnScrollBottom;
    @NonNull
    public final android.widget.ImageView btnScrollTop;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.Button ibSortList;
    @NonNull
    public final android.widget.ImageView ivListType;
    @NonNull
    public final android.widget.RelativeLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.FrameLayout layoutSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutTablayout;
    /**
     * Receives the friend list: the subclass passes mFriendList, together with this view, to the
     * adapter's bindItem.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabBlocks;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView tvBlockCount;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewGradient;
    /**
     * Bindable list of rows. It is set through setFriendList, is null until then, and is read by
     * the subclass when it rebinds.
     */
    @Bindable
    protected ArrayList<FriendListModel> mFriendList;
    /**
     * Bindable handler. It is only stored; no layout expression in the subclass reads it.
     */
    @Bindable
    protected FriendBlockListActivity mHandlers;

    /**
     * Views must be passed in this parameter order. The subclass maps them from its slot array,
     * for example layoutRoot from slot 0 and recyclerView from slot 1.
     */
    protected ActivityFriendBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnConfirm
        , android.widget.ImageView btnScrollBottom
        , android.widget.ImageView btnScrollTop
        , android.widget.EditText etSearch
        , android.widget.Button ibSortList
        , android.widget.ImageView ivListType
        , android.widget.RelativeLayout layoutHeader
        , android.widget.RelativeLayout layoutRoot
        , android.widget.FrameLayout layoutSearch
        , android.widget.RelativeLayout layoutTablayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlHeader
        , com.google.android.material.tabs.TabItem tabBlocks
        , com.google.android.material.tabs.TabLayout tablayout
        , android.widget.TextView tvBlockCount
        , android.widget.TextView tvTitle
        , android.view.View viewGradient
    ) {
        // The field count given here is the number of observable fields the base watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnScrollBottom = btnScrollBottom;
        this.btnScrollTop = btnScrollTop;
        this.etSearch = etSearch;
        this.ibSortList = ibSortList;
        this.ivListType = ivListType;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.layoutSearch = layoutSearch;
        this.layoutTablayout = layoutTablayout;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.tabBlocks = tabBlocks;
        this.tablayout = tablayout;
        this.tvBlockCount = tvBlockCount;
        this.tvTitle = tvTitle;
        this.viewGradient = viewGradient;
    }

    public abstract void setHandlers(@Nullable FriendBlockListActivity Handlers);
    @Nullable
    public FriendBlockListActivity getHandlers() {
        return mHandlers;
    }
    /**
     * The subclass setter also marks the list dirty and requests a rebind, unlike setHandlers.
     */
    public abstract void setFriendList(@Nullable ArrayList<FriendListModel> FriendList);
    @Nullable
    public ArrayList<FriendListModel> getFriendList() {
        // Returns the same list instance that was set, not a copy. Changes made through it are not
        // picked up until setFriendList is called again.
        return mFriendList;
    }

    @NonNull
    public static ActivityFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, which may be null when the app never registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return (ActivityFriendBlockBinding)androidx.databinding.ViewDataBinding.<ActivityFriendBlockBinding>inflateInternal(inflater, kr.co.welvirel.R.layout.activity_friend_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (ActivityFriendBlockBinding)androidx.databinding.ViewDataBinding.<ActivityFriendBlockBinding>inflateInternal(inflater, kr.co.welvirel.R.layout.activity_friend_block, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFriendBlockBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id ties the lookup to activity_friend_block; the cast narrows the result to
        // this type.
        return (ActivityFriendBlockBinding)bind(bindingComponent, view, kr.co.welvirel.R.layout.activity_friend_block);
    }
}
