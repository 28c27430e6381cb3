package kr.co.welvirel.fragment.base;

/**
 * Extends the BaseFragment contract with one more abstract hook, refreshChatList.
 */
public abstract class ChatBaseFragment extends BaseFragment {

    public abstract void refreshChatList();
}
