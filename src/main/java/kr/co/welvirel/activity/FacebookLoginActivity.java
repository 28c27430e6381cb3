/*
 * Has no layout of its own: on create it initializes the Facebook SDK and immediately starts a
 * read-permission login for public_profile and email. The login result comes back through
 * onActivityResult into mCallbackmanager, which dispatches to the callback registered in
 * onFblogin. On success, a Graph "me" request fetches the id and name. The activity then returns
 * RESULT_OK with extras for the name, an empty email, the id and a profile picture URL built from
 * the id. Graph and login errors return RESULT_CANCELED.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import kr.co.welvirel.activity.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginActivity extends BaseActivity {

    /**
     * Created in onFblogin; onActivityResult relies on it being non-null, which holds because
     * onCreate always calls onFblogin.
     */
    private CallbackManager mCallbackmanager = null;

    /**
     * Casts the context to Activity, so callers must pass an Activity; the result arrives under
     * requestCode.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, FacebookLoginActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SDK initialization has to precede the LoginManager calls below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        onFblogin();

    }

    private void onFblogin (){
        mCallbackmanager = CallbackManager.Factory.create();
        // The login screen's result is delivered later through onActivityResult, so registering
        // the callback after this call in the same method is still in time.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile","email"));

        AccessToken.refreshCurrentAccessTokenAsync();
        Profile.getCurrentProfile();
        LoginManager.getInstance().registerCallback(mCallbackmanager,new FacebookCallback<LoginResult>(){
            @Override
            public void onSuccess(LoginResult loginResult) {

                Profile.getCurrentProfile();
                // With no cached profile, a fetch for the current token is started; its result is
                // not used here.
                if (Profile.getCurrentProfile() == null) {
                    AccessToken.getCurrentAccessToken();
                    Profile.fetchProfileForCurrentAccessToken();
                }

                // The request uses the token from this login result, not the cached current token.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if (response.getError() != null) {
                            System.out.println("ERROR");
                            Log.e("@@@FB", "ERROR");
                            setResult(RESULT_CANCELED);
                            finish();
                        } else {
                            System.out.println("Success");
                            Log.e("@@@FB", "Success");

                            try {

                                Log.e("@@@FB", "Success ==> " + object);
                                String str_id = object.getString("id");
                                String str_name = object.getString("name");
                                // The picture URL is built by appending the user id and a picture
                                // path to the Graph host.
                                String thum_img = "https://graph.facebook.com/"+str_id+"/picture";
                                Log.e("@@@FB", "reponse : " + object.toString());
                                Log.e("@@@FB", "id : " + str_id);
                                Log.e("@@@FB", "name : " + str_name);
                                Log.e("@@@FB", "thum_img :" + thum_img);

                                Intent intent = new Intent();
                                intent.putExtra("arg_sns_user_name", str_name);
                                // The email extra is always sent as an empty string.
                                intent.putExtra("arg_sns_user_email", "");
                                intent.putExtra("arg_sns_id", str_id);
                                intent.putExtra("arg_sns_userr_profile_img", thum_img);
                                setResult(RESULT_OK, intent);
                                finish();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                // Clears the current token and closes this screen.
                AccessToken.setCurrentAccessToken(null);
                setResult(RESULT_CANCELED);
                finish();
                // Authorization errors with a token still present log out and start the login flow
                // again.
                if (e instanceof FacebookAuthorizationException)  {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        onFblogin();

                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to the callback manager is what triggers the FacebookCallback methods above.
        mCallbackmanager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login screen also closes this activity, since onCancel does nothing.
        if (resultCode == RESULT_CANCELED) {
            finish();
        }

    }


}
