/*
 * Sends the app's HTTP requests through Retrofit calls built by ServiceUtil and hands each result
 * to a ServiceCallback. Every method follows the same path: build the request (a JSON body from a
 * map, a query string, or a path argument), enqueue it asynchronously with a CallbackWithRetry set
 * to zero retries, and return the Call at once so the caller can cancel it. A readable body goes
 * to onSuccess as a raw string, and a null body goes to onError with a null throwable. Transport
 * failures go to onError, but all methods except markAsRead drop them when the call was cancelled.
 */
package com.jalrolix.viettelpost.service;

import android.net.Uri;
import android.os.Build;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ViettelPostService {
    /**
     * Posts the map as a JSON object to the analytics host, with name appended to that host's base
     * URL as the path.
     */
    public static Call postEvent(String name, HashMap<String, Object> params, final ServiceCallback serviceCallback) {
        // A null map is sent as an empty JSON object "{}" rather than failing, so callers may pass
        // null when there is nothing to send.
        JSONObject jSONObject = params != null ? new JSONObject(params) : new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jSONObject.toString());

        // The path is joined by plain string concatenation, so name must not start with a slash or
        // the URL would get a double slash.
        final Call<ResponseBody> call = ServiceUtil.getAppApiWithToken("https://analytics.example/"
                + name, false).postWithJsonObject(body);
        // enqueue runs the request off the calling thread and returns immediately, so the result
        // is only available through serviceCallback.
        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                // Zero retries means the first failure is reported straight to onFailure with no
                // repeat attempt.
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                // Retrofit leaves body() null for non-2xx responses, so an HTTP error status
                // reaches onError with a null throwable rather than onSuccess.
                if (response.body() != null) {
                    try {
                        // string() reads the whole body into memory and consumes it, so the body
                        // cannot be read a second time.
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure while reading the body is reported as success with an empty
                        // string, so callers must treat "" as "no usable data" rather than expect
                        // onError.
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable t) {
                super.onFailure(failedCall, t);

                // A failure caused by the caller cancelling the returned Call is swallowed, so
                // cancelling never triggers onError.
                if (call!=null && !call.isCanceled()) {
                    serviceCallback.onError(failedCall, t);
                }
            }
        });
        // The returned Call is the same one already enqueued; callers use it only to cancel or
        // inspect it, not to execute it again.
        return call;
    }

    /**
     * The query string is built in the HashMap's iteration order, with each value in its
     * toString() form, percent-encoded. For example, name "orders" with {page=1, size=20} can give
     * "orders?page=1&size=20" or "orders?size=20&page=1". An empty or null map leaves name
     * unchanged.
     */
    public static Call getWithToken(String name, HashMap<String, Object> params, final ServiceCallback serviceCallback) {
        // Keys are appended as they are, with no encoding, so they must already be URL-safe; a
        // null value becomes the text "null" through String.valueOf.
        if (params != null && params.size() > 0) {
            name = name + "?";
            Object[] keys = params.keySet().toArray();
            // The first pair is written without a leading "&" and the loop starts at index 1, so
            // {a=1, b=2} gives "?a=1&b=2" with no stray separator.
            name = name + keys[0] + "=" + Uri.encode(String.valueOf(params.get(keys[0])));
            for (int i = 1; i < keys.length; ++i) {
                name = name + "&" + keys[i] + "=" + Uri.encode(String.valueOf(params.get(keys[i])));
            }
        }

        // The Retrofit instance gets the base URL, and the request itself gets the full absolute
        // URL, so the query string built above is used unchanged.
        final Call<ResponseBody> call = ServiceUtil.getAppApiWithToken(ServiceConstant.BASE_URL, false).getWithUrl(ServiceConstant.BASE_URL + name);
        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    try {
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable t) {
                super.onFailure(failedCall, t);
                if (call!=null && !call.isCanceled()) {
                    serviceCallback.onError(failedCall, t);
                }
            }
        });
        return call;
    }

    /**
     * Same flow as postEvent, but the body is posted to name appended to ServiceConstant.BASE_URL.
     */
    public static Call postWithToken(String name, HashMap<String, Object> params, final ServiceCallback serviceCallback) {
        JSONObject jSONObject = params != null ? new JSONObject(params) : new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jSONObject.toString());

        final Call<ResponseBody> call = ServiceUtil.getAppApiWithToken(ServiceConstant.BASE_URL
                + name, false).postWithJsonObject(body);
        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    try {
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable t) {
                super.onFailure(failedCall, t);

                if (call!=null && !call.isCanceled()) {
                    serviceCallback.onError(failedCall, t);
                }
            }
        });
        return call;
    }

    /**
     * Marks the item identified by uuid as read on the chat host through markAsReadPublic.
     */
    public static Call markAsRead(String uuid, int group, final ServiceCallback serviceCallback) {
        Call<ResponseBody> call = ServiceUtil.getAppApiChat("https://chat.example/").markAsReadPublic(uuid);

        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    try {
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);

                // Unlike the other methods, this reports every failure, including one caused by
                // cancelling the call.
                serviceCallback.onError(call, t);
            }
        });
        return call;
    }

    /**
     * Deletes a chat notification by uuid, choosing the endpoint from group.
     */
    public static Call deleteNotification(final String uuid, final int group, final ServiceCallback serviceCallback) {
        Call<ResponseBody> call;
        // Only group 0 uses deletePublic; any other value, for example 1 or 2, goes to
        // deleteTopic.
        if (group == 0) {
            call = ServiceUtil.getAppApiChat("https://chat.example/").deletePublic(uuid);
        }else{
            call = ServiceUtil.getAppApiChat("https://chat.example/").deleteTopic(uuid);
        }
        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    try {
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable t) {
                super.onFailure(failedCall, t);
                if (call!=null && !call.isCanceled()) {
                    serviceCallback.onError(failedCall, t);
                }
            }
        });
        return call;
    }

    /**
     * Builds the JSON body itself from the token, a fixed os value and the device model, then
     * posts it to deleteDevice on the chat host.
     */
    public static Call deleteDevice(String token, final ServiceCallback serviceCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        // The os field is always the integer 1 and name is Build.MODEL, so only the token varies
        // between calls from the same device.
        map.put("os",1);
        map.put("name", Build.MODEL);

        JSONObject jSONObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jSONObject.toString());

        final Call<ResponseBody> call = ServiceUtil.getAppApiWithToken("https://chat.example/", true).deleteDevice(body);
        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    try {
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable t) {
                super.onFailure(failedCall, t);

                if (call!=null && !call.isCanceled()) {
                    serviceCallback.onError(failedCall, t);
                }
            }
        });
        return call;
    }

    /**
     * Sends the caller's map as JSON to registerTokenChat on the chat host; as in postEvent, a
     * null map becomes "{}".
     */
    public static Call registerDevice(HashMap<String, Object> params, final ServiceCallback serviceCallback) {
        JSONObject jSONObject = params != null ? new JSONObject(params) : new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jSONObject.toString());

        final Call<ResponseBody> call = ServiceUtil.getAppApiWithToken("https://chat.example/", true).registerTokenChat(body);
        call.enqueue(new CallbackWithRetry<ResponseBody>(call) {
            @Override
            public int getMaxNumRetries() {
                return 0;
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
                if (response.body() != null) {
                    try {
                        String json = ((ResponseBody)response.body()).string();
                        serviceCallback.onSuccess(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.onSuccess("");
                    }
                } else {
                    serviceCallback.onError(call, null);
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable t) {
                super.onFailure(failedCall, t);

                if (call!=null && !call.isCanceled()) {
                    serviceCallback.onError(failedCall, t);
                }
            }
        });
        return call;
    }
}
