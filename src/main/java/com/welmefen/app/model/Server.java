package com.welmefen.app.model;

/**
 * An API server the app can talk to; custom is false only for the production servers.
 */
public class Server {

    private final String mName;
    private final String mHost;
    private final boolean mCustom;

    /**
     * The name is what the server chooser lists; the host is what gets stored when picked.
     */
    public Server(String name, String host, boolean custom) {
        mName = name;
        mHost = host;
        mCustom = custom;
    }

    public String getName() {
        return mName;
    }

    public String getHost() {
        return mHost;
    }
}
