package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a survey question with its possible answers; answers is null if the JSON omits it.
 */
public class LoyaltySurvey {

    @SerializedName("answers")
    @Expose
    private List<LoyaltySurveyAnswer> answers;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("question")
    @Expose
    private String question;

    /**
     * Get possible answers to this survey
     * @return list of possible answers
     */
    public List<LoyaltySurveyAnswer> getAnswers() {
        return answers;
    }

    /**
     * Get survey id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Get question to this survay
     * @return question
     */
    public String getQuestion(){
        return question;
    }


}
