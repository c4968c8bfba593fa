/*
 * OkHttp interceptor that rewrites each outgoing request with fixed app and device headers plus
 * the stored login token, sends it, logs the response status and headers, and logs the user out on
 * a 401. intercept calls handlerRequest, which first reads query or form parameters through
 * parseParams and then rebuilds the request according to its HTTP method; addtok adds the
 * Authorization and Region-Id headers last. The stored user, login flags and region id are read
 * from shared preferences through SpUtils, and the 401 path clears the same entries that addtok
 * reads.
 */
package com.quanoto.xj.quanoto.init.net.interceptor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.UniqueIDUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class OkInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private volatile Level level = Level.NONE;//这个值用来存储日志打印的等级
    private Context context;

    public OkInterceptor(Context context) {
        this.context=context;
    }


    /**
     * 设置日志打印的等级
     * @param level   日志等级
     * @return  返回当前对象
     */
    public OkInterceptor setLevel(Level level) {
        // Rejecting null keeps level always set; Level.NONE is the value for no logging.
        if (level == null) throw new NullPointerException(
                "level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    /**
     * 获取日志等级
     * @return 日志等级
     */
    public Level getLevel() {
        return level;
    }

    /**
     * 日志等级
     */
    public enum Level {//日志等级
        NONE,//不打印
        BASIC,//打印请求首行和响应行
        HEADERS,//打印请求和响应的所有Header
        BODY//请求和响应的所有内容
    }

    /**
     * Returns this app's versionName from the package manager, or null when the lookup of its own
     * package name fails.
     */
    public static String getversionName(Context context) {
        //包管理操作管理类
        PackageManager pm = context.getPackageManager();
        //获取到包的信息
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reads the whole body into an in-memory buffer and decodes it as UTF-8, so a large body is
     * copied in full.
     */
    public  String requestBodyToString(RequestBody requestBody) throws IOException {

        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }
    @Override
    public Response intercept(Chain chain) throws IOException {

        Level level = this.level;
          // The request is rebuilt before proceed, so the server only ever sees the version with
          // the added headers and rewritten body.
          Request  request =   handlerRequest(chain.request());

        Response response = chain.proceed(request);

        ToastandLog.Log("--------------------------------------------------------");
        if (response!=null){
            ToastandLog.Log("okhttp:请求基本信息："+response.code() + '\n' +
                    response.message() + '\n' +
                    response.request().url() + '\n' );

            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                ToastandLog.Log("okhttp:header___"+headers.name(i) + ": " + headers.value(i));
            }
            ToastandLog.Log("--------------------------------------------------------");
            // Locking on the class stops concurrent 401 responses from clearing the session and
            // opening login at the same time; once the stored user has been deleted, a later 401
            // that reads no user skips the logout.
            if (response.code()==401) synchronized (OkInterceptor.class) {
                UserModel user_model= (UserModel) SpUtils.getAsObject(context,"u_inf");
                if(user_model!=null) {
                    SpUtils.deleShare(context, "u_inf");
                    SpUtils.deleShare(context, "l_times");
                    SpUtils.deleShare(context, "zidong_login");
                    EventResult messageEvent_back=new EventResult("退出登录");
                    messageEvent_back.setTag("login_out");//返回时进行数据刷新标志
                    // Clears the in-memory user so that it matches the deleted preference entries.
                    MainActivity.userModel=null;
                    EventbusCtrUtils.getInstance().seed_event(messageEvent_back);
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK is needed because context need not be an activity, and Android
                    // requires this flag to start an activity from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }

        }
        return response;
    }

    public  Request handlerRequest( Request request){
        // parseParams returns null for other methods and for write requests whose body is not a
        // form, so null becomes an empty map to keep the code below simple.
        Map<String, String> stringStringMap = parseParams(request);
        if(stringStringMap==null) stringStringMap=new HashMap<>();
        String url = request.url().toString();
       String string_method= request.method();

        String uniqueid= UniqueIDUtils.getUniqueID(context);
        // stringBuilder starts as the original URL; in the GET branch it is set back unchanged, so
        // the query string is kept as it was.
        StringBuilder stringBuilder = new StringBuilder(url);

        if("GET".equals(string_method)) {
            request= request.newBuilder().addHeader("Content-Type","application/json;charset=UTF-8")
                    .addHeader("Accept","application/json")
                    .addHeader("App-Name","kaolashop")
                    .addHeader("App-Version", "5.4.2")
                    .addHeader("App-Platform","3")
                    .addHeader("App-Device-Name", Build.MODEL)
                    .addHeader("App-Device-Id", uniqueid)
                    .addHeader("App-Channel", "yingyongbao")
                    .addHeader("App-Referer-name", MainActivity.beforePage)
                    .addHeader("App-Current-name", MainActivity.closePage)
                    .url(stringBuilder.toString()).build();

            // addtok runs after the fixed headers, so Authorization and Region-Id come last in the
            // header list.
            return   addtok(request.newBuilder()).build();



        }else if ("POST".equals(string_method)||"PUT".equals(string_method)||"DELETE".equals(string_method)||"PATCH".equals(string_method)){
            // formbuilder is filled only in the non-form branch below.
            FormBody.Builder formbuilder= new FormBody.Builder();
            if(request.body() instanceof FormBody) {
                stringBuilder.append(toParamsString(stringStringMap));
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                // The form fields are copied one by one, with any null value replaced by an empty
                // string so that builder.add always gets a non-null value.
                for (int i = 0; i < formBody.size(); i++) {
                    String name = formBody.name(i);
                    String value = formBody.value(i);
                    if(value==null){
                        value="";
                    }
                    builder.add(name, value);
                }
                // The rebuilt request carries the copied form as its body under the original
                // method, with the fixed headers, token headers and a Content-Type header added.
                return       addtok(request.newBuilder()
                        .addHeader("Accept","application/json")
                        .addHeader("App-Name", "kaolashop")
                       .addHeader("App-Version", "5.4.2")
                        .addHeader("App-Platform","3")
                        .addHeader("App-Device-Name", Build.MODEL)
                        .addHeader("App-Device-Id", uniqueid)
                        .addHeader("App-Channel", "yingyongbao")
                        .addHeader("App-Referer-name", MainActivity.beforePage)
                        .addHeader("App-Current-name", MainActivity.closePage)//关闭页面
                )
                        .method(string_method,builder.build())
                        .addHeader("Content-Type","application/json;charset=UTF-8").build();
            }else
            {
                // When the body is not a FormBody, parseParams returned null, so the map is empty
                // and body_form keeps the original body.
                RequestBody body_form = request.body();

                for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {

                    if(entry.getValue()!=null) {
                        formbuilder.add(entry.getKey(), entry.getValue());
                    }

                }
                // A form is only built from the map when it has entries; an empty map leaves the
                // original body in place.
                if (!stringStringMap.isEmpty()) body_form = formbuilder.build();

                 // The body is re-created from its UTF-8 text with a null media type, so the added
                 // Content-Type header is the only type sent; a null body becomes an empty one.
                 request = request.newBuilder()
                        .addHeader("Accept","application/json")
                        .addHeader("App-Name", "kaolashop")
                        .addHeader("App-Version", "5.4.2")
                        .addHeader("App-Platform","3")
                        .addHeader("App-Device-Name", Build.MODEL)
                        .addHeader("App-Device-Id", uniqueid)
                        .addHeader("App-Channel", "yingyongbao")
                        .addHeader("App-Referer-name", MainActivity.beforePage)
                        .addHeader("App-Current-name", MainActivity.closePage)//关闭页面
                        .method(string_method, RequestBody.create(null, bodyToString(body_form)))
                        .addHeader("Content-Type","application/json;charset=UTF-8")
                        .build();


                return   addtok(request.newBuilder())


                        .build();
            }

        }else{


        // Methods other than GET, POST, PUT, DELETE and PATCH, such as HEAD, pass through with no
        // headers or token added.
        return   request;
        }
    }

    /**
     * With a stored user under "u_inf" this adds "Bearer " plus its token; without one it adds an
     * empty Authorization header. If reading the token throws, the exception is swallowed and no
     * Authorization header is added. Region-Id is added only when a non-empty region_id is stored.
     */
    private Request.Builder   addtok(Request.Builder request){
        UserModel user_model= (UserModel) SpUtils.getAsObject(context,"u_inf");
        try {
            if(user_model!=null) {
                request.addHeader("Authorization","Bearer "+user_model.getData().getToken());


            }else
            {
                request.addHeader("Authorization","");
            }
        }catch (Exception e){

        }
        String region_id=SpUtils.getString(context,"region_id", "");
        if (region_id!=null && !"".equals(region_id)){
            request.addHeader("Region-Id",region_id);
        }
        return request;
    }

    /**
     * A null body gives an empty string; an IOException while writing gives the literal text "did
     * not work", which handlerRequest then sends as the body.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        } }
    /**
     * GET yields the query parameters; POST, PUT, DELETE and PATCH yield form fields only when the
     * body is a FormBody; every other case, including JSON or multipart bodies, yields null.
     */
    public static Map<String, String> parseParams(Request request) {
        String method = request.method();
        if ("GET".equals(method)) {
            return doGet(request);
        } else if ("POST".equals(method)||"PUT".equals(method)||"DELETE".equals(method)||"PATCH".equals(method)) {
            RequestBody body = request.body();
            if (body != null) {

                if (body instanceof FormBody) {
                    return doForm(request);
                }
            }

        }
        return null;
    }

    /**
     * parseParams checks instanceof before calling this, so the cast does not fail from there. An
     * empty form gives an empty map, and a repeated field name keeps only its last value.
     */
    private static Map<String, String> doForm( Request request) {
        FormBody body = null;
        Map<String, String> params = new HashMap<>();
        try {
            body = (FormBody) request.body();
        } catch (ClassCastException e) {
        }
        int size = 0;
        if (body != null) {
            size = body.size();
        }
        if (size > 0) {
            params = new HashMap<>();
            for (int i = 0; i < size; i++) {
                params.put(body.name(i), body.value(i));
            }
            return params;
        } else {
            return params;
        }
    }

    private static Map<String, String> doGet(Request request) {
        HttpUrl httpUrl = request.url();
        Set<String> parameterNames = httpUrl.queryParameterNames();
        Map<String, String> stringStringMap = null;
        // queryParameterNames gives an empty set when there is no query, so the map is returned
        // empty rather than null in that case.
        if (parameterNames != null) {
            Iterator<String> iterator = parameterNames.iterator();
            stringStringMap = new HashMap<>();
            while (iterator.hasNext()) {
                String name = iterator.next();
                // For a name repeated in the query, queryParameter returns its first value, so the
                // later values are lost; a name with no value maps to null.
                stringStringMap.put(name, httpUrl.queryParameter(name));
            }
            return stringStringMap;
        }
        return stringStringMap;
    }
    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    static boolean isPlaintext( Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes and checks at most 16 code points; a 10-byte
            // buffer, for example, copies 10 bytes and stops once the prefix runs out.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyEncoded( Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // "identity" means the body is not encoded, so only other Content-Encoding values count as
        // encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Sorts entries by key and joins them as "?k=v&k=v"; for example {b=2, a=1} gives "?a=1&b=2".
     * Values are not URL-encoded, a null value appears as "null", and an empty map gives ""
     * because the substring also drops the lone "?".
     */
    public  String toParamsString( Map<String,String> params){
        // 添加Map转String的方法
        List<Map.Entry<String,String>> infoIds = new ArrayList<>(params.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });

        String preStr="?";
        for (int i=0;i<infoIds.size();i++){
            Map.Entry<String, String> entry = infoIds.get(i);
            // Each pass appends "key=value&", so the cut below only has to remove the final "&".
            preStr=preStr.concat( entry.getKey().toString()+"="+entry.getValue()  )+"&";
        }

        preStr=preStr.substring(0,preStr.length()-1);
        return preStr;
    }



    private String getTag(Request request, String tag) {
        // Gives a log prefix with the tag in brackets followed by the full request URL.
        return String.format(" [%s] 「 %s 」", tag, request.url().toString());
    }



    public static boolean isParseable( MediaType mediaType) {
        if (mediaType == null){
            return false;
        }
        // Matching is by case-insensitive substring of the full media type text, so a type such as
        // "application/problem+json" also counts as JSON; null is never parseable.
        return mediaType.toString().toLowerCase().contains("text")
                || isJson(mediaType)
                || isForm(mediaType)
                || isHtml(mediaType)
                || isXml(mediaType);
    }

    public static boolean isJson( MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("json");
    }

    public static boolean isXml( MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("xml");
    }

    public static boolean isHtml( MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("html");
    }

    public static boolean isForm( MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("x-www-form-urlencoded");
    }

    /**
     * When the charset's string form contains "[", the text after it, minus the final character,
     * is returned; for example "Charset[UTF-8]" gives "UTF-8". Otherwise the string form is
     * returned unchanged.
     */
    public static String convertCharset( Charset charset) {
        String s = charset.toString();
        int i = s.indexOf("[");
        if (i == -1) {
            return s;
        }
        return s.substring(i + 1, s.length() - 1);
    }
}
