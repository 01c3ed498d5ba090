/*
 * Talks to the video server over HttpURLConnection. Each public method builds a path with
 * URL-encoded parameters and a parser for the JSON reply, then hands both to call. call runs the
 * request and the parse on RxJava's io scheduler and delivers onStart, onSuccess or onError on the
 * Android main thread, so callbacks may touch views. The base URL is read from AppConfigInfo on
 * every call, and list replies become Vi objects through toList.
 */
package com.torsavel.module_video;

import android.content.Context;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 视频服务器的客户端：请求在后台进行，结果在主线程回调。
 */
public class ViUtil {

    /** 获取父级目录下的视频列表 */
    public static void getVideoList(Context context, String pid, GetVideoListCallback callback) {
        call(context, "GET", "api/videos?pid=" + encode(pid), json -> toList(json.getJSONArray("data")), callback);
    }

    /** 获取视频的播放地址（服务器记一次观看） */
    public static void getVideo(Context context, String vid, GetVideoCallback callback) {
        call(context, "GET", "api/video?vid=" + encode(vid), json -> json.getString("url"), callback);
    }

    /** 收藏或取消收藏，成功后更新 vi.isShou */
    public static void changeVideoShou(Context context, Vi vi, ChangeVideoShouCallback callback) {
        // The requested state is the opposite of the current one: isShou 1 asks for 0, and any
        // other value asks for 1. vi changes only after the server answers, and then takes the
        // value the server returned.
        int shou = vi.isShou == 1 ? 0 : 1;
        call(context, "POST", "api/shou?vid=" + encode(vi.vid) + "&shou=" + shou, json -> json.getInt("isShou"),
                new Callback<Integer>() {
                    @Override
                    public void onStart(Disposable d) {
                        callback.onStart(d);
                    }

                    @Override
                    public void onSuccess(Integer isShou) {
                        vi.isShou = isShou;
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onError(msg);
                    }
                });
    }

    /** 获取收藏列表 */
    public static void getShouList(Context context, GetVideoListCallback callback) {
        call(context, "GET", "api/shou", json -> toList(json.getJSONArray("data")), callback);
    }

    /** 删除收藏 */
    public static void deleteShou(Context context, List<Vi> vis, GetVideoListCallback callback) {
        StringBuilder vids = new StringBuilder();
        for (Vi vi : vis) {
            // The vid parameter is repeated once per video and joined by &, so videos a and b give
            // vid=a&vid=b.
            vids.append(vids.length() == 0 ? "" : "&").append("vid=").append(encode(vi.vid));
        }
        call(context, "POST", "api/shou/delete?" + vids, json -> toList(json.getJSONArray("data")), callback);
    }

    private static <T> void call(Context context, String method, String path, Function<JSONObject, T> parse, Callback<T> callback) {
        String url = AppConfigInfo.INSTANCE.serverUrl(context) + path;
        // fromCallable emits one parsed value or one error, so onNext fires at most once and
        // onComplete has nothing to do. Any exception from request or parse, JSON errors included,
        // reaches onError as its message, which can be null.
        Observable.fromCallable(() -> parse.apply(request(method, url)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onStart(d);
                    }

                    @Override
                    public void onNext(T t) {
                        callback.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static JSONObject request(String method, String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        int code = connection.getResponseCode();
        // Codes below 400 are read from the input stream and others from the error stream. The
        // error stream can be null, hence the null check in the loop.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String text = body.toString("UTF-8");
        // Any code other than 200 fails, including other 2xx codes. A body starting with {
        // supplies its msg field as the message; otherwise the message is HTTP and the code, e.g.
        // HTTP 404.
        if (code != 200) {
            throw new IOException(text.startsWith("{") ? new JSONObject(text).optString("msg") : "HTTP " + code);
        }
        return new JSONObject(text);
    }

    private static List<Vi> toList(JSONArray array) throws Exception {
        List<Vi> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Vi vi = new Vi();
            vi.vid = o.getString("vid");
            vi.pid = o.getString("pid");
            vi.index = o.getInt("index");
            vi.title = o.getString("title");
            // image is optional and stays null when absent; every other field is required, and one
            // missing field fails the whole list.
            vi.image = o.optString("image", null);
            vi.watched = o.getInt("watched");
            vi.isShou = o.getInt("isShou");
            list.add(vi);
        }
        return list;
    }

    private static String encode(String s) {
        try {
            // UTF-8 support is required of every Java platform, so the checked exception is
            // rethrown unchecked.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Callback<T> {
        void onStart(Disposable d);

        void onSuccess(T data);

        void onError(String msg);
    }

    public interface GetVideoListCallback extends Callback<List<Vi>> {
    }

    public interface GetVideoCallback extends Callback<String> {
    }

    /**
     * Unlike the other callbacks, success carries no value: the new state is written into the Vi
     * passed to changeVideoShou.
     */
    public interface ChangeVideoShouCallback {
        void onStart(Disposable d);

        void onSuccess();

        void onError(String msg);
    }
}
