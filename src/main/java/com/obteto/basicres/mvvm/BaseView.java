/*
 * Contract for the screen-level operations a view offers: showing errors, messages and progress,
 * moving between ISupportFragment screens with or without a result, popping, returning results,
 * building alert dialogs and exposing a Context.
 */
package com.obteto.basicres.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import me.yokeyword.fragmentation.ISupportFragment;

public interface BaseView {

    void showError(String error);

    void showMsg(String msg);

    void showProgressDialog(String msg);

    void showProgressDialog(int msg);

    void dismissProgressDialog();

    void finish();

    void start(ISupportFragment fragment);

    void startForResult(ISupportFragment fragment, int requestCode);

    void startWithPop(ISupportFragment fragment);

    void pop();

    void setFragmentResult(int resultCode, Bundle bundle);

    AlertDialog.Builder buildAlertDialog();

    Context getContext();
}
