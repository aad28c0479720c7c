/*
 * One question with its answer, both read from JSON by Gson and exposed only through getters. It
 * is Serializable so that a containing Faq can be serialized.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaqElement implements Serializable {

    @Expose
    @SerializedName("answer")
    private String answer;

    @Expose
    @SerializedName("question")
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
