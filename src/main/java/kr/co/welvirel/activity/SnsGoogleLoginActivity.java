/*
 * Runs Google sign-in as soon as the screen is created and returns the account's name, email, id
 * and, if present, photo URL to the activity that launched it. startActivity starts it for a
 * result under the caller's request code, onCreate builds a sign-in client that asks for email and
 * launches the Google intent, and onActivityResult passes the returned task to handleSignInResult.
 * On success the profile goes back with RESULT_OK, and on an ApiException the screen ends without
 * setting a result.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

import kr.co.welvirel.activity.base.BaseActivity;

public class SnsGoogleLoginActivity extends BaseActivity {

    /**
     * Request code for the inner Google sign-in intent, kept apart from the code the caller passes
     * to startActivity.
     */
    public static final int RC_SIGN_IN = 1;

    private GoogleSignInClient mGoogleSignInClient;


    /**
     * The context must be an Activity, because the cast is needed to call startActivityForResult;
     * any other Context throws ClassCastException.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, SnsGoogleLoginActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DEFAULT_SIGN_IN plus requestEmail is what makes getEmail return an address in
        // handleSignInResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Sign-in starts right away with no layout set, so this screen only forwards the Google
        // flow and its result.
        signIn();
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent()
        if (requestCode == RC_SIGN_IN) {
            // The intent is parsed even when the user cancels; the failure then shows up as an
            // ApiException inside handleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which sends
            // control to the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String email = account.getEmail();
            String familyName = account.getFamilyName();
            String givenName = account.getGivenName();
            String fullName = account.getDisplayName();
            String id = account.getId();
            Uri url = account.getPhotoUrl();

            Log.e("@@@DEV", "id : " + id);
            Log.e("@@@DEV", "name : " + familyName + givenName + fullName);

            Intent intent = new Intent();
            intent.putExtra("arg_sns_user_name", account.getDisplayName());
            intent.putExtra("arg_sns_user_email", account.getEmail());
            // String.valueOf turns a null id into the text "null", so this extra is always present
            // as a string.
            intent.putExtra("arg_sns_id", String.valueOf(account.getId()));

            // The extra is left out when there is no photo, and receivers must read this exact
            // key.
            if(url != null){
                intent.putExtra("arg_sns_userr_profile_img", url.toString());
            }

            setResult(RESULT_OK, intent);
            finish();

        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            // Ends without setResult, so the caller receives RESULT_CANCELED and no data intent.
            finish();
        }
    }


    private GoogleApiClient.OnConnectionFailedListener mFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {

            // Ends the screen when the Google API connection fails, without setting a result.
            finish();
        }
    };

}
