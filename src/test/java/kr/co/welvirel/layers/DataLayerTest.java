/*
 * Tests of the data layer. Regex validators are checked against accepted and refused samples. A
 * friend is searched, added and listed through the Api classes, using a helper that blocks until
 * the request's callback reports. The FriendManager and MessageThreadManager stores are checked on
 * round trips. The two store tests write through objects obtained from getInstance, and each test
 * picks its own ids and thread key so its data stays apart from the others'.
 */
package kr.co.welvirel.layers;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import kr.co.idevbank.base.api.ApiBase.ApiCallBack;
import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.AddFriendApi;
import kr.co.welvirel.api.FindFriendApi;
import kr.co.welvirel.api.ListFriendApi;
import kr.co.welvirel.api.LoginApi;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendListResponse;
import kr.co.welvirel.api.model.FriendSearchResponse;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.message.db.MessageDbHelper;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.Regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The data layer's own rules: input rules, a list reply through the Api classes, the local stores. */
public class DataLayerTest extends AppTestBase {

    /** The sign-up and edit screens accept and refuse input by these rules. */
    @Test
    public void inputRulesAcceptAndRefuse() {
        // Accepted ids start with a lower-case letter and use only lower-case letters and digits;
        // "abcdefghij0123456789" is the longest sample, at 20 characters.
        for (String id : new String[]{"starter", "a123", "abcdefghij0123456789"}) {
            assertTrue(id, Regex.validateID(id));
        }
        // Each refused id breaks one rule: 3 characters, a leading digit, an upper-case letter, an
        // underscore, or 21 characters. A null id must return false rather than throw.
        for (String id : new String[]{"abc", "1abc", "Abcd", "ab_cd", "abcdefghij01234567890", null}) {
            assertFalse(id, Regex.validateID(id));
        }
        // Both accepted passwords hold a letter, a digit and a special character, at 9 and 8
        // characters.
        for (String pw : new String[]{"pass1234!", "A1#bcdef"}) {
            assertTrue(pw, Regex.validatePassword(pw));
        }
        // Each refused password lacks one part: no special character, no digit, no letter, too
        // short, a space, or too long. Null must also return false.
        for (String pw : new String[]{"password1", "pass!word", "12345678!", "p1!", "pass 1234!", "a1!aaaaaaaaaaaaaaaaaa", null}) {
            assertFalse(pw, Regex.validatePassword(pw));
        }
        for (String email : new String[]{"a.b@example.com", "x_y+z@mail.co.kr"}) {
            assertTrue(email, Regex.validateEmail(email));
        }
        // Refused: no domain, a domain without a dot, an empty local part, a space, and null.
        for (String email : new String[]{"ab@", "a@b", "@example.com", "a b@example.com", null}) {
            assertFalse(email, Regex.validateEmail(email));
        }
        // Eleven digits are accepted; seven digits, letters mixed in, and null are refused.
        assertTrue(Regex.validatePhone("01012345678"));
        for (String phone : new String[]{"1234567", "0101234abcd", "kim", null}) {
            assertFalse(phone, Regex.validatePhone(phone));
        }
    }

    /** Signed in, a member found by login id and added comes back in the friend list reply, parsed from data. */
    @Test
    public void friendListReplyParses() {
        // The friend is registered first so the search below can find it; "layersme" is the member
        // who signs in.
        register("layersfriend", "pass1234!");
        register("layersme", "pass1234!");
        // Credentials and the "IP" login type go into Preferences before the activity and the
        // login request are built.
        Preferences.setAuthorization(CommonUtils.makeAuthorization("layersme", "pass1234!"));
        Preferences.setLoginType("IP");
        // The Api classes take an Activity, so a Robolectric activity is built and set up to host
        // the requests.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The login result is thrown away; call itself fails the test unless the reply is a
        // success.
        call(callback -> new LoginApi(activity, callback).execute(WelviRel.getUserPlatform()));
        FriendSearchResponse found = call(callback -> new FindFriendApi(activity, callback).execute("layersfriend"));
        // The search by exact login id yields one entry, not yet marked as a friend.
        assertEquals(1, found.getFriend_list().size());
        FriendListModel friend = found.getFriend_list().get(0);
        assertEquals("layersfriend", friend.getUser_name());
        assertFalse(friend.isIs_friend());

        // The xid from the search result is what links the add request to the later list.
        call(callback -> new AddFriendApi(activity, callback).execute(friend.getUser_xid()));
        // With a single friend added, the "normal" list has it at index 0, now flagged as a
        // friend, and an empty recommendation list.
        FriendListResponse list = call(callback -> new ListFriendApi(activity, callback).execute("normal"));
        assertEquals(friend.getUser_xid(), list.getFriend_list().get(0).getUser_xid());
        assertTrue(list.getFriend_list().get(0).isIs_friend());
        assertTrue(list.getRecommend_list().isEmpty());
    }

    /** Saved friends are listed Korean names first, found by xid, removed; a new save replaces them, nicknames stay. */
    @Test
    public void friendStoreRoundTrip() {
        // Three friends are saved: only x1 is a favorite ("Y"), and only x2 has a Korean name.
        FriendManager friends = FriendManager.getInstance();
        friends.saveFriend(new ArrayList<>(Arrays.asList(
                friend("x1", "Zed", "0101", "Y"), friend("x2", "김철수", "0102", "N"), friend("x3", "alice", "0103", "N"))));
        List<FriendListModel> stored = friends.selectFriend();
        assertEquals(3, stored.size());
        // "김철수" comes first, ahead of both "Zed" and "alice".
        assertEquals("김철수", stored.get(0).getUser_name());
        assertEquals("x1", friends.selectFavorite().get(0).getUser_xid());
        assertEquals(1, friends.selectFavorite().size());
        // searchUserName looks up by xid. After the removal below it returns "" rather than null.
        assertEquals("김철수", friends.searchUserName("x2"));

        friends.removeFriend("x2");
        assertEquals("", friends.searchUserName("x2"));
        assertEquals(2, friends.selectFriend().size());

        // Nicknames are keyed by the phone value "0101", not by xid.
        friends.updateUserNickName("0101", "Zeddy");
        // Saving a one-item list replaces the three stored friends; the nickname set before the
        // save survives it.
        friends.saveFriend(new ArrayList<>(Arrays.asList(friend("x1", "Zed", "0101", "N"))));
        assertEquals(1, friends.selectFriend().size());
        assertEquals("Zed", friends.selectFriendXidToNameMap().get("x1"));
        assertEquals("Zeddy", friends.selectFriendNickNameMap().get("0101"));
    }

    /** Messages read back oldest first below a seq; a sent message gets its seq from the server's callback. */
    @Test
    public void messageStoreKeepsThreadMessages() {
        // The message store takes a Context for each call; the Robolectric application is used.
        Context context = RuntimeEnvironment.getApplication();
        MessageThreadManager store = MessageThreadManager.getInstance();
        String key = "layers-thread";
        // The messages are appended out of order (2, 1, 3), and seq 3 has blank text.
        store.appendMessages(context, key, Arrays.asList(message(2, "second"), message(1, "first"), message(3, " ")));
        // The outgoing message starts with seq Integer.MAX_VALUE, above every stored seq.
        MessageData sending = message(Integer.MAX_VALUE, "sending");
        // addSendMessage returns the new row's index and sets the passed object's state to
        // SENDING.
        long dbIndex = store.addSendMessage(context, key, sending);
        assertEquals(MessageDbHelper.SEND_STATE_SENDING, sending.getState());
        // Read below MAX_VALUE, the list is in ascending seq order and holds neither the blank seq
        // 3 nor the unsent message. Yet getLastMessage still reports seq 3.
        assertEquals(Arrays.asList("first", "second"), texts(store.getLocalMessages(context, key, Integer.MAX_VALUE)));
        assertEquals(3, (int) store.getLastMessage(context, key).getSeq());

        // The row index from addSendMessage identifies the outgoing message; giving it seq 4 makes
        // it the last message, now COMPLETE.
        store.updateSendMessageSeq(context, (int) dbIndex, 4);
        MessageData last = store.getLastMessage(context, key);
        assertEquals("sending", last.getMessage());
        assertEquals(MessageDbHelper.SEND_STATE_COMPLETE, last.getState());
        // The bound is exclusive: below seq 2, only seq 1 ("first") is returned.
        assertEquals(Arrays.asList("first"), texts(store.getLocalMessages(context, key, 2)));

        // The translation is stored and read back by seq 4 within the thread key.
        store.updateMsgTranslation(context, key, 4, "translated");
        assertEquals("translated", store.getLocalMessagesBySeq(context, key, 4).getTran());
        // After deleteMessage for seq 4, the full read is expected to hold exactly the one message
        // with text "sending".
        store.deleteMessage(context, key, 4);
        assertEquals(Arrays.asList("sending"), texts(store.getLocalMessages(context, key, Integer.MAX_VALUE)));
    }

    /** Runs one request and waits for its parsed result on the main thread. */
    private static <T> T call(Consumer<ApiCallBack<T>> request) {
        // The callback writes into this array, because a local variable can't be assigned from the
        // anonymous class. Slot 0 holds the parsed result and slot 1 the status; a non-null status
        // means a reply has come.
        final Object[] outcome = new Object[2];
        request.accept(new ApiCallBack<T>() {
            @Override
            public void onPreparation() {
            }

            @Override
            public void onSuccess(int code, T result) {
                outcome[0] = result;
                outcome[1] = "ok";
            }

            @Override
            public void onFailure(int code, String message) {
                // Failures record the code and message, so the assertion on the status shows why
                // the request failed.
                outcome[1] = code + " " + message;
            }

            @Override
            public void onCancellation() {
                outcome[1] = "cancelled";
            }
        });
        // waitUntil polls until one of the callbacks has set the status; onPreparation leaves it
        // null and so doesn't end the wait.
        waitUntil("the reply", () -> outcome[1] != null);
        // Any status but "ok" (a failure text or "cancelled") fails here, with that status shown
        // as the actual value.
        assertEquals("ok", outcome[1]);
        assertNotNull(outcome[0]);
        // The array is typed Object, so the result is cast back to T unchecked; the caller's
        // lambda fixes T.
        @SuppressWarnings("unchecked")
        T result = (T) outcome[0];
        return result;
    }

    /**
     * Only the four fields the store tests read are set; favorite is "Y" or "N".
     */
    private static FriendListModel friend(String xid, String name, String hp, String favorite) {
        FriendListModel model = new FriendListModel();
        model.setUser_xid(xid);
        model.setUser_name(name);
        model.setUser_hp(hp);
        model.setFavorite_yn(favorite);
        return model;
    }

    /**
     * Every message shares the same xid, type 1, the current time and COMPLETE state, so seq and
     * text are the only differences between them.
     */
    private static MessageData message(int seq, String text) {
        MessageData data = new MessageData();
        data.setSeq(seq);
        data.setType((short) 1);
        data.setXid("xid-a");
        data.setMessage(text);
        data.setSendDate(new Date());
        data.setState(MessageDbHelper.SEND_STATE_COMPLETE);
        return data;
    }

    /**
     * The texts keep the list's order, so comparing them with a list also checks the message
     * order.
     */
    private static List<String> texts(List<MessageData> messages) {
        List<String> texts = new ArrayList<>();
        for (MessageData data : messages) {
            texts.add(data.getMessage());
        }
        return texts;
    }
}
