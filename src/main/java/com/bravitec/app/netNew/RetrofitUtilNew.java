/*
 * Builds the Retrofit services for the rental API and turns their envelope responses into plain
 * data streams. getApiService(type) lazily builds a renter client and rebuilds client, Retrofit
 * and service whenever the requested header type differs from the cached one, while
 * getBaseApiService builds a type-0 client once. Each client stamps device and session headers on
 * requests and logs traffic. The transformers subscribe on the io scheduler, deliver on the main
 * thread and unwrap each BaseModelNew through handleResponse, which stores page and error code in
 * fields read back by getPage and getErrorCode.
 */
package com.bravitec.app.netNew;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.bravitec.app.MoFangApplication;
import com.bravitec.app.util.DeviceUtil;
import com.bravitec.app.util.ImageUtil;
import com.bravitec.app.util.LogUtil2;
import com.bravitec.app.util.PreferenceHelper;
import com.bravitec.app.util.ToastUtil2;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public  class RetrofitUtilNew  {
    private Retrofit renterRetrofit;
    /** The header type that renterRetrofit and apiService were built for. */
    private int renterType;
    private Retrofit baseRetrofit;
    /**
     * Page info from the latest successful response; overwritten by each one and shared by every
     * call made through this instance.
     */
    private PageNew page;
    private RentalApiService apiService;
    private RentalApiService baseApiService;
    /**
     * Code of the latest failed response; successful responses do not reset it.
     */
    private int errorCode;

    LoggingInterceptor loggingInterceptor;
    OkHttpClient httpClient ;
    /**
     * Type the single cached httpClient was built for; both Retrofit families draw from this one
     * field, so switching type replaces it, though a Retrofit already built keeps the client it
     * was given.
     */
    private int httpClientType;
    /**
     * Re-read from preferences on every createHttpClient call; the header interceptor reads these
     * fields when each request goes out, so a later call refreshes the values an existing client
     * sends.
     */
    private String accessToken;
    private PreferenceHelper prefs;
    private String mobile;
    private String memberId;




    /**
     * Always makes a new logging interceptor and reloads token, mobile and member id, but builds a
     * new client only when none exists or the type changed.
     */
    private OkHttpClient createHttpClient(final int type){
        loggingInterceptor =  new LoggingInterceptor(new LoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil2.i("",message);
            }
        });
        prefs =  PreferenceHelper.getInstance(MoFangApplication.getAppContext());
        accessToken = prefs.getString("AccessToken");
        mobile = prefs.getString("Mobile");
        memberId = prefs.getString("MemberId");
        // The client's interceptor adds the headers of the type it was built for.
        if (httpClient == null || httpClientType != type) {
            httpClientType = type;
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request =null;
                            // Type 1 sends only device and app headers; any other type also sends
                            // token, user info, city and location, the last three read from
                            // preferences per request. userInfo is mobile==memberId, or empty when
                            // no mobile is stored.
                            if(type == 1){
                                request = chain.request().newBuilder()
                                        .addHeader("sysVersion", Build.VERSION.SDK_INT+"-android"+Build.VERSION.RELEASE)
                                        .addHeader("brand&model", DeviceUtil.getBrand()+"-"+DeviceUtil.getModel())
                                        .addHeader("channelId","7")
                                        .addHeader("platform","android")
                                        .addHeader("appVersion","1.0.0")
                                        .addHeader("x-trace-id", DeviceUtil.generateTraceId(32))
                                        .build();
                            }else{
                                request = chain.request().newBuilder()
                                        .addHeader("sysVersion", Build.VERSION.SDK_INT+"-android"+Build.VERSION.RELEASE)
                                        .addHeader("brand&model", DeviceUtil.getBrand()+"-"+DeviceUtil.getModel())
                                        .addHeader("channelId","7")
                                        .addHeader("platform","android")
                                        .addHeader("x-trace-id", DeviceUtil.generateTraceId(32))
                                        .addHeader("appVersion","1.0.0")
                                        .addHeader("accessToken",accessToken)
                                        .addHeader("userInfo",TextUtils.isEmpty(mobile)?"":mobile+"=="+memberId)
                                        .addHeader("cityCode",prefs.getString("defaultCityCode"))
                                        .addHeader("lng",prefs.getString("longitude"))
                                        .addHeader("lat",prefs.getString("latitude"))
                                        .addHeader("mobileInfo","OS Version:"+Build.VERSION.RELEASE+"," +"Vendor:"+Build.MANUFACTURER+"," +"Modal:"+Build.MODEL+Build.CPU_ABI)
                                        .build();
                            }

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(loggingInterceptor)
                    .build();
        }

        return httpClient;
    }

    private Retrofit createRenterRetrofit(int type) {
        // Alternating between types discards and recreates the Retrofit each time, since only one
        // renter instance is cached.
        if (renterRetrofit == null || renterType != type) {
            renterType = type;
            renterRetrofit = new Retrofit.Builder()
                    .client(createHttpClient(type))
                    .baseUrl(hostUrl("https://api.rental.example/renter/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return renterRetrofit;
    }

    private Retrofit createBaseRetrofit() {
        // Built once with a type-0 client; later type changes to the shared httpClient field do
        // not affect it because Retrofit keeps the client it was built with.
        if (baseRetrofit == null) {
            baseRetrofit = new Retrofit.Builder()
                    .client(createHttpClient(0))
                    .baseUrl(hostUrl("https://api.rental.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return baseRetrofit;
    }

    /**
     * The URL as given, or, when the system property "rental.api.host" is set (e.g.
     * "http://127.0.0.1:8080/"), the same path on that host: the stand-in backend and the tests.
     */
    static String hostUrl(String url) {
        String host = System.getProperty("rental.api.host");
        // Only that exact prefix is replaced, so the override needs a trailing slash for the
        // renter path to join and for Retrofit, which requires base URLs ending in a slash.
        return host == null ? url : url.replace("https://api.rental.example/", host);
    }

    protected <T> Observable.Transformer<T, T> getObservableTransformer() {
        // Unchecked cast: the same transformer instance serves every T.
        return (Observable.Transformer<T, T>) observableTransformer;
    }

    /**
     * Shared by all calls; because flatMap comes after observeOn, handleResponse, its preference
     * writes and its toast run on the main thread.
     */
    final Observable.Transformer observableTransformer =
            new Observable.Transformer() {
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Func1<BaseModelNew, Observable>() {
                                @Override
                                public Observable call(BaseModelNew tBaseModel) {
                                    return handleResponse(tBaseModel);
                                }
                            });
                }
            };

    /**
     * Same pipeline as observableTransformer; getDataTransformer types it as BaseModelNew<T> to T,
     * matching what handleResponse emits.
     */
    final Observable.Transformer dataTransformer =
            new Observable.Transformer() {
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Func1<BaseModelNew, Observable>() {
                                @Override
                                public Observable call(BaseModelNew tBaseModel) {
                                    return handleResponse(tBaseModel);
                                }
                            });
                }
            };

    protected <T> Observable.Transformer<BaseModelNew<T>, T> getDataTransformer() {
        return (Observable.Transformer<BaseModelNew<T>, T>) dataTransformer;
    }

    protected RequestBody createImageBody(String path) {
        // The image is decoded with sampling bounded by 400 by 800 before being turned into bytes,
        // keeping large photos from being uploaded at full size.
        Bitmap bitmap = ImageUtil.decodeSampledBitmap(path, 400, 800);
        return RequestBody.create(MediaType.parse("image/*"), ImageUtil.bitmapToBytes(bitmap));
    }

    protected RequestBody createIntBody(int id) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
    }

    protected RequestBody createLongBody(long id) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
    }

    protected RequestBody createFileBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    protected RequestBody createStringBody(String content) {
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }


    /**
     * 处理Response，取出Data和分页信息
     *
     * @param model Response
     * @param <T>   Data泛型
     * @return 返回处理好的Observable
     */

    public <T> Observable<T> handleResponse(final BaseModelNew<T> model) {
        // On success emits model.data once and completes, first storing model.getPage() in the
        // shared page field; on failure records the code, shows the server message as a toast and
        // emits APIException. Each step checks unsubscription so a subscriber that has left
        // receives nothing.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {

                if (model.isSuccess()) {
                    if (!subscriber.isUnsubscribed()) {
                        PageNew page = model.getPage();
                        setPage(page);
                        subscriber.onNext(model.data);
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } else {
                    if (!subscriber.isUnsubscribed()) {
                        // For code -899 the stored AccessToken and contractPersonCode are cleared
                        // and the subscriber unsubscribed; the error-code, toast and APIException
                        // steps below still run.
                        if(model.code==-899){
                            prefs.putString2("AccessToken", "");
                            prefs.putString2("contractPersonCode", "");
                            if(!subscriber.isUnsubscribed())subscriber.unsubscribe();
                        }

                        setErrorCode(model.code);
                        ToastUtil2.show(MoFangApplication.getAppContext(),model.message,1);
                        subscriber.onError(new APIException(model.code, model.message));
                    }
                }
            }
        });
    }

    public int getErrorCode() {
        return errorCode;
    }

    public PageNew getPage() {
        return page;
    }

    public RentalApiService getApiService(int type) {
        // After the first build createRenterRetrofit updates renterType, so a repeat call with the
        // same type returns the cached service.
        if (apiService == null || renterType != type) {
            apiService = createRenterRetrofit(type).create(RentalApiService.class);
        }
        return apiService;
    }

    public RentalApiService getBaseApiService() {
        if (baseApiService == null) {
            baseApiService = createBaseRetrofit().create(RentalApiService.class);
        }
        return baseApiService;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPage(PageNew page) {
        this.page = page;
    }

    /**
     * Carries the server code and message; getMessage returns that message, since no detail is
     * passed to the Exception constructor.
     */
    public static class APIException extends Exception {
        public int code;
        public String message;

        public APIException(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

}
