/*
 * Top of the FAQ tree read from JSON: a list of Faq groups, each holding its FaqElement entries.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaqData implements Serializable {

    @Expose
    @SerializedName("faqs")
    private List<Faq> faqs;

    public List<Faq> getFaqs() {
        return faqs;
    }

}
