/*
 * Validates the fields of a password-change form and sends the change to the server, reporting the
 * outcome through PwdChangeCallbacks. The verify and check methods each inspect one field and
 * return a PwdChangeFieldError, or null when that field passes. evaluatePwdScore turns a new
 * password into a strength level. doChangePwd queues a ChangePasswordRequest whose single
 * ChangePasswordListener handles both success and error, passing each result through the static
 * invoke helpers to onPwdChangeDone or onPwdChangeFailed. Session expiry and maintenance result
 * codes go instead to methods inherited from SessionManagementBL.
 */
package it.telnotor.myfastweb.bl;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.PwdChangeCallbacks;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.enums.PwdChangeFieldError;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.ChangePasswordRequest;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.tellemex.oamauthlib.OamAuthLib;
import it.reply.livereplylib.networking.request.base.BaseRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PwdChangeBL extends SessionManagementBL {

	private static final String TAG = PwdChangeBL.class.getName();
	/**
	 * Passed to the superclass and also kept here with its own type, so the done and failed
	 * callbacks can be called directly.
	 */
	private final PwdChangeCallbacks callbacks;

	public PwdChangeBL(PwdChangeCallbacks callbacks) {
		super(callbacks);
		this.callbacks = callbacks;
	}

	/**
	 * Acts as both the success and the error listener of one request. It reaches the business
	 * object through a weak reference and does nothing once that reference is cleared.
	 */
	private class ChangePasswordListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {

		private final WeakReference<PwdChangeBL> mListenerRef;

		public ChangePasswordListener(PwdChangeBL pwdChangeBl) {
			this.mListenerRef = new WeakReference<>(pwdChangeBl);
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			DLog.d(getLogTag(), "onErrorResponse()" + error.getLocalizedMessage());
			PwdChangeBL mListener = this.mListenerRef.get();
			if (mListener == null) return;
			// -99 marks an error that arrived without a network response, so the reported code is
			// never a real HTTP status.
			int statusCode = -99;
			NetworkResponse response = error.networkResponse;
			if (response != null) {
				statusCode = error.networkResponse.statusCode;
			}

			// The user sees a generic password-change message, or the connection message for a
			// NoConnectionError. The raw Volley message goes only to reporting, as errorMessage.
			String errMessage = MyTelnotor.getGlobalContext().getString(R.string.error_pwd_change);
			if (error instanceof NoConnectionError) {
				errMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error_connection);
			}
			// The base listener's checkError runs first, then the failure callback fires for every
			// error that reaches this point.
			super.checkError(error, mListener, false);
			invokePwdChangeErrorWithMessage(mListener, statusCode, error.getMessage(), errMessage);
		}

		@Override
		public void onResponse(BaseResponse<Object> response) {
			DLog.d(getLogTag(), "onResponse() \n" + response.toString());
			PwdChangeBL mListener = this.mListenerRef.get();
			if (mListener == null) return;

			// Result code 0 is success, 4 an expired session, and 54 and 55 maintenance; any other
			// code fails with the server's message.
			switch (response.getResult().getCode()) {
				case 0:
					// A success whose type is not CHANGE_PASSWORD is dropped without any callback.
					if (response.getType() == ResponseType.CHANGE_PASSWORD) {
						invokePwdChangeDone(mListener);
						return;
					}
					return;
				case 4:
					mListener.handleSessionExpired("Password change", response.getResult().getCode(), response.getResult().getMessage(), null);
					return;
				default:
					// codes 54 and 55 signal a maintenance
					if (response.getResult().getCode() == 54 || response.getResult().getCode() == 55) {
						Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
						// The start time is stamped before the maintenance is handed over. When
						// handleFirstMaintenance returns false, the change is reported as failed
						// with the server's code and message.
						maintenance.setInitTime(System.currentTimeMillis());

						boolean error = !PwdChangeBL.this.handleFirstMaintenance(maintenance);
						if (error)
							invokePwdChangeError(mListener, response.getResult().getCode(), response.getResult().getMessage());
					} else
						invokePwdChangeError(mListener, response.getResult().getCode(), response.getResult().getMessage());
					break;
			}
		}
	}

	/**
	 * These static routes let the listener reach the private handlers of the instance it holds.
	 */
	static void invokePwdChangeDone(PwdChangeBL PwdChangeBL) {
		PwdChangeBL.handlePwdChangeDone();
	}

	static void invokePwdChangeError(PwdChangeBL PwdChangeBL, int errorCode, String errorMessage) {
		PwdChangeBL.handlePwdChangeError(errorCode, errorMessage);
	}

	static void invokePwdChangeErrorWithMessage(PwdChangeBL PwdChangeBL, int errorCode, String errorMessage, String displayMessage) {
		PwdChangeBL.handlePwdChangeError(errorCode, errorMessage, displayMessage);
	}

	static String getLogTag() {
		return TAG;
	}

	/**
	 * Scores the password from 0 to 100 and maps the score to a level in steps of 20. Points are
	 * added for length and character variety and subtracted for single-class passwords, repeats,
	 * changes within a class and three-character runs. Null gives NEW_PWD_NOT_VALID; an empty
	 * string scores 0, so VERY_WEAK. Example, Qwerty7!: 8*4=32, +14 for non-uppercase, +6 for
	 * non-lowercase, +4 digit, +6 symbol, +2 middle digit, -8 for four lowercase changes, +8 for
	 * all four classes, giving 64, STRONG.
	 */
	private PwdChangeFieldError evaluatePwdScore(String pwd) {
		if (pwd == null)
			return PwdChangeFieldError.NEW_PWD_NOT_VALID;

		PwdChangeFieldError ret = null;
		String strUpperCaseChar = "";
		String strDigit = "";
		char chVariable = 0;
		String TempString = "";

		// holds the last symbol found, it is never read
		AtomicReference<String> atomicString = new AtomicReference<>("");

		String tempPwd = pwd.toLowerCase();
		// TextUtils.isDigitsOnly and the loop below both leave their flag true for an empty
		// string; the length-based terms are zero then anyway.
		boolean isNumber = TextUtils.isDigitsOnly(pwd);
		boolean isOnlyLetter = true;
		for (Character ch : pwd.toCharArray()) {
			if (!Character.isLetter(ch)) {
				isOnlyLetter = false;
				break;
			}
		}

		int Repeating = 0;
		int i = 0;

		int nLength = pwd.length();
		int nScore = nLength * 4;
		int nAlphaUC = 0;
		int nAlphaLC = 0;
		int nNumber = 0;
		int nSymbol = 0;
		int nMidChar = 0;
		// counts characters of the same class that differ from the previous one of that class
		int nConsecAlphaUC = 0;
		int nConsecAlphaLC = 0;
		int nConsecNumber = 0;
		int nRepChar = 0;
		int nRepeatPenalty = 0;
		int nSeqAlpha = 0;
		int nSeqNumber = 0;
		int nSeqSymbol = 0;
		int nReqChar = 0;
		boolean hasAlpha = false;
		boolean hasNumber = false;
		boolean hasSymbol = false;
		String sAlphas = "abcdefghijklmnopqrstuvwxyz";
		String sNumerics = "0123456789";
		String sSymbols = "!@#$%^&*()";

		int nBestResult = 0;

		for (i = 0; i < nLength; i++) {
			chVariable = pwd.charAt(i);
			if (Character.isUpperCase(chVariable)) {
				if (!strUpperCaseChar.isEmpty()) {
					if (strUpperCaseChar.charAt(0) != chVariable) nConsecAlphaUC++;
				}

				strUpperCaseChar = Character.toString(chVariable);
				nAlphaUC++;
				hasAlpha = true;
			} else if (Character.isLowerCase(chVariable)) {
				if (!TempString.isEmpty()) {
					if (TempString.charAt(0) != chVariable) nConsecAlphaLC++;
				}

				TempString = Character.toString(chVariable);
				nAlphaLC++;
				hasAlpha = true;
			} else if (Character.isDigit(chVariable)) {
				// Digits and symbols anywhere except the first and last position earn the
				// middle-character bonus.
				if (i > 0 && i < nLength - 1) nMidChar++;

				if (!strDigit.isEmpty()) {
					if (strDigit.charAt(0) != chVariable) nConsecNumber++;
				}

				strDigit = Character.toString(chVariable);
				nNumber++;
				hasNumber = true;
			} else {
				// Characters not classed as upper, lower or digit count as symbols only when
				// symbolsRegex matches, so underscore earns no class points.
				String startvalue = Character.toString(chVariable);

				Matcher matcher = symbolsRegex.matcher(startvalue);
				boolean matchFound = matcher.find();
				if (matchFound) {
					if (i > 0 && i < nLength - 1) nMidChar++;

					atomicString.set(Character.toString(chVariable));
					nSymbol++;
					hasSymbol = true;
				}
			}

			// Every character is compared with every other one. Each match adds the length divided
			// by the distance, truncated, with the sign dropped.
			Repeating = 0;
			for (int k = 0; k < nLength; k++) {
				if (k != i) {
					if (pwd.charAt(i) == pwd.charAt(k)) {
						nRepeatPenalty += Math.abs(nLength / (k - i));
						Repeating = 1;
					}
				}
			}
			if (Repeating == 1) {
				++nRepChar;
				int unqChar = nLength - nRepChar;
				// Each repeated character rescales the running penalty by the number of characters
				// not yet marked as repeated. Example: 8 characters, equal only at 0 and 4. Index
				// 0 adds 8/4=2, and 2/7 truncates to 0. Index 4 adds 2 again, and 2/6 gives 0, so
				// there is no penalty.
				if (unqChar > 0) nRepeatPenalty = (int) (Math.ceil((float) nRepeatPenalty) / (float) unqChar);
				else nRepeatPenalty = (int) Math.ceil((float) nRepeatPenalty);
			}
		}

		// sequences of three characters, forwards or backwards
		if (hasAlpha) {
			// Checks the 23 triples abc through wxy.
			for (int s = 0; s < 23; s++) {
				String sFwd = sAlphas.substring(s, s + 3);
				String sRev = new StringBuilder(sFwd).reverse().toString();
				if (tempPwd.contains(sFwd) || pwd.contains(sRev)) nSeqAlpha++;
			}
		}

		if (hasNumber) {
			// Eight triples cover 012 through 789.
			for (int s = 0; s < 8; s++) {
				String sFwd = sNumerics.substring(s, s + 3);
				String sRev = new StringBuilder(sFwd).reverse().toString();
				if (tempPwd.contains(sFwd) || pwd.contains(sRev)) nSeqNumber++;
			}
		}

		if (hasSymbol) {
			// Covers the eight consecutive triples of the symbol string, from !@# to *().
			for (int s = 0; s < 8; s++) {
				String sFwd = sSymbols.substring(s, s + 3);
				String sRev = new StringBuilder(sFwd).reverse().toString();
				if (tempPwd.contains(sFwd) || pwd.contains(sRev)) nSeqSymbol++;
			}
		}

		// The upper and lower case bonuses reward characters outside that case. The digit bonus is
		// skipped when every character is a digit.
		if (nAlphaUC > 0 && nAlphaUC < nLength) nScore += (nLength - nAlphaUC) * 2;
		if (nAlphaLC > 0 && nAlphaLC < nLength) nScore += (nLength - nAlphaLC) * 2;
		if (nNumber > 0 && nNumber < nLength) nScore += nNumber * 4;
		if (nSymbol > 0) nScore += nSymbol * 6;
		if (nMidChar > 0) nScore += nMidChar * 2;
		// Letter-only and digit-only passwords each lose one point per character.
		if (isOnlyLetter) nScore -= nLength;
		if (isNumber) nScore -= nLength;
		if (nRepChar > 0) nScore -= nRepeatPenalty;
		if (nConsecAlphaUC > 0) nScore -= nConsecAlphaUC * 2;
		if (nConsecAlphaLC > 0) nScore -= nConsecAlphaLC * 2;
		if (nConsecNumber > 0) nScore -= nConsecNumber * 2;
		if (nSeqAlpha > 0) nScore -= nSeqAlpha * 3;
		if (nSeqNumber > 0) nScore -= nSeqNumber * 3;
		if (nSeqSymbol > 0) nScore -= nSeqSymbol * 3;

		int[] nArrChar = new int[]{nAlphaUC, nAlphaLC, nNumber, nSymbol};

		for (i = 0; i < 4; i++) {
			if (nArrChar[i] >= 1)
				nReqChar++;
		}

		// Only a password that uses all four classes passes this test, earning 8 points.
		if (nReqChar > 3) nScore += nReqChar * 2;

		if (nScore > 100)
			nScore = 100;
		else if (nScore < 0)
			nScore = 0;

		// Bands are 20 points wide, from 0 to 19 for very weak up to 80 to 100 for very strong.
		if (nScore < 20) nBestResult = 0;
		else if (nScore < 40) nBestResult = 1;
		else if (nScore < 60) nBestResult = 2;
		else if (nScore < 80) nBestResult = 3;
		else nBestResult = 4;

		ret = PwdChangeFieldError.PWD_SCORE_VERY_WEAK;
		if (nBestResult == 1) {
			ret = PwdChangeFieldError.PWD_SCORE_WEAK;
		} else if (nBestResult == 2) {
			ret = PwdChangeFieldError.PWD_SCORE_GOOD;
		} else if (nBestResult == 3) {
			ret = PwdChangeFieldError.PWD_SCORE_STRONG;
		} else if (nBestResult == 4) {
			ret = PwdChangeFieldError.PWD_SCORE_VERY_STRONG;
		}

		return ret;
	}

	private void handlePwdChangeDone() {
		this.callbacks.onPwdChangeDone();
	}

	private void handlePwdChangeError(int errorCode, String errorMessage) {
		handlePwdChangeError(errorCode, errorMessage, errorMessage);
	}

	/**
	 * Each failure routed here is reported to Dynatrace with the technical message, and then the
	 * callback receives only the display text.
	 */
	private void handlePwdChangeError(int errorCode, String errorMessage, String displayMessage) {
		DynatraceUtils.reportError("Password change", errorMessage, displayMessage, errorCode);
		this.callbacks.onPwdChangeFailed(displayMessage);
	}

	/**
	 * Rejects the password when it contains, case-sensitively, the whole username or any
	 * space-separated word of the session's name or surname. Each word of a multi-word name is
	 * checked on its own, and empty pieces from repeated spaces are skipped.
	 */
	private boolean isNewPwdDifferentFromUserEntries(String newPwd) {
		SessionManager sessManager = SessionManager.getInstance();
		String[] names = sessManager.getName().split(" ");
		String[] surnames = sessManager.getSurname().split(" ");
		String account = sessManager.getUsername();
		for (String name : names) {
			if (!name.isEmpty() && newPwd.contains(name)) {
				return false;
			}
		}

		for (String surname : surnames) {
			if (!surname.isEmpty() && newPwd.contains(surname)) {
				return false;
			}
		}

		return !newPwd.contains(account);
	}

	/**
	 * Check if new pwd is egual to confirmPwd
	 *
	 * @param newPwd
	 * @param confirmPwd
	 * @return CONFIRM_PWD_NOT_EQUAL se non uguali, altrimenti null
	 */
	public PwdChangeFieldError checkConfirmPwd(String newPwd, String confirmPwd) {
		// When either field is empty this returns null, which leaves the empty case to the other
		// verify methods. The comparison is case-sensitive.
		if (newPwd.length() != 0 && confirmPwd.length() != 0) {
			if (!newPwd.equals(confirmPwd)) {
				return PwdChangeFieldError.CONFIRM_PWD_NOT_EQUAL;
			}
		}
		return null;
	}

	/**
	 * The log line masks both passwords. The account comes from the unique account id, not the
	 * username, and the request is queued with the request class name as its tag.
	 */
	public void doChangePwd(AppDomain domain, String oldPwd, String newPwd) {
		String codDominio = domain.getCode();
		String account = SessionManager.getInstance().getUniqueAccountId();
		DLog.d(TAG, "doChangePwd(" + account + "," + codDominio + ",***,***)");

		ChangePasswordListener cp = new ChangePasswordListener(this);
		BaseRequest req = new ChangePasswordRequest(account, codDominio, oldPwd, newPwd, cp, cp);

		MyTelnotor.getNetworkManger().addToRequestQueue(req, ChangePasswordRequest.class.getName());
	}

	/**
	 * Uses containment rather than equality, so a new password that embeds the old one plus one
	 * extra character is rejected. Null on either side also counts as not different.
	 */
	@VisibleForTesting
	public boolean isNewPwdDifferentFromOldPwd(String newPwd, String oldPwd) {
		if (newPwd == null || oldPwd == null) return false;
		return !newPwd.contains(oldPwd);
	}

	/**
	 * Clearing before storing leaves only the new pair in the auth library.
	 */
	public void storeNewCredentials(String new_username, String new_password) {
		OamAuthLib.Companion.getInstance().clearCredentials();
		OamAuthLib.Companion.getInstance().storeCredentials(new_username, new_password);
	}

	/**
	 * Verifica se la nuova password e' diversa dalla vecchia, non contiene
	 * nome, cognome o username dell'utente e contiene:
	 * - almeno una lettera
	 * - almeno un numero
	 * - almeno un simbolo tra ! ? # * % &amp; $ _
	 * - solo questi caratteri, con una length tra 8 e 30
	 */
	public boolean verifyConditionsAfterConfirm(String newPwd, String oldPwd) {
		// Checks stop at the first failure, so the caller learns only that some rule failed. The
		// symbol set here includes underscore, which the strength score does not count as a
		// symbol.
		if (!isNewPwdDifferentFromOldPwd(newPwd, oldPwd))
			return false;

		if (!isNewPwdDifferentFromUserEntries(newPwd))
			return false;

		if (!newPwd.matches
				("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!?#*%&$_])[A-Za-z\\d!?#*%&$_]{8,30}$"))
			return false;

		return true;
	}

	/**
	 * @param password
	 * @return CONFIRM_PWD_EMPTY, altrimenti null
	 */
	public PwdChangeFieldError verifyConfirmPwd(String password) {
		// Expects a non-null string. Only an empty one is an error; whitespace passes.
		if (password.length() == 0) {
			return PwdChangeFieldError.CONFIRM_PWD_EMPTY;
		}
		return null;
	}

	/**
	 * @param newPwd
	 * @return NEW_PWD_EMPTY, NEW_PWD_NOT_VALID o il punteggio della password
	 */
	public PwdChangeFieldError verifyNewPwd(String newPwd) {
		// Length is checked before scoring, so a score is computed only for 8 to 30 characters.
		if (newPwd.length() == 0) {
			return PwdChangeFieldError.NEW_PWD_EMPTY;
		} else if (newPwd.length() < 8 || newPwd.length() > 30) {
			return PwdChangeFieldError.NEW_PWD_NOT_VALID;
		} else {
			return evaluatePwdScore(newPwd);
		}
	}

	/**
	 * @param newPwd
	 * @return Map<PwdChangeFieldError, Boolean> true if has error
	 */
	public HashMap<PwdChangeFieldError, Boolean> verifyNewPwdAdvanced(String newPwd) {
		// All five keys are always present, with true meaning that rule failed. Neither the length
		// test nor the generic test applies the 30-character limit of
		// verifyConditionsAfterConfirm. The case test needs one ASCII lowercase and one ASCII
		// uppercase letter.
		boolean lengthOK = newPwd.matches("^.{8,}$");
		boolean uppercaseLowercaseOK = newPwd.matches("(?=.*[a-z])(?=.*[A-Z]).*");
		boolean numbersOK = newPwd.matches(".*[0-9]+.*");
		boolean symbolsOK = newPwd.matches(".*[!?#*%&$_]+.*");
		boolean genericOK = newPwd.matches("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!?#*%&$_])[A-Za-z\\d!?#*%&$_]{8,}$");

		HashMap<PwdChangeFieldError, Boolean> map = new HashMap<>();

		map.put(PwdChangeFieldError.NEW_PWD_LENGTH_ERROR, !lengthOK);
		map.put(PwdChangeFieldError.NEW_PWD_UPPERCASE_LOWERCASE_ERROR, !uppercaseLowercaseOK);
		map.put(PwdChangeFieldError.NEW_PWD_NUMBERS_ERROR, !numbersOK);
		map.put(PwdChangeFieldError.NEW_PWD_SYMBOLS_ERROR, !symbolsOK);
		map.put(PwdChangeFieldError.NEW_PWD_GENERIC_ERROR, !genericOK);

		return map;
	}

	/**
	 * @param oldPwd
	 * @return OLD_PWD_EMPTY, altrimenti null
	 */
	public PwdChangeFieldError verifyOldPwd(String oldPwd) {
		PwdChangeFieldError ret = null;

		// Only the empty string is flagged; whitespace passes.
		if (oldPwd.length() == 0) {
			ret = PwdChangeFieldError.OLD_PWD_EMPTY;
		}

		return ret;
	}

	public PwdChangeFieldError verifyWeakness(String newPwd) {
		// Unlike verifyNewPwd, this applies no length limits, so any non-null string is scored and
		// null yields NEW_PWD_NOT_VALID.
		return evaluatePwdScore(newPwd);
	}

	/**
	 * Matches one character outside ASCII letters, digits and underscore. It is applied only to
	 * characters the scoring loop has not already classed as upper, lower or digit.
	 */
	Pattern symbolsRegex = Pattern.compile("[^a-zA-Z0-9_]");
}
