/*
 * Lets a SimpleTextWatcher intercept backspace in an edit text. The view hands the keyboard a
 * reusable wrapper around its real input connection. Both deletion paths go through the wrapper:
 * soft-keyboard deleteSurroundingText and a DEL key-down sent as a key event. Each asks the
 * watcher's onBackspace first and falls through to normal deletion only when it returns false or
 * no watcher is set. The watcher must be registered through setTextChangedListener, which also
 * adds it as an ordinary text watcher.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.obteto.basicres.base.SimpleTextWatcher;

@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
public class BackspacePressEditText extends AppCompatEditText {
      public BackspacePressEditText(Context context) {
            super(context);
      }

      public BackspacePressEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
      }

      public BackspacePressEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
      }

      private SimpleTextWatcher mSimpleTextWatcher;

      /**
       * Only a watcher passed here gets backspace callbacks; registering it with
       * addTextChangedListener alone leaves mSimpleTextWatcher unset.
       */
      public void setTextChangedListener(SimpleTextWatcher simpleTextWatcher) {
            super.addTextChangedListener(simpleTextWatcher);
            this.mSimpleTextWatcher = simpleTextWatcher;
      }

      /**
       * A single wrapper is created with no target and retargeted on each onCreateInputConnection
       * call, so it forwards to the connection created most recently.
       */
      private TInputConnection inputConnection = new TInputConnection(null, true);

      @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
      @Override
      public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
            return inputConnection;
      }

      @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
      public class TInputConnection extends InputConnectionWrapper {
            public TInputConnection(InputConnection target, boolean mutable) {
                  super(target, mutable);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                  if (mSimpleTextWatcher != null) {
                        //退格交由监听处理
                        if (mSimpleTextWatcher.onBackspace(beforeLength, afterLength)) {
                              return true;
                        }
                  }
                  return super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                  if (event.getKeyCode() == KeyEvent.KEYCODE_DEL
                          && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (mSimpleTextWatcher != null) {
                              //退格交由监听处理
                              if (mSimpleTextWatcher.onBackspace(getText().length(), getText().length())) {
                                    return true;
                              }
                        }
                  }
                  return super.sendKeyEvent(event);
            }
      }
}
