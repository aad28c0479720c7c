/*
 * Opens the local "qoe.db" SQLite database and defines its tables. On a fresh install onCreate
 * builds every table: three queue tables holding one JSON text column each (coverageData,
 * internetConnectionData, externalLog), and wider tables for throughput, connectivity, calls, app
 * foreground time, app usage and technology changes. onUpgrade only makes sure externalLog exists.
 * LogWriter inserts into the queue tables through this helper, and UploadWorker deletes exported
 * rows from coverageData and internetConnectionData.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // The last argument is the schema version that SQLiteOpenHelper compares with the one
        // stored in the file; a higher value here triggers onUpgrade on existing databases.
        super(context, "qoe.db", null, 178);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // AUTOINCREMENT keeps ids increasing and never reuses them after deletes. This lets
        // UploadWorker remove exported rows with "id <= last exported id" without touching rows
        // added later.
        database.execSQL("CREATE TABLE coverageData(id INTEGER PRIMARY KEY autoincrement,data TEXT)");
        database.execSQL("CREATE TABLE internetConnectionData(id INTEGER PRIMARY KEY autoincrement,data TEXT)");
        database.execSQL("CREATE TABLE externalLog(id INTEGER PRIMARY KEY autoincrement,data TEXT)");
        database.execSQL("CREATE TABLE throughput(id INTEGER PRIMARY KEY autoincrement,idLicense TEXT,idAccount TEXT,idClient TEXT,idDevice TEXT,appPackage TEXT,type TEXT,throughput DOUBLE,bytes INTEGER,sessionCount TEXT,timestamp DATETIME,startTimestamp DATETIME,endTimestamp DATETIME,date TEXT,timeSlot TEXT,simName TEXT,simCountry TEXT,simMcc TEXT,simMnc TEXT,simMccMnc TEXT,networkOperator TEXT,networkOperatorCountry TEXT,networkOperatorMcc TEXT,networkOperatorMnc TEXT,roaming TEXT,technology TEXT,band TEXT,longCid TEXT,cid TEXT,lac TEXT,tac TEXT,wcdmaRnc TEXT,lteEnb TEXT,technologyStart TEXT,technologyEnd TEXT,technologyChanged TEXT,maxNetType TEXT,processed TEXT,ISP TEXT,publicIP TEXT,nasName TEXT,nasIp TEXT,nasStatusResponseCode TEXT,tguNumber TEXT,serviceTypeName TEXT,latitude TEXT,longitude TEXT)");
        database.execSQL("CREATE TABLE connectivityData(id INTEGER PRIMARY KEY autoincrement,idLicense TEXT,idAccount TEXT,idClient TEXT,idDevice TEXT,type TEXT,timestamp DATETIME,duration INTEGER,simName TEXT,simCountry TEXT,simMcc TEXT,simMnc TEXT,simMccMnc TEXT,networkOperator TEXT,networkOperatorCountry TEXT,networkOperatorMcc TEXT,networkOperatorMnc TEXT,roaming TEXT)");
        database.execSQL("CREATE TABLE callData(id INTEGER PRIMARY KEY autoincrement,idLicense TEXT,idAccount TEXT,idClient TEXT,deviceManufacturer TEXT,deviceName TEXT,deviceModel TEXT,deviceOsVersion TEXT,deviceApi TEXT,deviceBuild TEXT,deviceCodeName TEXT,simName TEXT,simCountry TEXT,simMcc TEXT,simMnc TEXT,simMccMnc TEXT,networkOperator TEXT,networkOperatorCountry TEXT,networkOperatorMcc TEXT,networkOperatorMnc TEXT,type TEXT,classification TEXT,technology TEXT,technologyEnd TEXT,startTimestamp DATETIME,endTimestamp DATETIME,totalDuration DOUBLE,inCallDuration DOUBLE,callConnectionTime DOUBLE,callConnectionTimeMT DOUBLE,details TEXT,CSFB TEXT,SRVCC TEXT,VoLTE TEXT,signal2G TEXT,signal3G TEXT,signal4G TEXT,roaming TEXT,latitude TEXT,longitude TEXT,speed TEXT,accuracy TEXT,altitude TEXT,callTrace TEXT,phoneNumber TEXT,hash TEXT,idTriggered TEXT,time2G INTEGER,time3G INTEGER,time4G INTEGER,processedDuration INTEGER)");
        database.execSQL("CREATE TABLE appForegroundTime(id INTEGER PRIMARY KEY autoincrement,idLicense TEXT,idAccount TEXT,idClient TEXT,idDevice TEXT,appPackage TEXT,timestamp DATETIME,date TEXT,timeSlot TEXT,timeInForeground INTEGER,technology TEXT,simMccMnc TEXT,networkMccMnc TEXT,networkOperator TEXT)");
        database.execSQL("CREATE TABLE appForegroundTimeAggregated(id INTEGER PRIMARY KEY autoincrement,idServer TEXT,idLicense TEXT,idAccount TEXT,idClient TEXT,idDevice TEXT,appPackage TEXT,timestamp DATETIME,date TEXT,timeSlot TEXT,timeInForeground INTEGER,technology TEXT,simMccMnc TEXT,networkMccMnc TEXT,networkOperator TEXT)");
        database.execSQL("CREATE TABLE throughputContinuous(id INTEGER PRIMARY KEY autoincrement,idLicense TEXT,idAccount TEXT,idClient TEXT,idDevice TEXT,appPackage TEXT,throughputDL DOUBLE,bytesDL INTEGER,throughputUL DOUBLE,bytesUL INTEGER,timestamp DATETIME,timestampEpoch TEXT,date TEXT,timeSlot TEXT,currentRxBytesMobile TEXT,currentTxBytesMobile TEXT,currentRxBytesWifi TEXT,currentTxBytesWifi TEXT,networkOperator TEXT,technology TEXT,netType TEXT,simMccMnc TEXT,networkMccMnc TEXT,band TEXT,longCid TEXT,cid TEXT,lac TEXT,tac TEXT,wcdmaRnc TEXT,lteEnb TEXT,ISP TEXT,publicIP TEXT,nasName TEXT,nasIp TEXT,nasStatusResponseCode TEXT,tguNumber TEXT,serviceTypeName TEXT)");
        database.execSQL("CREATE TABLE technologyLog(id INTEGER PRIMARY KEY autoincrement,timestamp TEXT,timestampEpoch INTEGER,technology TEXT)");
        database.execSQL("CREATE TABLE appTimeUsage(id INTEGER PRIMARY KEY autoincrement,idServer TEXT,idLicense TEXT,idAccount TEXT,idClient TEXT,idDevice TEXT,appPackage TEXT,timestamp DATETIME,timeSlot TEXT,date TEXT,launchCount TEXT,timeInForeground INTEGER,simName TEXT,simMcc TEXT,simMnc TEXT,simMccMnc TEXT,networkOperatorCountry TEXT,networkOperator TEXT,networkOperatorMcc TEXT,networkOperatorMnc TEXT)");

        database.execSQL("CREATE TABLE appUsageData(id INTEGER PRIMARY KEY autoincrement,idClient TEXT,technology TEXT,date TEXT,timeSlot TEXT,launchCount TEXT,appPackage TEXT,timeInForeground TEXT,downloadForegroundBytes TEXT,totalBytes TEXT,network TEXT,timestamp DATETIME,simName TEXT,simCountry TEXT,simMcc TEXT,simMnc TEXT,simMccMnc TEXT,networkOperatorCountry TEXT,networkOperator TEXT,networkOperatorMcc TEXT,networkOperatorMnc TEXT)");
    }

    /**
     * Called whenever the stored version is lower than the constructor's version. Tables or
     * columns added to onCreate reach existing databases only if they are also created here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only externalLog is created on upgrade. If externalLog already exists, it is kept as it
        // is.
        db.execSQL("CREATE TABLE IF NOT EXISTS externalLog(id INTEGER PRIMARY KEY autoincrement,data TEXT)");

    }
}
