/*
 * Polls a booster identified by mMacAddress in two timed phases and reports results through
 * mNexxtBoosterServiceBroadcast. onGetBoosterPolling repeats the mesh-install request on each
 * tick. onGetBoosterSuccess stops that timer, resets the LED retry count and starts
 * onGetBoosterLedPolling, whose success triggers a LED state request answered by onLedSuccess or
 * onLedError. Retry counts live in shared preferences, so a later run starts from the saved value.
 * Each tick cancels its timer if the billing account differs from the one captured when polling
 * began.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.os.CountDownTimer

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.NexxtBoosterServiceBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtBoosterServiceCallbacks
import it.telnotor.myfastweb.nexxt.view.NexxtBoosterServiceBroadcast
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

class NexxtBoosterServicePresenterImpl(
    val view: BaseView,
    private val mMacAddress: String,
    private val mNexxtBoosterServiceBroadcast: NexxtBoosterServiceBroadcast
) : SessionManagementPresenterImpl(
    view
), NexxtBoosterServicePresenter, NexxtBoosterServiceCallbacks {

	private var mGetCountdownTimer: CountDownTimer? = null
	private var mLedCountdownTimer: CountDownTimer? = null

	private val mRef: WeakReference<NexxtBoosterServicePresenterImpl?> =
		WeakReference(this)

	/**
	 * Read from shared preferences on every access, falling back to 10 when nothing is stored.
	 * ledRetries does the same with 20.
	 */
	private val getEasyMeshRetries: Int
		get() = MyTelnotor.getSharedPrefs().getInt("nexxt_get_booster_retries", 10)

	private val ledRetries: Int
		get() = MyTelnotor.getSharedPrefs().getInt("nexxt_get_booster_led_retries", 20)

	companion object {
		private val TAG = NexxtBoosterServicePresenterImpl::class.java.simpleName

		// Tick interval in milliseconds. The total timer length is this value times the retry
		// count, so 10 retries give 300000 ms.
		const val MILLIS_FOR_TIMER: Long = 30000
	}

	override fun onGetBoosterError() {
		// do nothing
	}

	override fun onGetBoosterLedError() {
		// do nothing
	}

	override fun onGetBoosterLedPolling() {
		val nexxtBoosterServiceBL = NexxtBoosterServiceBL(
			mMacAddress,
			this
		)

		// save billing account
		val billingAccount = SessionManager.getInstance().currentBillingAccount

		// get retries
		var retries = ledRetries
		DLog.d(TAG, "retries -> $retries")

		val millisForRetries = MILLIS_FOR_TIMER * retries
		DLog.d(TAG, "Calculated millis in future -> $millisForRetries")
		mLedCountdownTimer = object : CountDownTimer(millisForRetries, MILLIS_FOR_TIMER) {
			override fun onTick(millisUntilFinished: Long) {
				DLog.d(TAG, "onTick: millisUntilFinished -> $millisUntilFinished")
				if (mRef.get() != null) {
					val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
					if (currentBillingAccount == billingAccount) {
						DLog.d(TAG, "Billing Account is the same")
						// Post-decrement saves the current value before lowering the local count.
						// With 20 retries, the first tick saves 20 and leaves 19.
						setLedRetries(retries--)

						// true marks the LED phase, and the mesh-install timer passes false to the
						// same request.
						nexxtBoosterServiceBL.doGetMeshInstallRequest(true)
					} else {
						// cancel() does not run onFinish, so a billing account change ends polling
						// without showing an error.
						MyTelnotor.getNexxtService().setIsCountDownAlreadyStarted(false)
						cancel()
					}
				}
			}

			// Reached only if the timer runs out without being cancelled by onGetBoosterLedSuccess
			// or an account change.
			override fun onFinish() {
				DLog.d(TAG, "onFinish")
				mGetCountdownTimer = null
				mNexxtBoosterServiceBroadcast.showError()
			}
		}
		mLedCountdownTimer?.start()
	}

	override fun onGetBoosterLedSuccess() {
		// cancel led timer
		mLedCountdownTimer?.cancel()
		mLedCountdownTimer = null

		val nexxtBoosterServiceBL = NexxtBoosterServiceBL(
			mMacAddress,
			this
		)
		nexxtBoosterServiceBL.doGetLedRequest()
	}

	override fun onGetBoosterPolling() {
		val nexxtBoosterServiceBL = NexxtBoosterServiceBL(
			mMacAddress,
			this
		)

		// save billing account
		val billingAccount = SessionManager.getInstance().currentBillingAccount

		// get retries
		var retries = getEasyMeshRetries
		DLog.d(
			TAG,
			"retries -> $retries"
		)

		val millisForRetries = MILLIS_FOR_TIMER * retries
		DLog.d(
			TAG,
			"Calculated millis in future -> $millisForRetries"
		)
		mGetCountdownTimer = object : CountDownTimer(millisForRetries, MILLIS_FOR_TIMER) {
			override fun onTick(millisUntilFinished: Long) {
				DLog.d(TAG, "onTick: millisUntilFinished -> $millisUntilFinished")
				if (mRef.get() != null) {
					val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
					if (currentBillingAccount == billingAccount) {
						DLog.d(TAG, "Billing Account is the same")
						setGetEasyMeshRetries(retries--)

						nexxtBoosterServiceBL.doGetMeshInstallRequest(false)
					} else {
						MyTelnotor.getNexxtService().setIsCountDownAlreadyStarted(false)
						cancel()
					}
				}
			}

			override fun onFinish() {
				DLog.d(
					TAG,
					"onFinish"
				)
				mNexxtBoosterServiceBroadcast.navigateToNexxtWpsError()
			}
		}
		mGetCountdownTimer?.start()
	}

	/**
	 * Stopping the get timer first keeps mesh-install ticks from overlapping the LED phase, and 20
	 * matches the ledRetries default.
	 */
	override fun onGetBoosterSuccess() {
		// cancel get boosters timer
		mGetCountdownTimer?.cancel()
		mGetCountdownTimer = null

		// save max led retries
		setLedRetries(20)

		// check led status
		onGetBoosterLedPolling()
	}

	/**
	 * A failed LED request is shown the same way as a disconnected result in onLedSuccess.
	 */
	override fun onLedError() {
		mNexxtBoosterServiceBroadcast.showLedSuccess()
	}

	override fun onLedSuccess(connected: Boolean) {
		if (connected) {
			mNexxtBoosterServiceBroadcast.showLedSuccessBlinking()
		} else {
			mNexxtBoosterServiceBroadcast.showLedSuccess()
		}
	}

	/**
	 * apply() writes asynchronously, and the getter reads the value back when the next polling run
	 * starts.
	 */
	override fun setGetEasyMeshRetries(retries: Int) {
		MyTelnotor.getSharedPrefs().edit()
			.putInt("nexxt_get_booster_retries", retries).apply()
	}

	override fun setLedRetries(retries: Int) {
		MyTelnotor.getSharedPrefs().edit()
			.putInt("nexxt_get_booster_led_retries", retries).apply()
	}
}
