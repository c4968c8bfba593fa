/*
 * Builds and caches the OkHttp client and Retrofit instance from which RequestInterface is
 * created. The two getInstance overloads keep two separate singletons: the two-argument one builds
 * a client with RequestInterceptor, the three-argument one a client with OkInterceptor. Each keeps
 * the context and base URL from its first call and ignores those passed later. Apart from the
 * interceptor, both clients are set up the same way: cookies persisted to shared preferences, a
 * response cache in the app cache directory, long timeouts, and the socket factory and hostname
 * verifier from SSLSocketClient.
 */
package com.quanoto.xj.quanoto.init.net;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.quanoto.xj.quanoto.comm.RequestInterface;
import com.quanoto.xj.quanoto.init.net.interceptor.OkInterceptor;
import com.quanoto.xj.quanoto.init.net.interceptor.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

    public class HttpApi {

          private  Context mcontext;
        /**
         * Filled by the two-argument getInstance; the flag overload uses instance2, so neither
         * singleton replaces the other.
         */
        private static HttpApi instance = null;
        private static HttpApi instance2 = null;

        private OkHttpClient httpClient;
        private Retrofit mRetrofit;



        /**
         * Synchronized so concurrent first calls build only one instance; once instance is set,
         * the context and base_url of later calls have no effect.
         */
        public static synchronized HttpApi getInstance(Context context,String  base_url) {
            if (instance == null) {
                instance = new HttpApi(context,base_url);

            }
            return instance;
    }
        public static synchronized HttpApi getInstance(Context context,String  base_url,boolean flag) {
            if (instance2 == null) {
                // The flag only selects this overload; the constructor does not read its value.
                instance2 = new HttpApi(context,base_url,flag);

            }
            return instance2;
    }
        public  RequestInterface  init(){


          // Each call creates a new RequestInterface proxy from the shared Retrofit instance.
          return getmRetrofit().create(RequestInterface.class);
    }

        private HttpApi(Context context,String  base_url) {
            this.mcontext=context;
            //--> 存储cookie
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

            //---> 缓存，使用缓存目录
            Cache cache = new Cache(mcontext.getCacheDir(), 10 * 1024 * 1024);

            //设置参数
            RequestInterceptor requestInterceptor = new RequestInterceptor(mcontext);
            OkInterceptor okInterceptor = new OkInterceptor(mcontext);
            // 100000 ms is 100 seconds each for connect, read and write; the cache is 10 * 1024 *
            // 1024 bytes, that is 10 MiB, and every request passes through RequestInterceptor.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(100000, TimeUnit.MILLISECONDS)
                    .readTimeout(100000, TimeUnit.MILLISECONDS)
                    .writeTimeout(100000, TimeUnit.MILLISECONDS)
                    .cache(cache)
                    .cookieJar(cookieJar)
                    .addInterceptor(requestInterceptor)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                    .build();

            // Gson turns JSON bodies into objects, and the RxJava adapter lets RequestInterface
            // methods return observables.
            mRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(base_url )
                    //解析方法
                    .addConverterFactory(GsonConverterFactory.create())//json
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }

    private HttpApi(Context context,String  base_url,boolean flag) {
        this.mcontext=context;
        //--> 存储cookie
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        //---> 缓存，使用缓存目录
        Cache cache = new Cache(mcontext.getCacheDir(), 10 * 1024 * 1024);

        //设置参数

        RequestInterceptor requestInterceptor = new RequestInterceptor(mcontext);
        OkInterceptor okInterceptor = new OkInterceptor(mcontext);
        // Same client as the two-argument constructor, except that OkInterceptor takes the place
        // of RequestInterceptor to add headers, rewrite bodies and log responses.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(100000, TimeUnit.MILLISECONDS)
                .readTimeout(100000, TimeUnit.MILLISECONDS)
                .writeTimeout(100000, TimeUnit.MILLISECONDS)
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(okInterceptor)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(base_url)
                //解析方法
                .addConverterFactory(GsonConverterFactory.create())//json
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


        public OkHttpClient getClient() {
            return httpClient;
    }
        public Retrofit getmRetrofit(){
            return mRetrofit;
    }

    }
