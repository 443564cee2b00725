package app.repository

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiRepository {
    /**
     * type selects which live data receives a successful body; any other value only reports
     * success.
     */
    private class ResponseCallback(
        val type: Int,
        val repository: ApiRepository,
        val callback: ManageInternetInterface
    ) :  Callback<Any?> {
        override fun onFailure(call: Call<Any?>,t: Throwable) {
            // Reported with code 0 so callers can tell a failed connection from an HTTP error
            // status.
            callback.onError(0, "عدم اتصال به سرور" + t.toString())
        }
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            val json = JSONObject()
            when (response.code()) {
                // Any 2xx outside 200 to 204 matches no branch, so neither onSuccess nor onError
                // is called.
                200,201,202,203,204 -> {
                    var m = when (type) {
                        1 -> repository.liveData10
                        2 -> repository.liveData11
                        3 -> repository.liveData12
                        4 -> repository.liveData13
                        else -> {
                            callback.onSuccess()
                            return
                        }
                    }
                    // Live data is fed before onSuccess, so the callback can already read the new
                    // value.
                    m.o(response.body())
                    callback.onSuccess()
                }

                400 -> {
                    val errorJson = JSONObject()
                    try {
                        // The error body is expected to carry "data", "message" and "errors" fields.
                        val body = JSONObject(response.errorBody()!!.string())
                        // Missing "data", "message" or "errors" throws and ends in the generic
                        // error; data itself is never used.
                        val data = body.getString("data")
                        val text = body.getString("message")
                        // The message is reported only when it is not the text "null", and the
                        // errors entry may then report a second time.
                        if (text != "null") {
                            callback.onError(400, text)
                        }
                        val errors = body.getJSONObject("errors")
                        val errorText = errors.getString("")
                        callback.onError(400, errorText)
                    } catch (e: Exception) {
                        callback.onError(0, "خطای ناشناخته")
                    }
                }

                401 -> {
                    callback.onError(401, "خطای 401 Authorization: کاربر احراز هویت نشده است")
                }

                403 ->{
                        callback.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")



                }

                404 -> callback.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                405 -> {
                    callback.onError(405, "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                }

                500-> {
                    callback.onError(500, "خطای 500 Internal Server Error: خطای داخلی سرور")
                }

                501-> {
                    callback.onError(501, "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                }

                503-> {
                    callback.onError(503, "خطای 503 Server Unavaible: سرور در دسترس نیست")
                }

                505-> {
                    callback.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                }

                // 303 and codes missing from this list reach no branch and report nothing.
                300, 301, 302, 304, 305, 306  -> {
                    callback.onError(response.code(),"خطای "+response.code()+": خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                }
            }
        }
    }}
