/*
 * Wraps a Retrofit call so that every outcome reaches the single listener as a JsonObject together
 * with the caller's tag: success, HTTP error or network failure. The tag lets one listener tell
 * several requests in flight apart. A listener must be set before any reply arrives.
 */
package app.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a request and hands its JSON reply, with the caller's tag, to the listener on the main
 * thread. A failed request is handed on as {"status":"false","message":...}, so that every caller
 * closes its loader.
 */
public class RequestHelper {
    private ApiCallListener listener;

    public interface ApiCallListener {
        void onResponse(JsonObject body, String tag);
    }

    public RequestHelper(Context context) {
    }

    public void setListener(ApiCallListener listener) {
        this.listener = listener;
    }

    public void execute(Call<JsonObject> call, String tag) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // A missing parsed body means a non-2xx or empty reply. The error body is parsed
                // as a JSON object and passed on unchanged, whatever its status field holds.
                if (body == null) {
                    try {
                        body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
                    } catch (Exception e) {
                        // Any failure while reading lands here, including a missing error body or
                        // one that is not a JSON object. A 500 reply with an HTML page, for
                        // example, gives the message "HTTP 500".
                        body = failure("HTTP " + response.code());
                    }
                }
                listener.onResponse(body, tag);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                listener.onResponse(failure(String.valueOf(t.getMessage())), tag);
            }
        });
    }

    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "false");
        body.addProperty("message", message);
        return body;
    }
}
