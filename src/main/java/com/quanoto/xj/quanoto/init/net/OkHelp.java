/*
 * Singleton for HTTP work outside Retrofit's typed interfaces that still reuses HttpApi's
 * OkHttpClient and base URL. Every URL passes through local(), which keeps only its path and
 * query. Text requests are lazy Observables built by call() and run when subscribed; each upload
 * runs on its own new Thread, goes through send(), and hands its result to a callback on the main
 * thread through mainHandler. result_img_url_list is shared state: seed_list and
 * seed_video_to_alists append to it and setResult_img_url_list replaces it, so it keeps growing
 * across batches until it is replaced.
 */
package com.quanoto.xj.quanoto.init.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Requests outside Retrofit: file uploads (multipart field "file", answer
 * {"data":{"url":...}}), and GET/POST/DELETE that return the raw body. Every request goes to the
 * server HttpApi was set up with (its first getInstance call); the host in a caller's URL is a
 * placeholder of that one server, only the path and query are taken from it.
 */
public class OkHelp {

    /**
     * Only the path of these constants is used; local() supplies the real scheme and host.
     */
    private static final String UPLOAD_IMAGE = "https://api.app.example/api/upload/image";
    private static final String UPLOAD_VIDEO = "https://api.app.example/api/upload/video";
    private static OkHelp instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Addresses of the files uploaded since the caller last reset the list. */
    private ArrayList<String> result_img_url_list = new ArrayList<>();

    /**
     * Keeps the application context rather than the Activity, so the singleton holds no screen;
     * the first call fixes it for the life of the process.
     */
    public static synchronized OkHelp getInstance(Context context) {
        if (instance == null) {
            instance = new OkHelp(context.getApplicationContext());
        }
        return instance;
    }

    private OkHelp(Context context) {
        this.context = context;
    }

    /**
     * The raw-typed list passed in becomes the shared result list itself, so later uploads append
     * into the caller's own object.
     */
    public void setResult_img_url_list(ArrayList result_img_url_list) {
        this.result_img_url_list = result_img_url_list;
    }

    /** GET with the app's headers; emits the response body. */
    public Observable<String> yuanget(String url) {
        // Nothing is sent until the Observable is subscribed, and the request runs on the
        // subscribing thread unless the caller adds subscribeOn.
        return call(new Request.Builder().url(local(url)).build(), true);
    }

    /** GET with the app's headers; writes the response body to the file and emits the file. */
    public Observable<File> download(final String url, final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // A non-2xx answer throws before the file is opened, so the file is left as it
                // was; try-with-resources closes the response and the sink even when writing
                // fails.
                try (Response response = api().getClient().newCall(new Request.Builder().url(local(url)).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException(response.code() + " " + response.message());
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(response.body().source());
                    }
                    return file;
                }
            }
        });
    }

    /** POST with the app's headers; emits the response body. */
    public Observable<String> doPost(String url, RequestBody body) {
        return call(new Request.Builder().url(local(url)).post(body).build(), true);
    }

    /** DELETE with the given "Bearer …" token, off the calling thread; shows the answer's message. */
    public void delete_(String url, String token, final Activity activity) {
        // The token is sent as given, and appHeaders false selects the client without HttpApi's
        // interceptors, so only this Authorization header is added.
        Request request = new Request.Builder().url(local(url)).delete().header("Authorization", token).build();
        call(request, false).subscribeOn(Schedulers.io()).subscribe(new rx.Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Both outcomes toast through uiToast from the IO thread; onNext shows the
                // answer's message field, or the whole body when it has none.
                ToastandLog.uiToast(activity, "网络异常");
            }

            @Override
            public void onNext(String body) {
                ToastandLog.uiToast(activity, messageOf(body));
            }
        });
    }

    public void commit_file(String url, File file, String token, Activity activity, final Commitfileresult back) {
        // The address returned by the server is dropped; this variant only signals that the upload
        // finished.
        upload(url, file, token, activity, new Commitfileresult_str() {
            @Override
            public void back(String fileUrl) {
                back.back();
            }
        });
    }

    public void commit_file(String url, File file, String token, Activity activity, Commitfileresult_str back) {
        upload(url, file, token, activity, back);
    }

    public void up_file_card(String url, File file, String token, Activity activity, Commitfileresult_str back) {
        upload(url, file, token, activity, back);
    }

    /**
     * Uploads the first size pictures one after the other with the signed-in user's token; success
     * gets their addresses in order, after the ones already in the result list.
     */
    public void seed_list(Activity activity, final ArrayList<String> paths, final int size, final SeedlistBack back) {
        // The token is read once on the calling thread, before the worker starts.
        final String token = token();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uploads go one after another, and the first failure stops the rest while the
                    // addresses already added stay in the list; size must not exceed paths.size().
                    for (int i = 0; i < size; i++) {
                        String fileUrl = send(UPLOAD_IMAGE, new File(paths.get(i)), "image/*", token, null);
                        result_img_url_list.add(fileUrl);
                    }
                    // The callback gets the shared list itself, not a copy: with two addresses
                    // left from before and size 3 it holds five.
                    final ArrayList<String> urls = result_img_url_list;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.success(urls);
                        }
                    });
                } catch (IOException | JSONException e) {
                    ToastandLog.Log("upload failed: " + e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.error();
                        }
                    });
                }
            }
        }).start();
    }

    /** Uploads a video, posting its progress (0–100) as "up_progress" events. */
    public static void seed_video_to(Context context, String path, seedvide0Back back) {
        getInstance(context).uploadVideo(path, back);
    }

    /** Like seed_video_to; the address is also added to the result list. */
    public static void seed_video_to_alists(Context context, String path, final seedvide0Back back) {
        final OkHelp helper = getInstance(context);
        helper.uploadVideo(path, new seedvide0Back() {
            @Override
            public void success(String url) {
                // Runs on the main thread because uploadVideo posts success there, so the address
                // is appended only after the upload has finished.
                helper.result_img_url_list.add(url);
                back.success(url);
            }

            @Override
            public void error() {
                back.error();
            }
        });
    }

    private void uploadVideo(final String path, final seedvide0Back back) {
        final String token = token();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new Progress object for each upload starts its last value at -1, so every
                    // video reports from 0 again.
                    final String url = send(UPLOAD_VIDEO, new File(path), "video/*", token, new Progress());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.success(url);
                        }
                    });
                } catch (IOException | JSONException e) {
                    ToastandLog.Log("video upload failed: " + e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.error();
                        }
                    });
                }
            }
        }).start();
    }

    private void upload(final String url, final File file, final String token, final Activity activity,
                        final Commitfileresult_str back) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String fileUrl = send(url, file, "image/*", token, null);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.back(fileUrl);
                        }
                    });
                } catch (IOException | JSONException e) {
                    ToastandLog.Log("upload failed: " + e);
                    // A failure is reported only through this toast and the log; back is not
                    // called.
                    ToastandLog.uiToast(activity, "上传失败");
                }
            }
        }).start();
    }

    /** Sends one file and returns the address the server gives it. */
    private String send(String url, File file, String type, String token, Progress progress)
            throws IOException, JSONException {
        // OkHttp reads the file from disk when the body is written, and it goes under the form
        // field "file" with the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse(type), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody).build();
        if (progress != null) {
            // Wrapping the finished multipart body counts its boundaries and part headers too, so
            // 100 is reached when the last byte is written.
            body = progress.wrap(body);
        }
        Request request = new Request.Builder().url(local(url)).post(body).header("Authorization", token).build();
        // Every upload uses the interceptor-free client, so the only header added is this
        // Authorization value.
        try (Response response = plainClient().newCall(request).execute()) {
            // The body is read before the status check so that an error answer's message can go
            // into the exception: a 500 with {"message":"x"} becomes "500 x".
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + messageOf(text));
            }
            // A successful answer without data.url throws JSONException, which the upload threads
            // handle like a network failure.
            return new JSONObject(text).getJSONObject("data").getString("url");
        }
    }

    private Observable<String> call(final Request request, final boolean appHeaders) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // appHeaders chooses between HttpApi's client with its interceptors and the
                // interceptor-free copy.
                OkHttpClient client = appHeaders ? api().getClient() : plainClient();
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException(response.code() + " " + messageOf(text));
                    }
                    return text;
                }
            }
        });
    }

    private HttpApi api() {
        return HttpApi.getInstance(context, "https://api.app.example/");
    }

    /** HttpApi's client without its header interceptor, which would rewrite multipart bodies. */
    private OkHttpClient plainClient() {
        // A new client is built on every call; newBuilder shares the connection pool with
        // HttpApi's client, and clearing the builder's interceptor list leaves that client
        // unchanged.
        OkHttpClient.Builder builder = api().getClient().newBuilder();
        builder.interceptors().clear();
        return builder.build();
    }

    private HttpUrl local(String url) {
        HttpUrl given = HttpUrl.get(url);
        // Only the scheme, host and port of the base are kept: a URL with path /api/upload/image
        // and query x=1 becomes the base host with that path and query, and any path in the base
        // URL is replaced, not prefixed. HttpUrl.get throws IllegalArgumentException for a
        // malformed URL.
        HttpUrl base = api().getmRetrofit().baseUrl();
        return base.newBuilder()
                .encodedPath(given.encodedPath())
                .encodedQuery(given.encodedQuery())
                .build();
    }

    private String token() {
        // Reads the saved user under the key "u_inf"; with no saved user the header is sent with
        // an empty value rather than left out.
        UserModel user = (UserModel) SpUtils.getAsObject(context, "u_inf");
        return user == null ? "" : "Bearer " + user.getData().getToken();
    }

    private static String messageOf(String body) {
        try {
            // Returns the top-level "message" when the body is a JSON object that has one, and
            // otherwise the body unchanged, for example an HTML error page or an empty string.
            return new JSONObject(body).optString("message", body);
        } catch (JSONException e) {
            return body;
        }
    }

    /** Posts "up_progress" with the percentage written so far. */
    private static class Progress {
        /**
         * Starting at -1 makes the first percentage, even 0, always go out.
         */
        private int last = -1;

        RequestBody wrap(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // total is read once; an unknown (-1) or zero length makes every report 0.
                    final long total = contentLength();
                    BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                        long written;

                        @Override
                        public void write(Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            written += byteCount;
                            // 2,500,000 of 10,000,000 bytes written gives 25; the product is
                            // computed in long arithmetic before the int cast.
                            post(total > 0 ? (int) (written * 100 / total) : 0);
                        }
                    });
                    // The wrapped body writes through the counting sink, and the flush pushes the
                    // last buffered bytes, with their counts, into the real sink before writeTo
                    // returns.
                    body.writeTo(counting);
                    counting.flush();
                }
            };
        }

        private void post(int percent) {
            // A repeated value is dropped, so many small writes within one percent send a single
            // event.
            if (percent == last) {
                return;
            }
            last = percent;
            // The event carries the tag "up_progress" and the percentage as its result, and is
            // sent from the uploading thread.
            EventResult<Integer> result = new EventResult<>("");
            result.setTag("up_progress");
            result.setResult(percent);
            EventbusCtrUtils.getInstance().seed_event(result);
        }
    }

    /**
     * Callback for the commit_file variant that drops the returned address.
     */
    public interface Commitfileresult {
        void back();
    }

    public interface Commitfileresult_str {
        void back(String url);
    }

    /**
     * success receives the shared result list; error carries no cause, which only goes to the log.
     */
    public interface SeedlistBack {
        void success(ArrayList<String> urls);

        void error();
    }

    public interface seedvide0Back {
        void success(String url);

        void error();
    }
}
