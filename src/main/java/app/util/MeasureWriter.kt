/*
 * Records timing measurements as semicolon-separated rows in a CSV file, and only when
 * OamConfig.isTestMode() is true. One shared instance comes from getInstance(). initialize() must
 * run first: it sets the file every write appends to, and writes a header row when it creates the
 * file. collectMeasure() appends one cell to the current row, and closeMeasures() ends the row.
 * Write failures are logged, not thrown.
 */
package app.util

import android.os.Environment
import it.tellemex.oamauthlib.core.OamConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MeasureWriter private constructor()
{
    /**
     * Stays null until initialize() runs in test mode. Writes before that are logged as errors and
     * skipped.
     */
    private var file: File? = null

    private fun withSeparator(value: String): String {
        // Every cell ends with ';', e.g. 42 becomes "42;", so a row of three values reads "a;b;c;"
        // before its newline.
        return "$value;"
    }

    // Only the null check and the log use the parameter; the stream is opened on the field
    private fun writeLine(
        line: String,
        file: File?
    ) {
        if (file == null) {
            AppLog.error(tag, "Trying to write on a null file")
            return
        }
        AppLog.debug(tag, "Writing \"$line\" to ${file.absolutePath}")
        var writer: FileOutputStream? = null
        try {
            // Append mode (true) keeps earlier rows. Each call opens and closes its own stream.
            writer = FileOutputStream(this.file, true)
            writer.write(line.toByteArray(Charsets.UTF_8))
            AppLog.debug(tag, "Successfully wrote")
        } catch (e: IOException) {
            AppLog.error(tag, "File write failed: $e")
        } finally {
            writer?.close()
        }
    }

    private fun writeNewLine() {
        writeLine("\n", this.file)
    }

    private fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun collectMeasure(value: Long) {
        AppLog.debug(tag, "collectMeasure($value)")
        if (!OamConfig.isTestMode()) {
            return
        }
        val lineToWrite = withSeparator(value.toString())
        writeLine(lineToWrite, this.file)
    }

    fun closeMeasures() {
        AppLog.debug(tag, "closeMeasures()")
        if (!OamConfig.isTestMode()) {
            return
        }
        writeNewLine()
    }

    fun initialize() {
        AppLog.debug(tag, "init()")
        if (!OamConfig.isTestMode()) {
            return
        }
        AppLog.debug(tag, "init()")
        // Uses external storage when it is mounted, otherwise a folder under the system data
        // directory.
        val parentDir: File = if (isExternalStorageMounted()) {
            val sdCardPath = Environment.getExternalStorageDirectory()
            File(sdCardPath.absolutePath + "/Acmetel/oamauthlib")
        } else {
            File(Environment.getDataDirectory().absolutePath + "/Acmetel/oamauthlib")
        }
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        val csvFile = File(parentDir, "oamlogin.csv")
        this.file = csvFile

        // The header is written only for a new file, so reopening an existing file adds rows under
        // the old header instead of repeating it.
        if (!csvFile.exists()) {
            AppLog.debug(
                tag,
                "File not exists, creating new one"
            )
            try {
                csvFile.createNewFile()
            } catch (e: IOException) {
                AppLog.error(tag, "File creation failed: $e")
                return
            }

            val methods = arrayOf("Setup",
                                  "Check & decrypt stored credentials",
                                  "Register",
                                  "Authenticate",
                                  "Cookie Injection"
                        ).asList()
            for (method in methods) {
                writeLine(withSeparator(method), this.file)
            }
            writeNewLine()
        }
    }

    companion object
    {
        private val tag: String = MeasureWriter::class.java.simpleName

        @Volatile
        private var instance: MeasureWriter? = null

        fun getInstance(): MeasureWriter {
            // Double-checked locking: the volatile read skips the lock once an instance exists.
            // The second check inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                val inst = instance ?: MeasureWriter()
                instance = inst
                inst
            }
        }
    }
}
