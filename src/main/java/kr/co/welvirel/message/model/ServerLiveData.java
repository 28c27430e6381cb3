package kr.co.welvirel.message.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The live-server file: server_active is "Y" while the chat server is up, check_time says when a
 * check ends.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerLiveData {
    private String server_active;
    private String check_time;

    public String getServer_active() {
        return server_active;
    }

    public void setServer_active(String server_active) {
        this.server_active = server_active;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }
}
