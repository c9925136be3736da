/*
 * Sends add, update and delete requests for repair entries to the server and reduces each outcome
 * to success or failure. Each method enqueues an asynchronous Retrofit call with the given token
 * and returns immediately, and no response body is read. A 2xx status calls onSuccess, while any
 * other status or a transport failure calls onFailure, and a null callback is skipped.
 */
package com.cydenix.logic;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.RepairRequest;
import com.cydenix.model.ServiceBookResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RepairService {
    /**
     * Lazily set by getInstance; the public constructor still allows separate instances, which
     * hold no state.
     */
    public static RepairService instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized RepairService getInstance(){
        if (instance==null){
            instance = new RepairService();
        }
        return instance;
    }

    public RepairService(){
    }

    /**
     * Example: a 201 reply counts as success, while a 400 reply and a dropped connection both
     * count as failure.
     */
    public void addRepair(RepairRequest serviceBookRequest, String token, Callback callback){
        Call<ServiceBookResponse> serviceBookResponseCall = CydeNixApplication.getService().addRepair(serviceBookRequest, token);
        serviceBookResponseCall.enqueue(new retrofit2.Callback<ServiceBookResponse>() {
            @Override
            public void onResponse(Call<ServiceBookResponse> call, Response<ServiceBookResponse> response) {
                if (response.isSuccessful()){
                  if (callback!=null){
                      callback.onSuccess();
                  }
               } else {
                   if (callback!=null){
                       callback.onFailure();
                   }
               }
            }

            @Override
            public void onFailure(Call<ServiceBookResponse> call, Throwable t) {
                if (callback!=null){
                    callback.onFailure();
                }
            }
        });
    }

    public void updateRepair(RepairRequest serviceBookItem, String token, Callback callback){
        // The id is taken from the request object and sent alongside it; the callback cannot tell
        // an HTTP error from a network failure.
        Call<ResponseBody> responseBodyCall = CydeNixApplication.getService().updateRepairItem(serviceBookItem, serviceBookItem.getId(), token);
        responseBodyCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (callback!=null){
                        callback.onSuccess();
                    }
                } else {
                    if (callback!=null){
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback!=null){
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Only the id and token are sent; the outcome is handled the same way as in addRepair.
     */
    public void deleteRepair(int id, String token, Callback callback){
        Call<ResponseBody> serviceBookResponseCall = CydeNixApplication.getService().deleteRepairItem(id, token);
        serviceBookResponseCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    if (callback!=null){
                        callback.onSuccess();
                    }
                } else {
                    if (callback!=null){
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback!=null){
                    callback.onFailure();
                }
            }
        });
    }
}
