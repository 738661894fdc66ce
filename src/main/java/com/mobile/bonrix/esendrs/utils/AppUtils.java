/*
 * Holds process-wide state and constants that screens share. Mutable static fields carry the bank
 * list, beneficiaries, credentials, limits and identifiers between callers. String constants name
 * preference and web-service keys and hold request URL templates; their angle-bracket tokens are
 * never substituted in this class. A few static helpers join string arrays, test connectivity,
 * hide the soft keyboard and manage one partial wake lock. The statics are plain and
 * unsynchronized, so a reader on any thread sees whatever value was last assigned, and values last
 * for the life of the process unless reassigned.
 */
package com.mobile.bonrix.esendrs.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mobile.bonrix.esendrs.model.BankBean;
import com.mobile.bonrix.esendrs.model.BenificiaryListModel;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * The field is not final, so a caller may replace the whole list; anyone still holding the old
     * reference keeps the old contents.
     */
    public static List<BankBean> allbanklist = new ArrayList<BankBean>();
    public static String date = "";
    /**
     * Like any static int, it reads 0 until assigned.
     */
    public static int position;
    /**
     * The reference is final but the list is mutable, so it can only change in place (add, remove,
     * clear) and is never replaced; entries persist until removed.
     */
    public static final ArrayList<BenificiaryListModel> benificiaryListModels = new ArrayList<>();
    public static final String CLIENT_NAME = "NewMasterDemo";
    public static final String SERVER_URL = "http://push.example";
    public static final String DOWNLOAD_IMAGE_URL = "http://push.example/upload/<cli>/";

    public static final String PREF = "NewPref";
    public static final String USER_NAME_EDIT_TEXT_PREFERENCE = "username";
    public static final String PASSWORD_PREFERENCE = "password";
    public static final String DTHCODE_PREFERENCE = "dthcode";
    public static final String DTHCODE_PREFERENCE1 = "dthcode1";
    public static final String USERID_PREFERENCE = "userid";
    public static final String UT_PREFERENCE = "";
    public static final String UN_PREFERENCE = "un_name";
    public static final String UN_AMOUNT = "un_amt";
    public static final String NewMsg_PREFERENCE = "newmsg";



    public static final String WS_KEY_PIN = "pinNo";
    public static final String WS_KEY_USER_ID = "userID";



    /**
     * Ends with '?', and RECHARGE_REQUEST_URL_PARAMETERS starts with no separator, so plain
     * concatenation gives ".../APIs.aspx?Mob=<mobile_number>&message=<message>&source=ANDROID".
     */
    public static final String RECHARGE_REQUEST_URL = "https://recharge.example/ReCharge/APIs.aspx?";
    public static final String RECHARGE_REQUEST_URL_PARAMETERS = "Mob=<mobile_number>&message=<message>&source=ANDROID";
    /**
     * These two are mutable and stay empty until something assigns them.
     */
    public static String RECHARGE_REQUEST_MOBILENO = "";
    public static String RECHARGE_REQUEST_PIN = "";
    public static final String MONEY_TRANSFER_REQUEST_URL = "https://recharge.example/Recharge/cbrmoneytransfer.asmx/";
    /**
     * Ends with '?', so appended parameters must not begin with their own '?'.
     */
    public static final String MONEY_TRANSFER_CHARGES_REQUEST_URL = "https://recharge.example/ReCharge/cbrmoneytransfer.asmx//DMRCharges?";
     /**
      * Starts with '&', so it can only extend a query that already has a '?' and at least one
      * pair.
      */
     public static final String DMR_EXTRA_PARAMETERS1 = "&balance=DMR";
    public static final String ConsumedLimit_PREF = "consumedlmtpref";
    public static final String RemainingLimit_PREF="remaininglmtpref";
    public static final String VALIDATE_MOB_PREF="valimob";
    /**
     * Mutable copies of the limits; both start empty until assigned.
     */
    public static String consumedlimit="";
    public static String remaininglimit="";
    /**
     * Ends with '/', so the web-method name appended to it completes the path.
     */
    public static final String RECHARGE_REQUEST_URL1 = "https://recharge.example/ReCharge/AndroidApi.asmx/";


    /**
     * The plan-service templates nest a second parameter list inside the single Url query value.
     * Inner pairs are joined by %7C, the percent-encoded '|', which java.net.URI accepts where a
     * raw '|' would throw in CustomHttpClient.executeHttpGet. Tokens such as <mobi>, <cir>, <optr>
     * and <stdcd> mark the values to substitute.
     */
    public static final String MOBILE_OPERATOR_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/Mobile_Check?Url=apikey=YOUR_API_KEY%7Ctel=<mobi>";
    public static final String BSNLPREPAID_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/BSNL?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=BsnlPP%7Ccircle=<cir>";
    public static final String VALIDATECHECK_BSNL_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/Validity_Check?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=BsnlPP%7Ccircle=<cir>";
    public static final String VALIDATECHECK_VODAFONE_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/Validity_Check?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=Vodafone";
    public static final String BSNLPOSTPAID_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/BSNL?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=Bsnlpost";
    public static final String BSNLLANDLINE_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/BSNL?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=BsnlLL%7Cstdcode=<stdcd>";
    public static final String DTH_OPERATOR_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/DTH_Check?Url=apikey=YOUR_API_KEY%7Ctel=<mobi>";
    public static final String DTH_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String ELECTRICITY_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/ELECTRICITY_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String GAS_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/GAS_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String JIONAME_GETOTP_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/JIO_OTP?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>";
    public static final String JIONAME_SENDOTP_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/JIO_CHECK?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=jiocheck%7Cotp=<otp>";
    public static final String JIONAME_INFO_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/JIO_NAME_CHECK?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=jioname";

    /**
     * OFFER_URL is complete with its query. OFFER_IMAGE_URL and OFFER_SUBMIT_URL end with no '/'
     * or '?', so anything appended must supply its own separator.
     */
    public static final String OFFER_URL = "https://recharge.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERLIST&source=ANDROID";
    public static final String OFFER_IMAGE_URL = "http://recharge.example/Recharge";
    public static final String OFFER_SUBMIT_URL = "https://recharge.example/ReCharge/AndroidApi.asmx";

    /**
     * Has no '?', and both parameter templates below start with '?'. Base plus parameters
     * therefore gives one query, e.g.
     * ".../APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID".
     */
    public static final String DTH_PAYMENT_REQUEST_URL = "https://recharge.example/ReCharge/APIAndroid.aspx";
    public static final String DTH_PAYMENT_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID";

    /**
     * Also starts with '?', so it fits the same base and adds a ServiceId token.
     */
    public static final String DTH_SCHEME_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID";

    public static final String DTH_PLANSIMPLE_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";

    public static final String SIMPLE_PLAN_URL = "http://plans.recharge.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
    public static final String ROFFER_URL="http://plans.recharge.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";

    /**
     * These two put their tokens <mobno>, <opr> and <cir> in the path rather than the query, so
     * substituted values must be valid path segments.
     */
    public static final String Operator_Api="https://www.freecharge.in/rest/operators/mapping/v3/<mobno>";
    public static final String Plan_Api="https://www.freecharge.in/rds/plans/<opr>/<cir>/Mobile/<mobno>";

    /**
     * <dt1> and <dt2> are the start and end dates; the gateway is fixed to All.
     */
    public static final String DMRTRANSLIST_PARAMETERS="https://recharge.example/ReCharge/AndroidApi.asmx/DMRTransactionListByDateIdandGateWay?MobileNo=<mobile_number>&PinNo=<pinno>&StartDate=<dt1>&EndDate=<dt2>&DMRGateway=All";

    public static final String CHILDTREE_URL_PARAMETERS="https://recharge.example/ReCharge/AndroidApi.asmx/GetchiledTree?MobileNo=<mob>&PinNo=<pin>&UserId=<uid>&UserMobileNo=<umob>";
    /**
     * Calls the same GetchiledTree method as the template above, but sends UserId and UserMobileNo
     * empty instead of as tokens.
     */
    public static final String GETCHILD_URL_PARAMETERS="https://recharge.example/ReCharge/AndroidApi.asmx/GetchiledTree?MobileNo=<mob>&PinNo=<pin>&UserId=&UserMobileNo=";
    public static final String CREATEUSER_URL_PARAMETERS="https://recharge.example/ReCharge/AndroidApi.asmx/CreateUser?MobileNo=<mob>&PinNo=<pin>&ParentId=<pid>&ParentMobileNo=<pmob>&UserName=<uname>&UserMobileNo=<umob>";

    /**
     * Every money-transfer template below is a full URL that begins with the MobileNo and PinNo
     * tokens and then adds per-call tokens. <validation_mobileno> and <MobileNumber> both fill a
     * MobileNumber parameter, depending on the template.
     */
    public static final String DMRRights="https://recharge.example/ReCharge/Androidapi.asmx/ChechDMRRights?MobileNo=<MobileNo>&PinNo=<PinNo>";
    public static final String BANKLIST_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>";
    public static final String Validate_cyber_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/ValidateCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    public static final String DMRcharges_cyber_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/DMRCharges?MobileNo=<mobile_number>&PinNo=<pinno>&Amount=<amnt>";
    public static final String Registration_cyber_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/RemitterRegistration?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&FirstName=<fname>&LastName=<lname>";
    public static final String ValidateOTP_cyber_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/RemitterVerification?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&OTP=<otp>";
    public static final String AddBeneficiary_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/AddBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<MobileNumber>&BeneficiaryName=<fname>&AccountNumber=<accno>&IFSCCode=<ifsccd>&BankName=<BankName>";
    public static final String ValidateBeneficiary_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/ValidateBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<MobileNumber>&BeneficiaryName=<bennm>&AccountNumber=<accno>&IFSCCode=<ifsc>&BankName=<bnknm>&BeneficiaryId=<benid>";
    /**
     * A transfer needs the amount, account, IFSC, recipient id, name and bank, so every one of
     * these tokens must be filled for a single call.
     */
    public static final String Sendmoney_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/TransferMoney?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&Amount=<amnt>&AccountNo=<accno>&IfscCode=<ifsc>&RecipientId=<benid>&Recipient_Name=<bennm>&BankName=<bnknm>";
    public static final String Transactionlist_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/TransactionList?MobileNo=<mobile_number>&PinNo=<pinno>&SenderMobileno=<validation_mobileno>";
    public static final String Statuscheck_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/StatusCheck?MobileNo=<mobile_number>&PinNo=<pinno>&RechargeId=<rid>&TransactionId=<TransactionId>&MobileNumber=<MobileNumber>";
    public static final String RefundClaim_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/RefundClaim?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<TransactionId>&RechargeId=<RechargeId>&OTP=<otp>";
    public static final String BENLIST_DMT1="https://recharge.example/ReCharge/trmmoneytransfer.asmx/BeneficiaryList?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    public static final String ReFund_Otp="https://recharge.example/ReCharge/trmmoneytransfer.asmx/GetOtpforRefund?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<TransactionId>";

    public static final String DMRTRANSLIST_PARAMETERS1="https://recharge.example/ReCharge/AndroidApi.asmx/DMRTransactionListByDateIdandGateWay?MobileNo=<mobile_number>&PinNo=<pinno>&StartDate=<dt1>&EndDate=<dt2>&DMRGateway=All";

    /**
     * Mutable, and starts as the literal text FCM_TOKEN rather than empty until assigned.
     */
    public static String FCM_TOKEN="FCM_TOKEN";

    // on screen messages
    public static final String DISPLAY_MESSAGE_ACTION =
            "com.bonrix.mobilerecharge.airtailallinone.DISPLAY_MESSAGE";
    /**
     * Shared mutable values that start empty and keep the last assignment.
     */
    public static String    MOBILE="";
    public static String REMID="";
    /**
     * Skips null and empty elements and joins the rest with commas. A comma is added only once the
     * builder holds text, so skipped leading elements leave no stray comma: {"", "a", null, "b"}
     * gives "a,b". An array with no usable elements gives "", and a null array throws
     * NullPointerException.
     */
    public static String arrayToString(String[] array) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (sb.length() == 0) {
                if (array[i] != null && !array[i].equals("")) {
                    sb.append(array[i]);
                }
            } else {
                if (array[i] != null && !array[i].equals("")) {
                    sb.append("," + array[i]);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns true only when a default network exists and reports connected. getActiveNetworkInfo
     * returns null when no network is active, which yields false instead of a
     * NullPointerException. Needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();

        return isConnected;
    }
    /**
     * The focused view's window token tells the input method which window's keyboard to close.
     * Flag 0 asks for an unconditional hide, with neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
     */
    public static void hideKeyBoard(Activity activity){
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null)
            view = new View(activity);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * The only lock this class owns; null means none is held. acquireWakeLock and releaseWakeLock
     * both work on it, so at most one lock from here is live.
     */
    static PowerManager.WakeLock wakeLock;
    /**
     * Releasing first means repeated calls never stack holds or lose a held lock.
     * PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off, and acquire() with no
     * timeout holds it until releaseWakeLock runs. Needs the WAKE_LOCK permission.
     */
    public static void acquireWakeLock(Context context) {
        releaseWakeLock();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "esendrs:wakelock");
        wakeLock.acquire();
    }
    /**
     * With no lock held, or on a second call, this does nothing; clearing the field lets the next
     * acquire start fresh.
     */
    public static void releaseWakeLock() {

        if (wakeLock != null)
            wakeLock.release();
        wakeLock = null;
    }
}
