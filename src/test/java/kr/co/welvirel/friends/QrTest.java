package kr.co.welvirel.friends;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.FriendProfileActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.activity.QRFriendActivity;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.MyMineFragment;

import static org.junit.Assert.assertEquals;

public class QrTest extends FriendsTestSupport {
    /**
     * My QR screen shows my name and a QR image (its pixels can't be read back here: Robolectric's
     * legacy graphics keep no pixels of what Glide draws; the code's content is what QRFriend reads).
     */
    @Test
    public void myQrShowsMyNameAndCode() {
        MainActivity main = signIn("qrmine1", "pass1234!");
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        fragment(main, MyMineFragment.class).getView().findViewById(R.id.btn_qr).performClick();
        MyQrActivity qr = follow(MyQrActivity.class);

        assertEquals("qrmine1", ((TextView) qr.findViewById(R.id.tv_user_name_info)).getText().toString());
        ImageView code = qr.findViewById(R.id.iv_qr);
        waitUntil("the QR code", () -> code.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * A scanned code that names no member is refused and the scan goes on; a member's code opens
     * that member's profile, from where the member is added as a friend.
     */
    @Test
    public void scannedCodeOpensProfileToAdd() {
        register("qrfriend1", "pass1234!");
        MainActivity main = signIn("qrme1", "pass1234!");
        String friendXid = api("qrme1", "pass1234!", "/api/friend/find_friend", JSON.createObjectNode().put("search_text", "qrfriend1"))
                .path("data").path("friend_list").path(0).path("user_xid").asText();
        friendsPage(main, 2);
        fragment(main, FriendPagerFragment.class).getView().findViewById(R.id.btn_qr_friend).performClick();
        QRFriendActivity scanner = follow(QRFriendActivity.class);

        scanner.handleResult(new Result("no-such-member", null, null, BarcodeFormat.QR_CODE));
        waitUntil("the wrong-code alert", () -> scanner.getString(R.string.qr_code_wrong_msg).equals(alertText()));
        confirmAlert();
        assertEquals(View.GONE, scanner.findViewById(R.id.iv_loading).getVisibility());

        scanner.handleResult(new Result(friendXid, null, null, BarcodeFormat.QR_CODE));
        FriendProfileActivity profile = follow(FriendProfileActivity.class);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_no_friend).getVisibility());
        profile.findViewById(R.id.tv_button_add).performClick();
        confirmAlert();
        waitUntil("the added alert", () -> profile.getString(R.string.friend_add_complete, "qrfriend1").equals(alertText()));
    }
}
