package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One selectable survey answer; id is 0 when absent from the JSON.
 */
public class LoyaltySurveyAnswer {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Get answer
     * @return  answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * Get Answer id
     * @return answer id
     */
    public int getId() {
        return id;
    }

}
