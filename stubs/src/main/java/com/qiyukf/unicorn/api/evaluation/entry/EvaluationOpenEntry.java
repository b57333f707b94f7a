/*
 * A plain holder whose setters store each value as given, with no checks.
 */
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.List;

/**
 * Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry:
 * what the app's evaluation listener gets to build its own rating screen. The last* values are
 * those of an earlier rating of the session, when there is one.
 */
public class EvaluationOpenEntry {

    private int evaluatorScenes;
    private String exchange;
    private long sessionId;
    private String title;
    private int type;
    private List<String> evaluationEntryList;
    private int lastSource;
    private String lastRemark;
    private int resolvedEnabled;
    private int resolvedRequired;

    public void setEvaluatorScenes(int evaluatorScenes) {
        this.evaluatorScenes = evaluatorScenes;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEvaluationEntryList(List<String> evaluationEntryList) {
        this.evaluationEntryList = evaluationEntryList;
    }

    public int getLastSource() {
        return lastSource;
    }

    public void setLastSource(int lastSource) {
        this.lastSource = lastSource;
    }

    public String getLastRemark() {
        return lastRemark;
    }

    public void setLastRemark(String lastRemark) {
        this.lastRemark = lastRemark;
    }

    public void setResolvedEnabled(int resolvedEnabled) {
        this.resolvedEnabled = resolvedEnabled;
    }

    public void setResolvedRequired(int resolvedRequired) {
        this.resolvedRequired = resolvedRequired;
    }
}
