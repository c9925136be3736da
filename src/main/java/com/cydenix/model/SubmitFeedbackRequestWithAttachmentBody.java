/*
 * Adds an attachments list to the parent's feedback fields, so the sent JSON carries both;
 * setAttachments keeps the reference it is given.
 */
package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A feedback with files attached.
 */
public class SubmitFeedbackRequestWithAttachmentBody extends SubmitFeedbackRequestBody {

    @Expose
    @SerializedName("attachments")
    private List<Attachment> attachments;

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
