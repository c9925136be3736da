/*
 * Declares the HTTP contract from which Retrofit builds the mobile backend client. Each method
 * describes one request: its verb, its path or a full URL the caller supplies, fixed headers, and
 * per-call headers, query values or a JSON body. Most methods return a Call that sends nothing
 * until execute or enqueue runs it, and each Call can run only once. loginSuspend and
 * fetchContract are coroutine versions that return the Response directly. The device-settings path
 * is held in one constant shared by its GET, POST, PUT and DELETE methods.
 */
package com.cydenix.service

import com.cydenix.model.AppConfig
import com.cydenix.model.CustomerDataResponse
import com.cydenix.model.DeviceSettingsRequest
import com.cydenix.model.FeedbackResponse
import com.cydenix.model.ImprintResponse
import com.cydenix.model.MessageResponse
import com.cydenix.model.PrivacyPolicy
import com.cydenix.model.RepairRequest
import com.cydenix.model.ServiceBookResponse
import com.cydenix.model.SubmitFeedbackRequestBody
import com.cydenix.model.SubmitFeedbackRequestWithAttachmentBody
import com.cydenix.model.helpers.ContractRequest
import com.cydenix.model.helpers.ContractResponse
import com.cydenix.model.helpers.DeviceSettingsResponse
import com.cydenix.model.helpers.FavoriteShopParams
import com.cydenix.model.helpers.GalleryImageRequest
import com.cydenix.model.helpers.ImageLikeParams
import com.cydenix.model.helpers.LoginRequest
import com.cydenix.model.helpers.LoginResponse
import com.cydenix.model.helpers.PrivacyPolicyParams
import com.cydenix.payment.api.CardPaymentType
import com.cydenix.payment.api.UnzerDebitPaymentType
import com.cydenix.payment.api.paymentType.PaymentTypeResponse
import com.cydenix.payment.model.ActivateContractRequest
import com.cydenix.payment.model.ActivationContractResponse
import com.cydenix.payment.model.OfferRequest
import com.cydenix.payment.model.OfferResponse
import com.cydenix.payment.model.PaymentChargeRequest
import com.cydenix.payment.model.PaymentChargeResponse
import com.cydenix.payment.model.PaymentStatusResponse
import com.cydenix.payment.model.PrintOfferRequest
import com.cydenix.payment.model.PrintOfferResponse
import com.cydenix.payment.model.SetupResponse
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.persistance.entities.DeviceSettings
import com.cydenix.persistance.entities.Image
import com.cydenix.persistance.entities.Notification
import com.cydenix.persistance.entities.Review
import com.cydenix.persistance.entities.Voucher
import com.cydenix.shopRating.RatingShopParams
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths that begin with "/" resolve against the host root and drop any path in the base URL. Paths
 * without the slash, such as "mobile/gallery/images", are appended to the base URL's path.
 */
interface Service {
    @POST("/mobile/authenticate/v4")
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    /**
     * The list and its elements are declared nullable here, unlike in loginSuspend, so callers of
     * this version must null-check each entry.
     */
    fun login(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Body request: LoginRequest?
    ): Call<List<LoginResponse?>?>

    /**
     * Uses the same endpoint and headers as login. If one annotation block is edited without the
     * other, the two entry points send different requests.
     */
    @POST("/mobile/authenticate/v4")
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    /**
     * Suspends until the reply arrives. HTTP error codes come back as a Response whose
     * isSuccessful is false, while network failures are thrown. Callers therefore need both a
     * status check and a try/catch.
     */
    suspend fun loginSuspend(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Body request: LoginRequest?
    ): Response<List<LoginResponse>>

    /**
     * The auth token and locale travel as headers. A null accessToken sends the request with no
     * auth header at all.
     */
    @POST("/mobile/contracts/getall/v2")
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    fun fetchData(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Header("X-WMSMobileAPI-Locale") language: String?,
        @Body body: ContractRequest?
    ): Call<ContractResponse>

    /**
     * Coroutine twin of fetchData: same path, same headers and same ContractRequest body.
     */
    @POST("/mobile/contracts/getall/v2")
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    suspend fun fetchContract(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Header("X-WMSMobileAPI-Locale") language: String?,
        @Body body: ContractRequest?
    ): Response<ContractResponse>

    /**
     * pageNumber is added as the pageNum query value through toString, so 2 gives "?pageNum=2",
     * alongside the JSON body. This call asks for v3 in its version header, where most others send
     * v2.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v3")
    @POST("mobile/gallery/images")
    fun getGalleryImages(@Body galleryImageRequest: GalleryImageRequest?, @Query("pageNum") pageNumber: Int):Call<List<Image>>


    /**
     * The Call return type is declared nullable, so Kotlin callers must handle null on the Call
     * itself before running it.
     */
    @GET("/mobile/view_impressum")
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95")
    fun getImprint(@Header("X-WMSMobileAPI-Locale") locale: String?): Call<ImprintResponse>?

    @GET(METHOD_DEVICE_SETTINGS)
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    /**
     * contractNumber and id become query values. Either one left null is dropped from the URL
     * rather than sent empty, so passing only contractNumber "A1" yields "?contractNumber=A1".
     */
    fun getDeviceSettings(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Header("X-WMSMobileAPI-Locale") language: String?,
        @Query("contractNumber") contractNumber: String?,
        @Query("id") uniqueKey: String?
    ): Call<DeviceSettings>

    /**
     * The shared path is a const val in the companion object because annotation arguments must be
     * compile-time constants.
     */
    @POST(METHOD_DEVICE_SETTINGS)
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    fun createDeviceSettings(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Body params: DeviceSettingsRequest?
    ): Call<DeviceSettingsResponse>

    /**
     * The new settings go in the body and the record key goes in the id query value. settingsKey
     * is a non-null Long, so the id is always present in the URL.
     */
    @PUT(METHOD_DEVICE_SETTINGS)
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    fun updateDeviceSettings(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Body params: DeviceSettingsRequest?,
        @Query("id") settingsKey: Long
    ): Call<ResponseBody>

    /**
     * contractNumber is an Int written into the path as decimal text, so 1042 yields
     * "/mobile/offers/customer/1042/show". No auth header is sent.
     */
    @GET("/mobile/offers/customer/{contractNumber}/show")
    @Headers(
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2",
        "Content-Type: application/json"
    )
    fun getCustomerData(
        @Header("X-WMSMobileAPI-Locale") locale: String?,
        @Path("contractNumber") contractNumber: Int): Call<CustomerDataResponse>

    /**
     * With encoded = true the path value is placed into the query string exactly as given, so the
     * caller must percent-encode it first; a raw "&" would split it into another parameter. The
     * ResponseBody holds the raw image bytes with no converter applied and must be closed after
     * reading.
     */
    @GET("/mobile/productimage/")
    @Headers("Content-Type: application/json","X-WMSMobileAPI-DeviceType: Android", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    fun getImageData(
        @Query(value = "path", encoded = true) path: String?,
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Header("X-WMSMobileAPI-Locale") language: String?
    ): Call<ResponseBody>

    /**
     * The app-version header is fixed here, so changing the reported version means editing this
     * annotation.
     */
    @GET("mobile/configuration")
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2","X-WMSMobileAPI-DeviceType: Android" ,"X-MobileApp-Version:5.3.3")
    fun getAppConfiguration(@Header("X-WMSMobileAPI-Locale") language: String?): Call<AppConfig>


    /**
     * Deletes by record key. Only the HTTP verb tells this call apart from the get, create and
     * update calls on the same path.
     */
    @DELETE(METHOD_DEVICE_SETTINGS)
    @Headers(
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2"
    )
    fun deleteDeviceSettings(
        @Header("X-WMSMobileAPI-ScreenSize") screenDensity: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Query("id") settingsKey: Long
    ): Call<ResponseBody>
    /**
     * contractId fills the {path} segment. No auth or locale header is sent.
     */
    @GET("mobile/notifications/bycontract/{path}")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun getNotifications(@Path("path") contractId: Long):Call<List<Notification>>

    /**
     * Adding and updating history entries both use POST with the same RepairRequest body type. The
     * update call names its entry through itemId in the path.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    @POST("mobile/vehicle/addhistory")
    fun addRepair(@Body repairItem: RepairRequest?, @Header("X-WMSMobileAPI-Auth") token: String?):Call<ServiceBookResponse>

    /**
     * This path starts with a slash, unlike addRepair, so it resolves from the host root rather
     * than under the base URL's path.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    @POST("/mobile/vehicle/updatehistoryentry/{itemId}")
    fun updateRepairItem(@Body repairRequest: RepairRequest?, @Path("itemId") itemId: Int, @Header("X-WMSMobileAPI-Auth") token: String?):Call<ResponseBody>

    /**
     * The DELETE carries no body. The entry is chosen only by itemId in the path, along with the
     * caller's token.
     */
    @DELETE("mobile/vehicle/delhistoryentry/{itemId}")
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun deleteRepairItem(@Path("itemId") itemId: Int, @Header("X-WMSMobileAPI-Auth") token: String?):Call<ResponseBody>

    @GET("/mobile/privacypolicy/v2")
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95","X-MobileAPI-Version:v3")
    fun getPolicyLink(@Header("X-WMSMobileAPI-Locale") language: String?):Call<PrivacyPolicy>

    /**
     * There is no static Content-Type header, so the media type comes from the converter that
     * serializes PrivacyPolicyParams.
     */
    @POST("mobile/privacy/activate")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun setPolicyStatus(@Body privacyPolicyParams: PrivacyPolicyParams?, @Header("X-WMSMobileAPI-Auth") token: String?) : Call<ResponseBody>

    /**
     * The full address comes from url. An absolute url replaces the base URL, and a relative one
     * is resolved against it. None of the dealer or version headers are added.
     */
    @GET
    fun getMessages(@Url url: String?):Call<MessageResponse>

    @POST("mobile/gallery/image/like")
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun likeImage(@Header("X-WMSMobileAPI-Auth") token: String?, @Header("X-WMSMobileAPI-Locale") language: String?,  @Body params: ImageLikeParams?) : Call<ResponseBody>

    /**
     * Takes no parameters and sends no token or locale.
     */
    @GET("/mobile/dealers")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2","Content-Type: application/json")
    fun getCarDealers(): Call<List<CarDealer>>

    /**
     * Neither the favourite-shop call nor the rating call below sends an auth header; only the
     * body identifies what is set.
     */
    @POST("mobile/setfavoriteshop")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun setFavoriteShop(@Body params: FavoriteShopParams?):Call<ResponseBody>

    @POST("mobile/rateshop")
    @Headers("X-MobileAPI-Dealer:95","Content-Type: application/json", "X-MobileAPI-Version:v2")
    fun setShopRating(@Body ratingShopParams: RatingShopParams?):Call<ResponseBody>

    /**
     * shopId is sent as the shop_id query value, so 7 gives "?shop_id=7".
     */
    @GET("mobile/getshoprating")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun getReviewsForShop(@Query("shop_id") shopId: Int): Call<List<Review>>

    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2", "Content-Type: application/json", "X-WMSMobileAPI-DeviceType: Android")
    @POST("mobile/v2/offers/charge")
    fun chargeUser(@Header("X-WMSMobileAPI-Locale") language: String?, @Body paymentChargeRequest: PaymentChargeRequest?) : Call<PaymentChargeResponse>

    /**
     * The reply is decoded as a JSON array of plain strings.
     */
    @GET("/mobile/offers/countries")
    @Headers("Content-Type: application/json","X-MobileAPI-Dealer:95")
    fun getCountriesRkv(): Call<List<String>>



    //ResponseBody is used to avoid parsing by retrofit

    @GET("mobile/vaucher/v2/check/{contractId}")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun getContractPremiumStatus(@Path("contractId") contractId:Int):Call<ResponseBody>

    /**
     * contractId fills the path and the token travels in the auth header. The reply is decoded
     * into a list of Voucher entities.
     */
    @GET("/mobile/vaucher/v2/{contractId}")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2", "Content-Type: application/json")
    fun getVouchers(@Path("contractId") contractId: Int, @Header("X-WMSMobileAPI-Auth") token: String?): Call<List<Voucher>>

    /**
     * Both path values use default encoding, so a "/" inside qrCode is sent as "%2F" and stays in
     * one segment. A null for either value makes Retrofit throw when it builds the request.
     */
    @PUT("/mobile/vaucher/v3/{vaucherId}/{qrCode}")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2", "Content-Type: application/json")
    fun useVoucher(@Header("X-WMSMobileAPI-Auth") accessToken: String?, @Path("vaucherId") vaucherId: String?, @Path("qrCode") qrCode: String?) :Call<ResponseBody>

    /**
     * This method and sendFeedbackWithAttachments share the URL and headers and differ only in
     * body type. The converter picks the JSON shape from the declared parameter type.
     */
    @POST("/mobile/feedback/general/submit")
    @Headers(
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Version:v2",
        "Content-Type: application/json",
        "X-MobileAPI-Dealer:95"
    )
    fun sendFeedback(
        @Header("X-WMSMobileAPI-Locale") locale: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Body submitFeedbackRequest: SubmitFeedbackRequestBody?
    ): Call<FeedbackResponse>

    @POST("/mobile/feedback/general/submit")
    @Headers(
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Version:v2",
        "Content-Type: application/json",
        "X-MobileAPI-Dealer:95"
    )
    fun sendFeedbackWithAttachments(
        @Header("X-WMSMobileAPI-Locale") locale: String?,
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Body submitFeedbackRequest: SubmitFeedbackRequestWithAttachmentBody?
    ): Call<FeedbackResponse>

    /**
     * The request goes to a full URL supplied by the caller, without the backend's dealer headers.
     * publicKey is used as the Authorization header value exactly as given.
     */
    @GET
    @Headers("Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile")
    fun setupRequest(
        @Url setupUrlFullPath: String?,
        @Header("Accept-Language") locale: String?,
        @Header("Authorization") publicKey: String?
    ): Call<SetupResponse>

    /**
     * There is no body parameter, but Retrofit still sends an empty body because POST requires
     * one.
     */
    @Headers("Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile")
    @POST
    fun createPaymentMethod(
        @Url paymentMethodUrlFullPath: String?,
        @Header("Accept-Language") locale: String?,
        @Header("Authorization") publicKey: String?
    ): Call<PaymentTypeResponse>

    /**
     * The three createPaymentMethod overloads share the URL and headers. Kotlin picks among them
     * by the static type of the body argument: none, the card type, or the debit type.
     */
    @Headers("Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile")
    @POST
    fun createPaymentMethod(
        @Url paymentMethodUrlFullPath: String?,
        @Header("Accept-Language") locale: String?,
        @Header("Authorization") publicKey: String?,
        @Body cardPaymentTypeRequest: CardPaymentType?
    ): Call<PaymentTypeResponse>

    @Headers("Accept:application/json", "SDK-VERSION:1.0", "SDK-TYPE:PelrizoMobile")
    @POST
    fun createPaymentMethod(
        @Url paymentMethodUrlFullPath: String?,
        @Header("Accept-Language") locale: String?,
        @Header("Authorization") publicKey: String?,
        @Body debitPaymentType: UnzerDebitPaymentType?
    ): Call<PaymentTypeResponse>

    /**
     * Unlike most offer endpoints, this one sends no version header. The activation data goes in
     * the JSON body.
     */
    @POST("/mobile/offers/activate-async")
    @Headers(
        "Content-Type: application/json",
        "X-MobileAPI-Dealer:95",
        "X-WMSMobileAPI-DeviceType: Android"
    )
    fun activateContract(
        @Header("X-WMSMobileAPI-Locale") locale: String?,
        @Body activateContractRequest: ActivateContractRequest?
    ): Call<ActivationContractResponse>

    /**
     * A null paymentId or chargeId is dropped from the query string rather than sent empty.
     */
    @GET("mobile/offers/status")
    @Headers(
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2",
        "Content-Type: application/json",
        "X-WMSMobileAPI-DeviceType: Android"
    )
    fun getPaymentStatus(
        @Query("paymentId") paymentId: String?,
        @Query("chargeId") chargeId: String?
    ): Call<PaymentStatusResponse>

    /**
     * There is no static Content-Type header, so the converter's media type for OfferRequest is
     * used. The reply is a list of offers.
     */
    @POST("/mobile/offers/get")
    @Headers(
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Version:v2",
        "X-MobileAPI-Dealer:95"
    )
    fun getOffer(
        @Header("X-WMSMobileAPI-Locale") locale: String?,
        @Body request: OfferRequest?
    ): Call<List<OfferResponse>>

    /**
     * The locale is the only value set per call; the request details travel in the body.
     */
    @POST("/mobile/v2/offers/print")
    @Headers(
        "X-WMSMobileAPI-DeviceType: Android",
        "X-MobileAPI-Dealer:95",
        "X-MobileAPI-Version:v2",
        "Content-Type: application/json"
    )
    fun getPrintedOffer(
        @Header("X-WMSMobileAPI-Locale") locale: String?,
        @Body printOfferRequest: PrintOfferRequest?
    ): Call<PrintOfferResponse>

    @GET
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    @Streaming
    fun loadPage(@Url url: String?): Call<ResponseBody>


    /**
     * Streams the same way as loadPage but sends the auth token and no static headers. An absolute
     * fileUrl bypasses the base URL.
     */
    @GET
    @Streaming
    fun downloadFileByUrl(
        @Header("X-WMSMobileAPI-Auth") accessToken: String?,
        @Url fileUrl: String?
    ): Call<ResponseBody>
    /**
     * encoded = true inserts the id into the path unescaped, so it must already be URL-safe. A "/"
     * in it would add an extra path segment.
     */
    @POST("mobile/notifications/seen/{id}")
    @Headers("X-MobileAPI-Dealer:95","X-MobileAPI-Version:v2")
    fun postSeenStatus(@Path(value = "id", encoded = true) firebaseId: String?): Call<ResponseBody>


    companion object {
        // Changing this value moves the get, create, update and delete device-settings calls to a
        // new path all at once.
        const val METHOD_DEVICE_SETTINGS = "/mobile/devicesettings/v3"
    }
}
