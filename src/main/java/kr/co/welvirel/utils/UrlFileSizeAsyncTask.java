package kr.co.welvirel.utils;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the server for the size of a file with a HEAD request and hands the Content-Length (0 when
 * unknown or on failure) to the callback on the UI thread.
 */
public class UrlFileSizeAsyncTask extends AsyncTask<String, Void, Integer> {

    public interface OnFileSizeCallback {
        void callBackSize(int size);
    }

    private final String mUrl;
    private OnFileSizeCallback mCallback;

    public UrlFileSizeAsyncTask(String url) {
        mUrl = url;
    }

    public void setCallback(OnFileSizeCallback callback) {
        mCallback = callback;
    }

    @Override
    protected Integer doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                return 0;
            }
            long length = connection.getContentLengthLong();
            return length > 0 ? (int) Math.min(length, Integer.MAX_VALUE) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Integer size) {
        if (mCallback != null) {
            mCallback.callBackSize(size);
        }
    }
}
