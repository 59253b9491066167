/*
 * Maps numeric server error codes and network failures to ApiException instances that carry
 * localized messages from string resources. handApiCode turns a code into an exception, and
 * checkError rewrites timeout and unknown-host throwables into one service-busy ApiException. Both
 * read resources from the given context, so it must not be null.
 */
package com.obteto.protocol.http;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.obteto.core.component.model.api.AccountExistException;
import com.obteto.core.component.model.api.ApiException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ApiCodeUtils {
    /**
     * Each branch returns an exception and none throws one. Codes not listed here, such as 11005
     * or 0, fall through to the generic unknown-error message.
     */
    public static ApiException handApiCode(Context context, int code, String msg) {
        if (code == 11001) {
            return new ApiException(context.getString(R.string.http_protocol_wrong_account_or_password));
        } else if (code == 11002) {
            // Only this code returns AccountExistException, a subtype that callers can test for to
            // tell an existing account apart from other failures.
            return new AccountExistException(context.getString(R.string.http_protocol_this_account_already_exists));
        } else if (code == 11003) {
            return new ApiException(context.getString(R.string.http_protocol_verification_code_failed_to_be_sent_please_try_again));
        } else if (code == 11004) {
            return new ApiException(context.getString(R.string.http_protocol_verification_code_detection_failed));
        } else if (code == 11006) {
            return new ApiException(context.getString(R.string.http_protocol_user_does_not_exist));
        } else if (code == 11007) {
            return new ApiException(context.getString(R.string.http_protocol_the_account_has_been_bound_by_another_account));
        } else if (code == 11008) {
            return new ApiException(context.getString(R.string.http_protocol_bind_account_must_have_a_cell_phone_or_email));
        } else if (code == 11009) {
            return new ApiException(context.getString(R.string.http_protocol_failed_to_unbind));
        } else if (code == 11010) {
            return new ApiException(context.getString(R.string.http_protocol_failed_to_bind));
        } else if (code == 11011) {
            return new ApiException(context.getString(R.string.http_protocol_email_binding_failed));
        } else if (code == 11012) {
            return new ApiException(context.getString(R.string.http_protocol_phone_binding_failed));
        } else if (code == 11013) {
            return new ApiException(context.getString(R.string.http_protocol_failed_to_get_user_information));
        } else if (code == 11014) {
            return new ApiException(context.getString(R.string.http_protocol_user_feedback_failed));
        } else if (code == 11015) {
            return new ApiException(context.getString(R.string.http_protocol_old_password_wrong));
        } else if (code == 10006) {
            return new ApiException(context.getString(R.string.http_protocol_update_info_fail));
        } else if (code == 12008) {
            return new ApiException(context.getString(R.string.http_protocol_weather_no_have_location));
        } else if (code == 10002) {
            // Besides returning an exception, code 10002 sends a local broadcast with this action,
            // so receivers registered in the app process can react. The returned
            // UncheckTokenException has an empty message and no resource text.
            Intent intent = new Intent("com.obteto.protocol.http.UncheckTokenException");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return new UncheckTokenException("");
        } else {
            return new ApiException(context.getString(R.string.http_protocol_unknown_wrong));
        }
    }

    public static Throwable checkError(Context context, Throwable throwable) {
        // Only these three types are replaced; for example, a ConnectException or an ApiException
        // already built by handApiCode is returned unchanged.
        if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            ApiException apiException = new ApiException(context.getString(R.string.http_protocol_service_busy));
            return apiException;
        }
        return throwable;
    }
}
