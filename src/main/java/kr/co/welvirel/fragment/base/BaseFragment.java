/*
 * Abstract fragment base that gives subclasses a list-type flag, a descending-order flag and a
 * GridLayoutManager slot, and requires three refresh hooks.
 */
package kr.co.welvirel.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

public abstract class BaseFragment extends Fragment {

    protected boolean bListType = false;
    protected boolean bDescOrder = false;
    protected GridLayoutManager mLayoutManager = null;
    public static final int mRowNum = 3;

    public abstract void refreshView();

    public abstract void refreshView(boolean refreshList);

    public abstract void refreshListType(boolean listType);
}
