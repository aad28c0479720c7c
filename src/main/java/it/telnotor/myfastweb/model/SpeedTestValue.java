package it.telnotor.myfastweb.model;

import b6.Exposed;
import b6.JsonKey;

/**
 * One speed-test sample; downstream and upstream stay in the server's units and are not converted
 * here.
 */
public class SpeedTestValue
{
    @Exposed
    @JsonKey("date")
    private String date;

    @Exposed
    @JsonKey("downstream")
    private long downstream;

    @Exposed
    @JsonKey("upstream")
    private long upstream;

    public String getDate()
    {
        return date;
    }

    public long getDownstream()
    {
        return downstream;
    }

    public long getUpstream()
    {
        return upstream;
    }
}
