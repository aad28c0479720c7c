/*
 * A titled group of questions and answers. It and the FaqElement items it lists are Serializable,
 * so the whole group can go through Java serialization.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Faq implements Serializable {

    @Expose
    @SerializedName("faqs")
    private List<FaqElement> faqs;

    @Expose
    @SerializedName("title")
    private String title;

    public List<FaqElement> getFaqs() {
        return faqs;
    }

    public String getTitle() {
        return title;
    }
}
