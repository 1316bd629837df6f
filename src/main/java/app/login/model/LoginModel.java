/*
 * Holds one JSON object decoded by Gson. Each private field carries a @SerializedName key, and
 * Gson fills by reflection every field whose key appears in the input, since the class offers no
 * setters and no constructor taking values. Most fields are display strings that come in pairs
 * sharing a suffix, one key starting with H and one with G. Beside them sit account values such as
 * user, customer and company ids, subscription type and end date, fields named for version code
 * and messages, and a list of CreditDebitListItem records. Callers read a small set of values
 * through getters declared after the fields; the remaining fields are read within the class only
 * by toString. A key absent from the JSON leaves its field at the Java default of null, 0 or
 * false.
 */
package app.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor: Gson uses it to create the instance and then
 * writes the fields directly. If a constructor with parameters were added without a no-argument
 * one, Gson would allocate the object without running any constructor, so field initializers
 * written later would be skipped.
 */
public class LoginModel {

    /**
     * Each JSON key here starts with an upper-case letter while its field starts with a lower-case
     * one. Gson's default naming uses the Java field name unchanged and would never match, so the
     * annotation gives the exact key. Matching is case-sensitive and must be character for
     * character, so a server key differing only in case fills nothing and the field keeps its
     * default.
     */
    @SerializedName("HDate")
    private String hDate;

    @SerializedName("HFromDate")
    private String hFromDate;

    @SerializedName("HSetting")
    private String hSetting;

    @SerializedName("HNotes")
    private String hNotes;

    @SerializedName("GPaymentDt")
    private String gPaymentDt;

    /**
     * HNO here and HNo further down differ only by the case of the last letter, and Gson treats
     * them as two unrelated keys filling two fields. Gson rejects a class that declares the same
     * serialized name on two fields, so giving both annotations one spelling would make every
     * parse of this type fail.
     */
    @SerializedName("HNO")
    private String hNO;

    @SerializedName("HPleaseEnterAtleastOneReceiptToAdd")
    private String hPleaseEnterAtleastOneReceiptToAdd;

    @SerializedName("HStock")
    private String hStock;

    /**
     * Primitive boolean. Gson does not assign a JSON null to a primitive field, so a missing key
     * and an explicit null both leave false, and false alone cannot show whether the key was sent.
     */
    @SerializedName("IsMobileLogin")
    private boolean isMobileLogin;

    @SerializedName("HPaymentNo")
    private String hPaymentNo;

    @SerializedName("HSearch")
    private String hSearch;

    @SerializedName("GReceiptDetail")
    private String gReceiptDetail;

    @SerializedName("HRemarks")
    private String hRemarks;

    @SerializedName("GCash")
    private String gCash;

    @SerializedName("GCancel")
    private String gCancel;

    @SerializedName("GLanguage")
    private String gLanguage;

    @SerializedName("GUnVerified")
    private String gUnVerified;

    /**
     * Stored exactly as sent; nothing in this class checks the format of the text.
     */
    @SerializedName("UrlString")
    private String urlString;

    @SerializedName("GClosingCash")
    private String gClosingCash;

    @SerializedName("HTotalFine")
    private String hTotalFine;

    @SerializedName("GCashBook")
    private String gCashBook;

    @SerializedName("GHelp")
    private String gHelp;

    @SerializedName("HUpdateContact")
    private String hUpdateContact;

    @SerializedName("GSaleWastage")
    private String gSaleWastage;

    @SerializedName("HGross")
    private String hGross;

    /**
     * Counterpart of the HNO key above, told apart only by letter case. A JSON object carrying
     * both keys fills both fields, and one carrying only one of them leaves the other null.
     */
    @SerializedName("HNo")
    private String hNo;

    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON token. An object becomes
     * a map of key to value, an array a List, any number a Double, and text, true/false and null
     * become String, Boolean and null. Code reading this value has to check its type before
     * casting.
     */
    @SerializedName("CompanyDetail")
    private Object companyDetail;

    @SerializedName("GLessWt")
    private String gLessWt;

    /**
     * Primitive int: a missing key or JSON null leaves 0, so a 0 from getCompID may mean the id
     * was not sent. A number with a fraction such as 3.5 makes the whole parse fail rather than
     * being truncated. A quoted whole number such as "7" is read as 7.
     */
    @SerializedName("CompID")
    private int compID;

    @SerializedName("GType")
    private String gType;

    @SerializedName("HSaleWastage")
    private String hSaleWastage;

    /**
     * Follows the same int rules as CompID, so an absent or null value gives 0. getCustID returns
     * this value unchanged, and nothing in this class ties it to the AccCustIDs text.
     */
    @SerializedName("CustID")
    private int custID;

    /**
     * GujCredit and GujDebit are separate keys from the plain Credit and Debit keys declared
     * later. Each of the four fields is filled only from its own key.
     */
    @SerializedName("GujCredit")
    private String gujCredit;

    @SerializedName("HClosingFine")
    private String hClosingFine;

    @SerializedName("HFine")
    private String hFine;

    @SerializedName("HActive")
    private String hActive;

    /**
     * Held as a bare int with no range check. getUserType returns whatever number arrived, or 0
     * when the key is missing.
     */
    @SerializedName("UserType")
    private int userType;

    @SerializedName("GAccounts")
    private String gAccounts;

    @SerializedName("GMobile")
    private String gMobile;

    @SerializedName("GActive")
    private String gActive;

    @SerializedName("GPleaseEnableYourInternetConnection")
    private String gPleaseEnableYourInternetConnection;

    @SerializedName("HDeleteCarryForward")
    private String hDeleteCarryForward;

    /**
     * Kept as text with no date parsing here. getSubEndDate returns the string in whatever format
     * the JSON carried, or null when the key is absent.
     */
    @SerializedName("SubEndDate")
    private String subEndDate;

    /**
     * A single string although the key names several ids. This class does no splitting, and
     * getAccCustIDs returns the value exactly as sent.
     */
    @SerializedName("AccCustIDs")
    private String accCustIDs;

    @SerializedName("HReceiptDt")
    private String hReceiptDt;

    /**
     * GNO and the later GNo are two keys that differ only in case, following the same pattern as
     * HNO and HNo.
     */
    @SerializedName("GNO")
    private String gNO;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("GujDebit")
    private String gujDebit;

    @SerializedName("HCrFine")
    private String hCrFine;

    @SerializedName("GAuthenticationfailedWithServer")
    private String gAuthenticationfailedWithServer;

    /**
     * ReferCode, ReferenceCode further down and RefferalCode near the getters are three distinct
     * keys. The first two are typed Object and take whatever JSON form arrives, while only
     * RefferalCode is a String with a getter.
     */
    @SerializedName("ReferCode")
    private Object referCode;

    @SerializedName("GCopy")
    private String gCopy;

    @SerializedName("HNarration")
    private String hNarration;

    /**
     * GMessage, HMessage, MessageCode and the bare Message key fill four different fields;
     * getMessageCode reads only MessageCode.
     */
    @SerializedName("GMessage")
    private String gMessage;

    @SerializedName("GCashForFine")
    private String gCashForFine;

    @SerializedName("GCity")
    private String gCity;

    @SerializedName("HDemo")
    private String hDemo;

    @SerializedName("HServerIsUnderMaintanancePleaseTryAgainLater")
    private String hServerIsUnderMaintanancePleaseTryAgainLater;

    @SerializedName("GBoth")
    private String gBoth;

    @SerializedName("HUpdatePayment")
    private String hUpdatePayment;

    @SerializedName("HEdit")
    private String hEdit;

    @SerializedName("HMatelBook")
    private String hMatelBook;

    @SerializedName("HTouch")
    private String hTouch;

    @SerializedName("GNo")
    private String gNo;

    @SerializedName("GSave")
    private String gSave;

    @SerializedName("HTotal")
    private String hTotal;

    @SerializedName("Havalo")
    private String havalo;

    @SerializedName("HPaymentDetail")
    private String hPaymentDetail;

    @SerializedName("GPleaseWait")
    private String gPleaseWait;

    /**
     * GContactdetail, with a lower-case d, is typed Object, while GContactDetail later is a
     * String. The two keys differ by the case of one letter, so each field is filled only by its
     * own spelling and the types are not interchangeable.
     */
    @SerializedName("GContactdetail")
    private Object gContactdetail;

    @SerializedName("GPayment")
    private String gPayment;

    @SerializedName("HCancel")
    private String hCancel;

    @SerializedName("GSupplier")
    private String gSupplier;

    @SerializedName("HTotalCash")
    private String hTotalCash;

    @SerializedName("HLessWt")
    private String hLessWt;

    @SerializedName("GDbCash")
    private String gDbCash;

    @SerializedName("HUpdateReceipt")
    private String hUpdateReceipt;

    /**
     * VersionMessage and VersionGujMessage are Object fields, so each may hold a String, a map or
     * null depending on the JSON. VersionCode below is a primitive int defaulting to 0.
     */
    @SerializedName("VersionMessage")
    private Object versionMessage;

    @SerializedName("GShareToWhatsApp")
    private String gShareToWhatsApp;

    @SerializedName("GContactDeactivated")
    private String gContactDeactivated;

    @SerializedName("GDate")
    private String gDate;

    @SerializedName("GToDate")
    private String gToDate;

    @SerializedName("HDelete")
    private String hDelete;

    @SerializedName("HUpdateItem")
    private String hUpdateItem;

    /**
     * An int that defaults to 0 when the key is missing. getSubType returns it as is, with no
     * mapping to named values.
     */
    @SerializedName("SubType")
    private int subType;

    @SerializedName("GItemName")
    private String gItemName;

    @SerializedName("HAccount")
    private String hAccount;

    @SerializedName("HNetWt")
    private String hNetWt;

    @SerializedName("GPhone")
    private String gPhone;

    @SerializedName("HItemDeactivatedSuccessfully")
    private String hItemDeactivatedSuccessfully;

    @SerializedName("GFine")
    private String gFine;

    /**
     * ForgotPassword text comes under three keys, GForgotPassword here and HForgotPassword and
     * EForgotPassword later, each kept in its own field.
     */
    @SerializedName("GForgotPassword")
    private String gForgotPassword;

    @SerializedName("HAddress")
    private String hAddress;

    @SerializedName("HRs")
    private String hRs;

    @SerializedName("HSaleTouch")
    private String hSaleTouch;

    @SerializedName("HCashForFine")
    private String hCashForFine;

    @SerializedName("HReceived")
    private String hReceived;

    @SerializedName("HClosingCash")
    private String hClosingCash;

    @SerializedName("HWastage")
    private String hWastage;

    /**
     * Primitive int, so a version sent as a dotted string such as "1.2" cannot be read into it and
     * makes the parse fail.
     */
    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("HRateCutReport")
    private String hRateCutReport;

    @SerializedName("GContacts")
    private String gContacts;

    @SerializedName("HContactAlreadyDeactivated")
    private String hContactAlreadyDeactivated;

    @SerializedName("ReferenceCode")
    private Object referenceCode;

    /**
     * Kept as one raw string; getUserRights returns it unparsed, so any structure inside it is
     * left for the reader of the value to interpret.
     */
    @SerializedName("UserRights")
    private String userRights;

    @SerializedName("GOpeningFine")
    private String gOpeningFine;

    @SerializedName("GServerIsUnderMaintanancePleaseTryAgainLater")
    private String gServerIsUnderMaintanancePleaseTryAgainLater;

    @SerializedName("GDemo")
    private String gDemo;

    @SerializedName("HRateCutRs")
    private String hRateCutRs;

    @SerializedName("GTouch")
    private String gTouch;

    @SerializedName("HNoConnectionAvailableToServer")
    private String hNoConnectionAvailableToServer;

    @SerializedName("GTotal")
    private String gTotal;

    /**
     * HeaderLangID, LanguageID, DbLangID and CrLangID are four independent int fields, each 0 when
     * its key is missing. Nothing here checks that they agree.
     */
    @SerializedName("HeaderLangID")
    private int headerLangID;

    @SerializedName("HForgotPassword")
    private String hForgotPassword;

    @SerializedName("GUpdate")
    private String gUpdate;

    @SerializedName("GDeleteSettlePayment")
    private String gDeleteSettlePayment;

    @SerializedName("HReceiptDetail")
    private String hReceiptDetail;

    @SerializedName("GAccountSummary")
    private String gAccountSummary;

    @SerializedName("HDeactivated")
    private String hDeactivated;

    @SerializedName("LanguageID")
    private int languageID;

    @SerializedName("GReceipt")
    private String gReceipt;

    @SerializedName("GPurchaseWastage")
    private String gPurchaseWastage;

    /**
     * Follows the same boolean rules as IsMobileLogin, so an absent or null value reads as false.
     */
    @SerializedName("IsCustomer")
    private boolean isCustomer;

    @SerializedName("HRateCutFine")
    private String hRateCutFine;

    @SerializedName("HName")
    private String hName;

    @SerializedName("GRs")
    private String gRs;

    @SerializedName("DbLangID")
    private int dbLangID;

    @SerializedName("HCredit")
    private String hCredit;

    @SerializedName("GRememberMeOnThisDevice")
    private String gRememberMeOnThisDevice;

    @SerializedName("GReceiptNo")
    private String gReceiptNo;

    @SerializedName("HEnterItemName")
    private String hEnterItemName;

    @SerializedName("HItemStockSummary")
    private String hItemStockSummary;

    @SerializedName("HRateCut")
    private String hRateCut;

    @SerializedName("GNetWt")
    private String gNetWt;

    @SerializedName("GTextCopied")
    private String gTextCopied;

    @SerializedName("GEnterMobileNo")
    private String gEnterMobileNo;

    /**
     * Username and FullName are separate keys, and only FullName has a getter.
     */
    @SerializedName("Username")
    private String username;

    @SerializedName("FullName")
    private String fullName;

    @SerializedName("GEdit")
    private String gEdit;

    @SerializedName("HOrnaments")
    private String hOrnaments;

    @SerializedName("GNetworkAlert")
    private String gNetworkAlert;

    @SerializedName("GStock")
    private String gStock;

    @SerializedName("VersionGujMessage")
    private Object versionGujMessage;

    @SerializedName("HItemdetail")
    private String hItemdetail;

    @SerializedName("GSetting")
    private String gSetting;

    @SerializedName("GSharePasswordWith")
    private String gSharePasswordWith;

    @SerializedName("GPleaseEnterAtleastOneReceiptToAdd")
    private String gPleaseEnterAtleastOneReceiptToAdd;

    @SerializedName("HVerified")
    private String hVerified;

    @SerializedName("GMatelBook")
    private String gMatelBook;

    /**
     * Differs from the earlier GContactdetail key only in the case of one letter. Unlike that
     * Object field, this one is a String.
     */
    @SerializedName("GContactDetail")
    private String gContactDetail;

    @SerializedName("HDeleteSettlePayment")
    private String hDeleteSettlePayment;

    @SerializedName("HUpdate")
    private String hUpdate;

    @SerializedName("GDbFine")
    private String gDbFine;

    @SerializedName("GRemarks")
    private String gRemarks;

    @SerializedName("GItemDeactivatedSuccessfully")
    private String gItemDeactivatedSuccessfully;

    @SerializedName("HOpeningCash")
    private String hOpeningCash;

    @SerializedName("GNotes")
    private String gNotes;

    @SerializedName("GReceiptDt")
    private String gReceiptDt;

    @SerializedName("HAmount")
    private String hAmount;

    /**
     * Debit and Credit use bare key names with no prefix. They are separate from GujDebit,
     * GujCredit and the HDebit and HCredit keys.
     */
    @SerializedName("Debit")
    private String debit;

    @SerializedName("GAddNewPayment")
    private String gAddNewPayment;

    @SerializedName("HAddNewContact")
    private String hAddNewContact;

    /**
     * getMessageCode returns this raw string, or null when the key is absent.
     */
    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("GChooseYourOption")
    private String gChooseYourOption;

    @SerializedName("HPaid")
    private String hPaid;

    @SerializedName("GPurchaseTouch")
    private String gPurchaseTouch;

    @SerializedName("HLanguage")
    private String hLanguage;

    @SerializedName("HPurchaseTouch")
    private String hPurchaseTouch;

    @SerializedName("HAccountSummary")
    private String hAccountSummary;

    @SerializedName("HAccountdetail")
    private String hAccountdetail;

    @SerializedName("GRateCutReport")
    private String gRateCutReport;

    @SerializedName("HPayment")
    private String hPayment;

    @SerializedName("GNoConnectionAvailableToServer")
    private String gNoConnectionAvailableToServer;

    @SerializedName("GNarration")
    private String gNarration;

    @SerializedName("GContactAlreadyDeactivated")
    private String gContactAlreadyDeactivated;

    @SerializedName("GAccountdetail")
    private String gAccountdetail;

    @SerializedName("HPaymentDt")
    private String hPaymentDt;

    /**
     * The numbered RefString keys are declared out of sequence (2, 1, and later 5, 4, 3), as is
     * the HRefString set. Gson matches by key name, so declaration order has no effect on which
     * field each value fills.
     */
    @SerializedName("RefString_2")
    private String refString_2;

    @SerializedName("RefString_1")
    private String refString_1;

    @SerializedName("GFromDate")
    private String gFromDate;

    @SerializedName("HRememberMeOnThisDevice")
    private String hRememberMeOnThisDevice;

    @SerializedName("GHavala")
    private String gHavala;

    @SerializedName("GPaymentNo")
    private String gPaymentNo;

    @SerializedName("HTextCopied")
    private String hTextCopied;

    @SerializedName("GFineForCash")
    private String gFineForCash;

    @SerializedName("HContactDetail")
    private String hContactDetail;

    @SerializedName("GOpeningCash")
    private String gOpeningCash;

    @SerializedName("RefString_5")
    private String refString_5;

    @SerializedName("RefString_4")
    private String refString_4;

    @SerializedName("HEnterMobileNo")
    private String hEnterMobileNo;

    @SerializedName("HDebit")
    private String hDebit;

    @SerializedName("RefString_3")
    private String refString_3;

    @SerializedName("HLogout")
    private String hLogout;

    /**
     * Each element is decoded as for an Object field, so JSON objects inside the array become maps
     * and numbers become Doubles. A missing key leaves the list null, not empty.
     */
    @SerializedName("UserDetail")
    private List<Object> userDetail;

    @SerializedName("GUpdateReceipt")
    private String gUpdateReceipt;

    @SerializedName("HRate")
    private String hRate;

    @SerializedName("CrLangID")
    private int crLangID;

    @SerializedName("GItemStockSummary")
    private String gItemStockSummary;

    @SerializedName("GOrnaments")
    private String gOrnaments;

    @SerializedName("GItemdetail")
    private String gItemdetail;

    /**
     * The key has a lower-case yes. Gyes and Hyes match only that exact spelling, so a key sent as
     * GYes would not fill this field.
     */
    @SerializedName("Gyes")
    private String gyes;

    @SerializedName("HItem")
    private String hItem;

    @SerializedName("HToDate")
    private String hToDate;

    @SerializedName("GLogout")
    private String gLogout;

    @SerializedName("GCrFine")
    private String gCrFine;

    @SerializedName("GAddNewItem")
    private String gAddNewItem;

    @SerializedName("HHavala")
    private String hHavala;

    /**
     * Typed Object, so the value arrives in Gson's generic form: a String for text, a map for an
     * object, or null when missing.
     */
    @SerializedName("UserPass")
    private Object userPass;

    @SerializedName("HPurchaseWastage")
    private String hPurchaseWastage;

    @SerializedName("GEnterItemName")
    private String gEnterItemName;

    @SerializedName("HContactDeactivated")
    private String hContactDeactivated;

    @SerializedName("GTotalCash")
    private String gTotalCash;

    /**
     * Hitem and the earlier HItem differ only by case and fill two fields; the same holds for
     * Gitem and GItem.
     */
    @SerializedName("Hitem")
    private String hitem;

    @SerializedName("HPhone")
    private String hPhone;

    @SerializedName("EForgotPassword")
    private String eForgotPassword;

    @SerializedName("HDbCash")
    private String hDbCash;

    @SerializedName("GDelete")
    private String gDelete;

    @SerializedName("HSendviaSMS")
    private String hSendviaSMS;

    @SerializedName("HReceiptNo")
    private String hReceiptNo;

    @SerializedName("GItemAlreadyDeactivated")
    private String gItemAlreadyDeactivated;

    @SerializedName("HMobile")
    private String hMobile;

    @SerializedName("GGross")
    private String gGross;

    @SerializedName("HCustomer")
    private String hCustomer;

    @SerializedName("GName")
    private String gName;

    @SerializedName("HAddNewItem")
    private String hAddNewItem;

    /**
     * HRefString_1 to _5 are separate from the RefString_1 to _5 keys, and each of the ten fields
     * has its own key.
     */
    @SerializedName("HRefString_2")
    private String hRefString_2;

    @SerializedName("HRefString_1")
    private String hRefString_1;

    @SerializedName("GDeactivated")
    private String gDeactivated;

    @SerializedName("GAmount")
    private String gAmount;

    @SerializedName("HChooseYourOption")
    private String hChooseYourOption;

    @SerializedName("HIn")
    private String hIn;

    @SerializedName("HCash")
    private String hCash;

    @SerializedName("HDbFine")
    private String hDbFine;

    @SerializedName("GFineMelted")
    private String gFineMelted;

    @SerializedName("GClosingFine")
    private String gClosingFine;

    @SerializedName("HOpeningFine")
    private String hOpeningFine;

    @SerializedName("HSharePasswordWith")
    private String hSharePasswordWith;

    @SerializedName("GAccount")
    private String gAccount;

    @SerializedName("HRefString_4")
    private String hRefString_4;

    @SerializedName("HRefString_3")
    private String hRefString_3;

    @SerializedName("GSaleTouch")
    private String gSaleTouch;

    @SerializedName("HAddNewPayment")
    private String hAddNewPayment;

    @SerializedName("HRefString_5")
    private String hRefString_5;

    @SerializedName("GSendviaSMS")
    private String gSendviaSMS;

    @SerializedName("HCashBook")
    private String hCashBook;

    @SerializedName("GOut")
    private String gOut;

    @SerializedName("GAddNewContact")
    private String gAddNewContact;

    @SerializedName("GRateCut")
    private String gRateCut;

    @SerializedName("HHelp")
    private String hHelp;

    @SerializedName("GCustomer")
    private String gCustomer;

    @SerializedName("GRateCutRs")
    private String gRateCutRs;

    @SerializedName("GUpdateItem")
    private String gUpdateItem;

    @SerializedName("HAddNewReceipt")
    private String hAddNewReceipt;

    @SerializedName("HAuthenticationfailedWithServer")
    private String hAuthenticationfailedWithServer;

    @SerializedName("HFineMelted")
    private String hFineMelted;

    @SerializedName("GAddNewReceipt")
    private String gAddNewReceipt;

    @SerializedName("HFineForCash")
    private String hFineForCash;

    @SerializedName("HType")
    private String hType;

    @SerializedName("GPaid")
    private String gPaid;

    @SerializedName("Hyes")
    private String hyes;

    @SerializedName("IsResetPassword")
    private boolean isResetPassword;

    @SerializedName("GUpdateContact")
    private String gUpdateContact;

    @SerializedName("HSupplier")
    private String hSupplier;

    @SerializedName("GGrandTotal")
    private String gGrandTotal;

    @SerializedName("Gitem")
    private String gitem;

    @SerializedName("Message")
    private String message;

    @SerializedName("HCity")
    private String hCity;

    /**
     * RegistrationID is typed Object while ClientRegID below is a String. They are separate keys
     * and neither fills the other.
     */
    @SerializedName("RegistrationID")
    private Object registrationID;

    @SerializedName("HOut")
    private String hOut;

    @SerializedName("GRate")
    private String gRate;

    @SerializedName("HItemAlreadyDeactivated")
    private String hItemAlreadyDeactivated;

    @SerializedName("HeaderText")
    private String headerText;

    @SerializedName("HPleaseWait")
    private String hPleaseWait;

    @SerializedName("GRateCutFine")
    private String gRateCutFine;

    @SerializedName("HCopy")
    private String hCopy;

    @SerializedName("GIn")
    private String gIn;

    @SerializedName("GReport")
    private String gReport;

    @SerializedName("HCrCash")
    private String hCrCash;

    @SerializedName("Credit")
    private String credit;

    @SerializedName("HShareToWhatsApp")
    private String hShareToWhatsApp;

    @SerializedName("ClientRegID")
    private String clientRegID;

    /**
     * Primitive int returned by getUserID, set to 0 when the key is missing or null.
     */
    @SerializedName("UserID")
    private int userID;

    @SerializedName("HToMakeItDeactivePressDeactivate")
    private String hToMakeItDeactivePressDeactivate;

    /**
     * Object type, so Gson stores whatever JSON value arrives under AppKey in its generic form.
     */
    @SerializedName("AppKey")
    private Object appKey;

    @SerializedName("GVerified")
    private String gVerified;

    @SerializedName("GYourInternetConnectionIsSlow")
    private String gYourInternetConnectionIsSlow;

    @SerializedName("HPleaseEnableYourInternetConnection")
    private String hPleaseEnableYourInternetConnection;

    @SerializedName("HReceipt")
    private String hReceipt;

    @SerializedName("HItemName")
    private String hItemName;

    @SerializedName("HGrandTotal")
    private String hGrandTotal;

    @SerializedName("HYourInternetConnectionIsSlow")
    private String hYourInternetConnectionIsSlow;

    @SerializedName("GUpdatePayment")
    private String gUpdatePayment;

    @SerializedName("HMessage")
    private String hMessage;

    @SerializedName("GToMakeItDeactivePressDeactivate")
    private String gToMakeItDeactivePressDeactivate;

    @SerializedName("HNetworkAlert")
    private String hNetworkAlert;

    @SerializedName("GReceived")
    private String gReceived;

    @SerializedName("HReport")
    private String hReport;

    @SerializedName("GAddress")
    private String gAddress;

    @SerializedName("GWastage")
    private String gWastage;

    @SerializedName("GItem")
    private String gItem;

    @SerializedName("GDeleteCarryForward")
    private String gDeleteCarryForward;

    /**
     * The Object-typed HContactdetail and the String HContactDetail above differ only by the case
     * of one letter, mirroring the G pair.
     */
    @SerializedName("HContactdetail")
    private Object hContactdetail;

    @SerializedName("GPaymentDetail")
    private String gPaymentDetail;

    @SerializedName("GSearch")
    private String gSearch;

    @SerializedName("GTotalFine")
    private String gTotalFine;

    @SerializedName("HSave")
    private String hSave;

    @SerializedName("HAccounts")
    private String hAccounts;

    @SerializedName("GCrCash")
    private String gCrCash;

    @SerializedName("HContacts")
    private String hContacts;

    @SerializedName("HUnVerified")
    private String hUnVerified;

    @SerializedName("HBoth")
    private String hBoth;

    /**
     * getMobileNo returns this value unchanged, and no format check is made here.
     */
    @SerializedName("MobileNo")
    private String mobileNo;

    /**
     * Gson reads the element type from this field's generic declaration, so each array entry is
     * built as a CreditDebitListItem rather than a map. An empty JSON array gives an empty list,
     * while a missing key or null gives null.
     */
    @SerializedName("CreditDebitList")
    private List<CreditDebitListItem> creditDebitList;

    /**
     * Returns the field itself, not a copy, so changes a caller makes to the list are seen by this
     * object and its toString. Callers must handle null when the key was absent.
     */
    public List<CreditDebitListItem> getCreditDebitList() {
        return creditDebitList;
    }

    /**
     * Returns 0 when CompID was missing or null, since the field is a primitive.
     */
    public int getCompID() {
        return compID;
    }

    /**
     * Named with is rather than get, the JavaBeans form for a boolean. Returns false when
     * IsResetPassword was absent.
     */
    public boolean isResetPassword() {
        return isResetPassword;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Reads a field declared just below. Java allows a method to use a field declared after it,
     * and Gson matches by the annotation, not by position.
     */
    public boolean isCombinePaymentReceipt() {
        return isCombinePaymentReceipt;
    }

    @SerializedName("IsCombinePaymentReceipt")
    private boolean isCombinePaymentReceipt;

    /**
     * Returns the string from the RefferalCode key, spelled as in the JSON. The ReferCode and
     * ReferenceCode fields are not consulted.
     */
    public String getRefferalCode() {
        return refferalCode;
    }

    @SerializedName("RefferalCode")
    private String refferalCode;

    /**
     * Reads the Email key declared a few lines below, or null if the JSON lacked it.
     */
    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Returns 0 when UserID was missing or null.
     */
    public int getUserID() {
        return userID;
    }

    /**
     * Declared after its getter; placement has no effect on how Gson fills it.
     */
    @SerializedName("Email")
    private String email;

    public String getSubEndDate() {
        return subEndDate;
    }

    public int getSubType() {
        return subType;
    }

    public String getUserRights() {
        return userRights;
    }

    /**
     * Returns the raw string from the HeaderText key, or null when it is absent.
     */
    public String getHeaderText() {
        return headerText;
    }

    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Reads the bare Address key, not HAddress or GAddress.
     */
    public String getAddress() {
        return address;
    }

    @SerializedName("Address")
    private String address;


    /**
     * Returns 0 when CustID was missing or null.
     */
    public int getCustID() {
        return custID;
    }

    public String getAccCustIDs() {
        return accCustIDs;
    }

    /**
     * Returns the raw CompName text, or null when it is absent.
     */
    public String getCompName() {
        return compName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Builds one line naming fields in name = 'value' form, joined by commas. String concatenation
     * turns null into the text null, so a null field never makes this method throw.
     */
    @Override
    public String toString() {
        // Every value is wrapped in single quotes, ints and booleans included. A compID of 12
        // prints as ,compID = '12', and a missing hDate prints hDate = 'null', the same text a
        // JSON string "null" would give. Object fields print through their own toString, so a
        // decoded map appears as {key=value}. refferalCode and creditDebitList sit at positions
        // that differ from declaration order. email, address, mobileNo and isCombinePaymentReceipt
        // have no entry, so their values never show in this text.
        return "LoginModel{" +
                "hDate = '" + hDate + '\'' +
                ",hFromDate = '" + hFromDate + '\'' +
                ",hSetting = '" + hSetting + '\'' +
                ",hNotes = '" + hNotes + '\'' +
                ",gPaymentDt = '" + gPaymentDt + '\'' +
                ",hNO = '" + hNO + '\'' +
                ",hPleaseEnterAtleastOneReceiptToAdd = '" + hPleaseEnterAtleastOneReceiptToAdd + '\'' +
                ",hStock = '" + hStock + '\'' +
                ",isMobileLogin = '" + isMobileLogin + '\'' +
                ",hPaymentNo = '" + hPaymentNo + '\'' +
                ",hSearch = '" + hSearch + '\'' +
                ",gReceiptDetail = '" + gReceiptDetail + '\'' +
                ",hRemarks = '" + hRemarks + '\'' +
                ",gCash = '" + gCash + '\'' +
                ",gCancel = '" + gCancel + '\'' +
                ",gLanguage = '" + gLanguage + '\'' +
                ",gUnVerified = '" + gUnVerified + '\'' +
                ",urlString = '" + urlString + '\'' +
                ",gClosingCash = '" + gClosingCash + '\'' +
                ",hTotalFine = '" + hTotalFine + '\'' +
                ",gCashBook = '" + gCashBook + '\'' +
                ",gHelp = '" + gHelp + '\'' +
                ",hUpdateContact = '" + hUpdateContact + '\'' +
                ",gSaleWastage = '" + gSaleWastage + '\'' +
                ",hGross = '" + hGross + '\'' +
                ",hNo = '" + hNo + '\'' +
                ",companyDetail = '" + companyDetail + '\'' +
                ",gLessWt = '" + gLessWt + '\'' +
                ",compID = '" + compID + '\'' +
                ",gType = '" + gType + '\'' +
                ",hSaleWastage = '" + hSaleWastage + '\'' +
                ",custID = '" + custID + '\'' +
                ",gujCredit = '" + gujCredit + '\'' +
                ",hClosingFine = '" + hClosingFine + '\'' +
                ",hFine = '" + hFine + '\'' +
                ",hActive = '" + hActive + '\'' +
                ",userType = '" + userType + '\'' +
                ",gAccounts = '" + gAccounts + '\'' +
                ",gMobile = '" + gMobile + '\'' +
                ",gActive = '" + gActive + '\'' +
                ",gPleaseEnableYourInternetConnection = '" + gPleaseEnableYourInternetConnection + '\'' +
                ",hDeleteCarryForward = '" + hDeleteCarryForward + '\'' +
                ",subEndDate = '" + subEndDate + '\'' +
                ",accCustIDs = '" + accCustIDs + '\'' +
                ",hReceiptDt = '" + hReceiptDt + '\'' +
                ",gNO = '" + gNO + '\'' +
                ",compName = '" + compName + '\'' +
                ",gujDebit = '" + gujDebit + '\'' +
                ",hCrFine = '" + hCrFine + '\'' +
                ",gAuthenticationfailedWithServer = '" + gAuthenticationfailedWithServer + '\'' +
                ",referCode = '" + referCode + '\'' +
                ",gCopy = '" + gCopy + '\'' +
                ",hNarration = '" + hNarration + '\'' +
                ",gMessage = '" + gMessage + '\'' +
                ",gCashForFine = '" + gCashForFine + '\'' +
                ",gCity = '" + gCity + '\'' +
                ",hDemo = '" + hDemo + '\'' +
                ",hServerIsUnderMaintanancePleaseTryAgainLater = '" + hServerIsUnderMaintanancePleaseTryAgainLater + '\'' +
                ",gBoth = '" + gBoth + '\'' +
                ",hUpdatePayment = '" + hUpdatePayment + '\'' +
                ",hEdit = '" + hEdit + '\'' +
                ",hMatelBook = '" + hMatelBook + '\'' +
                ",hTouch = '" + hTouch + '\'' +
                ",gNo = '" + gNo + '\'' +
                ",gSave = '" + gSave + '\'' +
                ",hTotal = '" + hTotal + '\'' +
                ",havalo = '" + havalo + '\'' +
                ",hPaymentDetail = '" + hPaymentDetail + '\'' +
                ",gPleaseWait = '" + gPleaseWait + '\'' +
                ",gContactdetail = '" + gContactdetail + '\'' +
                ",gPayment = '" + gPayment + '\'' +
                ",hCancel = '" + hCancel + '\'' +
                ",gSupplier = '" + gSupplier + '\'' +
                ",hTotalCash = '" + hTotalCash + '\'' +
                ",hLessWt = '" + hLessWt + '\'' +
                ",gDbCash = '" + gDbCash + '\'' +
                ",hUpdateReceipt = '" + hUpdateReceipt + '\'' +
                ",versionMessage = '" + versionMessage + '\'' +
                ",gShareToWhatsApp = '" + gShareToWhatsApp + '\'' +
                ",gContactDeactivated = '" + gContactDeactivated + '\'' +
                ",gDate = '" + gDate + '\'' +
                ",gToDate = '" + gToDate + '\'' +
                ",hDelete = '" + hDelete + '\'' +
                ",hUpdateItem = '" + hUpdateItem + '\'' +
                ",subType = '" + subType + '\'' +
                ",gItemName = '" + gItemName + '\'' +
                ",hAccount = '" + hAccount + '\'' +
                ",hNetWt = '" + hNetWt + '\'' +
                ",gPhone = '" + gPhone + '\'' +
                ",hItemDeactivatedSuccessfully = '" + hItemDeactivatedSuccessfully + '\'' +
                ",gFine = '" + gFine + '\'' +
                ",gForgotPassword = '" + gForgotPassword + '\'' +
                ",hAddress = '" + hAddress + '\'' +
                ",hRs = '" + hRs + '\'' +
                ",hSaleTouch = '" + hSaleTouch + '\'' +
                ",hCashForFine = '" + hCashForFine + '\'' +
                ",hReceived = '" + hReceived + '\'' +
                ",hClosingCash = '" + hClosingCash + '\'' +
                ",hWastage = '" + hWastage + '\'' +
                ",versionCode = '" + versionCode + '\'' +
                ",hRateCutReport = '" + hRateCutReport + '\'' +
                ",gContacts = '" + gContacts + '\'' +
                ",hContactAlreadyDeactivated = '" + hContactAlreadyDeactivated + '\'' +
                ",referenceCode = '" + referenceCode + '\'' +
                ",userRights = '" + userRights + '\'' +
                ",gOpeningFine = '" + gOpeningFine + '\'' +
                ",gServerIsUnderMaintanancePleaseTryAgainLater = '" + gServerIsUnderMaintanancePleaseTryAgainLater + '\'' +
                ",gDemo = '" + gDemo + '\'' +
                ",hRateCutRs = '" + hRateCutRs + '\'' +
                ",gTouch = '" + gTouch + '\'' +
                ",hNoConnectionAvailableToServer = '" + hNoConnectionAvailableToServer + '\'' +
                ",gTotal = '" + gTotal + '\'' +
                ",headerLangID = '" + headerLangID + '\'' +
                ",hForgotPassword = '" + hForgotPassword + '\'' +
                ",gUpdate = '" + gUpdate + '\'' +
                ",gDeleteSettlePayment = '" + gDeleteSettlePayment + '\'' +
                ",hReceiptDetail = '" + hReceiptDetail + '\'' +
                ",gAccountSummary = '" + gAccountSummary + '\'' +
                ",hDeactivated = '" + hDeactivated + '\'' +
                ",languageID = '" + languageID + '\'' +
                ",gReceipt = '" + gReceipt + '\'' +
                ",gPurchaseWastage = '" + gPurchaseWastage + '\'' +
                ",isCustomer = '" + isCustomer + '\'' +
                ",hRateCutFine = '" + hRateCutFine + '\'' +
                ",hName = '" + hName + '\'' +
                ",gRs = '" + gRs + '\'' +
                ",dbLangID = '" + dbLangID + '\'' +
                ",hCredit = '" + hCredit + '\'' +
                ",gRememberMeOnThisDevice = '" + gRememberMeOnThisDevice + '\'' +
                ",gReceiptNo = '" + gReceiptNo + '\'' +
                ",hEnterItemName = '" + hEnterItemName + '\'' +
                ",hItemStockSummary = '" + hItemStockSummary + '\'' +
                ",hRateCut = '" + hRateCut + '\'' +
                ",gNetWt = '" + gNetWt + '\'' +
                ",gTextCopied = '" + gTextCopied + '\'' +
                ",gEnterMobileNo = '" + gEnterMobileNo + '\'' +
                ",username = '" + username + '\'' +
                ",fullName = '" + fullName + '\'' +
                ",gEdit = '" + gEdit + '\'' +
                ",hOrnaments = '" + hOrnaments + '\'' +
                ",gNetworkAlert = '" + gNetworkAlert + '\'' +
                ",gStock = '" + gStock + '\'' +
                ",versionGujMessage = '" + versionGujMessage + '\'' +
                ",hItemdetail = '" + hItemdetail + '\'' +
                ",gSetting = '" + gSetting + '\'' +
                ",gSharePasswordWith = '" + gSharePasswordWith + '\'' +
                ",gPleaseEnterAtleastOneReceiptToAdd = '" + gPleaseEnterAtleastOneReceiptToAdd + '\'' +
                ",hVerified = '" + hVerified + '\'' +
                ",gMatelBook = '" + gMatelBook + '\'' +
                ",gContactDetail = '" + gContactDetail + '\'' +
                ",hDeleteSettlePayment = '" + hDeleteSettlePayment + '\'' +
                ",hUpdate = '" + hUpdate + '\'' +
                ",gDbFine = '" + gDbFine + '\'' +
                ",gRemarks = '" + gRemarks + '\'' +
                ",gItemDeactivatedSuccessfully = '" + gItemDeactivatedSuccessfully + '\'' +
                ",hOpeningCash = '" + hOpeningCash + '\'' +
                ",gNotes = '" + gNotes + '\'' +
                ",gReceiptDt = '" + gReceiptDt + '\'' +
                ",hAmount = '" + hAmount + '\'' +
                ",debit = '" + debit + '\'' +
                ",gAddNewPayment = '" + gAddNewPayment + '\'' +
                ",hAddNewContact = '" + hAddNewContact + '\'' +
                ",messageCode = '" + messageCode + '\'' +
                ",gChooseYourOption = '" + gChooseYourOption + '\'' +
                ",hPaid = '" + hPaid + '\'' +
                ",gPurchaseTouch = '" + gPurchaseTouch + '\'' +
                ",hLanguage = '" + hLanguage + '\'' +
                ",hPurchaseTouch = '" + hPurchaseTouch + '\'' +
                ",hAccountSummary = '" + hAccountSummary + '\'' +
                ",hAccountdetail = '" + hAccountdetail + '\'' +
                ",gRateCutReport = '" + gRateCutReport + '\'' +
                ",hPayment = '" + hPayment + '\'' +
                ",gNoConnectionAvailableToServer = '" + gNoConnectionAvailableToServer + '\'' +
                ",gNarration = '" + gNarration + '\'' +
                ",gContactAlreadyDeactivated = '" + gContactAlreadyDeactivated + '\'' +
                ",gAccountdetail = '" + gAccountdetail + '\'' +
                ",hPaymentDt = '" + hPaymentDt + '\'' +
                ",refString_2 = '" + refString_2 + '\'' +
                ",refString_1 = '" + refString_1 + '\'' +
                ",gFromDate = '" + gFromDate + '\'' +
                ",hRememberMeOnThisDevice = '" + hRememberMeOnThisDevice + '\'' +
                ",gHavala = '" + gHavala + '\'' +
                ",gPaymentNo = '" + gPaymentNo + '\'' +
                ",hTextCopied = '" + hTextCopied + '\'' +
                ",gFineForCash = '" + gFineForCash + '\'' +
                ",hContactDetail = '" + hContactDetail + '\'' +
                ",gOpeningCash = '" + gOpeningCash + '\'' +
                ",refString_5 = '" + refString_5 + '\'' +
                ",refString_4 = '" + refString_4 + '\'' +
                ",hEnterMobileNo = '" + hEnterMobileNo + '\'' +
                ",hDebit = '" + hDebit + '\'' +
                ",refString_3 = '" + refString_3 + '\'' +
                ",hLogout = '" + hLogout + '\'' +
                ",userDetail = '" + userDetail + '\'' +
                ",gUpdateReceipt = '" + gUpdateReceipt + '\'' +
                ",hRate = '" + hRate + '\'' +
                ",crLangID = '" + crLangID + '\'' +
                ",gItemStockSummary = '" + gItemStockSummary + '\'' +
                ",gOrnaments = '" + gOrnaments + '\'' +
                ",gItemdetail = '" + gItemdetail + '\'' +
                ",gyes = '" + gyes + '\'' +
                ",hItem = '" + hItem + '\'' +
                ",hToDate = '" + hToDate + '\'' +
                ",gLogout = '" + gLogout + '\'' +
                ",refferalCode = '" + refferalCode + '\'' +
                ",gCrFine = '" + gCrFine + '\'' +
                ",gAddNewItem = '" + gAddNewItem + '\'' +
                ",hHavala = '" + hHavala + '\'' +
                ",userPass = '" + userPass + '\'' +
                ",hPurchaseWastage = '" + hPurchaseWastage + '\'' +
                ",gEnterItemName = '" + gEnterItemName + '\'' +
                ",hContactDeactivated = '" + hContactDeactivated + '\'' +
                ",gTotalCash = '" + gTotalCash + '\'' +
                ",hitem = '" + hitem + '\'' +
                ",hPhone = '" + hPhone + '\'' +
                ",eForgotPassword = '" + eForgotPassword + '\'' +
                ",hDbCash = '" + hDbCash + '\'' +
                ",gDelete = '" + gDelete + '\'' +
                ",hSendviaSMS = '" + hSendviaSMS + '\'' +
                ",hReceiptNo = '" + hReceiptNo + '\'' +
                ",gItemAlreadyDeactivated = '" + gItemAlreadyDeactivated + '\'' +
                ",hMobile = '" + hMobile + '\'' +
                ",gGross = '" + gGross + '\'' +
                ",hCustomer = '" + hCustomer + '\'' +
                ",gName = '" + gName + '\'' +
                ",hAddNewItem = '" + hAddNewItem + '\'' +
                ",hRefString_2 = '" + hRefString_2 + '\'' +
                ",hRefString_1 = '" + hRefString_1 + '\'' +
                ",gDeactivated = '" + gDeactivated + '\'' +
                ",gAmount = '" + gAmount + '\'' +
                ",hChooseYourOption = '" + hChooseYourOption + '\'' +
                ",hIn = '" + hIn + '\'' +
                ",hCash = '" + hCash + '\'' +
                ",hDbFine = '" + hDbFine + '\'' +
                ",gFineMelted = '" + gFineMelted + '\'' +
                ",gClosingFine = '" + gClosingFine + '\'' +
                ",hOpeningFine = '" + hOpeningFine + '\'' +
                ",hSharePasswordWith = '" + hSharePasswordWith + '\'' +
                ",gAccount = '" + gAccount + '\'' +
                ",hRefString_4 = '" + hRefString_4 + '\'' +
                ",hRefString_3 = '" + hRefString_3 + '\'' +
                ",gSaleTouch = '" + gSaleTouch + '\'' +
                ",hAddNewPayment = '" + hAddNewPayment + '\'' +
                ",hRefString_5 = '" + hRefString_5 + '\'' +
                ",creditDebitList = '" + creditDebitList + '\'' +
                ",gSendviaSMS = '" + gSendviaSMS + '\'' +
                ",hCashBook = '" + hCashBook + '\'' +
                ",gOut = '" + gOut + '\'' +
                ",gAddNewContact = '" + gAddNewContact + '\'' +
                ",gRateCut = '" + gRateCut + '\'' +
                ",hHelp = '" + hHelp + '\'' +
                ",gCustomer = '" + gCustomer + '\'' +
                ",gRateCutRs = '" + gRateCutRs + '\'' +
                ",gUpdateItem = '" + gUpdateItem + '\'' +
                ",hAddNewReceipt = '" + hAddNewReceipt + '\'' +
                ",hAuthenticationfailedWithServer = '" + hAuthenticationfailedWithServer + '\'' +
                ",hFineMelted = '" + hFineMelted + '\'' +
                ",gAddNewReceipt = '" + gAddNewReceipt + '\'' +
                ",hFineForCash = '" + hFineForCash + '\'' +
                ",hType = '" + hType + '\'' +
                ",gPaid = '" + gPaid + '\'' +
                ",hyes = '" + hyes + '\'' +
                ",isResetPassword = '" + isResetPassword + '\'' +
                ",gUpdateContact = '" + gUpdateContact + '\'' +
                ",hSupplier = '" + hSupplier + '\'' +
                ",gGrandTotal = '" + gGrandTotal + '\'' +
                ",gitem = '" + gitem + '\'' +
                ",message = '" + message + '\'' +
                ",hCity = '" + hCity + '\'' +
                ",registrationID = '" + registrationID + '\'' +
                ",hOut = '" + hOut + '\'' +
                ",gRate = '" + gRate + '\'' +
                ",hItemAlreadyDeactivated = '" + hItemAlreadyDeactivated + '\'' +
                ",headerText = '" + headerText + '\'' +
                ",hPleaseWait = '" + hPleaseWait + '\'' +
                ",gRateCutFine = '" + gRateCutFine + '\'' +
                ",hCopy = '" + hCopy + '\'' +
                ",gIn = '" + gIn + '\'' +
                ",gReport = '" + gReport + '\'' +
                ",hCrCash = '" + hCrCash + '\'' +
                ",credit = '" + credit + '\'' +
                ",hShareToWhatsApp = '" + hShareToWhatsApp + '\'' +
                ",clientRegID = '" + clientRegID + '\'' +
                ",userID = '" + userID + '\'' +
                ",hToMakeItDeactivePressDeactivate = '" + hToMakeItDeactivePressDeactivate + '\'' +
                ",appKey = '" + appKey + '\'' +
                ",gVerified = '" + gVerified + '\'' +
                ",gYourInternetConnectionIsSlow = '" + gYourInternetConnectionIsSlow + '\'' +
                ",hPleaseEnableYourInternetConnection = '" + hPleaseEnableYourInternetConnection + '\'' +
                ",hReceipt = '" + hReceipt + '\'' +
                ",hItemName = '" + hItemName + '\'' +
                ",hGrandTotal = '" + hGrandTotal + '\'' +
                ",hYourInternetConnectionIsSlow = '" + hYourInternetConnectionIsSlow + '\'' +
                ",gUpdatePayment = '" + gUpdatePayment + '\'' +
                ",hMessage = '" + hMessage + '\'' +
                ",gToMakeItDeactivePressDeactivate = '" + gToMakeItDeactivePressDeactivate + '\'' +
                ",hNetworkAlert = '" + hNetworkAlert + '\'' +
                ",gReceived = '" + gReceived + '\'' +
                ",hReport = '" + hReport + '\'' +
                ",gAddress = '" + gAddress + '\'' +
                ",gWastage = '" + gWastage + '\'' +
                ",gItem = '" + gItem + '\'' +
                ",gDeleteCarryForward = '" + gDeleteCarryForward + '\'' +
                ",hContactdetail = '" + hContactdetail + '\'' +
                ",gPaymentDetail = '" + gPaymentDetail + '\'' +
                ",gSearch = '" + gSearch + '\'' +
                ",gTotalFine = '" + gTotalFine + '\'' +
                ",hSave = '" + hSave + '\'' +
                ",hAccounts = '" + hAccounts + '\'' +
                ",gCrCash = '" + gCrCash + '\'' +
                ",hContacts = '" + hContacts + '\'' +
                ",hUnVerified = '" + hUnVerified + '\'' +
                ",hBoth = '" + hBoth + '\'' +
                "}";
    }


}
