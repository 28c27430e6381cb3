/*
 * Plain bean that Jackson fills through its setters, skipping unknown fields; neither value is
 * checked or decoded here, so callers must decode alias themselves before showing it.
 */
package kr.co.welvirel.message.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The reply of CreateSecurityThreadApi. alias comes URL-encoded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreadSecurityData {
    private String threadKey;
    private String alias;

    public String getThreadKey() {
        return threadKey;
    }

    public void setThreadKey(String threadKey) {
        this.threadKey = threadKey;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
