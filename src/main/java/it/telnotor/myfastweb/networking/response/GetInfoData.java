package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.Entry;
import it.telnotor.myfastweb.model.Note;

import java.util.List;

public class GetInfoData {

    @RequestField
    @RequestFieldName("entries")
    private List<Entry> entries;

    @RequestField
    @RequestFieldName("extraUeCountries")
    private String extraUeCountries;

    @RequestField
    @RequestFieldName("notes")
    private List<Note> notes;

    @RequestField
    @RequestFieldName("usaCountries")
    private String usaCountries;

    public List<Entry> getEntries() {
        return entries;
    }

    public String getExtraUeCountries() {
        return extraUeCountries;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public String getUsaCountries() {
        return usaCountries;
    }
}
