/*
 * Sends HTTP requests through one shared OkHttpClient held by a lazily created singleton. It can
 * post form fields or JSON, or issue a GET. Every call is enqueued, so callbacks run on an OkHttp
 * worker thread, not on the caller's thread. A response body is read as a string, parsed by Gson
 * into the caller's Result subclass, tagged with the request's tag, and passed to
 * NetCall.onSuccess. A transport failure or a parse exception goes to onFailed instead. A null
 * NetCall is accepted, and the outcome is then dropped.
 */
package com.velmeria.core.net;

import androidx.annotation.NonNull;

import com.velmeria.core.tool.Enhance;
import com.velmeria.core.tool.ObjEmptySafety;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * okhttp3发送POST, GET等一些请求
 */
public class OkhttpSupport {

    public static final int DEFAULT_ERROR_CODE = 0;

    /**
     * Created on the first getInstance call and shared by all callers afterwards.
     */
    private static volatile OkhttpSupport sNetSupport;

    private Gson mGson = new Gson();
    /**
     * A single client for every request, so all calls share its connection pool and dispatcher.
     */
    private OkHttpClient mClient = (new OkHttpClient()).newBuilder().build();

    /**
     * Content type used for both JSON POST bodies.
     */
    private MediaType mMediaType = MediaType.parse("application/json;charset=UTF-8");

    private OkhttpSupport() {
    }

    public static OkhttpSupport getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sNetSupport == null) {
            synchronized (OkhttpSupport.class) {
                if (sNetSupport == null) {
                    sNetSupport = new OkhttpSupport();
                }
            }
        }

        return sNetSupport;
    }

    /**
     * onSuccess receives the parsed body. onFailed receives either the IOException message for
     * transport errors or a fixed text when parsing fails.
     */
    public interface NetCall<T> {
        void onSuccess(T t);

        void onFailed(String err);
    }


    /**
     * 发送post, 请求实体为表单
     */
    public <T extends Result> void sendFormRequest(String uri,
                                                   Map<String, String> params,
                                                   Object tag,
                                                   Class<T> clazz,
                                                   NetCall<T> netCall
    ) {
        FormBody.Builder builder = new FormBody.Builder();
        Enhance.forEach(params, entry -> builder.add(entry.getKey(), entry.getValue()));
        // The tag set here is read back through call.request() in dispatchResponse and copied onto
        // the Result, so callers can tell responses apart.
        Request request = new Request.Builder()
                .url(uri)
                .post(builder.build())
                .tag(tag)
                .build();
        // Wrapping a possibly null callback lets both outcomes skip delivery when no NetCall was
        // given.
        final ObjEmptySafety netCallSafety = ObjEmptySafety.ofNullable(netCall);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached only when no HTTP response arrived, such as a timeout or no connection.
                // The caller gets the exception message.
                netCallSafety.ifPresent((final Object object) -> {
                    ((NetCall<T>) object).onFailed(e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status, including 404 or 500, reaches onResponse, so an error page is
                // also handed to Gson. string() reads the whole body and closes it, so it can be
                // read only once.
                String resStr = response.body().string();
                netCallSafety.ifPresent((object) -> dispatchResponse(resStr, clazz, call, (NetCall) object));
            }
        });
    }

    /**
     * Shared by both POST methods. The second lambda reports a fixed failure text instead of the
     * exception, so the caller cannot see why parsing failed.
     */
    private <T extends Result> void dispatchResponse(
            final String json,
            final Class<T> clazz,
            final Call call,
            final NetCall<T> netCall
    ) {
        Enhance.tryCatchRun(() -> {
            final T result = mGson.fromJson(json, clazz);
            result.setTag(call.request().tag());
            netCall.onSuccess(result);
        }, (e) -> {
            netCall.onFailed("format network json failed");
        });
    }

    /**
     * 发送post, 对请求实体的要求是JSON对象样式
     */
    public <T extends Result> void sendPostRequest(String uri,
                                                   Map<String, String> params,
                                                   Object tag,
                                                   Class<T> clazz,
                                                   NetCall<T> netCall) {
        // Gson serializes the map as a JSON object. For example, a map with a=1 becomes {"a":"1"}.
        // A null map becomes the text null.
        RequestBody requestBody = RequestBody.create(mMediaType, mGson.toJson(params));
        Request request = new Request.Builder()
                .url(uri)
                .post(requestBody)
                .tag(tag)
                .build();
        final ObjEmptySafety netCallSafety = ObjEmptySafety.ofNullable(netCall);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCallSafety.ifPresent((final Object object) -> {
                    ((NetCall<T>) object).onFailed(e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resStr = response.body().string();
                netCallSafety.ifPresent((object) -> dispatchResponse(resStr, clazz, call, (NetCall) object));
            }
        });
    }

    /**
     * 提供发送JSON数据形式的请求实体, 仅此一个区别, 其余处理逻辑均一致
     */
    public <T extends Result> void sendPostRequest(String uri,
                                                   String json,
                                                   Object tag,
                                                   Class<T> clazz,
                                                   NetCall<T> netCall) {
        // The string is sent exactly as given. It is not checked to be valid JSON.
        RequestBody requestBody = RequestBody.create(mMediaType, json);
        Request request = new Request.Builder()
                .url(uri)
                .post(requestBody)
                .tag(tag)
                .build();

        final ObjEmptySafety netCallSafety = ObjEmptySafety.ofNullable(netCall);

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCallSafety.ifPresent((final Object object) -> {
                    ((NetCall<T>) object).onFailed(e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resStr = response.body().string();
                netCallSafety.ifPresent((object) -> dispatchResponse(resStr, clazz, call, (NetCall) object));
            }
        });
    }

    /**
     * @param url     地址
     * @param tag     okhttp可以使用标记来取消请求, 这里传入对某个对象即可
     * @param clazz   接收的数据的具体类型
     * @param netCall http网络请求回调接口
     */
    public <T extends Result> void sendRequest(@NonNull String url, Object tag,
                                               @NonNull Class<T> clazz,
                                               @NonNull NetCall<T> netCall) {
        // Unlike the POST methods, parsing is done inline here with its own try/catch rather than
        // through dispatchResponse.
        ObjEmptySafety netCallSafety = ObjEmptySafety.ofNullable(netCall);
        // No method is set on the builder, so OkHttp sends a GET.
        Request request = new Request.Builder().url(url).tag(tag).build();
        mClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                netCallSafety.ifPresent((object) -> {
                    ((NetCall) object).onFailed(e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resStr = response.body().string();
                netCallSafety.ifPresent((object) -> {
                    // Gson returns null for an empty body, so setTag would throw
                    // NullPointerException, which this catch also reports through onFailed. An
                    // exception thrown by the caller's own onSuccess is caught too, so that caller
                    // can get both onSuccess and onFailed.
                    try {
                        Result result = mGson.fromJson(resStr, clazz);
                        result.setTag(call.request().tag());
                        ((NetCall) object).onSuccess(result);
                    } catch (Throwable e) {
                        ((NetCall) object).onFailed("format network json failed");
                    }
                });
            }
        });
    }

    /**
     * Sends a GET whose outcome reaches no caller. Failures are ignored, and the response is read
     * but not returned.
     */
    public <T extends Result> void sendRequest(@NonNull String url, Object tag) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        mClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                //do nothing
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body also closes the response.
                response.body().string();
            }
        });
    }
}
