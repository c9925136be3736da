/*
 * Turns the error body of a failed Retrofit response into one of three typed error objects. Each
 * method asks the application's shared Retrofit instance for a body converter of the target class,
 * passing no annotations, and converts response.errorBody() with it. When reading throws
 * IOException, a new empty instance of the error class is returned instead of the exception
 * propagating. The payment and activation variants do the same on JsonSyntaxException.
 */
package com.cydenix.helpers;

import com.google.gson.JsonSyntaxException;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.payment.model.ContractActivationErrorResponse;
import com.cydenix.payment.model.OfferApiError;
import com.cydenix.payment.model.PaymentApiError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static OfferApiError parseOfferError(Response<?> response) {
        Converter<ResponseBody, OfferApiError> converter =
                CydeNixApplication
                        .getRetrofit()
                        .responseBodyConverter(OfferApiError.class, new Annotation[0]);

        OfferApiError error;

        try {
            // The converter's result is returned as is, so a null from the converter reaches the
            // caller.
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new OfferApiError();
        }

        return error;
    }

    public static PaymentApiError parsePrintOfferError(Response<?> response) {
        Converter<ResponseBody, PaymentApiError> converter =
                CydeNixApplication
                        .getRetrofit()
                        .responseBodyConverter(PaymentApiError.class, new Annotation[0]);

        PaymentApiError error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new PaymentApiError();
        } catch (JsonSyntaxException e){
            return new PaymentApiError();
        }

        return error;
    }


    public static ContractActivationErrorResponse parseActivationError(Response<?> response) {
        Converter<ResponseBody, ContractActivationErrorResponse> converter =
                CydeNixApplication
                        .getRetrofit()
                        .responseBodyConverter(ContractActivationErrorResponse.class, new Annotation[0]);

        ContractActivationErrorResponse error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new ContractActivationErrorResponse();
        } catch (JsonSyntaxException e){
            return new ContractActivationErrorResponse();
        }

        return error;
    }

}
