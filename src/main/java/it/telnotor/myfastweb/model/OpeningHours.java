package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Opening times split into morning, afternoon and continuous intervals. Which of them are present
 * depends on the data received.
 */
public class OpeningHours implements Serializable {

    @Expose
    @SerializedName("afternoon")
    private Interval afternoon;

    /**
     * The spelling "countinuous" must match the wire key exactly, so it is kept in the field, the
     * annotation and the getter.
     */
    @Expose
    @SerializedName("countinuous")
    private Interval countinuous;

    @Expose
    @SerializedName("morning")
    private Interval morning;

    public Interval getAfternoon() {
        return afternoon;
    }

    public Interval getCountinuous() {
        return countinuous;
    }

    public Interval getMorning() {
        return morning;
    }
}
