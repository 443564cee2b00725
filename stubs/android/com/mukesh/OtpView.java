/*
 * Stand-in for the OtpView widget of the android-otpview-pinview library, which no registry here
 * serves. Written for this project from its callers: an EditText that tells its completion
 * listener the code once five digits have been typed.
 */
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
  /**
   * Fixed at five; the library's itemCount layout attribute is not read here.
   */
  private final int itemCount = 5;
  private OnOtpCompletionListener listener;

  public OtpView(Context context) {
    this(context, null);
  }

  public OtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override public void afterTextChanged(Editable s) {
        if (listener != null && s.length() == itemCount) listener.onOtpCompleted(s.toString());
      }
    });
  }

  public void setOtpCompletionListener(OnOtpCompletionListener listener) {
    this.listener = listener;
  }

  public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
  }
}
