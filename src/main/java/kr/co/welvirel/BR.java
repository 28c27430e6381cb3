package kr.co.welvirel;

/**
 * Ids of the bindable variables. The data-binding compiler writes this class; its ids are the ones
 * DataBinderMapperImpl.InnerBrLookup and the binding classes use.
 */
public class BR {
  public static final int _all = 0;
  public static final int SelectList = 1;
  public static final int selectList = 2;
  public static final int view = 3;
  public static final int contactList = 4;
  public static final int threadList = 5;
  public static final int ThreadList = 6;
  public static final int FriendList = 7;
  public static final int handlers = 8;
  public static final int contact = 9;
  public static final int friend = 10;
  public static final int adList = 11;
  public static final int friendList = 12;
}
