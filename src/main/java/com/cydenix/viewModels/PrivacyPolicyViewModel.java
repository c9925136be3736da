/*
 * Fetches the current privacy policy for the app locale and records the user's accept or decline
 * decision. getPrivacyPolicy returns a fresh LiveData that the Retrofit callback fills with a
 * success or error Resource. setPolicyAccepted works on the latest policy id kept in
 * CydeNixApplication. On acceptance it also stores that id and a timestamp locally. It then posts
 * one status request per stored contract, authenticated with that contract's token, and only logs
 * each response.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractCallback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.model.PrivacyPolicy;
import com.cydenix.model.helpers.ContractHolder;
import com.cydenix.model.helpers.PrivacyPolicyParams;
import com.cydenix.persistance.entities.Contract;
import com.yc.utils.common.SharedPrefsUtil;

import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PrivacyPolicyViewModel extends ViewModel {
    public static final String TAG = PrivacyPolicyViewModel.class.getSimpleName();

    /**
     * The empty instance is replaced in the constructor by the repository's LiveData, so observers
     * always see the repository's count.
     */
    public LiveData<Integer> contractSize = new MutableLiveData<>();

    public PrivacyPolicyViewModel() {
        contractSize = ContractRepository.getInstance().getContractSize();
    }

    /**
     * Only an acceptance updates the last accepted id, and it does so before the status is sent. A
     * decline still reports status false for the same latest id.
     */
    public void setPolicyAccepted(boolean status) {

        if (status) {
            CydeNixApplication.setLastAcceptedPrivacyPolicy(CydeNixApplication.getLatestPrivacyPolicyId());
        }
        setPrivacyPolicyStatus(CydeNixApplication.getLatestPrivacyPolicyId(), status);
    }

    public void setLatestPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        CydeNixApplication.setLatestPrivacyPolicy(privacyPolicy);
    }

    public LiveData<Integer> getContractSize() {
        return contractSize;
    }

    /**
     * Each call starts its own request and returns a new LiveData. The result is success only for
     * an HTTP success with a non-null body. Any other outcome, including a network failure,
     * becomes an error with code -1 and "Error loading".
     */
    public LiveData<Resource<PrivacyPolicy>> getPrivacyPolicy() {
        MutableLiveData<Resource<PrivacyPolicy>> responseLiveData = new MutableLiveData<>();

        CydeNixApplication.getService().getPolicyLink(CydeNixApplication.getLocale()).enqueue(new Callback<PrivacyPolicy>() {
            @Override
            public void onResponse(Call<PrivacyPolicy> call, Response<PrivacyPolicy> response) {
                if (response.isSuccessful() && response.body() != null) {
                    responseLiveData.setValue(Resource.success(response.body()));
                } else {
                    responseLiveData.setValue(Resource.error(new ErrorMessage(-1, "Error loading"), null));
                }
            }

            @Override
            public void onFailure(Call<PrivacyPolicy> call, Throwable t) {
                responseLiveData.setValue(Resource.error(new ErrorMessage(-1, "Error loading"), null));
            }
        });
        return responseLiveData;
    }

    /**
     * Ids of zero or below are silently ignored. One params object is shared by every per-contract
     * request. The timestamp is saved before the contracts load, so it remains saved even if no
     * request succeeds. An empty contract list sends nothing.
     */
    public final void setPrivacyPolicyStatus(int policyDocId, boolean status) {
        if (policyDocId > 0) {
            PrivacyPolicyParams paramsPrivacyPolicy = new PrivacyPolicyParams();
            paramsPrivacyPolicy.setAccepted(status);
            paramsPrivacyPolicy.setDocId(policyDocId);
            if (status) {
                // The clock is read twice, so the logged time can differ slightly from the stored
                // one.
                SharedPrefsUtil.setLong(CydeNixApplication.getContext(), "privacy_policy_accepted_timestamp", Calendar.getInstance().getTimeInMillis());
                Timber.d("Accepted policy date: %s", Calendar.getInstance().getTimeInMillis());
            }
            ContractRepository.getInstance().getAllContracts(new ContractCallback() {
                @Override
                public void onSuccess(List<Contract> list) {
                    for (Contract contract : list) {
                        ContractHolder contractHolder = ApplicationController.getInstance().getContractHolder(contract);
                        CydeNixApplication.getService().setPolicyStatus(paramsPrivacyPolicy, contractHolder.getToken()).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                Timber.tag(TAG).d("Policy service response: %s", response.body());
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                Timber.tag(TAG).d(t, "Policy service failed: %s", t.getMessage());
                            }
                        });
                    }
                }

                // A failure to load contracts is swallowed, and no status is sent.
                @Override
                public void onError() {

                }
            });
        }
    }
}
