package it.telnotor.myfastweb.utils.database

import android.os.Build
import android.text.format.DateUtils
import androidx.room.Room
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.bl.QlickViewBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.callbacks.QlickViewCallbacks
import it.telnotor.myfastweb.networking.MyNetworkManager
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.database.entities.EventRecord
import it.telnotor.myfastweb.utils.database.entities.GenericDataRecord
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton that buffers screen-view events in a local Room database and hands them to QlickViewBL
 * for upload. As the QlickViewCallbacks target, it receives the upload result and prunes stored
 * records accordingly.
 */
class Repository private constructor() : QlickViewCallbacks {
    private val database: EventsDatabase = Room.databaseBuilder(
        MyTelnotor.getGlobalContext(),
        EventsDatabase::class.java,
        DB_NAME
    ).build()
    /**
     * Passes itself as the callback, so the outcome of doPostQlickViewRequest comes back through
     * onQlickViewRequestSuccess or onQlickViewRequestFailure.
     */
    private val qlickViewBL: QlickViewBL = QlickViewBL(this)
    /**
     * All database work is launched on this IO scope, so the public methods return at once and
     * callers never receive results or exceptions.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Read once at construction and stamped into every EventRecord this instance creates.
     */
    private val appVersion = Utils.getAppVersion(MyTelnotor.getGlobalContext())

    /**
     * After a failed upload, records are not deleted unless no attempt date is stored or the
     * stored one is at least THIRTY_DAYS_MILLIS old. In those cases everything older than now is
     * purged. Example: an attempt stored 31 days ago exceeds the limit, so the buffer is cleared.
     */
    override fun onQlickViewRequestFailure(errorMessage: String?) {
        scope.launch {
            withContext(coroutineContext) {
                try {
                    val dateLastAttempt = getDateLastAttemptUpload()
                    if (dateLastAttempt == null ||
                        System.currentTimeMillis() - dateLastAttempt >= THIRTY_DAYS_MILLIS
                    ) { //if no attempt or attempt is older than 1 month delete eventrecords
                        // deleteDataBelowTimestamp launches its own coroutine, so this call
                        // returns before the rows are removed.
                        deleteDataBelowTimestamp(System.currentTimeMillis())
                    }
                } catch (e: Exception) {
                    DLog.e(TAG, e.message)
                }
            }
        }
    }

    /**
     * After a successful upload, removes records below the stored attempt date, which sendData
     * also used as the bound for selecting the uploaded batch. Events recorded after that instant
     * stay for the next send.
     */
    override fun onQlickViewRequestSuccess() {
        scope.launch {
            withContext(coroutineContext) {
                try {
                    getDateLastAttemptUpload()?.let {
                        deleteDataBelowTimestamp(it)
                    }
                } catch (e: Exception) {
                    DLog.e(TAG, e.message)
                }
            }
        }
    }

    /**
     * Records a screen view only when the configuration enables account data and the value is
     * non-blank. Null or blank values are dropped without any log.
     */
    fun insertScreenViewEventRecord(eventValue: String?) {
        if (SessionManager.getInstance().configuration?.shouldSendAccountData == true) {
            eventValue?.takeIf { it.isNotBlank() }?.let {
                scope.launch {
                    withContext(coroutineContext) {
                        try {
                            // The session id is taken from the network manager's cookie store. If
                            // the cookie list or the cookie is missing, jsessionid stays null.
                            val cookies = MyNetworkManager.getInstance(MyTelnotor.getGlobalContext()).cookieStore.cookies
                            val jsessionid = cookies?.find { cookie -> cookie.name == SESSION_ID_COOKIE }?.value

                            // An event is stored only when the session cookie, username and
                            // billing account id are all non-empty, so stored records always carry
                            // these fields.
                            if (!jsessionid.isNullOrEmpty()
                                && !SessionManager.getInstance().username.isNullOrEmpty()
                                && !SessionManager.getInstance().currentBillingAccount?.id.isNullOrEmpty()
                            ) {
                                // A single Date supplies both the numeric timestamp used by the
                                // timestamp queries and the formatted trace string, so the two
                                // fields agree.
                                val currentTime = Date()
                                val entry = EventRecord(
                                    SessionManager.getInstance().username,
                                    SessionManager.getInstance().currentBillingAccount?.id,
                                    Build.VERSION.SDK_INT.toString(),
                                    Build.MODEL,
                                    appVersion,
                                    jsessionid,
                                    currentTime.time,
                                    Constants.formatDateTrace.format(currentTime),
                                    EVENT_TYPE_SCREENVIEW,
                                    arrayListOf(it)
                                )
                                database.eventsDao().insert(entry)
                            }
                        } catch (e: Exception) {
                            DLog.e(TAG, e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads at most once per calendar day. It proceeds only when no attempt is stored or the
     * last attempt is not today according to DateUtils.isToday.
     */
    fun sendData() {
        if (SessionManager.getInstance().configuration?.shouldSendAccountData == true) {
            scope.launch {
                withContext(coroutineContext) {
                    try {
                        val dateLastAttempt = getDateLastAttemptUpload()
                        if (dateLastAttempt == null || !DateUtils.isToday(dateLastAttempt)) {
                            // This instant serves both as the query bound and as the stored
                            // attempt date, which the success callback later uses as its deletion
                            // cutoff.
                            val thisDate = System.currentTimeMillis()
                            val eventRecordList = getDataBelowTimestamp(thisDate)
                            // An empty buffer sends nothing and leaves the attempt date unchanged,
                            // so a later call on the same day can still try.
                            if (!eventRecordList.isNullOrEmpty()) {
                                // Stored before the request, so even a failed request counts as
                                // today's attempt.
                                insertDateLastAttemptUpload(thisDate)
                                qlickViewBL.doPostQlickViewRequest(eventRecordList)
                            }
                        }
                    } catch (e: Exception) {
                        DLog.e(TAG, e.message)
                    }
                }
            }
        }
    }

    private suspend fun getAll() = database.eventsDao().getAll()

    private fun delete(eventRecord: EventRecord) {
        scope.launch {
            withContext(coroutineContext) {
                try {
                    database.eventsDao().delete(eventRecord)
                } catch (e: Exception) {
                    DLog.e(TAG, e.message)
                }
            }
        }
    }

    private fun deleteDataBelowTimestamp(timestamp: Long) {
        scope.launch {
            withContext(coroutineContext) {
                database.eventsDao().deleteDataBelowTimestamp(timestamp)
            }
        }
    }

    private suspend fun getDataBelowTimestamp(timestamp: Long) =
        database.eventsDao().getDataBelowTimestamp(timestamp)

    /**
     * Null when no attempt has been stored, which callers treat as never attempted.
     */
    private suspend fun getDateLastAttemptUpload() =
        database.genericDataDao().get(DATE_LAST_ATTEMPT)?.value

    /**
     * The upsert keeps one row under the DATE_LAST_ATTEMPT key, replacing the previous date.
     */
    private fun insertDateLastAttemptUpload(date: Long) {
        scope.launch {
            withContext(coroutineContext) {
                database.genericDataDao().upsert(GenericDataRecord(DATE_LAST_ATTEMPT, date))
            }
        }
    }

    private fun deleteDateLastAttemptUpload() {
        scope.launch {
            withContext(coroutineContext) {
                try {
                    database.genericDataDao().delete(DATE_LAST_ATTEMPT)
                } catch (e: Exception) {
                    DLog.e(TAG, e.message)
                }
            }
        }
    }

    companion object {
        val TAG: String = Repository::class.java.name
        const val DB_NAME = "events-database"
        const val DATE_LAST_ATTEMPT = "DATE_LAST_ATTEMPT"
        const val EVENT_TYPE_SCREENVIEW = "ScreenView"
        const val SESSION_ID_COOKIE = "JSESSIONID"
        const val THIRTY_DAYS_MILLIS = 2592000000L // 60L * 60L * 1000L * 24L * 30L

        @Volatile private var INSTANCE: Repository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads from building two instances and
         * two database handles.
         */
        val instance: Repository
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: Repository().also { INSTANCE = it }
            }
    }
}
