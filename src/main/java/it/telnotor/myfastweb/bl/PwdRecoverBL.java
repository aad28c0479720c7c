/*
 * Checks the fields of a password-recovery form (tax code or VAT number, email, mobile number) and
 * sends a reset-password request through Volley, passing the server's answer on to
 * PwdRecoverCallbacks. The verify methods do not depend on each other and return null when a field
 * passes, or a PwdRecoverFieldError naming the problem. doResetPwd queues a ResetPasswordRequest
 * whose inner ResetPasswordListener maps the result code to success, account selection, session
 * expiry, maintenance or failure. Failures go through the three-argument handlePwdResetError,
 * which reports to Dynatrace before notifying the callbacks.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.PwdRecoverCallbacks;
import it.telnotor.myfastweb.model.AccountInfo;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.enums.PwdRecoverFieldError;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.ResetPasswordRequest;
import it.telnotor.myfastweb.networking.response.ResetPasswordData;
import it.telnotor.myfastweb.networking.response.ResetPasswordResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.Utils;
import it.reply.livereplylib.networking.request.base.BaseRequest;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class PwdRecoverBL extends SessionManagementBL
{
  private   static final String TAG = PwdRecoverBL.class.getName();

  /**
   * Kept as the concrete callbacks type so recovery-specific methods can be called; the superclass
   * also receives it.
   */
  private final PwdRecoverCallbacks callbacks;

  /**
   * Inputs shorter than this are reported as MOBILE_NUMBER_TOO_SHORT before the backend-style
   * rules run.
   */
  private static final int MIN_MOBILENUMBER_LENGTH = 9;

  /**
   * Used with String.matches, which must match the whole string, so it accepts only strings of one
   * or more digits.
   */
  private static final String numberPattern = "^[0-9]+";

  public PwdRecoverBL(PwdRecoverCallbacks callbacks)
  {
    super(callbacks);
    this.callbacks = callbacks;
  }

  /**
   * Uses the same text both as the reported message and as the toast shown to the user.
   */
  private void handlePwdResetError(int errorCode, String message)
  {
    handlePwdResetError(errorCode, message, message);
  }

  private void handlePwdResetMultipleAccount(List<AccountInfo> accountInfos)
  {
    callbacks.onPwdRecoverSelector(accountInfos);
  }

  private void handlePwdResetOk()
  {
    callbacks.onPwdRecoverOk();
  }

  /**
   * Runs a checksum over a 16-character code and returns INCORRECT_TYPE on failure or null on
   * success; the caller only passes strings of exactly length 16.
   */
  private PwdRecoverFieldError verifyCfPivaWhenCfIs16CharactersLong(String cf)
  {
    int i, s, c;
    char cc;
    int[] setConvDisp = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23};

    // Upper-casing lets lower-case letters pass the character check and keeps the letter
    // arithmetic below within 0..25.
    cf = cf.toUpperCase();
    for(i = 0; i < 16; i++)
    {
      cc = cf.charAt(i);
      if(((cc < '0') || (cc > '9')) && ((cc < 'A') || (cc > 'Z'))) {
        return PwdRecoverFieldError.INCORRECT_TYPE;
      }
    }

    // Positions 1, 3 … 13 (seven characters) add their plain value: a digit adds itself and a
    // letter its offset from 'A', so '5' adds 5 and 'C' adds 2.
    s = 0;
    for(i = 1; i <= 13; i += 2)
    {
      cc  = cf.charAt(i);
      if((cc >= '0') && (cc <= '9')) {
        c = cc - '0';
      }
      else {
        c = cc - 'A';
      }
      s += c;
    }

    // Positions 0, 2 … 14 (eight characters) add a value looked up in setConvDisp; c is always
    // 0..25 after the check above, so the index stays inside the 26-entry table.
    for(i = 0; i <= 14; i += 2)
    {
      cc  = cf.charAt(i);
      if(cc >= '0' && cc <= '9') {
        c = cc - '0';
      }
      else {
        c = cc - 'A';
      }

      s += setConvDisp[c];
    }

    // the last character is the check character
    if((char) ((s % 26) + 'A') != cf.charAt(15))
    {
      // The sum modulo 26 becomes a letter that must equal character 15; for example s = 53 gives
      // 53 % 26 = 1, so the last character must be 'B'.
      return PwdRecoverFieldError.INCORRECT_TYPE;
    }
    return null;
  }

  /**
   * Accepts lengths 9 to 13 only. Lengths 9 and 10 must start with '3'. Length 11 must start with
   * "393". Length 12 must start with "393" or "+393". Length 13 must start with "+39". On
   * rejection it logs the reason and returns false.
   */
  private boolean verifyMobileNumberAsBackend(String phoneNumber)
  {
    boolean result = false;
    int len = phoneNumber.length();

    if((len >= MIN_MOBILENUMBER_LENGTH) && (len <= 13))
    {
      String errorType = null;
      switch(len)
      {
        case 12:
          // The digit check skips the first character so a leading '+' is allowed.
          if((phoneNumber.startsWith("393") || phoneNumber.startsWith("+393")) && phoneNumber.substring(1).matches(numberPattern)) {
            result = true;
          }
          if(!result) {
            errorType = "Must begin with '39' or '+39' (ITA international prefix) and local prefix must begin with a '3'. Also it must be composed of only numbers";
          }
          break;
        case 9:
        case 10:
          if((phoneNumber.charAt(0) == '3') && (phoneNumber.matches(numberPattern))) {
            result = true;
          }
          if(!result) {
            errorType = "Must begin with a '3' and be only tvNumber";
          }
          break;
        case 11:
          if(phoneNumber.startsWith("393") && (phoneNumber.matches(numberPattern))) {
            result = true;
          }
          if(!result) {
            errorType = "Must begin with '39' (ITA international prefix) and local prefix must begin with a '3'. Also it must be composed of only numbers";
          }
          break;
        case 13:
          if(phoneNumber.startsWith("+39") && phoneNumber.substring(1).matches(numberPattern)) {
            result = true;
          }
          if(!result) {
            errorType = "Must begin with '+39' (ITA international prefix) and local prefix must begin with a '3'. Also it must be composed of only numbers";
          }
          break;
        default:
          errorType = "Internal error";
          break;
      }

      if(!result) {
        DLog.d(TAG, errorType);
      }
    }
    else {
      DLog.d(TAG, "Argument length must be between " + MIN_MOBILENUMBER_LENGTH + " and 13 chars");
    }

    return result;
  }

  /**
   * Tags the identifiers for Dynatrace, logs the inputs, then sends the request carrying whichever
   * number is filled and null for the other. A request is queued only when at least one of the two
   * numbers is empty. The main number is left out whenever it is empty.
   */
  public void doResetPwd(AppDomain appDomain, String userName, String mainNumber, String alternateNumber, String secretQuestion, String secretAnswer, boolean alternateFlow)
  {
    DynatraceUtils.tagCodFisPIva(userName);
    DynatraceUtils.tagMsisdn(mainNumber);
    DynatraceUtils.tagMsisdn(alternateNumber);

    String checkerParams = userName + ", " + appDomain.getCode() + ", " + mainNumber + ", " + alternateNumber + ", " + secretQuestion + ", " + secretAnswer + ")";
    DLog.d(TAG, "doResetPwd(" + checkerParams);

    ResetPasswordListener passwordListener = new ResetPasswordListener(this);

    if(mainNumber.isEmpty())
    {
      BaseRequest resetPasswordRequest = new ResetPasswordRequest(userName, null, alternateNumber, appDomain.getCode(), secretQuestion, secretAnswer, Utils.getAppVersion(MyTelnotor.getGlobalContext()), "Android", passwordListener,  passwordListener, alternateFlow);
      // The queue tag is the request class name.
      MyTelnotor.getNetworkManger().addToRequestQueue(resetPasswordRequest, ResetPasswordRequest.class.getName());
      DLog.d(TAG, new String(resetPasswordRequest.getBody()));
    }
    else if(alternateNumber.isEmpty())
    {
      BaseRequest resetPasswordRequest = new ResetPasswordRequest(userName, mainNumber, null, appDomain.getCode(), secretQuestion, secretAnswer, Utils.getAppVersion(MyTelnotor.getGlobalContext()), "Android", passwordListener,  passwordListener, alternateFlow);
      MyTelnotor.getNetworkManger().addToRequestQueue(resetPasswordRequest, ResetPasswordRequest.class.getName());
      DLog.d(TAG, new String(resetPasswordRequest.getBody()));
    }
  }

  /**
   * An empty input gives CFPIVA_EMPTY and a 16-character input gets the checksum. Any other length
   * is compared with resource lengths: RESIDENTIAL users use lrcfPivaLength, other segments use
   * lrPivaLength. With no segment, the input fails only if it is shorter than lrcfPivaLength and
   * also not exactly lrPivaLength. Lengths at or above the threshold pass with no content check.
   */
  public PwdRecoverFieldError verifyCfPiva(String cf, Segment userSegment)
  {
    PwdRecoverFieldError error = null;
    if(cf.length() == 0)
    {
      error = PwdRecoverFieldError.CFPIVA_EMPTY;
    }
    else if(cf.length() == 16)
    {
      error = verifyCfPivaWhenCfIs16CharactersLong(cf);
    }
    else
    {
      if(userSegment != null)
      {
        if(userSegment.equals(Segment.RESIDENTIAL))
        {
          if(cf.length() < MyTelnotor.getGlobalContext().getResources().getInteger(R.integer.lrcfPivaLength))
          {
            error = PwdRecoverFieldError.CF_NOT_VALID;
          }
        }
        else
        {
          if(cf.length() < MyTelnotor.getGlobalContext().getResources().getInteger(R.integer.lrPivaLength))
          {
            error = PwdRecoverFieldError.PIVA_NOT_VALID;
          }
        }
      }
      else if((cf.length() < MyTelnotor.getGlobalContext().getResources().getInteger(R.integer.lrcfPivaLength)) && (cf.length() != MyTelnotor.getGlobalContext().getResources().getInteger(R.integer.lrPivaLength)))
      {
        error = PwdRecoverFieldError.CFPIVA_NOT_VALID;
      }
    }

    return error;
  }

  /**
   * Emptiness is tested before trimming, so whitespace-only input fails the regex as
   * EMAIL_ADDRESS_NOT_VALID rather than EMAIL_ADDRESS_EMPTY.
   */
  public PwdRecoverFieldError verifyEmailAddress(String email)
  {
    PwdRecoverFieldError error = null;
    if(email.length() == 0)
    {
      error = PwdRecoverFieldError.EMAIL_ADDRESS_EMPTY;
    }
    else
    {
      String regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
      email = email.trim();
      if(!email.matches(regex))
      {
        error = PwdRecoverFieldError.EMAIL_ADDRESS_NOT_VALID;
      }
    }

    return error;
  }

  /**
   * Checks run in order: empty, too short, then backend rules. "31234567" (8 characters) gives
   * MOBILE_NUMBER_TOO_SHORT, while "3123456789" (10) passes.
   */
  public PwdRecoverFieldError verifyMobileNumber(String mobileNumber)
  {
    PwdRecoverFieldError error = null;
    if(mobileNumber.length() == 0)
    {
      error = PwdRecoverFieldError.MOBILE_NUMBER_EMPTY;
    }
    else if(mobileNumber.length() < MIN_MOBILENUMBER_LENGTH)
    {
      error = PwdRecoverFieldError.MOBILE_NUMBER_TOO_SHORT;
    }
    else
    {
      if(!verifyMobileNumberAsBackend(mobileNumber))
      {
        error = PwdRecoverFieldError.MOBILE_NUMBER_NOT_VALID;
      }
    }

    return error;
  }

  /**
   * Reports the failure to Dynatrace with its code, then hands only the toast text to the
   * callbacks.
   */
  private void handlePwdResetError(int code, String message, String toastMessage)
  {
    DynatraceUtils.reportError("Password reset", message, toastMessage, code);
    callbacks.onPwdRecoverFailed(toastMessage);
  }

  /**
   * Receives both Volley outcomes for one request; if the weak reference has been cleared, the
   * result is dropped without a callback.
   */
  private class ResetPasswordListener extends BaseListener implements Response.Listener<BaseResponse<ResetPasswordData>>, Response.ErrorListener
  {
    private final WeakReference<PwdRecoverBL> mListenerRef;
    public ResetPasswordListener(PwdRecoverBL listener)
    {
      mListenerRef = new WeakReference<>(listener);
    }

    @Override public void onErrorResponse(VolleyError error)
    {
      DLog.d(TAG, "onErrorResponse()" + error.getLocalizedMessage());

      PwdRecoverBL listener = mListenerRef.get();

      if (listener != null)
      {
        // -99 marks failures with no HTTP response, such as a lost connection; otherwise the HTTP
        // status is used.
        int code = -99;
        if (error.networkResponse != null)
        {
          code = error.networkResponse.statusCode;
        }
        // A generic low-level message is the default, replaced by a connection message for
        // NoConnectionError.
        String messageToast = MyTelnotor.getGlobalContext().getString(R.string.lowLevelErrorCode);
        if (error instanceof NoConnectionError)
        {
          messageToast = MyTelnotor.getGlobalContext().getString(R.string.connetionErrorMessage);
        }

        // let the base listener check the error, then report it
        super.checkError(error, listener, false);

        listener.handlePwdResetError(code, error.getMessage(), messageToast);
      }
    }

    @Override public void onResponse(BaseResponse<ResetPasswordData> response)
    {
      DLog.d(TAG, "onResponse() " + "\n" + response.toString());
      PwdRecoverBL listener = mListenerRef.get();

      if (listener != null)
      {
        // Result code 0 is handled only for RESET_PASSWORD responses; any other response type
        // under code 0 is ignored.
        switch (response.getResult().getCode())
        {
          case 0:
            if (response.getType() == ResponseType.RESET_PASSWORD)
            {
              ResetPasswordResponse r = (ResetPasswordResponse) response;
              List<AccountInfo> accountInfos = r.getData().getAccountInfos();
              // status true means success. Otherwise, null account info, or an empty list with
              // message "OK", is reported as an error with code 0. Anything else, including an
              // empty list with another message, opens the account selector.
              if(r.getData().isStatus())
              {
                listener.handlePwdResetOk();
              }
              else if((accountInfos == null) || (accountInfos.isEmpty() && Objects.equals(response.getResult().getMessage(), "OK")))
              {
                listener.handlePwdResetError(0, MyTelnotor.getGlobalContext().getString(R.string.serviceWorksAsIntended));
              }
              else
              {
                listener.handlePwdResetMultipleAccount(accountInfos);
              }
            }
            break;
          // Code 4 is handed to the superclass session-expiry handling with the server message.
          case 4:
            listener.handleSessionExpired("Password reset", response.getResult().getCode(), response.getResult().getMessage(), null);
            break;
          case 54:
          case 55:
            // Codes 54 and 55 build a Maintenance stamped with the current time; if
            // handleFirstMaintenance returns false, the plain error path is used instead.
            Maintenance internalError = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
            internalError.setInitTime(System.currentTimeMillis());
            if (!PwdRecoverBL.this.handleFirstMaintenance(internalError))
            {
              listener.handlePwdResetError(response.getResult().getCode(), response.getResult().getMessage());
            }
            break;
          default:
            // Every other code is reported as a failure, with the server message as both report
            // and toast text.
            listener.handlePwdResetError(response.getResult().getCode(), response.getResult().getMessage());
        }
      }
    }
  }

}
