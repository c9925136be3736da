package com.cydenix.model.helpers;

import java.io.Serializable;

/**
 * Records whether the document with a given id was accepted. Both fields start at their defaults,
 * 0 and false, until they are set.
 */
public class PrivacyPolicyParams implements Serializable {

    public int docId;

    public boolean accepted;

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
