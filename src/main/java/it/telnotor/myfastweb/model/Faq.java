package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every element type held in faqs must also be Serializable.
 */
public class Faq implements Serializable {

    @a_2
    @c_2("faqs")
    private List<FaqElement> faqs;

    @a_2
    @c_2("title")
    private String title;

    public List<FaqElement> getFaqs() {
        return faqs;
    }

    public String getTitle() {
        return title;
    }
}
