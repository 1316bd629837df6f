/*
 * Declares the server endpoints as a Retrofit service interface. Each method, on an implementation
 * made by Retrofit.create, returns an unsent Call whose raw ResponseBody the caller must read and
 * parse itself, since Gson is not applied to ResponseBody. Every form method posts
 * x-www-form-urlencoded pairs named by its @Field strings, always starting with AppKey, to a
 * relative path resolved against the base URL of whichever Retrofit built the implementation. A
 * Call runs once, so a retry needs clone().
 */
package selrovia.goldlite.aeditsoft.webservice;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Retrofit turns the two booleans into the text true or false and adds a fixed Cache-Control
     * request header. Wire names come from the annotation strings, so renaming a Java parameter
     * changes nothing that is sent.
     */
    @FormUrlEncoded
    @POST("User/UserLogin")
    @Headers("Cache-Control: max-age=640000")
    Call<ResponseBody> loginUser(@Field("AppKey") String AppKey,
                                 @Field("UserName") String UserName,
                                 @Field("UserPass") String UserPass,
                                 @Field("RegistrationID") String RegistrationID,
                                 @Field("Flag") boolean Flag,
                                 @Field("IsCustomer") boolean IsCustomer,
                                 @Field("SubType") String SubType,
                                 @Field("Version") String Version
    );

    /**
     * Needs only the key and a version string, and Version is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("Main/Home")
    Call<ResponseBody> getHomeData(@Field("AppKey") String AppKey,
                                   @Field("Version") String Version
    );

    /**
     * Takes the numeric UserID rather than a user name, so the caller must already hold the ID; an
     * int is sent as decimal text, e.g. 42 becomes UserID=42.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/ResetPassword")
    Call<ResponseBody> resetPassword(@Field("AppKey") String AppKey,
                                     @Field("UserID") int UserID,
                                     @Field("NewUserPass") String NewUserPass
    );

    /**
     * Question IDs go as numbers and answers as text. Nothing here checks that the two questions
     * differ, and a null answer drops that field from the body.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/SaveSecurity")
    Call<ResponseBody> saveSecurity(@Field("AppKey") String AppKey,
                                    @Field("UserID") int UserID,
                                    @Field("Question1") int Question1,
                                    @Field("Question2") int Question2,
                                    @Field("Answer1") String Answer1,
                                    @Field("Answer2") String Answer2
    );

    /**
     * Sends only the key, so the body is the single AppKey pair.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/GetSecurityQuestion")
    Call<ResponseBody> getSecurityQuestion(@Field("AppKey") String AppKey
    );

    /**
     * Posts to the same path as getSecurityQuestion, so the two requests differ only by the extra
     * UserName field.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/GetSecurityQuestion")
    Call<ResponseBody> verifyUsername(@Field("AppKey") String AppKey,
                                      @Field("UserName") String UserName
    );

    /**
     * Answers are not trimmed or normalised here, so they reach the server exactly as typed.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/VerifySecurityAnswer")
    Call<ResponseBody> verifySecurityAnswer(@Field("AppKey") String AppKey,
                                            @Field("UserID") int UserID,
                                            @Field("Answer1") String Answer1,
                                            @Field("Answer2") String Answer2
    );

    /**
     * The user-name field is sent as Username, cased differently from loginUser's UserName; the
     * server sees exactly the annotation string.
     */
    @FormUrlEncoded
    @POST("User/SaveCompanyWithDetail")
    Call<ResponseBody> registerUser(@Field("AppKey") String AppKey,
                                    @Field("CompName") String CompName,
                                    @Field("Address") String Address,
                                    @Field("City") String City,
                                    @Field("Mobile") String Mobile,
                                    @Field("Email") String Email,
                                    @Field("Username") String Username,
                                    @Field("FullName") String FullName,
                                    @Field("UserPass") String UserPass
    );

    /**
     * AccCustIDs is one String, so any set of IDs must be joined into a single value before the
     * call.
     */
    @FormUrlEncoded
    @POST("GeneralDetail/GetGeneralList")
    Call<ResponseBody> getGeneralList(@Field("AppKey") String AppKey,
                                      @Field("CompID") int CompID,
                                      @Field("AccCustIDs") String AccCustIDs,
                                      @Field("LoginUserType") int LoginUserType,
                                      @Field("UserID") int UserID
    );

    /**
     * PageCount is an int sent as decimal text. A null strSearch omits that pair rather than
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/CustomerListByCompID")
    Call<ResponseBody> getCustomerList(@Field("AppKey") String AppKey,
                                       @Field("strSearch") String strSearch,
                                       @Field("CompID") int CompID,
                                       @Field("PageCount") int PageCount,
                                       @Field("AccCustIDs") String AccCustIDs,
                                       @Field("LoginUserType") int LoginUserType,
                                       @Field("UserID") int UserID
    );

    /**
     * Unlike getCustomerList, PageCount is typed String here, so the caller passes the page as
     * text, e.g. "1".
     */
    @FormUrlEncoded
    @POST("InsertNewUser/GetSalesManName")
    Call<ResponseBody> getSalesmanList(@Field("AppKey") String AppKey,
                                       @Field("CompID") int CompID,
                                       @Field("strSearch") String strSearch,
                                       @Field("PageCount") String PageCount,
                                       @Field("UserID") int UserID
    );

    /**
     * Takes the same login filters as getGeneralList plus strSearch, but no page number.
     */
    @FormUrlEncoded
    @POST("AccountMaster/AccountsSearch")
    Call<ResponseBody> getAccountList(@Field("AppKey") String AppKey,
                                      @Field("CompID") int CompID,
                                      @Field("strSearch") String strSearch,
                                      @Field("AccCustIDs") String AccCustIDs,
                                      @Field("LoginUserType") int LoginUserType,
                                      @Field("UserID") int UserID
    );

    /**
     * Flag is a boolean sent as true or false, while IsVerified is an int, so the two flags use
     * different encodings on the wire.
     */
    @FormUrlEncoded
    @POST("AccountMaster/AccountsSearchByID")
    Call<ResponseBody> getAccountDetails(@Field("AppKey") String AppKey,
                                         @Field("Flag") boolean Flag,
                                         @Field("CustID") int CustID,
                                         @Field("CompID") int CompID,
                                         @Field("IsVerified") int IsVerified,
                                         @Field("UserID") int UserID
    );

    /**
     * Filters only by company and search text; no user or login-type fields are sent.
     */
    @FormUrlEncoded
    @POST("Item/GetItemsList")
    Call<ResponseBody> getItemList(@Field("AppKey") String AppKey,
                                   @Field("CompID") int CompID,
                                   @Field("strSearch") String strSearch
    );

    /**
     * With CompID 12 and PRType 1, the body after the AppKey pair is CompID=12&PRType=1.
     */
    @FormUrlEncoded
    @POST("Receipt/NxtPayOrRecptNO")
    Call<ResponseBody> getNextVoucherNo(@Field("AppKey") String AppKey,
                                        @Field("CompID") int CompID,
                                        @Field("PRType") int PRType
    );

    /**
     * The whole receipt travels as one pre-serialised string in StringObj, because a form field is
     * sent as text and the Gson converter does not build field values.
     */
    @FormUrlEncoded
    @POST("Receipt/AddEditRecDet")
    Call<ResponseBody> addReceipt(@Field("AppKey") String AppKey,
                                  @Field("StringObj") String StringObj
    );

    /**
     * Carries no CompID, unlike getVoucherDetail; RecID and PRType are the only values besides the
     * key.
     */
    @FormUrlEncoded
    @POST("Receipt/ReceiptDelete")
    Call<ResponseBody> deleteReceipt(@Field("AppKey") String AppKey,
                                     @Field("RecID") int RecID,
                                     @Field("PRType") int PRType
    );

    /**
     * IsCombinePaymentReceipt is sent as true or false, and a null strSearch omits that pair.
     */
    @FormUrlEncoded
    @POST("Receipt/ReceiptSearch")
    Call<ResponseBody> getReceiptList(@Field("AppKey") String AppKey,
                                      @Field("CompID") int CompID,
                                      @Field("PageCount") int PageCount,
                                      @Field("PRType") int PRType,
                                      @Field("AccCustIDs") String AccCustIDs,
                                      @Field("LoginUserType") int LoginUserType,
                                      @Field("UserID") int UserID,
                                      @Field("strSearch") String strSearch,
                                      @Field("IsCombinePaymentReceipt") boolean IsCombinePaymentReceipt
    );

    /**
     * Fetches one voucher by RecID within a company; the reply stays raw for the caller to parse.
     */
    @FormUrlEncoded
    @POST("Receipt/GetReceiptInfoByID")
    Call<ResponseBody> getVoucherDetail(@Field("AppKey") String AppKey,
                                        @Field("CompID") int CompID,
                                        @Field("RecID") int RecID
    );

    /**
     * MessageText is URL-encoded into the form body, so spaces, ampersands and equals signs are
     * escaped instead of splitting the field list.
     */
    @FormUrlEncoded
    @POST("Receipt/RecSendNoti")
    Call<ResponseBody> shareVoucherDetail(@Field("AppKey") String AppKey,
                                          @Field("CompID") int CompID,
                                          @Field("CustID") int CustID,
                                          @Field("UserID") int UserID,
                                          @Field("RecID") int RecID,
                                          @Field("MessageText") String MessageText
    );

    /**
     * OpeningFine, OpeningCash and CreditDays are Strings, so they are sent exactly as the caller
     * formatted them, while CompID, GroupID and UserID are ints. CustID is also a String, and a
     * null CustID drops that field entirely.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/Add_EditCustomer")
    Call<ResponseBody> insertCustomer(@Field("AppKey") String AppKey,
                                      @Field("CustName") String CustName,
                                      @Field("Mobile") String Mobile,
                                      @Field("Address") String Address,
                                      @Field("Phone") String Phone,
                                      @Field("City") String City,
                                      @Field("Wastage") String Wastage,
                                      @Field("CompID") int CompID,
                                      @Field("IsActive") String IsActive,
                                      @Field("OpeningFine") String OpeningFine,
                                      @Field("OpeningCash") String OpeningCash,
                                      @Field("OpeningDate") String OpeningDate,
                                      @Field("GroupID") int GroupID,
                                      @Field("SalesManMapping") String SalesManMapping,
                                      @Field("CreditDays") String CreditDays,
                                      @Field("UserID") int UserID,
                                      @Field("CustID") String CustID
    );

    /**
     * Touch, wastage, fine and gross values are Strings sent verbatim, so the caller decides
     * decimal formatting; only CompID and Pcs are ints. ItemID is a String here but an int in
     * deleteItem.
     */
    @FormUrlEncoded
    @POST("Item/Add_EditItem")
    Call<ResponseBody> insertItem(@Field("AppKey") String AppKey,
                                  @Field("ItemName") String ItemName,
                                  @Field("ItemID") String ItemID,
                                  @Field("SaleWastage") String SaleWastage,
                                  @Field("SaleTouch") String SaleTouch,
                                  @Field("PurchaseTouch") String PurchaseTouch,
                                  @Field("PurchaseWastage") String PurchaseWastage,
                                  @Field("CompID") int CompID,
                                  @Field("IsActive") String IsActive,
                                  @Field("Fine") String Fine,
                                  @Field("Gross") String Gross,
                                  @Field("OpeningDate") String OpeningDate,
                                  @Field("Pcs") int Pcs
    );

    /**
     * IsCustNotification goes as true or false, and CustID and PageCount go as decimal text.
     */
    @FormUrlEncoded
    @POST("CommonAPI/GetNotificationList")
    Call<ResponseBody> getNotificationList(@Field("AppKey") String AppKey,
                                           @Field("CompID") int CompID,
                                           @Field("CustID") int CustID,
                                           @Field("PageCount") int PageCount,
                                           @Field("IsCustNotification") boolean IsCustNotification
    );

    /**
     * Sends both the current and the new password; nothing here compares them or checks length.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/ChangePassword")
    Call<ResponseBody> changePassword(@Field("AppKey") String AppKey,
                                      @Field("UserID") int UserID,
                                      @Field("UserPass") String UserPass,
                                      @Field("NewUserPass") String NewUserPass
    );

    /**
     * IsDone is an int here, sent as decimal text, not as a boolean.
     */
    @FormUrlEncoded
    @POST("Reminder/GetReminderList")
    Call<ResponseBody> getReminderList(@Field("AppKey") String AppKey,
                                       @Field("IsDone") int IsDone,
                                       @Field("CompID") int CompID
    );

    /**
     * Shares its path with doneReminder. Here ReminderID is a String, so passing null leaves the
     * ReminderID pair out of the body.
     */
    @FormUrlEncoded
    @POST("Reminder/SaveReminder")
    Call<ResponseBody> saveReminder(@Field("AppKey") String AppKey,
                                    @Field("Date") String Date,
                                    @Field("Contact") int Contact,
                                    @Field("Detail") String Detail,
                                    @Field("IsDone") int IsDone,
                                    @Field("CompID") int CompID,
                                    @Field("ReminderID") String ReminderID
    );

    /**
     * Has the same path and fields as saveReminder, but ReminderID is an int, so the pair is
     * always present, e.g. 7 is sent as ReminderID=7.
     */
    @FormUrlEncoded
    @POST("Reminder/SaveReminder")
    Call<ResponseBody> doneReminder(@Field("AppKey") String AppKey,
                                    @Field("Date") String Date,
                                    @Field("Contact") int Contact,
                                    @Field("Detail") String Detail,
                                    @Field("IsDone") int IsDone,
                                    @Field("CompID") int CompID,
                                    @Field("ReminderID") int ReminderID
    );

    /**
     * Only ReminderID and the key are sent; no company field.
     */
    @FormUrlEncoded
    @POST("Reminder/DeleteReminder")
    Call<ResponseBody> deleteReminder(@Field("AppKey") String AppKey,
                                      @Field("ReminderID") int ReminderID
    );

    /**
     * ItemID is a String here, so it is sent verbatim and a null value omits the pair, unlike the
     * int ItemID in deleteItem.
     */
    @FormUrlEncoded
    @POST("Item/GetReportForItemStockSummary")
    Call<ResponseBody> getItemStockReport(@Field("AppKey") String AppKey,
                                          @Field("CompID") int CompID,
                                          @Field("ItemID") String ItemID
    );

    /**
     * FromDate and ToDate are sent exactly as passed, so the caller must produce the date format
     * the server expects.
     */
    @FormUrlEncoded
    @POST("Item/GetItemRegisterReport")
    Call<ResponseBody> getItemMetalReport(@Field("AppKey") String AppKey,
                                          @Field("CompID") int CompID,
                                          @Field("PRType") int PRType,
                                          @Field("FromDate") String FromDate,
                                          @Field("ToDate") String ToDate,
                                          @Field("ItemID") String ItemID
    );

    /**
     * CustID is a String here, alongside the same login filters as getGeneralList plus a date
     * range.
     */
    @FormUrlEncoded
    @POST("AccountMaster/GetAccountSummaryReport")
    Call<ResponseBody> getAccountSummaryReport(@Field("AppKey") String AppKey,
                                               @Field("CompID") int CompID,
                                               @Field("CustID") String CustID,
                                               @Field("AccCustIDs") String AccCustIDs,
                                               @Field("LoginUserType") int LoginUserType,
                                               @Field("UserID") int UserID,
                                               @Field("FromDate") String FromDate,
                                               @Field("ToDate") String ToDate
    );

    /**
     * Sends LoginUserType and UserID but, unlike getAccountSummaryReport, no AccCustIDs field.
     */
    @FormUrlEncoded
    @POST("AccountMaster/GetAccountDetailForReport")
    Call<ResponseBody> getAccountDetailReport(@Field("AppKey") String AppKey,
                                              @Field("CustID") String CustID,
                                              @Field("FromDate") String FromDate,
                                              @Field("ToDate") String ToDate,
                                              @Field("CompID") int CompID,
                                              @Field("LoginUserType") int LoginUserType,
                                              @Field("UserID") int UserID
    );

    /**
     * Sends only the company and a date range, with no user or login filters.
     */
    @FormUrlEncoded
    @POST("Item/GetCashBookReport")
    Call<ResponseBody> getCashBookReport(@Field("AppKey") String AppKey,
                                         @Field("CompID") int CompID,
                                         @Field("FromDate") String FromDate,
                                         @Field("ToDate") String ToDate
    );

    /**
     * Sends the same three values as getCashBookReport, but to a path under AccountMaster.
     */
    @FormUrlEncoded
    @POST("AccountMaster/GetRateCutReport")
    Call<ResponseBody> getRateCutReport(@Field("AppKey") String AppKey,
                                        @Field("CompID") int CompID,
                                        @Field("FromDate") String FromDate,
                                        @Field("ToDate") String ToDate
    );

    /**
     * Like shareVoucherDetail without RecID: the IDs go as decimal text and MessageText is
     * URL-encoded.
     */
    @FormUrlEncoded
    @POST("AccountMaster/AccSendNoti")
    Call<ResponseBody> shareAccoundDetail(@Field("AppKey") String AppKey,
                                          @Field("CompID") int CompID,
                                          @Field("CustID") int CustID,
                                          @Field("UserID") int UserID,
                                          @Field("MessageText") String MessageText
    );

    /**
     * LiveRate is a String, so the rate reaches the server exactly as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("Item/GetProfitReport")
    Call<ResponseBody> getProfitReport(@Field("AppKey") String AppKey,
                                       @Field("ItemID") String ItemID,
                                       @Field("CompID") int CompID,
                                       @Field("LiveRate") String LiveRate
    );

    /**
     * CarryForward is sent as true or false together with the customer and company IDs.
     */
    @FormUrlEncoded
    @POST("AccountMaster/CarryForwardDeleteFromAccounts")
    Call<ResponseBody> getCarryForwardDelete(@Field("AppKey") String AppKey,
                                             @Field("CompID") int CompID,
                                             @Field("CustID") int CustID,
                                             @Field("CarryForward") boolean CarryForward
    );

    /**
     * ContactNo is text, so leading zeros or a plus sign are kept as typed.
     */
    @FormUrlEncoded
    @POST("CommonAPI/GetTotalCashFineByCustID")
    Call<ResponseBody> getCustomerByMobile(@Field("AppKey") String AppKey,
                                           @Field("CompID") int CompID,
                                           @Field("IsCustomer") boolean IsCustomer,
                                           @Field("ContactNo") String ContactNo
    );

    /**
     * WithCust and WithItem are independent booleans, so all four combinations can be sent.
     */
    @FormUrlEncoded
    @POST("CommonAPI/DeleteAllTransaction")
    Call<ResponseBody> deleteAllTransation(@Field("AppKey") String AppKey,
                                           @Field("CompID") int CompID,
                                           @Field("WithCust") boolean WithCust,
                                           @Field("WithItem") boolean WithItem
    );

    /**
     * CustID comes before CompID here, the reverse of the company-then-ID order in
     * getVoucherDetail. Swapping two int arguments still compiles.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/GetCustomerByCustID")
    Call<ResponseBody> getCustomerDetail(@Field("AppKey") String AppKey,
                                         @Field("CustID") int CustID,
                                         @Field("CompID") int CompID
    );

    /**
     * RefFlag is sent as decimal text. deleteItem has the same three-field shape, with ItemID in
     * place of CustID.
     */
    @FormUrlEncoded
    @POST("InsertNewUser/DeleteCustomer")
    Call<ResponseBody> deleteCustomer(@Field("AppKey") String AppKey,
                                      @Field("CustID") int CustID,
                                      @Field("CompID") int CompID,
                                      @Field("RefFlag") int RefFlag
    );

    /**
     * ItemID is an int here, whereas insertItem and the item report calls take it as a String.
     */
    @FormUrlEncoded
    @POST("Item/DeleteItem")
    Call<ResponseBody> deleteItem(@Field("AppKey") String AppKey,
                                  @Field("ItemID") int ItemID,
                                  @Field("CompID") int CompID,
                                  @Field("RefFlag") int RefFlag
    );

    /**
     * Carries thirteen form values, including a date range and the text fields CompName,
     * HeaderText, Address, Credit, Debit and Email. UserType is an int, and
     * IsCombinePaymentReceipt is sent as true or false.
     */
    @FormUrlEncoded
    @POST("CommonAPI/BackUp")
    Call<ResponseBody> backup(@Field("AppKey") String AppKey,
                              @Field("CompID") int CompID,
                              @Field("UserID") int UserID,
                              @Field("UserType") int UserType,
                              @Field("IsCombinePaymentReceipt") boolean IsCombinePaymentReceipt,
                              @Field("FromDate") String FromDate,
                              @Field("ToDate") String ToDate,
                              @Field("CompName") String CompName,
                              @Field("HeaderText") String HeaderText,
                              @Field("Address") String Address,
                              @Field("Credit") String Credit,
                              @Field("Debit") String Debit,
                              @Field("Email") String Email
    );

    @GET("sendSMS")
    Call<ResponseBody> sendOtp(@Query("username") String userName,
                               @Query("message") String message,
                               @Query("sendername") String senderID,
                               @Query("smstype") String smsTypeId,
                               @Query("numbers") String numbers,
                               @Query("apikey") String ApiKey
    );


}
