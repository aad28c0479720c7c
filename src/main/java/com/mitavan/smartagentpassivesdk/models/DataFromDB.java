package com.mitavan.smartagentpassivesdk.models;

/**
 * One row of a data table: its id and the JSON text it keeps.
 */
public class DataFromDB {

    private int id;
    private String data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
