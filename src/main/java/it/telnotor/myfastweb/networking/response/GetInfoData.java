/*
 * Holds the content of the info reply: lists of Entry and Note objects, plus two country fields
 * that arrive as single strings rather than lists and are returned as received. Each field is null
 * when its key is absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Entry;
import it.telnotor.myfastweb.model.Note;

import java.util.List;

public class GetInfoData {

    @Expose
    @SerializedName("entries")
    private List<Entry> entries;

    @Expose
    @SerializedName("extraUeCountries")
    private String extraUeCountries;

    @Expose
    @SerializedName("notes")
    private List<Note> notes;

    @Expose
    @SerializedName("usaCountries")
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
