/*
 * Wraps the sign-in HTTP calls and the locally stored user record, passing network results to
 * callers as LiveData and reporting progress and errors through a ManageInternetInterface
 * listener. Every request method follows one pattern: it stores the listener, replaces its own
 * result holder with a fresh MutableLiveData, calls onRequestStarted and checks connectivity. It
 * then enqueues a Retrofit call whose callback posts the body on a 2xx status, or maps the status
 * to an onError code and a fixed Persian message. The holder is returned at once, before any
 * response arrives. The database methods go straight to UserInfoDao, and postUser keeps one StUser
 * in memory, apart from the request holders.
 */
package app.repository

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData

import api.ApiService

import app.userinfo.AppConfig as UserInfo
import app.userinfo.UserInfoDao

import com.braretia.braretia.data.api.entity.sms.StSms
import com.braretia.braretia.data.api.entity.status_user.StUser
import com.braretia.braretia.data.api.entity.verify.StVerify
import com.braretia.braretia.ui.Global

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends no base class, so its fields live only as long as the instance the caller keeps; the
 * Context is used here only for the connectivity check.
 */
class AuthViewModel(
    private val apiCenter : ApiService,
    private val userDao: UserInfoDao,
    private val context: Context
) {

    /**
     * Listener of the most recent request. Every request method assigns it before the connectivity
     * check, and the no-network branches read it, so it is always set when read. The next request
     * overwrites it.
     */
    lateinit var manageInterface : ManageInternetInterface

    /**
     * Result holder for fetchProfile, replaced on every call. It is typed Any so the raw Retrofit
     * body can be posted, then cast to the caller's type on return.
     */
    private var userLiveData = MutableLiveData<Any>()
    /**
     * Result holder for requestOtp, replaced on every call.
     */
    private var otpLiveData = MutableLiveData<Any>()
    /**
     * Result holder for verifyOtp, replaced on every call.
     */
    private var verifyLiveData = MutableLiveData<Any>()
    /**
     * Shared by loginWithEmail and confirmCode. Both replace it, and their callbacks read the
     * field only when the response arrives, so a response posts into whichever instance the latest
     * of the two calls installed.
     */
    var emailLiveData = MutableLiveData<Any>()
        /**
         * Readable from outside, but only reassigned inside this class.
         */
        private set
    /**
     * Set only by postUser. Unlike the request holders, it is created once and never replaced, so
     * observers of getStUser keep receiving later values.
     */
    private var stUserLiveData = MutableLiveData<StUser>()
    /**
     * Result holder for loginWithToken, replaced on every call.
     */
    private var tokenLiveData = MutableLiveData<Any>()

    /** یوزر را در دیتابیس دخیره میکند **/
    suspend fun saveUser(userInfo: UserInfo) {
        // Suspends, so it must be called from a coroutine; how a conflicting record is handled is
        // up to the DAO.
        userDao.insert(userInfo)
    }

    /** کاربر را در دیتابیس حذف میکند **/
    suspend fun deleteUser(userInfo: UserInfo) {
        // Suspends like saveUser; the DAO decides from the given record which row is removed.
        userDao.delete(userInfo)
    }

    /**
     * لاگنی با ایمیل انجام میشود
     * @param email
     * @param manageInternetInterface
     * **/
    @Suppress("UNCHECKED_CAST")
    fun loginWithEmail(email: String, manageInternetInterface: ManageInternetInterface): LiveData<StSms> {
        // The listener is stored before the connectivity check because the no-network branch
        // reports through this field, not the parameter.
        manageInterface = manageInternetInterface
        // A fresh holder per call means a new observer never sees a value left over from an
        // earlier loginWithEmail or confirmCode call.
        emailLiveData = MutableLiveData<Any>()
        // Called first on every path, so it is followed by onSuccess, onError or onNoInternet, or
        // by nothing when the status code has no branch.
        manageInternetInterface.onRequestStarted()
        // When the check reports no network, nothing is enqueued, onNoInternet is called and the
        // returned holder never gets a value.
        if (Global.isNetworkAvailable(context)) {
            (apiCenter.sendEmailVerifyCode(email) as Call<Any?>).enqueue(object : Callback<Any?> {
                // Transport failures, such as an unreachable host or a timeout, arrive here and
                // are reported with code 0, which no HTTP status uses.
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    manageInternetInterface.onError(0,"عدم اتصال به سرور")
                }
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    var e = JSONArray()
                    // Only the listed codes are handled. Any other status, for example 303, 422 or
                    // 502, matches no branch, and the listener gets neither onSuccess nor onError.
                    when(response.code()){
                        200,201,202,203,204 ->  {
                            // Any status from 200 to 204 counts as success; for 204 Retrofit gives
                            // a null body, so null is posted. postValue delivers later on the main
                            // thread, so onSuccess runs before observers see the value.
                            emailLiveData.postValue(response.body())
                            manageInternetInterface.onSuccess()
                        }
                        400 -> {
                            try {
                                // The error body is read once as a string; a missing body throws
                                // at the non-null assertion and is caught below.
                                val errorResponse = JSONObject(response.errorBody()!!.string())
                                // getString throws when the data key is absent. A body without it
                                // therefore skips both reports and lands in the catch, which here
                                // reports nothing.
                                val data = errorResponse.getString("data")
                                errorResponse.getString("message").let {
                                    // org.json reads a JSON null as the text "null", so this check
                                    // keeps a null message from being shown.
                                    if (it.toString()!="null") manageInternetInterface.onError(400, it.toString())
                                }
                                // A message and the errors array can both be reported, which gives
                                // two onError(400) calls for one response. The array is passed as
                                // its JSON text, so ["a","b"] arrives as that literal string.
                                errorResponse.getJSONArray("errors").let {
                                    e = it
                                    manageInternetInterface.onError(400, it.toString())
                                }
                            } catch (e: Exception) {}
                        }
                        300,301,302,304,305,306 ->   manageInternetInterface.onError(response.code(), "خطای ${response.code()}: خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                        403 ->  manageInternetInterface.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")
                        /** خطاهای زیر بیانگر نیاز به احرازهویت هستند **/
                        401 ->  manageInternetInterface.onError(401,"خطای 401 Authorization: کاربر احراز هویت نشده است")
                        // Reported with the same not-authenticated wording as 401.
                        404 ->  manageInternetInterface.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                        405 ->  manageInternetInterface.onError(405 , "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                        /** خطاهای زیر در سمت سرور رخ میدهد **/
                        500 ->  manageInternetInterface.onError(500 , "خطای 500 Internal Server Error: خطای داخلی سرور")
                        501 ->  manageInternetInterface.onError(501 , "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                        503 ->  manageInternetInterface.onError(503 , "خطای 503 Server Unavaible: سرور در دسترس نیست")
                        505 ->  manageInternetInterface.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                    }
                }
            })
        }else manageInterface.onNoInternet()
        // Returned before the response arrives. The unchecked cast only changes the static type,
        // so observers receive whatever object the call's converter produced.
        return emailLiveData as LiveData<StSms>
    }

    /** دریافت یوزر کاربر از دیتابیس **/
    fun getCurrentUser(): LiveData<UserInfo?>{
        // Builds a new LiveData on each call. It collects the DAO's stream only while it has
        // active observers.
        return userDao.observeUserInfo().asLiveData()
    }

    /** @desc دریافت اطلاعات کاربر **/
    @Suppress("UNCHECKED_CAST")
    fun fetchProfile(manageInternetInterface: ManageInternetInterface): LiveData<StUser>{
        // Same request pattern as loginWithEmail, with userLiveData as the holder.
        manageInterface = manageInternetInterface
        userLiveData = MutableLiveData<Any>()
        manageInternetInterface.onRequestStarted()
        if (Global.isNetworkAvailable(context)){
            (apiCenter.getUser() as Call<Any?>).enqueue(object : Callback<Any?> {
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                        // Unlike the other failure handlers, this one appends the throwable's text
                        // to the message.
                        manageInternetInterface.onError(0,"عدم اتصال به سرور" + t)
                }

                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    var e = JSONObject()
                    when(response.code()){
                        200,201,202,203,204 ->  {
                            // Nothing here copies the profile into stUserLiveData; getStUser
                            // changes only through postUser.
                            userLiveData.postValue(response.body())
                            manageInternetInterface.onSuccess()
                            }
                        400 -> {
                            try {
                                val errorResponse = JSONObject(response.errorBody()!!.string())
                                // As in loginWithEmail, a missing data key throws. Here the catch
                                // reports a generic unknown-error message with code 0 instead of
                                // staying silent.
                                val data = errorResponse.getString("data")
                                errorResponse.getString("message").let {
                                    if (it.toString()!="null") manageInternetInterface.onError(400, it.toString())
                                }
                                // Here errors is read as an object, not an array. If that entry is
                                // missing or cannot be read this way, the throw reaches the catch,
                                // so a message already reported can be followed by the generic
                                // code-0 error.
                                errorResponse.getJSONObject("errors").getString("").let {
                                    manageInternetInterface.onError(400, it.toString())
                                }
                            }catch (e: java.lang.Exception) { manageInternetInterface.onError(0,"خطای ناشناخته") }
                        }
                        // Same redirect mapping as the other methods; 303 is not in the list and
                        // falls through unhandled.
                        300,301,302,304,305,306 ->   manageInternetInterface.onError(response.code(), "خطای ${response.code()}: خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                        403 ->  manageInternetInterface.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")
                        /** خطاهای زیر بیانگر نیاز به احرازهویت هستند **/
                        401 ->  manageInternetInterface.onError(401,"خطای 401 Authorization: کاربر احراز هویت نشده است")
                        404 ->  manageInternetInterface.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                        405 ->  manageInternetInterface.onError(405 , "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                        /** خطاهای زیر در سمت سرور رخ میدهد **/
                        500 ->  manageInternetInterface.onError(500 , "خطای 500 Internal Server Error: خطای داخلی سرور")
                        501 ->  manageInternetInterface.onError(501 , "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                        503 ->  manageInternetInterface.onError(503 , "خطای 503 Server Unavaible: سرور در دسترس نیست")
                        // Server errors 502 and 504 have no branch, so they end without a listener
                        // callback.
                        505 ->  manageInternetInterface.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                    }
                }
            })
        }else manageInterface.onNoInternet()

        // Cast to LiveData<StUser> without conversion; the posted body keeps its runtime type.
        return userLiveData as LiveData<StUser>
    }

    /**
     * ارسال کد تایید دریافتی میشود
     * @param code
     * @param mobileNumber
     * @param manageInternetInterface
     * **/
    @Suppress("UNCHECKED_CAST")
    fun confirmCode(code: String,mobileNumber: String, manageInternetInterface: ManageInternetInterface): LiveData<StSms> {
        // Replaces emailLiveData just as loginWithEmail does, so whichever of the two ran last
        // receives the next response from either.
        manageInterface = manageInternetInterface
        emailLiveData = MutableLiveData<Any>()
        manageInternetInterface.onRequestStarted()
        // The service receives the mobile number first and the code second, the reverse of this
        // method's parameter order.
        if (Global.isNetworkAvailable(context)) {
            (apiCenter.sendVerifyCode(mobileNumber, code) as Call<Any?>).enqueue(object : Callback<Any?> {
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    // Reported with code 0, like the other transport failures.
                    manageInternetInterface.onError(0,"عدم اتصال به سرور")
                }
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    var e = JSONArray()
                    when(response.code()){
                        200,201,202,203,204 ->  {
                            // Success posts into the shared emailLiveData holder.
                            emailLiveData.postValue(response.body())
                            manageInternetInterface.onSuccess()
                        }
                        400 -> {
                            try {
                                val errorResponse = JSONObject(response.errorBody()!!.string())
                                val data = errorResponse.getString("data")
                                errorResponse.getString("message").let {
                                    if (it.toString()!="null") manageInternetInterface.onError(400, it.toString())
                                }
                                // Same two-report behaviour as loginWithEmail. The catch is silent
                                // here too, so a parse failure leaves the request with no callback
                                // after onRequestStarted.
                                errorResponse.getJSONArray("errors").let {
                                    e = it
                                    manageInternetInterface.onError(400, it.toString())
                                }
                            } catch (e: Exception) {}
                        }
                        300,301,302,304,305,306 ->   manageInternetInterface.onError(response.code(), "خطای ${response.code()}: خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                        403 ->  manageInternetInterface.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")
                        /** خطاهای زیر بیانگر نیاز به احرازهویت هستند **/
                        401 ->  manageInternetInterface.onError(401,"خطای 401 Authorization: کاربر احراز هویت نشده است")
                        404 ->  manageInternetInterface.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                        405 ->  manageInternetInterface.onError(405 , "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                        /** خطاهای زیر در سمت سرور رخ میدهد **/
                        500 ->  manageInternetInterface.onError(500 , "خطای 500 Internal Server Error: خطای داخلی سرور")
                        501 ->  manageInternetInterface.onError(501 , "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                        503 ->  manageInternetInterface.onError(503 , "خطای 503 Server Unavaible: سرور در دسترس نیست")
                        505 ->  manageInternetInterface.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                    }
                }
            })
        }else manageInterface.onNoInternet()
        // Returned before the response, typed as LiveData<StSms> by the unchecked cast.
        return emailLiveData as LiveData<StSms>
    }


    /**
     * لاگنی با گوگل انجام میشود
     * @param token
     * @param manageInternetInterface
     * **/
    @Suppress("UNCHECKED_CAST")
    fun loginWithToken(
        token: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<StVerify> {
        // The holder is replaced before the listener is stored, the reverse of the other methods.
        // Both happen before any callback can fire, so this order has no effect.
        tokenLiveData = MutableLiveData<Any>()
        manageInterface = manageInternetInterface
        manageInternetInterface.onRequestStarted()
        // The if has no braces, so it covers only the enqueue expression, and the else below pairs
        // with it.
        if (Global.isNetworkAvailable(context))
            (apiCenter.loginWithGoogle(token) as Call<Any?>)
                .enqueue(object : Callback<Any?> {
                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                        // Reported with code 0, like the other transport failures.
                        manageInternetInterface.onError(0,"عدم اتصال به سرور")

                    }
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                        var e = JSONArray()
                        when (response.code()) {
                            200, 201, 202, 203, 204 -> {
                                // Posts the body into tokenLiveData, then reports success.
                                tokenLiveData.postValue(response.body())
                                manageInternetInterface.onSuccess()
                            }
                            // Only the message is reported for 400; an errors field in the body is
                            // never read.
                            400 -> {
                                try {
                                    val errorResponse = JSONObject(response.errorBody()!!.string())
                                    // A missing data key throws before the message is read, so the
                                    // listener gets only the generic code-0 error.
                                    val data = errorResponse.getString("data")
                                    errorResponse.getString("message").let {
                                        if (it.toString()!="null") manageInternetInterface.onError(400, it.toString())
                                    }
                                } catch (e: Exception) { manageInternetInterface.onError(0,"خطای ناشناخته") }
                            }
                            // Codes 300 to 306 except 303 share one message that includes the
                            // actual status code.
                            300, 301, 302, 304, 305, 306 -> manageInternetInterface.onError(
                                response.code(),
                                "خطای ${response.code()}: خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. "
                            )
                            403 -> manageInternetInterface.onError(
                                403,
                                "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند"
                            )
                            /** خطاهای زیر بیانگر نیاز به احرازهویت هستند **/
                            401 -> manageInternetInterface.onError(
                                401,
                                "خطای 401 Authorization: کاربر احراز هویت نشده است"
                            )
                            404 -> manageInternetInterface.onError(
                                404,
                                "خطای 404 Not Found: کاربر احراز هویت نشده است"
                            )
                            405 -> manageInternetInterface.onError(
                                405,
                                "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است"
                            )
                            /** خطاهای زیر در سمت سرور رخ میدهد **/
                            500 -> manageInternetInterface.onError(
                                500,
                                "خطای 500 Internal Server Error: خطای داخلی سرور"
                            )
                            501 -> manageInternetInterface.onError(
                                501,
                                "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد"
                            )
                            503 -> manageInternetInterface.onError(
                                503,
                                "خطای 503 Server Unavaible: سرور در دسترس نیست"
                            )
                            // The last mapped code; statuses above it, or between mapped ones, get
                            // no callback.
                            505 -> manageInternetInterface.onError(
                                505,
                                "خطای 505 Http Server Not Supported: عدم پشتیبانی از http"
                            )
                        }
                    }
                })
        else manageInterface.onNoInternet()
        // Returned before the response arrives, typed as LiveData<StVerify> by the unchecked cast.
        return tokenLiveData as LiveData<StVerify>
    }

    /** مدل StUser را در لایو دیتا قرار میدهد **/
    fun postUser(stUser: StUser){
        // setValue delivers at once and must run on the main thread, unlike the postValue used by
        // the network callbacks.
        stUserLiveData.setValue(stUser)
    }

    fun getStUser(): LiveData<StUser> {
        // Returns the same instance every time, since stUserLiveData is never replaced.
        return stUserLiveData
    }

    /** The StUser last posted, as screens that also expect no value observe it. */
    @Suppress("UNCHECKED_CAST")
    fun getStUserLiveData(): LiveData<StUser?> = stUserLiveData as LiveData<StUser?>

    /**
     * شماره تلفن و کد به سرور ارسال میشود
     * @param mobileNumber
     * @param code
     * @param manageInternetInterface
     * **/
    @Suppress("UNCHECKED_CAST")
    fun requestOtp(
        mobileNumber: String,
        code: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<StVerify> {
        // A fresh holder per call keeps an earlier OTP result from reaching a new observer.
        otpLiveData = MutableLiveData<Any>()
        manageInterface = manageInternetInterface
        manageInternetInterface.onRequestStarted()
        // The three arguments, including the fixed third string, are passed to checkVerifyCode
        // unchanged.
        if (Global.isNetworkAvailable(context)) {
            (apiCenter.checkVerifyCode(mobileNumber, code,"98") as Call<Any?>).enqueue(object : Callback<Any?> {
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    // Reported with code 0, like the other transport failures.
                    manageInternetInterface.onError(0,"عدم اتصال به سرور")
                }
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    var e = JSONArray()
                    when(response.code()){
                        200,201,202,203,204 ->  {
                            // Posts only into otpLiveData; the verifyOtp holder is untouched.
                            otpLiveData.postValue(response.body())
                            manageInternetInterface.onSuccess()
                        }
                        400 -> {
                            try {
                                val errorResponse = JSONObject(response.errorBody()!!.string())
                                // Same 400 handling as loginWithToken: a missing data key gives
                                // only the generic code-0 error.
                                val data = errorResponse.getString("data")
                                errorResponse.getString("message").let {
                                    if (it.toString()!="null") manageInternetInterface.onError(400, it.toString())
                                }
                            } catch (e: Exception) { manageInternetInterface.onError(0,"خطای ناشناخته")}
                        }
                        // Redirect mapping identical to the other methods.
                        300,301,302,304,305,306 ->   manageInternetInterface.onError(response.code(), "خطای ${response.code()}: خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                        403 ->  manageInternetInterface.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")
                        /** خطاهای زیر بیانگر نیاز به احرازهویت هستند **/
                        401 ->  manageInternetInterface.onError(401,"خطای 401 Authorization: کاربر احراز هویت نشده است")
                        404 ->  manageInternetInterface.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                        405 ->  manageInternetInterface.onError(405 , "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                        /** خطاهای زیر در سمت سرور رخ میدهد **/
                        500 ->  manageInternetInterface.onError(500 , "خطای 500 Internal Server Error: خطای داخلی سرور")
                        501 ->  manageInternetInterface.onError(501 , "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                        503 ->  manageInternetInterface.onError(503 , "خطای 503 Server Unavaible: سرور در دسترس نیست")
                        505 ->  manageInternetInterface.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                    }
                }
            })
        }else manageInterface.onNoInternet()
        // Returned at once; it holds a value only after a 2xx response.
        return otpLiveData as LiveData<StVerify>
    }

    /**
     * بررسی کد تایید میباشد
     * @param mobileNumber
     * @param code
     * @param manageInternetInterface
     * **/
    @Suppress("UNCHECKED_CAST")
    fun verifyOtp(
        mobileNumber: String,code: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<StVerify> {
        // A fresh holder per call, independent of requestOtp's holder, so the two can be observed
        // separately.
        verifyLiveData = MutableLiveData<Any>()
        manageInterface = manageInternetInterface
        manageInternetInterface.onRequestStarted()
        // The mobileNumber parameter is sent unchanged as the first argument of
        // checkEmailVerifyCode, with the code second.
        if (Global.isNetworkAvailable(context)) {
            (apiCenter.checkEmailVerifyCode(mobileNumber , code ) as Call<Any?>).enqueue(object : Callback<Any?> {
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    // Reported with code 0, like the other transport failures.
                    manageInternetInterface.onError(0,"عدم اتصال به سرور")
                }
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    var e = JSONArray()
                    when(response.code()){
                        200,201,202,203,204 ->  {
                            // Posts the body into verifyLiveData, then reports success.
                            verifyLiveData.postValue(response.body())
                            manageInternetInterface.onSuccess()
                        }
                        400 -> {
                            try {
                                val errorResponse = JSONObject(response.errorBody()!!.string())
                                // A missing data key throws before the message is read, so the
                                // listener gets the generic code-0 error.
                                val data = errorResponse.getString("data")
                                errorResponse.getString("message").let {
                                    if (it.toString()!="null") manageInternetInterface.onError(400, it.toString())
                                }
                            } catch (e: Exception) { manageInternetInterface.onError(0,"خطای ناشناخته")}
                        }
                        // Redirect mapping identical to the other methods.
                        300,301,302,304,305,306 ->   manageInternetInterface.onError(response.code(), "خطای ${response.code()}: خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                        403 ->  manageInternetInterface.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")
                        /** خطاهای زیر بیانگر نیاز به احرازهویت هستند **/
                        401 ->  manageInternetInterface.onError(401,"خطای 401 Authorization: کاربر احراز هویت نشده است")
                        404 ->  manageInternetInterface.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                        405 ->  manageInternetInterface.onError(405 , "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                        /** خطاهای زیر در سمت سرور رخ میدهد **/
                        500 ->  manageInternetInterface.onError(500 , "خطای 500 Internal Server Error: خطای داخلی سرور")
                        501 ->  manageInternetInterface.onError(501 , "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                        503 ->  manageInternetInterface.onError(503 , "خطای 503 Server Unavaible: سرور در دسترس نیست")
                        // As elsewhere, any status not listed ends without onSuccess or onError.
                        505 ->  manageInternetInterface.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                    }
                }
            })
        }else manageInterface.onNoInternet()
        // Returned before the response, typed as LiveData<StVerify> by the unchecked cast.
        return verifyLiveData as LiveData<StVerify>
    }

}
