/*
 * Generic wrapper around one AsyncHttpClient call to the chat REST API, typed by the response
 * model T. A subclass builds the URL through one of the three constructors. It may then register a
 * TypeReference or Class for Jackson decoding, add headers or form parameters, or set reqObject to
 * send a JSON body. request() sends the call and reports the outcome through APICallbackListener.
 * All configuration must be done before request(), because headers, parameters and reqObject are
 * read only when it runs.
 */
package kr.co.welvirel.message.api;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.HashMap;
import java.util.Set;

import kr.co.welvirel.message.MessageConst;

public abstract class BaseHttpRequest<T> {

    /**
     * One Jackson mapper per instance, used both to serialise reqObject and to decode the
     * response.
     */
    private final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    /**
     * Field initialisers run before the constructor bodies, so the CHAT host is already resolved
     * when the path constructors prefix it.
     */
    private String baseApiHost = MessageConst.getChatRestApi();
    private String apiUrl;
    private final Context context;
    private final HashMap<String, String> headers;
    private final RequestParams parameters;
    private final String method;
    /**
     * Decoding targets: typeReference wins over cls when both are set, and with neither set the
     * listener receives null.
     */
    private TypeReference<T> typeReference;
    private Class<T> cls;

    /**
     * When non-null, this is serialised to JSON and sent as the POST or PUT body in place of
     * parameters; GET and DELETE ignore it.
     */
    protected Object reqObject = null;


    /**
     * Uses the live server-info URL exactly as returned, without a path, as ServerLiveApi needs.
     */
    public BaseHttpRequest(Context context, String method) {
        this.context = context;
        this.apiUrl = MessageConst.getServerLiveRestApi();
        this.headers = new HashMap<>();
        this.parameters = new RequestParams();
        this.method = method;
    }

    /**
     * Appends path directly to the CHAT host; for example, /threads/security gives the host
     * followed by /threads/security.
     */
    public BaseHttpRequest(Context context, String path, String method) {
        this.context = context;
        this.apiUrl = this.baseApiHost + path;
        this.headers = new HashMap<>();
        this.parameters = new RequestParams();
        this.method = method;
    }

    /**
     * path is a String.format pattern filled from rest; for example, /threads/%s with {abc} gives
     * the host followed by /threads/abc. A null rest becomes one empty string, so a single %s
     * vanishes. A pattern with more %s than supplied values throws MissingFormatArgumentException.
     */
    public BaseHttpRequest(Context context, String path, String[] rest, String method) {

        if (rest == null) {
            rest = new String[]{""};
        }

        this.context = context;
        // The Object[] cast passes the array as the varargs list itself rather than as one
        // argument.
        this.apiUrl = this.baseApiHost + String.format(path, (Object[])rest);
        this.headers = new HashMap<>();
        this.parameters = new RequestParams();
        this.method = method;
    }

    /**
     * Needed for generic targets such as List<MessageData>, which a plain Class cannot express.
     */
    public void registTypeRef(TypeReference<T> typeReference) {
        this.typeReference = typeReference;
    }

    /**
     * For plain model types; it is consulted only when no TypeReference is registered.
     */
    public void registClassType(Class<T> cls) {
        this.cls = cls;
    }

    /**
     * A repeated key replaces the earlier value, because HashMap.put overwrites it.
     */
    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Form parameters are sent only by POST or PUT, and only when no JSON body was built.
     */
    public void addParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void addParameter(String key, Integer value) {
        parameters.put(key, value);
    }

    /**
     * Creates a fresh client on each call, copies the headers onto it, builds the optional body,
     * then dispatches on the method name regardless of case. A method other than GET, DELETE, POST
     * or PUT sends nothing, and the listener is never called.
     */
    public void request(final APICallbackListener<T> listener) {

        final AsyncHttpClient client = new AsyncHttpClient();

        Log.e("@@@@@TAG", "req : " + apiUrl);

        if (!this.headers.isEmpty()) {
            Set<String> keys = this.headers.keySet();
            for (String key : keys) {
                client.addHeader(key, this.headers.get(key));
            }
        }

        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // listener.onSuccess sits inside this try, so an exception thrown by the listener
                // itself is also reported to onFailure with the same status code.
                try {
                    Log.e("@@@@@TAG", "res : " + new String(responseBody));
                    if (typeReference != null) {
                        T result = OBJECT_MAPPER.readValue(responseBody, typeReference);
                        listener.onSuccess(result);
                    }
                    else if (cls != null) {
                        T result = OBJECT_MAPPER.readValue(responseBody, cls);
                        listener.onSuccess(result);
                    }
                    else {
                        // With no target registered, as for the Void requests, the body is not
                        // parsed and success carries null.
                        listener.onSuccess(null);
                    }
                }
                catch (Exception e) {
                    listener.onFailure(statusCode, responseBody, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Status code, raw body and cause are passed to the listener unchanged.
                listener.onFailure(statusCode, responseBody, error);
            }
        };

        StringEntity entity = null;
        if (reqObject != null) {
            try {
                // The JSON string is encoded as UTF-8, and the application/json content type is
                // supplied at the POST or PUT call.
                entity = new StringEntity(OBJECT_MAPPER.writeValueAsString(reqObject), "UTF-8");
            }
            catch (Exception e) {
                // A serialisation failure falls back to sending the form parameters.
                entity = null;
            }
        }

        if (this.method.toUpperCase().equals("GET")) {
            client.get(this.context, this.apiUrl, handler);
        }
        else if (this.method.toUpperCase().equals("DELETE")) {
            // DELETE sends neither parameters nor a body.
            client.delete(context, this.apiUrl, handler);
        }
        else if (this.method.toUpperCase().equals("POST")) {
            // The JSON body takes priority; any parameters added with addParameter are then not
            // sent.
            if (entity != null) {
                client.post(this.context, this.apiUrl, entity, "application/json", handler);
            }
            else {
                client.post(this.context, this.apiUrl, this.parameters, handler);
            }
        }
        else if (this.method.toUpperCase().equals("PUT")) {
            if (entity != null) {
                client.put(this.context, this.apiUrl, entity, "application/json", handler);
            }
            else {
                client.put(this.context, this.apiUrl, this.parameters, handler);
            }
        }
    }

    /**
     * onSuccess receives null when no decoding target was registered.
     */
    public interface APICallbackListener<T> {
        void onSuccess(T result);
        void onFailure(int statusCode, byte[] responseBody, Throwable error);
    }
}
