/*
 * Gson maps the keys ip, port and password to the fields, and being Serializable lets a server
 * travel in a Bundle or Intent together with its band. The setters make a server mutable, so the
 * copy constructor lets code edit a copy while the source stays as it was.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A RADIUS server of an enterprise-protected Wi-Fi band: address, port and shared secret.
 */
public class RadiusServer implements Serializable {

    @Expose
    @SerializedName("ip")
    private String ip;

    /**
     * 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("port")
    private int port;

    @Expose
    @SerializedName("password")
    private String password;

    public RadiusServer(String ip, int port, String password) {
        this.ip = ip;
        this.port = port;
        this.password = password;
    }

    /**
     * Copy constructor; a null source gives an empty server (no address, port 0).
     */
    public RadiusServer(RadiusServer radiusServer) {
        if (radiusServer != null) {
            // Copies field by field; the two strings are shared with the source, which is harmless
            // because String cannot change.
            this.ip = radiusServer.ip;
            this.port = radiusServer.port;
            this.password = radiusServer.password;
        }
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getPassword() {
        return password;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
