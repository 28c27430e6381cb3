// Stand-in for the maker's base API library (kr.co.idevbank.base.api, not served by any registry):
// one HTTP request per apiExecute through Retrofit 2.0.0-beta2 and OkHttp 2.7.5, with the session
// headers, the body handed to the subclass's parseResult, and the outcome reported on the main thread.
package kr.co.idevbank.base.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Result is what parseResult makes of a response body, I the Retrofit service interface.
 * A 2xx response goes to onSuccess whatever code its envelope carries; any other status, an I/O
 * error or a JSONException from parseResult goes to onFailure, with the envelope's numeric "code"
 * and "message" when the body has them.
 */
public abstract class ApiBase<Result, I> {

    public static interface ApiCallBack<T> {
        void onPreparation();

        void onSuccess(int code, T result);

        void onFailure(int code, String message);

        void onCancellation();
    }

    /** Code given to onFailure when no server code is known (I/O errors, bad parameters). */
    private static final int NO_SERVER_CODE = -1;
    private static final int DEFAULT_TIMEOUT_MILLIS = 30000;

    /** Shared dispatcher on daemon threads, so pending requests never keep the process alive. */
    private static final OkHttpClient sBaseClient = new OkHttpClient().setDispatcher(
            new Dispatcher(Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "ApiBase HTTP");
                    thread.setDaemon(true);
                    return thread;
                }
            })));

    private static final Executor sMainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    // The last header values set by any request; requests that set none go out with them.
    private static String sAuthorization;
    private static String sLoginType;
    private static String sLanguage;

    private final Context mContext;
    private final ApiCallBack<Result> mApiCallBack;
    private final int mTimeoutMillis;
    private final List<PendingRequest> mRunning = new ArrayList<>();

    /** requestMethod (1 = POST) is informational: the verb comes from the Retrofit annotation. */
    public ApiBase(Activity activity, int requestMethod, ApiCallBack<Result> apiCallBack) {
        this((Context) activity, requestMethod, apiCallBack, DEFAULT_TIMEOUT_MILLIS);
    }

    public ApiBase(Activity activity, int requestMethod, ApiCallBack<Result> apiCallBack, int timeoutMillis) {
        this((Context) activity, requestMethod, apiCallBack, timeoutMillis);
    }

    public ApiBase(Context context, int requestMethod, ApiCallBack<Result> apiCallBack) {
        this(context, requestMethod, apiCallBack, DEFAULT_TIMEOUT_MILLIS);
    }

    public ApiBase(Context context, int requestMethod, ApiCallBack<Result> apiCallBack, int timeoutMillis) {
        mContext = context;
        mApiCallBack = apiCallBack;
        mTimeoutMillis = timeoutMillis;
    }

    protected abstract I createApiInterface(Retrofit retrofit);

    protected abstract String getApplicationId();

    protected abstract int getVersionCode();

    protected abstract String getBaseUrl();

    protected abstract boolean isFailParams();

    protected abstract Call<ResponseBody> createCall(I apiInterface);

    /** status is 0 for a successful response; body is its text. */
    protected abstract Result parseResult(Context context, int status, String body) throws JSONException;

    protected void setHeader(String authorization, String loginType, String language) {
        synchronized (ApiBase.class) {
            sAuthorization = authorization;
            sLoginType = loginType;
            sLanguage = language;
        }
    }

    /** Sends the request that createCall builds. */
    protected void apiExecute() {
        if (isFailParams()) {
            mApiCallBack.onFailure(NO_SERVER_CODE, "invalid request parameters");
            return;
        }
        mApiCallBack.onPreparation();
        Call<ResponseBody> call;
        try {
            OkHttpClient client = sBaseClient.clone();
            client.setConnectTimeout(mTimeoutMillis, TimeUnit.MILLISECONDS);
            client.setReadTimeout(mTimeoutMillis, TimeUnit.MILLISECONDS);
            client.setWriteTimeout(mTimeoutMillis, TimeUnit.MILLISECONDS);
            client.interceptors().add(headerInterceptor());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .callbackExecutor(sMainThread)
                    .build();
            call = createCall(createApiInterface(retrofit));
        } catch (RuntimeException e) {
            mApiCallBack.onFailure(NO_SERVER_CODE, describe(e));
            return;
        }
        PendingRequest request = new PendingRequest(call);
        synchronized (mRunning) {
            mRunning.add(request);
        }
        call.enqueue(request);
    }

    /** Cancels the requests still running, reporting onCancellation when there were any. The object stays usable. */
    public void onDestroy() {
        List<PendingRequest> running;
        synchronized (mRunning) {
            running = new ArrayList<>(mRunning);
            mRunning.clear();
        }
        for (PendingRequest request : running) {
            request.mCall.cancel();
        }
        if (!running.isEmpty()) {
            mApiCallBack.onCancellation();
        }
    }

    private static String describe(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
    }

    private Interceptor headerInterceptor() {
        final String authorization;
        final String loginType;
        final String language;
        synchronized (ApiBase.class) {
            authorization = sAuthorization;
            loginType = sLoginType;
            language = sLanguage;
        }
        final String userAgent = getApplicationId() + "/" + getVersionCode()
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        return new Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                com.squareup.okhttp.Request.Builder builder = chain.request().newBuilder();
                builder.header("User-Agent", userAgent);
                if (authorization != null && !authorization.isEmpty()) {
                    builder.header("Authorization", authorization);
                }
                if (loginType != null && !loginType.isEmpty()) {
                    builder.header("X-Login-Type", loginType);
                }
                if (language != null && !language.isEmpty()) {
                    builder.header("Accept-Language", language);
                }
                return chain.proceed(builder.build());
            }
        };
    }

    /** One sent request; its outcome arrives on the main thread. */
    private final class PendingRequest implements Callback<ResponseBody> {
        final Call<ResponseBody> mCall;

        PendingRequest(Call<ResponseBody> call) {
            mCall = call;
        }

        /** False when onDestroy cancelled this request, whose outcome is then dropped. */
        private boolean finish() {
            synchronized (mRunning) {
                return mRunning.remove(this);
            }
        }

        @Override
        public void onResponse(Response<ResponseBody> response, Retrofit retrofit) {
            if (!finish()) {
                return;
            }
            int status = response.code();
            String body;
            try {
                ResponseBody responseBody = response.isSuccess() ? response.body() : response.errorBody();
                body = responseBody == null ? "" : responseBody.string();
            } catch (IOException e) {
                mApiCallBack.onFailure(NO_SERVER_CODE, describe(e));
                return;
            }
            if (!response.isSuccess()) {
                failure(body, status, response.message());
                return;
            }
            Result result;
            try {
                result = parseResult(mContext, 0, body);
            } catch (JSONException e) {
                failure(body, NO_SERVER_CODE, describe(e));
                return;
            }
            mApiCallBack.onSuccess(status, result);
        }

        @Override
        public void onFailure(Throwable t) {
            if (!finish()) {
                return;
            }
            mApiCallBack.onFailure(NO_SERVER_CODE, describe(t));
        }

        /** onFailure with the body's envelope code and message where it has them. */
        private void failure(String body, int code, String message) {
            try {
                JSONObject envelope = new JSONObject(body);
                if (!envelope.isNull("message")) {
                    message = envelope.getString("message");
                }
                if (!envelope.isNull("code")) {
                    code = Integer.parseInt(envelope.getString("code").trim());
                }
            } catch (JSONException | NumberFormatException e) {
                // not an envelope: the given code and message stand
            }
            mApiCallBack.onFailure(code, message);
        }
    }
}
