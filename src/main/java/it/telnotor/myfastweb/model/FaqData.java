package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the FAQ data; each Faq holds its own list of elements.
 */
public class FaqData implements Serializable {

    @a_2
    @c_2("faqs")
    private List<Faq> faqs;

    public List<Faq> getFaqs() {
        return faqs;
    }

}
