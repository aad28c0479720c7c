package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import java.io.Serializable;

/**
 * Serializable so it can travel inside Faq and FaqData.
 */
public class FaqElement implements Serializable {

    @a_2
    @c_2("answer")
    private String answer;

    @a_2
    @c_2("question")
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
