/*
 * Holds a line's usage snapshot from JSON: balance, service info list, dates and last modification
 * time. The only derived value comes from getDaysToRenewal, which parses endDate afresh on each
 * call; every other getter returns its field as Gson filled it.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.UsageServiceInfoR3;
import it.telnotor.myfastweb.utils.DLog;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class GetUsageInfoData {

    @Expose @SerializedName("balance")
    private double balance;

    /**
     * Stored raw; getDaysToRenewal expects yyyy-MM-dd'T'HH:mm:ss followed by an offset without a
     * colon, such as +0100.
     */
    @Expose @SerializedName("endDate")
    private String endDate;

    @Expose @SerializedName("lastModTime")
    private String lastModTime;

    @Expose @SerializedName("line")
    private Line line;

    @Expose @SerializedName("startDate")
    private String startDate;

    @Expose @SerializedName("usageServiceInfos")
    private List<UsageServiceInfoR3> usageServiceInfo;

    public double getBalance() {
        return balance;
    }

    /**
     * Counts both today and the end day: an end date three days ahead gives 3 from DAYS.between,
     * plus 1, so 4; an end date of today gives 1, and yesterday gives 0.
     */
    public int getDaysToRenewal() {
        int daysToRenewal;

        try {
            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            OffsetDateTime parsedEndDate = OffsetDateTime.parse(endDate, fmt);
            // Today comes from the device's default zone, while the end date keeps the offset it
            // was sent with and is not converted.
            LocalDate now = LocalDate.now();
            daysToRenewal = (int) ChronoUnit.DAYS.between(now, parsedEndDate.toLocalDate()) + 1;
        } catch (Exception e) {
            daysToRenewal = -1;
            DLog.e("GetUsageInfoData.getDaysToRenewal()", e.getMessage());
        }

        return daysToRenewal;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLastModTime() {
        return lastModTime;
    }

    public Line getLine() {
        return line;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<UsageServiceInfoR3> getUsageServiceInfoList() {
        return usageServiceInfo;
    }

    @Override
    public String toString() {
        return "GetUsageInfoData{" +
                "line=" + line +
                ", lastModTime='" + lastModTime + '\'' +
                ", usageServiceInfo=" + usageServiceInfo +
                ", balance=" + balance +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
