/*
 * Collects a feedback form's fields in LiveData and validates them into per-field flags plus an
 * overall flag. It builds a request body that is sent through FeedbackRepository, and the body
 * class depends on whether attachments are set. Screenshots are kept in a plain list and turned
 * into attachments by the repository when requested. feedbackSuccess is a single-shot event the
 * view fires after a successful send.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.esafirm.imagepicker.model.Image;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.FeedbackRepository;
import com.cydenix.model.Attachment;
import com.cydenix.model.FeedbackResponse;
import com.cydenix.model.FeedbackType;
import com.cydenix.model.SubmitFeedbackRequestBody;
import com.cydenix.model.SubmitFeedbackRequestWithAttachmentBody;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class SubmitFeedbackViewModel extends ViewModel {

    public String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> emailLiveData = new MutableLiveData<>();
    public MutableLiveData<String> telephoneLiveData = new MutableLiveData<>();
    public MutableLiveData<String> feedbackMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<FeedbackType> feedbackTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> feedbackRatingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> nameInputValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailInputValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> feedbackTypeValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> feedbackMessageValidationLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Attachment>> attachmentMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> inputValidLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> feedbackSuccess = new SingleLiveEvent<>();
    public List<Image> screenshotImageList = new ArrayList<>();
    public FeedbackRepository feedbackRepository = FeedbackRepository.getInstance();

    public SubmitFeedbackViewModel() {
    }



    /**
     * Positions 1 and 2 select FEEDBACK and CHANGE_CONTRACT_DATA and clear the attachments, so the
     * plain body is built. Any other position, including 0, selects BUG and keeps the attachments.
     */
    public void setFeedbackType(int position) {
        switch (position){
            case 1:{
                feedbackTypeLiveData.setValue(FeedbackType.FEEDBACK);
                attachmentMutableLiveData.setValue(null);
                break;
            }
            case 2:{
                feedbackTypeLiveData.setValue(FeedbackType.CHANGE_CONTRACT_DATA);
                attachmentMutableLiveData.setValue(null);
                break;
            }
            default:{
                feedbackTypeLiveData.setValue(FeedbackType.BUG);
                break;
            }
        }
    }

    /**
     * The type is set after the body is built, so when no type is selected the body carries no
     * type.
     */
    public LiveData<Resource<FeedbackResponse>> submitFeedback(String language, @Nullable String contractUid) {
        SubmitFeedbackRequestBody body = createRequestBody();
        if (feedbackTypeLiveData.getValue() != null) {
            body.setType(feedbackTypeLiveData.getValue().getFeedbackType());
        }
        return feedbackRepository.sendFeedback(body, contractUid, language);
    }

    /**
     * The attachments decide the body class. Null gives a plain body with the rating; a non-null
     * list, even an empty one, gives the attachment body, which receives no rating.
     */
    public final SubmitFeedbackRequestBody createRequestBody() {
        if (attachmentMutableLiveData.getValue()==null) {
            SubmitFeedbackRequestBody body = new SubmitFeedbackRequestBody();
            body.setMessage(feedbackMessageLiveData.getValue());
            body.setPhone(telephoneLiveData.getValue());
            body.setName(nameLiveData.getValue());
            body.setEmail(emailLiveData.getValue());
            body.setRating(feedbackRatingLiveData.getValue());
            return body;
        } else {
            SubmitFeedbackRequestWithAttachmentBody body = new SubmitFeedbackRequestWithAttachmentBody();
            body.setAttachments(attachmentMutableLiveData.getValue());
            body.setMessage(feedbackMessageLiveData.getValue());
            body.setPhone(telephoneLiveData.getValue());
            body.setName(nameLiveData.getValue());
            body.setEmail(emailLiveData.getValue());
            return body;
        }

    }

    public void setName(String name) {
        nameLiveData.setValue(name);
    }

    public void setEmail(String email) {
        emailLiveData.setValue(email);
    }

    public void setTelephone(String telephone) {
        telephoneLiveData.setValue(telephone);
    }

    public void setMessage(String message) {
        feedbackMessageLiveData.setValue(message);
    }

    public void setRating(int rating) {
        feedbackRatingLiveData.setValue(rating);
    }


    /**
     * Each check posts its own flag. Example: name "Ann", email "ann@x", message "Hi" and type
     * FEEDBACK without a rating give the flags true, false, true, false, and false overall.
     */
    public void validateInput() {
        boolean userAndFeedbackInputValid = true;
        if (nameLiveData.getValue() == null || (nameLiveData.getValue().isEmpty())) {
            nameInputValidationLiveData.postValue(false);
            userAndFeedbackInputValid = false;
        } else {
            nameInputValidationLiveData.postValue(true);
        }

        if (emailLiveData.getValue() == null || emailLiveData.getValue().isEmpty() || !emailLiveData.getValue().matches(emailPattern)) {
            emailInputValidationLiveData.postValue(false);
            userAndFeedbackInputValid = false;
        } else {
            emailInputValidationLiveData.postValue(true);
        }

        if (feedbackMessageLiveData.getValue() == null || feedbackMessageLiveData.getValue().isEmpty()) {
            feedbackMessageValidationLiveData.postValue(false);
            userAndFeedbackInputValid = false;
        } else {
            feedbackMessageValidationLiveData.postValue(true);
        }

        // && binds tighter than ||, so the check fails when no type is selected, or when the type
        // is FEEDBACK and no rating is set. BUG and CHANGE_CONTRACT_DATA need no rating.
        if (feedbackTypeLiveData.getValue() == FeedbackType.FEEDBACK && feedbackRatingLiveData.getValue() == null ||
                feedbackTypeLiveData.getValue() == null) {
            feedbackTypeValidationLiveData.postValue(false);
            userAndFeedbackInputValid = false;
        } else {
            feedbackTypeValidationLiveData.postValue(true);
        }

        // Set synchronously, so observers get the overall result before the per-field flags posted
        // above are delivered.
        inputValidLiveData.setValue(userAndFeedbackInputValid);
    }

    public LiveData<Boolean> validateUserInputLiveData() {
        return inputValidLiveData;
    }


    public void setAttachmentMutableLiveData(List<Attachment> attachments) {
        this.attachmentMutableLiveData.setValue(attachments);
    }

    /**
     * Stores nothing: it returns the repository's encoded attachments for the current screenshots.
     */
    public List<Attachment> setScreenshots() {
        return feedbackRepository.encodeImages(screenshotImageList);
    }

    public LiveData<Boolean> isFeedbackSuccess() {
        return feedbackSuccess;
    }

    public void setFeedbackSuccess() {
        feedbackSuccess.call();
    }

    public void addScreenshot(Image image) {
        screenshotImageList.add(image);
    }

    /**
     * Positions at or past the end of the list are ignored.
     */
    public void removeScreenshotAtPosition(int position) {
        if (screenshotImageList.size() > position) {
            screenshotImageList.remove(position);
        }
    }

    public void clearScreenShots() {
        screenshotImageList.clear();
    }

}
