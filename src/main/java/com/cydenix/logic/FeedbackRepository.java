/*
 * Sends user feedback to the backend and prepares image attachments for it, using a shared
 * instance built from the application's executors and Retrofit service. sendFeedback runs a
 * blocking call on the network executor and reports loading, then success or error, through a
 * LiveData it returns at once. encodeImages submits one task per image to that same executor. Each
 * task scales, JPEG-compresses and Base64-encodes one picture into a shared synchronized list, and
 * the method then blocks until every task has finished.
 */
package com.cydenix.logic;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.esafirm.imagepicker.model.Image;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.model.Attachment;
import com.cydenix.model.FeedbackResponse;
import com.cydenix.model.SubmitFeedbackRequestBody;
import com.cydenix.model.SubmitFeedbackRequestWithAttachmentBody;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.Service;
import com.cydenix.util.ViewUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FeedbackRepository {

    /**
     * Created by the first getInstance call and reused after that. The constructor stays public,
     * so other instances can still be made.
     */
    public static FeedbackRepository feedbackRepository;
    public AppExecutors appExecutors;
    public Service service;

    public FeedbackRepository() {
        appExecutors = CydeNixApplication.getAppExecutors();
        service = CydeNixApplication.getService();
    }

    public static FeedbackRepository getInstance() {
        if (feedbackRepository == null) {
            feedbackRepository = new FeedbackRepository();
        }
        return feedbackRepository;
    }

    /**
     * The LiveData is returned before the request runs. Observers first see loading, then success
     * or error. An unsuccessful HTTP status gives an error carrying that status code and message.
     * An IOException gives SOMETHING_WENT_WRONG instead.
     */
    public LiveData<Resource<FeedbackResponse>> sendFeedback(final SubmitFeedbackRequestBody requestBody, final String contractToken, final String locale) {
        final MutableLiveData<Resource<FeedbackResponse>> responseLiveData = new MutableLiveData<>();
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                responseLiveData.postValue(Resource.loading(null));
                Call<FeedbackResponse> call;
                // The runtime type of the body picks the endpoint, so a body with attachments goes
                // to the attachment call even when it is passed as the base type.
                if (requestBody instanceof SubmitFeedbackRequestWithAttachmentBody) {
                    call = service.sendFeedbackWithAttachments(locale, contractToken, (SubmitFeedbackRequestWithAttachmentBody) requestBody);
                } else {
                    call = service.sendFeedback(locale, contractToken, requestBody);
                }

                try {
                    // execute() blocks this network thread until the response arrives, which is
                    // why the whole call runs inside the submitted task.
                    Response<FeedbackResponse> response = call.execute();
                    if (response.isSuccessful()) {
                        responseLiveData.postValue(Resource.success(response.body()));
                    } else {
                        responseLiveData.postValue(Resource.error(new ErrorMessage(response.code(), response.message()), null));
                    }

                } catch (IOException e) {

                    e.printStackTrace();
                    responseLiveData.postValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error sending feedback"), null));
                }

            }
        });

        return responseLiveData;
    }

    /**
     * Method used to convert list of images paths into base64 encoded strings.
     * This conversion is made on background thread
     *
     * @param imagePathList Paths of images to be converted
     * @return List of Attachments
     */
    public List<Attachment> encodeImages(List<Image> imagePathList) {
        // Synchronized because the worker tasks add to it concurrently. When tasks run in
        // parallel, the order follows completion rather than input order. An empty input list
        // returns an empty list without submitting anything.
        List<Attachment> attachmentList = Collections.synchronizedList(new ArrayList<>());
        List<PriorityRunnable> priorityRunnableList = new ArrayList<>();
        for (final Image image : imagePathList) {
            priorityRunnableList.add(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
                @Override
                public void run() {
                    Bitmap bitmap = ViewUtil.getScaledBitmap(image.getPath(), 1000, 0);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Attachment attachment = new Attachment();
                    attachment.setName(image.getName());
                    try {
                        // Quality 70 on the 0 to 100 JPEG scale; a null bitmap throws here and
                        // the attachment is not added.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
                        attachment.setBase64(Base64.encodeToString(byteArray, Base64.NO_WRAP));
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        Timber.d("Error closing output Stream");
                    } catch (NullPointerException e) {
                        Timber.d("Error compressing bitmap, bitmap does not exists ?");
                        // A null bitmap ends the task here, so that image produces no attachment
                        // and the result can be shorter than the input.
                        return;
                    } finally {
                        // Recycling frees the bitmap's pixel memory once it is encoded. It runs on
                        // every path, including the early return above.
                        if (bitmap != null)
                            bitmap.recycle();
                    }

                    attachmentList.add(attachment);
                }
            });
        }

        List<Future<?>> futures = new ArrayList<Future<?>>();
        for (PriorityRunnable priorityRunnable : priorityRunnableList) {
            futures.add(appExecutors.networkIO().submit(priorityRunnable));
        }

        try {
            // Waiting on each future makes this method block its caller until all encodings end,
            // so call it off the main thread.
            for (Future<?> future : futures) {
                try {
                    if (future.get() != null)
                        attachmentList.add((Attachment) future.get());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return attachmentList;
    }
}
